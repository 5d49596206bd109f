package extractors.flv;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;

/**
 * Delegates to FlvExtractor.FACTORY.createExtractors() and returns its result directly; stores
 * nothing.
 */
public final class FlvExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors() {
        return FlvExtractor.FACTORY.createExtractors();
    }
}
