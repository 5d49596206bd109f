/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.exoplayer.image;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

public interface ImageDecoder {
    /** Dequeues an output buffer, or null when none is ready. */
    Object dequeueOutputBuffer() throws DecoderException;

    void queueInputBuffer(DecoderInputBuffer inputBuffer) throws DecoderException;
}
