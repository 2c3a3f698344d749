package com.lab.salamandermusic.salamanderx;

/** The song list's item-artwork listener: ItemArtworkCallback under the name the adapter keeps. */
public interface AdapterItemListener extends ItemArtworkCallback {
}
