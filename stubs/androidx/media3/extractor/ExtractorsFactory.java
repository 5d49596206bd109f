/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    /** Sets whether text tracks are transcoded; by default the factory ignores it and returns it. */
    default ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        return this;
    }

    /** Sets the subtitle parser factory; by default the factory ignores it and returns itself. */
    default ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return this;
    }

    /** Extractors for a URI; by default the plain extractors. */
    default Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
