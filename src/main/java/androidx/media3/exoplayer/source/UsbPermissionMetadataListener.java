/*
 * Adapts a MetadataListener callback to a stored receiver and Context. For kind 22, onMetadata
 * passes the six reported values, unchanged and in order, after the receiver and context to
 * UsbPermissionReceiver.applyEffectOnNextPlayFrom. Other kinds ignore the callback. The owner and
 * argument casts run on every call, so a wrong pairing fails only when metadata arrives.
 */
package androidx.media3.exoplayer.source;

import android.content.Context;

import com.lab.salamandermusic.salamanderx.player.MetadataListener;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

/**
 * The app's merged metadata listener: the kind picks the step it runs when the USB probe reports
 * the device's vendor, product, display name, ids and serial.
 */
public final class UsbPermissionMetadataListener implements MetadataListener {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public UsbPermissionMetadataListener(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onMetadata(String title, String artist, String suffix, int cha, int chb, String tmpuri) {
        switch (kind) {
            case 22:
                SalamanderPlayer.UsbPermissionReceiver.applyEffectOnNextPlayFrom(
                        (SalamanderPlayer.UsbPermissionReceiver) owner, (Context) argument,
                        title, artist, suffix, cha, chb, tmpuri);
                return;
            default:
        }
    }
}
