package extractor;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

/**
 * The default behaviour of an extractors factory: the settings are not used and the factory
 * itself is handed back, and a URI gets the factory's plain extractors.
 */
public final class ExtractorsFactoryHelper {
    public static ExtractorsFactory withFlag(ExtractorsFactory factory, boolean flag) {
        return factory;
    }

    public static ExtractorsFactory withSubtitleParserFactory(ExtractorsFactory factory,
            SubtitleParser.Factory subtitleParserFactory) {
        return factory;
    }

    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
