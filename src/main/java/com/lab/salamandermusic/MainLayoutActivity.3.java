package com.lab.salamandermusic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.media.audiofx.DynamicsProcessing;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import com.lab.anim.framework.CornerRadiusAnimator;
import com.lab.anim.framework.ViewAlphaAnimator;
import com.lab.anim.framework.ViewRotationAnimator;
import com.lab.anim.framework.ViewScaleAnimator;
import com.lab.anim.framework.ViewTranslationAnimator;
import com.lab.anim.framework.ViewTranslationYAnimator;
import com.lab.anim.framework.ViewWidthAnimator;
import com.lab.hx.view.MusicSeekBar;
import com.lab.hx.view.PopEffect;
import com.lab.hx.view.PopMaterialSwitch;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.SettingsIconRow;
import com.lab.hx.view.SleepTimerPanel;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {

    // 播放信息
    public static LyricsScrollView lyricsView;
    public static SalamanderPlayer player;
    public static boolean isExpanded;

    public static MusicSeekBar seekBar;
    public static FrameLayout bottomOverlay, bottomPanel;
    public static TextView durationText, albumNameText, albumText;
    public static PopMaterialSwitch loudnessSwitch, crossfadeSwitch, dimSwitch, gaplessSwitch;
    public static ImageView nextArt, coverImage, backArt, nextButton;

    private SettingsIconRow crossfadeRow, effectsRow;
    public static boolean isHighlighted;
    private CardView albumCard3;
    private ImageView albumArtView;
    private TextView albumLabel;
    private ScrollView infoScroll;
    private FrameLayout centerFrame, closeButton, equalizerFrame;
    private LinearLayout buttonRow, controlsRow2;
    private RoundedFrameLayout roundedPanel;
    private float dragOffset, dragOffsetX;
    private int collapsedHeight, bottomMargin;

    private int lastPosition, activePointerId;
    /**
     * Bound to the main looper, so delayed steps such as re-enabling the toggle run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isResumed = false, isTouching = false, compact = false;

    // 刷新设置
    public static void refreshSettings() {
        pulseArtIn();
    }

    // 获取封面图片视图
    public static ImageView getCoverImage(MainLayoutActivity activity) {
        return activity.albumArtView;
    }

    // 设置拖拽位移偏移量
    public static void setDragOffset(MainLayoutActivity activity, float offset) {
        activity.dragOffset = offset;
    }

    // 显示播放器面板
    private void showEqualizer(View view) {
        // Creates a new panel on every call.
        SleepTimerPanel panel = new SleepTimerPanel(this, player);
        panel.show();
    }

    // 面板切换 - 展开/收起动画
    private void togglePanel(View view) {
        view.setEnabled(false);
        // Disables the toggle for 270 ms so a second tap cannot start the opposite animation while
        // this one is still running.
        mainHandler.postDelayed(new ReenableRunnable(this, view), 270);
        boolean expanded = isExpanded;
        isExpanded = !expanded;
        // Uses the value from before the flip, so the close button is disabled while expanding and
        // enabled again while collapsing.
        closeButton.setEnabled(expanded);
        // Holds exactly 7 views. Both loops below count to 7, so adding or removing a view here
        // means changing those bounds too.
        View[] panelViews = {centerFrame, durationText, albumText,
                bottomOverlay, seekBar, buttonRow, bottomPanel};

        // isExpanded already holds the new state, so this branch runs when the panel is opening.
        if (isExpanded) {
            ViewAlphaAnimator funcGroup = AnimationHost.Animators.frameAnimator;
            funcGroup.animateAlpha(closeButton, closeButton.getAlpha(), 0, 250, EasingCurves.InterpolatorPresets.forPreset(2));

            // 歌词视图弹出效果
            PopEffect.applyPop(this, lyricsView,
                    PopEffect.Options.create()
                            .setStrength(100)
                            .setThreshold(0.01f)
                            .setLooping(false));


            // 控件向下滑出
            for (int i = 0; i < 7; i++) {
                View view2 = panelViews[i];
                ViewTranslationYAnimator trans = AnimationHost.Animators.translationYAnimator;
                trans.animateTranslationY(view2, view2.getTranslationY(),
                        PreferenceStore.Dimens.dpToPx(view2.getContext(), 125.0f),
                        650, EasingCurves.InterpolatorPresets.forPreset(1));
            }

            backArt.setEnabled(false);
            nextArt.setEnabled(false);
            nextButton.setEnabled(false);
            ViewAlphaAnimator funcGroup2 = AnimationHost.Animators.frameAnimator;
            funcGroup2.animateAlpha(centerFrame, centerFrame.getAlpha(), 0, 350,
                    EasingCurves.InterpolatorPresets.forPreset(2));

            // 卡片移动到进度条与按钮行附近
            float afx = seekBar.getX() - seekBar.getWidth() / 2.0f;
            // Target y is the button row's top plus a ninth of the card's current y. For example,
            // a row at 1500 and a card at 270 give 1530.
            float afy = buttonRow.getY() + albumCard3.getY() / 9.0f;

            // Animating "x" and "y" changes translationX and translationY, so the collapse branch
            // can return the card to its layout position by animating those back to 0.
            ObjectAnimator oaX = ObjectAnimator.ofFloat(albumCard3, "x", new float[]{albumCard3.getX(), (albumCard3.getWidth() / 7.0f) + afx});
            ObjectAnimator oaY = ObjectAnimator.ofFloat(albumCard3, "y", new float[]{albumCard3.getY(), afy});
            oaX.setDuration(580L);
            oaY.setDuration(580L);
            oaX.setInterpolator(EasingCurves.InterpolatorPresets.forPreset(1));
            oaY.setInterpolator(EasingCurves.InterpolatorPresets.forPreset(1));
            AnimatorSet flySet = new AnimatorSet();
            flySet.playTogether(oaX, oaY);
            flySet.start();

            ViewTranslationAnimator ro = AnimationHost.Animators.rotateHelper;
            // Moves the row by 60 dp × 1.3 = 78 dp, truncated to whole pixels.
            ro.animateTranslation(buttonRow, buttonRow.getTranslationX(),
                    (int) (PreferenceStore.Dimens.dpToPx(buttonRow.getContext(), 60.0f) * 1.3f),
                    250, EasingCurves.InterpolatorPresets.forPreset(2));

            // Shrinks the card to 23% of its size to go with the narrower 120 dp row.
            AnimationHost.Animators.scaleAnimator.animateScale(albumCard3, albumCard3.getScaleX(), 0.23f, 260, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.sizeController.animateWidth(buttonRow, buttonRow.getWidth(),
                    PreferenceStore.Dimens.dpToPx(buttonRow.getContext(), 120.0f), 350L);

            // Uses a 30 dp corner radius while expanded and 15 dp while collapsed, so these two
            // values must stay in step with the small card size.
            AnimationHost.Animators.cornerRadiusAnimator.animateCornerRadius(
                    albumCard3, albumCard3.getRadius(),
                    PreferenceStore.Dimens.dpToPx(albumCard3.getContext(), 30.0f), 300,
                    EasingCurves.InterpolatorPresets.forPreset(2));


            equalizerFrame.setVisibility(View.VISIBLE);
            // Returns the lyrics view to its resting state of alpha 1, scale 1 and rotationX 0,
            // undoing the collapse branch's 0, 0.8 and -10.
            AnimationHost.Animators.frameAnimator.animateAlpha(lyricsView, lyricsView.getAlpha(), 1, 270, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.scaleAnimator.animateScale(lyricsView, lyricsView.getScaleX(), 1, 450, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.rotationController.animateRotation(lyricsView, lyricsView.getRotationX(), 0, 350, EasingCurves.InterpolatorPresets.forPreset(2));

        } else {
            ViewAlphaAnimator funcGroup3 = AnimationHost.Animators.frameAnimator;
            funcGroup3.animateAlpha(closeButton, closeButton.getAlpha(), 1, 250, EasingCurves.InterpolatorPresets.forPreset(2));

            for (int i2 = 0; i2 < 7; i2++) {
                View view4 = panelViews[i2];
                ViewTranslationYAnimator trans2 = AnimationHost.Animators.translationYAnimator;
                trans2.animateTranslationY(view4, view4.getTranslationY(), 0, 350,
                        EasingCurves.InterpolatorPresets.forPreset(2));
            }

            backArt.setEnabled(true);
            nextArt.setEnabled(true);
            nextButton.setEnabled(true);
            ViewAlphaAnimator funcGroup4 = AnimationHost.Animators.frameAnimator;
            funcGroup4.animateAlpha(centerFrame, centerFrame.getAlpha(), 1, 350,
                    EasingCurves.InterpolatorPresets.forPreset(2));

            // 卡片和按钮飞回原位
            AnimationHost.Animators.sizeController.animateWidth(buttonRow, buttonRow.getWidth(),
                    PreferenceStore.Dimens.dpToPx(buttonRow.getContext(), 200.0f), 350L);

            AnimationHost.Animators.scaleAnimator.animateScale(albumCard3, albumCard3.getScaleX(), 1.0f, 350, EasingCurves.InterpolatorPresets.forPreset(2));

            // Clears the horizontal offset on both the card and the row, undoing the "x" move and
            // the 78 dp shift from expanding.
            for (View ev : new View[]{albumCard3, buttonRow}) {
                AnimationHost.Animators.rotateHelper.animateTranslation(ev, ev.getTranslationX(), 0, 520, EasingCurves.InterpolatorPresets.forPreset(1));
            }

            AnimationHost.Animators.translationYAnimator.animateTranslationY(albumCard3, albumCard3.getTranslationY(), 0, 600,
                    EasingCurves.InterpolatorPresets.forPreset(1));

            AnimationHost.Animators.cornerRadiusAnimator.animateCornerRadius(
                    albumCard3, albumCard3.getRadius(),
                    PreferenceStore.Dimens.dpToPx(albumCard3.getContext(), 15.0f), 300,
                    EasingCurves.InterpolatorPresets.forPreset(2));


            // Runs step 4 250 ms later, after the 250 ms fades started above have finished.
            mainHandler.postDelayed(new PanelStepRunnable(this, 4), 250);

            AnimationHost.Animators.frameAnimator.animateAlpha(lyricsView, lyricsView.getAlpha(), 0, 250, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.scaleAnimator.animateScale(lyricsView, lyricsView.getScaleX(), 0.8f, 450, EasingCurves.InterpolatorPresets.forPreset(2));
            AnimationHost.Animators.rotationController.animateRotation(lyricsView, lyricsView.getRotationX(), -10, 500, EasingCurves.InterpolatorPresets.forPreset(2));
        }
    }

    // 转发触摸事件
    public static boolean dispatchViewTouch(MainLayoutActivity activity, View view, MotionEvent event) {
        return activity.handleTouch(view, event);
    }

    // 获取专辑标签
    public static TextView getAlbumLabel(MainLayoutActivity activity) {
        return activity.albumLabel;
    }

    // 设置恢复状态标记
    public static void setResumed(MainLayoutActivity activity, boolean resumed) {
        activity.isResumed = resumed;
    }

    // 切换重复模式，与另一项互斥
    private void onRepeatChanged(SettingsIconRow row, boolean checked) {
        player.setRepeat(checked);
        if (checked) {
            // Unchecks crossfadeRow and turns shuffle off in the player, so the row and the player
            // state agree.
            crossfadeRow.setChecked(false);
            player.setShuffle(false);
        }
    }

    // 应用面板状态
    public static void applyPanelState(MainLayoutActivity activity) {
        activity.showHeroCard();
    }

    // 获取信息滚动视图
    public static ScrollView getLyricsScroll(MainLayoutActivity activity) {
        return activity.infoScroll;
    }

    // 设置触摸Y坐标
    public static void setTouchStartY(MainLayoutActivity activity, float y) {
        activity.dragOffsetX = y;
    }

    // 切换随机模式，与另一项互斥
    private void onShuffleChanged(SettingsIconRow row, boolean checked) {
        player.setShuffle(checked);
        if (checked) {
            // Unchecks effectsRow and turns repeat off in the player, mirroring onRepeatChanged.
            effectsRow.setChecked(false);
            player.setRepeat(false);
        }
    }

    // 重置面板
    public static void resetPanels(MainLayoutActivity activity) {
        activity.prepareBlurViews();
    }

    // 获取控制条2
    public static LinearLayout getControlsRow2(MainLayoutActivity activity) {
        return activity.controlsRow2;
    }

    // 设置是否处于拖拽中
    public static void setDragging(MainLayoutActivity activity, boolean dragging) {
        activity.compact = dragging;
    }

    // 应用输入增益（DynamicsProcessing）
    private static void applyDynamicsGain() {
        DynamicsProcessing dp = SalamanderPlayer.dynamicsProcessor;
        // Gain is applied only when the dynamics processor exists. The input gain is in dB and
        // applies to every channel.
        if (dp != null) {
            dp.setInputGainAllChannelsTo(5.5f);
        }
        // Runs even when no processor exists, so the switch is enabled either way.
        crossfadeSwitch.setEnabled(true);
    }

    // 点击事件
    public static void handleClick(MainLayoutActivity activity, View view) {
        activity.showMessage(view);
    }

    // 获取圆角面板
    public static RoundedFrameLayout getRoundedPanel(MainLayoutActivity activity) {
        return activity.roundedPanel;
    }

    // 设置是否处于触摸中
    public static void setTouching(MainLayoutActivity activity, boolean touching) {
        activity.isTouching = touching;
    }

    // 以字符串资源调用 openUrl
    private void showMessage(View view) {
        String msg = getString(StringIds.messageResId);
        openUrl(msg);
    }

    // 更新布局
    public static void updateLayout(MainLayoutActivity activity) {
        activity.slideCardToRest();
    }
}
