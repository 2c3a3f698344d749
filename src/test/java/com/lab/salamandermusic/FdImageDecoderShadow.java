/*
 * A Robolectric shadow for ImageDecoder from API 33 on that supplies the file-descriptor form of
 * nCreate by handing the descriptor to ShadowImageDecoder's stream form.
 */
package com.lab.salamandermusic;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's legacy image decoder lacks the file-descriptor form that ImageDecoder calls from
 * API 33 on (with the length) and can't read a file descriptor; this reads it as a stream, so that
 * an ImageView shows a content:// picture such as an album's cover, as the device does.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 33)
public class FdImageDecoderShadow extends ShadowImageDecoder {
    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                          ImageDecoder.Source source) throws IOException {
        // Wraps fd in a FileInputStream and gives the stream decoder a 16 KiB scratch buffer.
        return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, source);
    }
}
