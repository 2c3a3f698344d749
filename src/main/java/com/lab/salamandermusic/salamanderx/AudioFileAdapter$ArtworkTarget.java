/*
 * Glide target that loads a Drawable at the given width and height and reports to an
 * ArtworkListener with the div string: the loaded image on success, the constructor's placeholder
 * on failure.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public class AudioFileAdapter$ArtworkTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    final ArtworkListener listener;
    final String div;
    final Drawable placeholder;

    public AudioFileAdapter$ArtworkTarget(AudioFileAdapter adapter, int w, int h, ArtworkListener listener, String div, Drawable placeholder) {
        super(w, h);
        this.listener = listener;
        this.div = div;
        this.placeholder = placeholder;
    }

    @Override
    public void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        deliverResource(obj, transition);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Sends the stored placeholder rather than Glide's errorDrawable, so the listener still
        // receives a usable image.
        listener.onArtworkLoaded(placeholder, div);
    }

    /**
     * Clearing the target sends nothing to the listener.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        // no-op
    }

    public void deliverResource(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        listener.onArtworkLoaded(resource, div);
    }
}
