/*
 * Shows a bottom-style dialog where the user picks one of five sleep timer lengths (10, 15, 30, 60
 * or 120 minutes), pre-checked from the player's current mode, and hands the choice to the player
 * on confirm. selectedMinutes is the state shared by the option, reset and confirm handlers, and
 * the dialog field is what the per-second refresh runnable reads. show() must run first: it
 * creates the dialog and assigns the listeners that the static forwarding methods call. Updates
 * start after the dialog is shown, and cancel, confirm and any dismissal remove the pending
 * refresh from the handler.
 */
package com.lab.hx.view;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import text.TextStyler;

import com.lab.salamandermusic.R;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import kotlin.text.PrefixedNumber;

public class SleepTimerPanel {
    private final Activity activity;
    private final SalamanderPlayer player;
    private SleepTimerDialog dialog;
    /**
     * Holds -1 while no option is chosen, otherwise one of the five minute values that the confirm
     * handler maps back to a player mode.
     */
    private int selectedMinutes = -1;
    /** The option and confirm click handlers of the open dialog. */
    private View.OnClickListener optionListener, applyListener;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this panel, so the
     * refresh runs on that thread.
     */
    private final Handler handler = new Handler();
    // Refreshes the countdown text once per second while the dialog exists.
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here ends the loop, because the runnable only reposts itself further down.
            if (dialog == null) {
                return;
            }
            TextView status = dialog.findViewById(R.id.tv_sleep_timer_status);
            if (status != null) {
                long remaining = player.getSleepTimerRemaining();
                SalamanderPlayer.SleepTimerMode mode = player.getSleepTimerMode();
                // An OFF mode or a non-positive remaining time both show the unset text, even if
                // the other value suggests a running timer.
                if (mode == SalamanderPlayer.SleepTimerMode.OFF || remaining <= 0) {
                    status.setText("未设置定时");
                } else {
                    status.setText("将在 " + formatRemaining(remaining) + " 后暂停，请放心睡眠\n长时间大音量可能会导致听力受损");
                }
            }
            // Reposts even when the status view is not found, so only stopUpdates() or a null
            // dialog ends the loop.
            handler.postDelayed(this, 1000);
        }
    };

    public SleepTimerPanel(Activity activity, SalamanderPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void show() {
        // Skips building a dialog on an activity that is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.shuffleEnabled, null, false);

        dialog = new SleepTimerDialog(activity);
        dialog.setContentView(contentView);
        dialog.setWindowWidth(-1);
        dialog.setWidthPercent(1.0f);
        dialog.setCornerRadius(40.0f);

        TextView title = contentView.findViewById(R.id.tv_sleep_title);
        TextView statusView = contentView.findViewById(R.id.tv_sleep_timer_status);
        TextView confirm = contentView.findViewById(R.id.tv_sleep_confirm);
        TextView cancel = contentView.findViewById(R.id.tv_sleep_cancel);
        TextView reset = contentView.findViewById(R.id.tv_sleep_reset);

        final CheckBox btn10 = contentView.findViewById(R.id.cb_option_10);
        final CheckBox btn15 = contentView.findViewById(R.id.cb_option_15);
        final CheckBox btn30 = contentView.findViewById(R.id.cb_option_30);
        final CheckBox btn60 = contentView.findViewById(R.id.cb_option_60);
        final CheckBox btn120 = contentView.findViewById(R.id.cb_option_120);

        TextStyler.applyWeight(title, 60);

        SalamanderPlayer.SleepTimerMode currentMode = player.getSleepTimerMode();
        // Modes other than the five durations, such as OFF, leave every box unchecked and
        // selectedMinutes at -1.
        switch (currentMode) {
            case MIN_10: btn10.setChecked(true); selectedMinutes = 10; break;
            case MIN_15: btn15.setChecked(true); selectedMinutes = 15; break;
            case MIN_30: btn30.setChecked(true); selectedMinutes = 30; break;
            case MIN_60: btn60.setChecked(true); selectedMinutes = 60; break;
            case MIN_120: btn120.setChecked(true); selectedMinutes = 120; break;
            default: selectedMinutes = -1; break;
        }
        // Confirm is usable only when the current mode already matches a duration, so an unchanged
        // OFF state cannot be confirmed.
        confirm.setEnabled(selectedMinutes > 0);
        updateButtonAlpha(confirm);

        long remaining = player.getSleepTimerRemaining();
        // Uses the same OFF-or-non-positive test as the refresh runnable, so the first text
        // matches what the first tick would show.
        boolean isCommonMode = player.getSleepTimerMode() != SalamanderPlayer.SleepTimerMode.OFF && remaining > 0;
        statusView.setText(isCommonMode ? "将在 " + formatTime(remaining) + " 后暂停，请放心睡眠\n长时间大音量可能会导致听力受损" : "未设置定时");

        // Acts like a radio group: a click checks only the clicked box and unchecks the other
        // four, then records its minutes.
        optionListener = v -> {
            btn10.setChecked(v == btn10);
            btn15.setChecked(v == btn15);
            btn30.setChecked(v == btn30);
            btn60.setChecked(v == btn60);
            btn120.setChecked(v == btn120);
            if (v == btn10) {
                selectedMinutes = 10;
            } else if (v == btn15) {
                selectedMinutes = 15;
            } else if (v == btn30) {
                selectedMinutes = 30;
            } else if (v == btn60) {
                selectedMinutes = 60;
            } else if (v == btn120) {
                selectedMinutes = 120;
            }
            confirm.setEnabled(true);
            updateButtonAlpha(confirm);
        };

        btn10.setOnClickListener(optionListener);
        btn15.setOnClickListener(optionListener);
        btn30.setOnClickListener(optionListener);
        btn60.setOnClickListener(optionListener);
        btn120.setOnClickListener(optionListener);

        cancel.setOnClickListener(v -> {
            stopUpdates();
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // Cancels the player's timer at once but keeps the dialog open; confirm is disabled until
        // a new option is picked.
        reset.setOnClickListener(v -> {
            player.cancelSleepTimer();
            btn10.setChecked(false);
            btn15.setChecked(false);
            btn30.setChecked(false);
            btn60.setChecked(false);
            btn120.setChecked(false);
            selectedMinutes = -1;
            confirm.setEnabled(false);
            updateButtonAlpha(confirm);
            statusView.setText("未设置定时");
        });

        // Does nothing while no option is chosen, so the dialog stays open. A chosen value is
        // turned back into its matching mode before the dialog closes.
        applyListener = v -> {
            if (selectedMinutes > 0) {
                switch (selectedMinutes) {
                    case 10: player.setSleepTimer(SalamanderPlayer.SleepTimerMode.MIN_10); break;
                    case 15: player.setSleepTimer(SalamanderPlayer.SleepTimerMode.MIN_15); break;
                    case 30: player.setSleepTimer(SalamanderPlayer.SleepTimerMode.MIN_30); break;
                    case 60: player.setSleepTimer(SalamanderPlayer.SleepTimerMode.MIN_60); break;
                    case 120: player.setSleepTimer(SalamanderPlayer.SleepTimerMode.MIN_120); break;
                }
                stopUpdates();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        confirm.setOnClickListener(applyListener);
        // Covers dismissals that do not come from the cancel or confirm buttons, so the refresh
        // loop never outlives the dialog.
        dialog.setOnDismissListener(v -> stopUpdates());
        dialog.show();
        // post() runs the first refresh right away, and each run then schedules the next one 1000
        // ms later.
        startUpdates();
    }

    /**
     * Requires show() to have run, since only show() assigns optionListener.
     */
    public static void onOptionClicked(SleepTimerPanel panel, View v) {
        panel.optionListener.onClick(v);
    }

    /**
     * Requires show() to have run, since only show() assigns applyListener.
     */
    public static void onApplyClicked(SleepTimerPanel panel, View v) {
        panel.applyListener.onClick(v);
    }

    public static void onDialogDismissed(SleepTimerPanel panel, android.content.DialogInterface dialog) {
        panel.stopUpdates();
    }

    private void startUpdates() {
        handler.post(updateRunnable);
    }

    private void stopUpdates() {
        handler.removeCallbacks(updateRunnable);
    }

    private void updateButtonAlpha(TextView button) {
        // An enabled button is drawn fully opaque and a disabled one at 0.4 alpha.
        button.setAlpha(button.isEnabled() ? 1.0f : 0.4f);
    }

    private static String formatRemaining(long remainingMs) {
        return formatTime(remainingMs);
    }

    private static String formatTime(long ms) {
        // Negative input is clamped to zero first. For example, 605000 ms gives 605 s, so 10
        // minutes and 5 seconds, and 3723000 ms gives 62 minutes and 3 seconds, since minutes are
        // never split into hours.
        long totalSeconds = Math.max(0, ms) / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        // Seconds below 10 take the PrefixedNumber branch with a "0" prefix; larger values are
        // appended as plain digits.
        return minutes + ":" + (seconds < 10 ? PrefixedNumber.text("0", seconds) : String.valueOf(seconds));
    }
}
