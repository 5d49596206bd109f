/*
 * Supplies Media3 with extractors for Ogg containers. The no-argument create call delegates to the
 * library's Ogg factory. The configuration setters and the URI-aware create call are handed to
 * ExtractorsFactoryHelper together with this instance.
 */
package app.extractor;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

import extractor.ExtractorsFactoryHelper;

public final class OggExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        // Returns whatever array OggExtractor.FACTORY builds, so the library decides the set of
        // Ogg extractors.
        return OggExtractor.FACTORY.createExtractors();
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        // The returned factory is whatever the helper yields for this instance and flag.
        return ExtractorsFactoryHelper.withFlag(this, textTrackTranscodingEnabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return ExtractorsFactoryHelper.withSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The response headers reach the helper as a raw Map, unchanged.
        return ExtractorsFactoryHelper.createExtractors(this, uri, responseHeaders);
    }
}
