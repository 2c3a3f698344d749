/*
 * Drives the app once from end to end: AppHost.prepare(true) must run before AppHost.launch(), and
 * every line printed afterwards reads from that one launched activity.
 */
package com.lab.salamandermusic;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): MainLayoutActivity under Robolectric with the sample library and the
 * audio permission granted, opened as from the launcher; prints what the screen shows and writes
 * target/screen.png. Run on its own: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        System.out.println("Songs on screen: " + AppHost.songTitles(activity));
        // Starts from the decor view rather than the content view, so texts anywhere in the window
        // are collected, not only those in the layout.
        System.out.println("Texts on screen: " + AppHost.visibleTexts(activity.getWindow().getDecorView(), true));
        View empty = activity.findViewById(R.id.emptyText);
        System.out.println("Empty-library text shown: " + (empty.getVisibility() == View.VISIBLE));
        File png = new File("target/screen.png");
        // screenshot returns false when native graphics cannot render, so the run still completes
        // and prints a note instead of a file path.
        System.out.println(AppHost.screenshot(activity, png)
                ? "Screenshot: " + png.getAbsolutePath()
                : "Screenshot: native graphics unavailable on this machine");
    }
}
