/*
 * Click listener that sends a view click, together with the clicked view, to the adapter's
 * previous or next handler according to its stored id.
 */
package com.lab.salamandermusic.salamanderx;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {

    public final int actionId;

    public final AudioFileAdapter adapter;

    public AdapterClickListener(AudioFileAdapter adapter, int rebound) {
        actionId = rebound;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int action = actionId;
        AudioFileAdapter self = adapter;

        switch(action) {

            case 0:
                AudioFileAdapter.handlePreviousClick(self, view);
                return;

            // Only id 0 selects previous; every other id, negatives included, selects next.
            default:
                AudioFileAdapter.handleNextClick(self, view);
                return;
        }
    }
}
