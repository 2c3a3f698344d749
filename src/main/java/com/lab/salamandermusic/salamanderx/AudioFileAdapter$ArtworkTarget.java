package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

/**
 * Reports artwork results to an ArtworkListener, always with the div string given at construction.
 */
public class AudioFileAdapter$ArtworkTarget extends com.bumptech.glide.request.target.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 {
    final ArtworkListener listener;
    final String div;
    final Drawable placeholder;

    public AudioFileAdapter$ArtworkTarget(AudioFileAdapter adapter, int w, int h, ArtworkListener listener, String div, Drawable placeholder) {
        // The width and height go to the superclass; the adapter argument is not kept.
        super(w, h);
        this.listener = listener;
        this.div = div;
        this.placeholder = placeholder;
    }

    @Override
    public void d(Object obj, com.bumptech.glide.request.transition.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 transition) {
        // The resource must be a Drawable, otherwise the cast throws.
        deliverResource((Drawable) obj, transition);
    }

    @Override
    public void f(Drawable errorDrawable) {
        // Delivers the constructor's placeholder, not the drawable passed in.
        listener.onArtworkLoaded(placeholder, div);
    }

    @Override
    public void k(Drawable placeholder) {
        // no-op
    }

    public void deliverResource(Drawable resource, com.bumptech.glide.request.transition.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 transition) {
        listener.onArtworkLoaded(resource, div);
    }
}
