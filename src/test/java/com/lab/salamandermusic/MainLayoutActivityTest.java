/*
 * Starts MainLayoutActivity under Robolectric with the sample library and checks its first screen.
 * The tests cover the song list, the empty state and the repeated permission request when access
 * is refused, and the pre-Android-13 storage permission path. They also cover search, the back key
 * against the expanded panel, and the configuration the activity forces on a small phone. Most
 * tests call AppHost.prepare first, with false where permission is to be refused, and read the
 * list through AppHost.listedTitles and AppHost.songTitles. Tests that change process-wide state,
 * such as Build.VERSION.SDK_INT or the font scale, must restore it or set it before the activity
 * is built.
 */
package com.lab.salamandermusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The main screen as Robolectric starts it, with the sample library of the MediaStore stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainLayoutActivityTest {
    /**
     * The ten titles of the sample library, including accented, Cyrillic and CJK ones. Only their
     * count and membership are checked, never their order.
     */
    private static final List<String> LIBRARY = Arrays.asList("Anchor Line", "Breakwater", "Élan Vital",
            "Express to Omsk", "Lantern Song", "Moonlit Garden", "Quiet Platform", "Tea for Two Cats", "Зима", "夜曲");

    @Test
    public void startsAndListsTheSampleLibrary() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        List<String> titles = AppHost.listedTitles();
        assertEquals(LIBRARY.size(), titles.size());
        assertTrue(titles.containsAll(LIBRARY));
        // Only the first five entries of the two title lists are compared.
        assertEquals(titles.subList(0, 5), AppHost.songTitles(activity).subList(0, 5));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void deniedPermissionLeavesTheEmptyStateAndAsksAgain() {
        AppHost.prepare(false);
        // Built directly rather than through AppHost.launch, so the permission request made during
        // setup can be captured before anything settles.
        MainLayoutActivity activity = Robolectric.buildActivity(MainLayoutActivity.class).setup().get();
        ShadowActivity.PermissionsRequest atStart = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(atStart);
        AppHost.settle();
        assertTrue(AppHost.listedTitles().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        // A different request object shows that the activity asked again after the refusal, not
        // just once at start.
        assertNotSame(atStart, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void storageGrantedBeforeAndroid13ScansTheLibrary() {
        // Forces the SDK level to 32 so the activity takes the path where READ_EXTERNAL_STORAGE
        // governs library access. The finally block puts 35 back, because the field is static for
        // the whole test JVM.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            AppHost.prepare(false);
            shadowOf(AppHost.app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Granted at install, as the app's own signature permission.
            shadowOf(AppHost.app()).grantPermissions("com.lab.salamandermusic.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION");
            MainLayoutActivity activity = Robolectric.buildActivity(MainLayoutActivity.class).setup().get();
            AppHost.settle();
            assertTrue(AppHost.listedTitles().isEmpty());
            // Granting the permission first and then calling onRequestPermissionsResult with
            // request code 101 mirrors the user accepting the dialog. The scan that runs after
            // settle must then list all ten titles.
            shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            AppHost.settle();
            assertEquals(LIBRARY.size(), AppHost.listedTitles().size());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void searchNarrowsTheListAndRestoresIt() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        View searchCard = activity.findViewById(R.id.searchCard);
        // The first tap opens the search field. The second tap, on the same card, closes it, and
        // the full list must come back after the one-second idle.
        tap(searchCard);
        EditText input = activity.findViewById(R.id.searchInput);
        assertEquals(View.VISIBLE, input.getVisibility());
        input.setText("moon");
        // The search runs on the editor action, not on a text change. The one-second idle lets any
        // posted filtering finish before the list is read.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Moonlit Garden"), AppHost.songTitles(activity));

        tap(searchCard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LIBRARY.size(), AppHost.listedTitles().size());
    }

    @Test
    public void backClosesTheOpenLyricsPanelBeforeLeaving() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        // isExpanded is a static flag of MainLayoutActivity, so it is read directly once the
        // expand's animation time has been idled away.
        activity.findViewById(R.id.collapseButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(MainLayoutActivity.isExpanded);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.equalizerFrame).getVisibility());

        // The first back press only collapses the panel; isFinishing staying false shows that the
        // activity did not also close.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(MainLayoutActivity.isExpanded);
        assertEquals(View.GONE, activity.findViewById(R.id.equalizerFrame).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw320dp-w320dp-h640dp")
    public void phoneLayoutIsNormalisedToA375dpWidthAndPlainFontScale() {
        AppHost.prepare(true);
        // The font scale is set before the activity is built, so the asserted 1.0 comes from the
        // activity overriding its configuration, not from the default.
        RuntimeEnvironment.setFontScale(1.3f);
        MainLayoutActivity activity = Robolectric.buildActivity(MainLayoutActivity.class).setup().get();
        // The device has a 320dp smallest width, yet the activity's own resources report 375.
        assertEquals(375, activity.getResources().getConfiguration().smallestScreenWidthDp);
        assertEquals(1f, activity.getResources().getConfiguration().fontScale, 0f);
    }

    /**
     * Sends a down and an up 50 ms apart at (5, 5) inside the view, so the view's own touch
     * handling sees a tap. Idling then runs whatever the tap posts.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
