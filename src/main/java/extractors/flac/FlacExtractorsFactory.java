package extractors.flac;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;

/**
 * Extractor factory that delegates entirely to FlacExtractor.FACTORY.createExtractors() and
 * holds no state.
 */
public final class FlacExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors() {
        return FlacExtractor.FACTORY.createExtractors();
    }
}
