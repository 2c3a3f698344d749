package com.lab.salamandermusic;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lab.hx.view.FluidShapesView;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.RowOptions;
import com.lab.hx.view.SettingsIconRow;
import com.lab.hx.view.SettingsTextRow;
import com.lab.salamandermusic.salamanderx.AlbumGridAdapter;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter2;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.CarouselAdapter;
import com.lab.salamandermusic.salamanderx.LocalAudioRepository;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import eightbitlab.com.blurview.BlurView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * These static fields are shared by every instance of the activity; whichever instance assigns
 * them last wins.
 */
@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {
    public static SalamanderPlayer player;
    public static AudioFileAdapter audioAdapter;
    public static boolean blurEnabled = true;
    public static boolean activityStarted;
    public static FrameLayout blurBackdrop;
    public static FluidShapesView fluidShapes;
    public static TextView bottomLabel;
    public static FrameLayout overlayFrame;
    public static ImageView backgroundImage;

    private final ArrayList<AudioTrack2> songList = new ArrayList<>();
    private RoundedFrameLayout bottomCornerFrame;

    private BlurView bottomBlur;
    private RoundedFrameLayout lyricsCard;
    private CardView albumCard;
    private CardView topCard;
    private RoundedFrameLayout blurFrame;
    private CardView albumCard3;
    private TextView titleText;
    private FrameLayout bottomFrame2;
    private FrameLayout closeButton;
    private ImageView artworkImage;
    private LinearLayout buttonBar;
    private FrameLayout centerPanel;

    private int expandedHeight;
    private int collapsedHeight;
    private int lastPosition;
    private int bottomMargin;
    private int activePointerId;

    private RecyclerView albumList;

    private RecyclerView albumListView;

    /**
     * Static accessors give code outside this class access to private members and methods.
     */
    public static void triggerRefresh2(MainLayoutActivity mainLayoutActivity) {
        mainLayoutActivity.slideCardToOrigin();
    }

    public static RoundedFrameLayout getRoundedPanel2(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.lyricsCard;
    }

    public static void invokeViewClick(MainLayoutActivity mainLayoutActivity, View view) {
        mainLayoutActivity.handleViewClick(view);
    }

    public static ImageView getArtworkImage(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.artworkImage;
    }

    public static void invokeIconRowToggled(MainLayoutActivity mainLayoutActivity, SettingsIconRow row, boolean checked) {
        mainLayoutActivity.onIconRowToggled(row, checked);
    }

    public static TextView getTitleText(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.titleText;
    }

    public static FrameLayout getBottomFrame2(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.bottomFrame2;
    }

    /**
     * This has the shape of a Comparator<SortEntry>, so it can be used as a method reference.
     */
    public static int compare(SortEntry first, SortEntry second) {
        return compareEntries(first, second);
    }

    public static FrameLayout getCloseButton(MainLayoutActivity mainLayoutActivity) {
        return mainLayoutActivity.closeButton;
    }

    //启动动画入场
    private void animateEntrance() {
        // Height animates from the card's current height to the value held in activePointerId over
        // 500 ms.
        AnimationHost.Animators.heightAnimator.animateHeight(albumCard,albumCard.getHeight(), activePointerId, 500);

        ValueAnimator cardAlphaAnim = ValueAnimator.ofFloat(0f, 1f);
        cardAlphaAnim.setDuration(300);
        cardAlphaAnim.setInterpolator(EasingCurves.InterpolatorPresets.forPreset(2));
        cardAlphaAnim.addUpdateListener(animation -> {
        });
        cardAlphaAnim.start();

        // This cast needs albumCard's parent to supply MarginLayoutParams. Margins animate from
        // current values to left=expandedHeight, top=collapsedHeight, right=lastPosition,
        // bottom=bottomMargin.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) albumCard.getLayoutParams();
        AnimationHost.Animators
                .animateMargins(
                        albumCard,
                        lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin,
                        expandedHeight, collapsedHeight, lastPosition, bottomMargin,
                        400,
                        EasingCurves.InterpolatorPresets.forPreset(2)
                );

        // 透明度：topFrame -> 1f；投影 -> 0f；下栏 -> 1f
        AnimationHost.Animators.frameAnimator.animateAlpha(topCard, topCard.getAlpha(), 1f, 300, EasingCurves.InterpolatorPresets.forPreset(2));
        // albumCard3 fades out while moving -105dp on x and -220dp on y, that is left and up. It
        // shrinks to 0.18 over 600 ms, so the scale outlasts the 400 ms moves.
        AnimationHost.Animators.frameAnimator.animateAlpha(albumCard3, albumCard3.getAlpha(), 0f, 300, EasingCurves.InterpolatorPresets.forPreset(2));
        AnimationHost.Animators.frameAnimator.animateAlpha(buttonBar, buttonBar.getAlpha(), 1f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
        AnimationHost.Animators.frameAnimator.animateAlpha(backgroundImage, backgroundImage.getAlpha(), 1f, 350, EasingCurves.InterpolatorPresets.forPreset(2));

        // 第二个收缩卡：位置与缩放
        AnimationHost.Animators.rotateHelper.animateTranslation(
                albumCard3, albumCard3.getTranslationX(),
                DisplayUtils.Units.dpToPixels(albumCard3.getContext(), -105f), 400, EasingCurves.InterpolatorPresets.forPreset(2)
        );
        AnimationHost.Animators.verticalTranslator.animateTranslation(
                albumCard3, albumCard3.getTranslationY(),
                DisplayUtils.Units.dpToPixels(albumCard3.getContext(), -220f), 400, EasingCurves.InterpolatorPresets.forPreset(2)
        );


        AnimationHost.Animators.scaleAnimator.animateScale(
                albumCard3, albumCard3.getScaleX(), 0.18f, 600, EasingCurves.InterpolatorPresets.forPreset(1)
        );

        // These three arrays are matched by index. A view added here needs a target and a duration
        // at the same index. Each view must be non-null, since getAlpha is called on it.
        View[] fadeViews = {centerPanel
                , fluidShapes
                , blurBackdrop
        };
        float[] fadeTargets = {0f, 0f, 0f};
        int[] fadeDurations = {400, 350, 350};
        for (int i = 0; i < fadeViews.length; i++) {
            View v = fadeViews[i];
            AnimationHost.Animators.frameAnimator.animateAlpha(
                    v, v.getAlpha(), fadeTargets[i], fadeDurations[i], EasingCurves.InterpolatorPresets.forPreset(2)
            );
        }

        // blurFrame and bottomCornerFrame return to full scale from wherever they are.
        AnimationHost.Animators.scaleAnimator.animateScale(
                blurFrame,
                blurFrame.getScaleX(),
                1f,
                350,
                EasingCurves.InterpolatorPresets.forPreset(2)
        );

        AnimationHost.Animators.scaleAnimator.animateScale(
                bottomCornerFrame,
                bottomCornerFrame.getScaleX(),
                1f,
                350,
                EasingCurves.InterpolatorPresets.forPreset(2)
        );
    }


    // 将音频数据分组为专辑列表
    private List<AlbumGridAdapter.AlbumEntry> groupIntoAlbums(@NonNull Context context, @NonNull List<AudioTrack2> tracks) {
        // LinkedHashMap keeps first-seen order, so albums come out in the order their first track
        // appears in tracks.
        LinkedHashMap<String, AlbumGridAdapter.AlbumEntry> map = new LinkedHashMap<>();
        for (AudioTrack2 t : tracks) {
            long albumId = t.getAlbumId();
            // A null album is treated as empty, so null and "" land in the same group and both
            // show as "Unknown Album".
            String album = t.getAlbum() == null ? "" : t.getAlbum();
            String artist = t.getArtist();
            // 分组键：优先 albumId；否则用 专辑+艺术家
            String key = albumId > 0 ? ("id:" + albumId) : ("tt:" + album + "|" + (artist == null ? "" : artist));
            // Positive album IDs group by ID alone, even when album names differ. Otherwise the
            // key is album|artist, so albumId 0 with album "X" and artist null or "" both give
            // "tt:X|" and share one entry. The "id:" and "tt:" prefixes keep the two kinds of key
            // from colliding.
            if (!map.containsKey(key)) {
                // Art and display names come only from the first track of each group; later tracks
                // with the same key are skipped.
                Uri art = LocalAudioRepository.resolveAlbumArtUri(context, albumId, t.getPath());
                // -1 marks a group keyed by title, since any albumId <= 0 is not used as an ID.
                long displayAlbumId = albumId > 0 ? albumId : -1L; // -1 表示没有有效的专辑 ID
                String displayAlbum = album.isEmpty() ? "Unknown Album" : album;
                String displayArtist = (artist == null || artist.isEmpty()) ? "Unknown Artist" : artist;
                map.put(key, new AlbumGridAdapter.AlbumEntry(displayAlbumId, art, displayAlbum, displayArtist));
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * A null string becomes the literal text "null".
     */
    private static String safe(String s) {
        return s == null ? "null" : s;
    }

    private void applyLoadedTracks(
            long requestVersion,
            ProgressBar progressBar,
            TextView bottomLabel,
            AudioFileAdapter2 audioFileAdapter,
            @Nullable Uri cover,
            ImageView artworkImage,
            SettingsTextRow shuffleText,
            com.lab.salamandermusic.salamanderx.player.SalamanderPlayer player,
            RowOptions autoShuffle,
            @Nullable List<AudioTrack2> items
    ) {
        if (items != null) {
            items.size();
        }
        // 调试用的曲目信息格式化（结果未使用）
        if (items != null) {
            int index = 0;
            while (index < items.size()) {
                AudioTrack2 track = items.get(index);
                Uri coverUri = track.getCoverUri();
                index++;
                String.format("#%02d  title=%s  |  artist=%s  |  path=%s  |  cover=%s", index,
                        safe(track.getTitle()), safe(track.getArtist()), safe(track.getPath()),
                        coverUri == null ? "null" : coverUri.toString());
            }
        }

        // populateTrackRow touches views, so it runs on the UI thread. runOnUiThread runs it at
        // once if already there, otherwise it posts it.
        runOnUiThread(() -> {
            populateTrackRow
                    (progressBar,
                            items,
                            bottomLabel,
                            audioFileAdapter,
                            cover,
                            artworkImage,
                            shuffleText,
                            player,
                            autoShuffle);
        });
    }

    private void openUrl(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Only activities that accept BROWSABLE intents can match. The flags keep the opened
            // page out of this task's back stack and out of recents.
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未找到可用浏览器", Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            Toast.makeText(this, "无法打开链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists get empty adapters rather than none, so they stay attached. Each null check lets this
     * run before the views are bound.
     */
    private void resetAdapters() {
        songList.clear();
        if (audioAdapter != null) audioAdapter.replaceItems(Collections.emptyList());
        if (albumList != null) albumList.setAdapter(createAlbumAdapter(Collections.emptyList()));
        if (albumListView != null)
            albumListView.setAdapter(createGridAdapter(Collections.emptyList(), player));
    }

    private CarouselAdapter createGridAdapter(List<CarouselAdapter.CarouselItem> items, SalamanderPlayer player) {
        CarouselAdapter a = new CarouselAdapter(items, this);
        a.setCallback(new ActivityCallbacks(this, 0));
        return a;
    }

    private void setBlurEnabled(boolean enabled) {
        // The static flag must be written before applyBlur, because applyBlur reads it to pick a
        // branch.
        blurEnabled = enabled;
        applyBlur(bottomBlur);
    }

    /**
     * The decimal is truncated, not rounded: 44100 gives "44.1kHz", 22050 gives "22.0kHz", 999
     * gives "999Hz", and zero or negative gives "未知".
     */
    private String formatFrequency(int hz) {
        if (hz <= 0) return "未知";
        if (hz < 1000) return hz + "Hz";
        int k = hz / 1000;
        int rem = hz % 1000;
        int dec = rem / 100;
        return k + "." + dec + "kHz";
    }

    /**
     * 安全地配置 BlurView。
     *
     * @param blur 要应用模糊效果的 BlurView 实例。
     */
    private void applyBlur(BlurView blur) {
        final FrameLayout decorView = findViewById(R.id.blur_root);
        final Drawable windowBackground = getWindow().getDecorView().getBackground();
        // bottomBlur uses radius 14; every other BlurView uses 8.5.
        float radius = blur == bottomBlur ? 14f : 8.5f; // 默认半径

        try {
            // bottomBlur with blur on has no overlay. bottomBlur with blur off gets the
            // fluid_tint_light overlay and false flags. Any other BlurView always gets true flags,
            // whatever blurEnabled holds.
            if (blur == bottomBlur && blurEnabled) {
                blur.setupWith(decorView)
                        .setFrameClearDrawable(windowBackground)
                        .QwErTyUiOpAsDfGhJkLzXcVbNm789(blurEnabled)
                        .WhyDidTheChickenCrossTheRoad(blurEnabled)
                        .setBlurRadius(radius);
            } else {
                if (blur == bottomBlur) {
                    blur.setupWith(decorView)
                            .setFrameClearDrawable(windowBackground)
                            .QwErTyUiOpAsDfGhJkLzXcVbNm789(blurEnabled)
                            .WhyDidTheChickenCrossTheRoad(blurEnabled)
                            .setOverlayColor(ContextCompat.getColor(this, R.color.fluid_tint_light))
                            .setBlurRadius(radius);

                } else {
                    blur.setupWith(decorView)
                            .setFrameClearDrawable(windowBackground)
                            .QwErTyUiOpAsDfGhJkLzXcVbNm789(true)
                            .WhyDidTheChickenCrossTheRoad(true)
                            .setBlurRadius(radius);
                }
            }
        } catch (Exception e) {
            // On failure the error is only printed, and the BlurView keeps whatever setup it had
            // before.
            e.printStackTrace();
        }
    }

}
