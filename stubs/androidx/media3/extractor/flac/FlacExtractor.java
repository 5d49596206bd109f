/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.extractor.flac;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class FlacExtractor implements Extractor {
    /** A new array holding one new extractor on each call. */
    public static final ExtractorsFactory FACTORY = () -> new Extractor[] {new FlacExtractor()};
}
