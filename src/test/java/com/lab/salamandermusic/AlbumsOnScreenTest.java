/*
 * End-to-end tests of the album views on the main screen at 360 by 640 dp and xxhdpi, with
 * FdImageDecoderShadow so that covers load from content URIs. Each test starts through AppHost:
 * prepare serves the sample library, serveAudio makes its WAV files decodable, and launch with
 * layOut brings up a laid-out MainLayoutActivity. Taps go through performClick. Helpers then wait
 * for the album sheet to load or for audio to play before the test reads titles from titleText,
 * the sheet or the grid. tearDown stops the shared static player after each test.
 */
package com.lab.salamandermusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The album carousel, the album sheet, the recommended strip and the album grid on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = FdImageDecoderShadow.class)
public class AlbumsOnScreenTest {
    @After
    public void tearDown() {
        // The player is static and outlives the activity, so it is stopped to keep one test's
        // playback from writing into the next test's output.
        if (MainLayoutActivity.player != null) MainLayoutActivity.player.stopPlayback();
    }

    @Test
    public void carouselPutsTheMostPlayedAlbumFirstAndACardOpensItsSheet() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        ActivityController<MainLayoutActivity> first = Robolectric.buildActivity(MainLayoutActivity.class).setup();
        AppHost.settle();
        tapSong(first.get(), "Anchor Line");
        tapSong(first.get(), "Moonlit Garden");
        tapSong(first.get(), "Tea for Two Cats");
        // Destroys the first activity once the three plays have counted.
        first.pause().stop().destroy();

        // The next start of the app: a new process, with its own image loader.
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView carousel = activity.findViewById(R.id.album_list_view);
        // Paper Moon leads because two of the three tapped songs are its tracks, as the sheet list
        // below shows; Harbor Lights follows at position 2.
        View card = carousel.getLayoutManager().findViewByPosition(1);
        assertEquals("Paper Moon", ((TextView) card.findViewById(ViewIds.title)).getText().toString());
        assertEquals("Harbor Lights", ((TextView) carousel.getLayoutManager().findViewByPosition(2)
                .findViewById(ViewIds.title)).getText().toString());

        card.performClick();
        View sheet = openSheet();
        assertEquals("Paper Moon", ((TextView) sheet.findViewById(R.id.album_title_large)).getText().toString());
        // Sheet rows read "number. title", in track-number order.
        assertEquals(Arrays.asList("1. 夜曲", "2. Moonlit Garden", "3. Tea for Two Cats"), sheetTitles(sheet));
    }

    @Test
    public void carouselCoversShiftWithTheDevicesTilt() {
        AppHost.prepare(true);
        SensorManager sensors = (SensorManager) AppHost.app().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView carousel = activity.findViewById(R.id.album_list_view);
        View cover = carousel.getLayoutManager().findViewByPosition(1).findViewById(ViewIds.image);
        assertEquals(0f, cover.getTranslationX(), 0f);

        // The device rolls 0.4 rad about its long axis.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation,
                new float[] {0f, (float) Math.sin(0.2), 0f, (float) Math.cos(0.2)}).build());
        // A roll about the long axis moves the cover sideways only: X becomes positive and Y stays
        // within half a pixel.
        assertTrue(cover.getTranslationX() > 0f);
        assertEquals(0f, cover.getTranslationY(), 0.5f);
    }

    @Test
    public void playAllPlaysTheAlbumFromItsFirstTrackAndARowFromThatTrack() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView carousel = activity.findViewById(R.id.album_list_view);
        carousel.getLayoutManager().findViewByPosition(1).performClick();
        View sheet = openSheet();
        List<String> tracks = sheetTitles(sheet);

        sheet.findViewById(R.id.album_play_row).performClick();
        // More than 4096 bytes, one decoder buffer, must reach the output before the shown title
        // counts as playing.
        assertTrue(AppHost.awaitPlayed(4096));
        // substring(3) drops the "1. " prefix, so "1. 夜曲" becomes "夜曲"; this holds only for
        // single-digit track numbers.
        assertEquals(tracks.get(0).substring(3), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());

        RecyclerView rows = sheet.findViewById(R.id.album_song_list);
        // Tapping the second row switches playback to that track and closes the sheet dialog.
        rows.getChildAt(1).performClick();
        // 200 ms is four rounds of runFor, time for the switch to show in titleText.
        AppHost.runFor(200);
        assertEquals(tracks.get(1).substring(3), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void albumGridListsEachAlbumOnceAndATapPlaysItFromItsFirstTrackByNumber() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        // The library row switches queueRecycler to the album grid; 400 ms lets that change settle
        // before layout.
        activity.findViewById(R.id.libraryRow).performClick();
        AppHost.runFor(400);
        AppHost.layOut(activity);
        RecyclerView grid = activity.findViewById(R.id.queueRecycler);
        assertEquals(View.VISIBLE, grid.getVisibility());
        List<String> albums = new ArrayList<>();
        View nightTrains = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = firstText(grid.getChildAt(i));
            if (title == null) continue;
            albums.add(title.getText().toString());
            // Keeps the card whose first text is Night Trains, for the tap below.
            if (albums.get(albums.size() - 1).equals("Night Trains")) nightTrains = grid.getChildAt(i);
        }
        // Sorted so the check is about which albums appear, once each, not about their grid order.
        albums.sort(null);
        assertEquals(Arrays.asList("Harbor Lights", "Night Trains", "Paper Moon"), albums);

        nightTrains.performClick();
        assertTrue(AppHost.awaitPlayed(4096));
        // Track 1; the song list puts it last, after Express to Omsk and Quiet Platform.
        assertEquals("Зима", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void aRecommendedCardPlaysItsTrack() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView strip = activity.findViewById(R.id.song_list_view);
        // The recommended strip holds twelve cards; the card at position 1 is read while bound on
        // screen.
        assertEquals(12, strip.getAdapter().getItemCount());
        View card = strip.getLayoutManager().findViewByPosition(1);
        String title = ((TextView) card.findViewById(ViewIds.roadTitle)).getText().toString();

        // The card's action button plays the card's track, whose title must then show in
        // titleText.
        card.findViewById(ViewIds.roadAction).performClick();
        assertTrue(AppHost.awaitPlayed(4096));
        assertEquals(title, ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }

    /** The first text of a grid card (its album title); null for the spacer after the last card. */
    private static TextView firstText(View view) {
        // Searches depth-first, so the first TextView in layout order wins.
        if (view instanceof TextView) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Taps the song's row in the song list; a play counts once the track starts. */
    private static void tapSong(MainLayoutActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        int position = AppHost.listedTitles().indexOf(title);
        // Scrolling and laying out again bind the row, which findViewByPosition needs; positions
        // come from the adapter, so rows off screen count too.
        list.scrollToPosition(position);
        AppHost.layOut(activity);
        list.getLayoutManager().findViewByPosition(position).performClick();
        TextView shown = activity.findViewById(R.id.titleText);
        // Waits up to 50 rounds of 100 ms, about five seconds, for the tapped title to show.
        for (int i = 0; i < 50 && !title.equals(shown.getText().toString()); i++) AppHost.runFor(100);
        assertEquals(title, shown.getText().toString());
    }

    /** The album sheet once its tracks have loaded. */
    private static View openSheet() {
        // Lets the work posted by the click run, which shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View sheet = dialog.findViewById(R.id.album_blur_container);
        // Polls up to 200 times at 10 ms while the loading spinner shows. Each sleep gives the
        // loading thread time, and each idle delivers its result on the main thread.
        for (int i = 0; i < 200 && sheet.findViewById(R.id.album_loading_progress).getVisibility() == View.VISIBLE; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sheet;
    }

    private static List<String> sheetTitles(View sheet) {
        View root = sheet.getRootView();
        // Lays the dialog window out at 1080 by 1920 px so its song list binds rows; only bound
        // rows are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = sheet.findViewById(R.id.album_song_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(ViewIds.track_title)).getText().toString());
        }
        return titles;
    }
}
