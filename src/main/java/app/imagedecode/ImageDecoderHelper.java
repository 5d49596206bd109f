/*
 * Exposes an image decoder's input and output buffer calls through untyped Object parameters and
 * results, so callers need not name the buffer types.
 */
package app.imagedecode;

import androidx.annotation.Nullable;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;

public final class ImageDecoderHelper {
    @Nullable
    public static Object dequeueOutputBuffer(ImageDecoder decoder) throws DecoderException {
        // May return null, as the annotation marks.
        return decoder.dequeueOutputBuffer();
    }

    public static void queueInputBuffer(ImageDecoder decoder, Object inputBuffer)
        throws DecoderException {
        // The argument must be a DecoderInputBuffer, or the cast throws ClassCastException before
        // the decoder is reached.
        decoder.queueInputBuffer((DecoderInputBuffer) inputBuffer);
    }
}
