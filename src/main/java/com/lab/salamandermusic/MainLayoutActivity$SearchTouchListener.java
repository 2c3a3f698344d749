package com.lab.salamandermusic;

import anim.ViewAnimators;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lab.hx.anim.Interpolator.BezierInterpolator;

import app.anim2.InterpolatorPresets;
import util.DisplayUtils;

public class MainLayoutActivity$SearchTouchListener implements View.OnTouchListener {
    final MainLayoutActivity activity;

    public MainLayoutActivity$SearchTouchListener(MainLayoutActivity mainLayoutActivity) {
        this.activity = mainLayoutActivity;
    }

    /**
     * Acts only on the Search (3) or Done (6) IME action, or on the release of the Enter key (66).
     * Anything else returns false, so the editor handles it.
     */
    private boolean handleEditorAction(View view, TextView textView, int i, KeyEvent keyEvent) {
        if (i != 3 && i != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 1)) {
            return false;
        }
        // With no input method service the keyboard step is skipped, but the bar still collapses.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(MainLayoutActivity.getSearchInput(this.activity).getWindowToken(), 0);
        }
        view.post(new androidx.activity.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2(this, view, 27));
        return true;
    }

    public static void callCollapseSearchBar(MainLayoutActivity$SearchTouchListener listener, View view) {
        listener.collapseSearchBar(view);
    }

    /**
     * isLoading doubles as the search bar's expanded flag, and it is cleared here.
     */
    private void collapseSearchBar(View view) {
        MainLayoutActivity.isLoading = false;
        // A non-empty query turns the title into "退出", so the next tap on the bar clears the
        // filter instead of expanding it again.
        if (!MainLayoutActivity.getSearchInput(this.activity).getText().toString().isEmpty()) {
            MainLayoutActivity.getTitleText(this.activity).setText("退出");
        }
        MainLayoutActivity.getTitleText(this.activity).setVisibility(0);
        // The filter reads the query before it is cleared below. Swapping the order would filter
        // on an empty string.
        MainLayoutActivity.audioAdapter.filter(String.valueOf(MainLayoutActivity.getSearchInput(this.activity).getText()));
        // Returns the card to its collapsed 65 x 30 dp size and recentres the lyrics.
        ViewAnimators.SizeController.animateWidth(MainLayoutActivity.getAlbumCard(this.activity), MainLayoutActivity.getAlbumCard(this.activity).getWidth(), DisplayUtils.dpToPx(view.getContext(), 65.0f), 320L);
        ViewAnimators.HeightAnimator.animateHeight(MainLayoutActivity.getAlbumCard(this.activity), MainLayoutActivity.getAlbumCard(this.activity).getHeight(), DisplayUtils.dpToPx(view.getContext(), 30.0f), 220L);
        MainLayoutActivity.getLyricsContainer(this.activity).animate().translationX(0.0f).setDuration(420L).setInterpolator(InterpolatorPresets.forPreset(2)).start();
        MainLayoutActivity.getSearchInput(this.activity).clearFocus();
        MainLayoutActivity.getSearchInput(this.activity).setText("");
        MainLayoutActivity.getSearchInput(this.activity).setVisibility(8);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN. All handled actions return true, so this listener consumes the whole
        // gesture.
        if (actionMasked == 0) {
            ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.9f, 280, InterpolatorPresets.forPreset(2));
            view.setPressed(true);
            return true;
        }
        // On ACTION_UP, a "退出" title means a filter is active, so the tap clears it and does not
        // expand the bar.
        if (actionMasked == 1) {
            ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.0f, 320, InterpolatorPresets.forPreset(2));
            if (MainLayoutActivity.getTitleText(this.activity).getText() == "退出") {
                MainLayoutActivity.getTitleText(this.activity).setText("搜索");
                MainLayoutActivity.audioAdapter.clearFilter();
                MainLayoutActivity.audioAdapter.refresh();
            } else if (motionEvent.getX() >= 0.0f && motionEvent.getX() <= view.getWidth() && motionEvent.getY() >= 0.0f && motionEvent.getY() <= view.getHeight()) {
                MainLayoutActivity.isLoading = !MainLayoutActivity.isLoading;
                if (MainLayoutActivity.isLoading) {
                    MainLayoutActivity.getTitleText(this.activity).setVisibility(8);
                } else {
                    MainLayoutActivity.getTitleText(this.activity).setVisibility(0);
                }
                // Expanding goes to 200 x 45 dp over 580 ms, and collapsing goes to 65 x 30 dp
                // over 400 ms.
                ViewAnimators.SizeController.animateWidthTo(view, view.getWidth(), DisplayUtils.dpToPx(view.getContext(), MainLayoutActivity.isLoading ? 200.0f : 65.0f), MainLayoutActivity.isLoading ? 580L : 400L, InterpolatorPresets.forPreset(6));
                ViewAnimators.HeightAnimator.animateHeight(view, view.getHeight(), DisplayUtils.dpToPx(view.getContext(), MainLayoutActivity.isLoading ? 45.0f : 30.0f), 220L);
                BezierInterpolator interpolatorPresets = InterpolatorPresets.forPreset(2);
                View view2 = (View) MainLayoutActivity.getLyricsContainer(this.activity).getParent();
                int[] iArr = new int[2];
                int[] iArr2 = new int[2];
                MainLayoutActivity.getLyricsContainer(this.activity).getLocationOnScreen(iArr);
                view2.getLocationOnScreen(iArr2);
                // Moves the lyrics centre onto the parent's centre. For example, with the
                // container at x = 100, width 200 and parent width 1000, the centre is 200, so 300
                // is added to the current translationX.
                float f = iArr[0] - iArr2[0];
                float width = f + (MainLayoutActivity.getLyricsContainer(this.activity).getWidth() / 2.0f);
                float width2 = (view2.getWidth() / 2.0f) - width;
                MainLayoutActivity.getLyricsContainer(this.activity).animate().translationX(MainLayoutActivity.isLoading ? MainLayoutActivity.getLyricsContainer(this.activity).getTranslationX() + width2 : 0.0f).setDuration(420L).setInterpolator(interpolatorPresets).start();
                // The editor listener is replaced on each expand. The handler keeps the view from
                // the tap that installed it.
                if (MainLayoutActivity.isLoading) {
                    MainLayoutActivity.getSearchInput(this.activity).setSingleLine(true);
                    // 3 is IME_ACTION_SEARCH, matching the action checked in handleEditorAction.
                    MainLayoutActivity.getSearchInput(this.activity).setImeOptions(3);
                    MainLayoutActivity.getSearchInput(this.activity).setVisibility(0);
                    MainLayoutActivity.getSearchInput(this.activity).requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(MainLayoutActivity.getSearchInput(this.activity), 1);
                    }
                    MainLayoutActivity.getSearchInput(this.activity).setOnEditorActionListener((v, i, keyEvent) -> handleEditorAction(view, v, i, keyEvent));
                }
                view.performClick();
            }
            view.setPressed(false);
            return true;
        }
        // 2 is ACTION_MOVE and 3 is ACTION_CANCEL. A cancel returns the bar to full size without
        // toggling.
        if (actionMasked != 2) {
            if (actionMasked != 3) {
                return false;
            }
            ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.0f, 200, InterpolatorPresets.forPreset(2));
            view.setPressed(false);
            return true;
        }
        // The scale animation starts only when the finger crosses the edge, not on every move
        // event.
        boolean z = motionEvent.getX() >= 0.0f && motionEvent.getX() <= ((float) view.getWidth()) && motionEvent.getY() >= 0.0f && motionEvent.getY() <= ((float) view.getHeight());
        if (!z && view.isPressed()) {
            ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 1.0f, 200, InterpolatorPresets.forPreset(2));
            view.setPressed(false);
        } else if (z && !view.isPressed()) {
            ViewAnimators.ScaleAnimator.scaleController(view, view.getScaleX(), 0.9f, 200, InterpolatorPresets.forPreset(2));
            view.setPressed(true);
        }
        return true;
    }
}
