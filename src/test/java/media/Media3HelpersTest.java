/*
 * Checks app helpers built around Media3. Extractor factories for Ogg, FLAC and FLV each return
 * one new extractor per call. Artwork loading prefers embedded bytes over a URI. Several helpers
 * pass values through or return fixed unset constants, and ImageDecoderHelper forwards to an
 * ImageDecoder. Robolectric runs the tests because Uri, Bundle and the application context come
 * from Android.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.ogg.OggExtractor;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec.LoudnessBundleHelper;
import app.codec.MediaCodecAdapterFactoryHelper;
import app.codec.MediaCodecAdapterHelper;
import app.extractor.OggExtractorsFactory;
import app.imagedecode.ImageDecoderHelper;
import audio.sink.AudioSinkHelper;
import extractors.flac.FlacExtractorsFactory;
import extractors.flv.FlvExtractorsFactory;
import media.bitmap.ArtworkLoader;
import media.bitmap.TimestampHelper;
import media.loading.BandwidthHelper;
import media.loading.CmcdHelper;
import playback.selection.TrackSelectionHelper;

@RunWith(RobolectricTestRunner.class)
public class Media3HelpersTest {

    /**
     * A factory must produce exactly one extractor, of the given type.
     */
    private static void assertOne(Class<?> type, Extractor[] extractors) {
        assertEquals(1, extractors.length);
        assertTrue(type.isInstance(extractors[0]));
    }

    @Test
    public void factoriesGiveFreshExtractorsThroughEveryCall() {
        ExtractorsFactory ogg = new OggExtractorsFactory();
        assertOne(OggExtractor.class, ogg.createExtractors());
        // Two calls return different extractor objects.
        assertNotSame(ogg.createExtractors()[0], ogg.createExtractors()[0]);
        // The configuration setters return the factory itself, so calls can chain, as the FLAC and
        // FLV lines below do.
        assertSame(ogg, ogg.experimentalSetTextTrackTranscodingEnabled(true));
        assertSame(ogg, ogg.setSubtitleParserFactory(null));
        // The overload taking a URI and response headers also gives a single OggExtractor for this
        // URI with empty headers.
        assertOne(OggExtractor.class, ogg.createExtractors(Uri.parse("https://example.org/a.ogg"), Collections.emptyMap()));
        ExtractorsFactory flac = new FlacExtractorsFactory();
        assertOne(FlacExtractor.class, flac.createExtractors());
        assertOne(FlacExtractor.class, flac.experimentalSetTextTrackTranscodingEnabled(false).createExtractors(Uri.EMPTY, Collections.emptyMap()));
        assertOne(FlvExtractor.class, new FlvExtractorsFactory().setSubtitleParserFactory(null).createExtractors());
    }

    @Test
    public void artworkDataWinsOverUri() {
        List<String> calls = new ArrayList<>();
        ListenableFuture<Bitmap> done = Futures.immediateFuture(null);
        BitmapLoader loader = new BitmapLoader() {
            @Override
            public ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
                calls.add("decode " + data.length);
                return done;
            }

            @Override
            public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
                calls.add("load " + uri);
                return done;
            }
        };
        Uri uri = Uri.parse("content://art/1");
        // Embedded bytes win: with both set, only decodeBitmap runs, and it gets the 3-byte array.
        assertSame(done, ArtworkLoader.loadArtwork(loader, new MediaMetadata(new byte[3], uri)));
        assertSame(done, ArtworkLoader.loadArtwork(loader, new MediaMetadata(null, uri)));
        // With neither bytes nor a URI, loadArtwork returns null instead of a future, so callers
        // must check for null.
        assertNull(ArtworkLoader.loadArtwork(loader, new MediaMetadata(null, null)));
        // The call log shows that the URI path ran only when the bytes were null.
        assertEquals(List.of("decode 3", "load content://art/1"), calls);
    }

    @Test
    public void helpersKeepTheirConstantsAndPassThroughs() throws Exception {
        Bundle bundle = new Bundle();
        // toBundle returns the same Bundle it was given.
        assertSame(bundle, LoudnessBundleHelper.toBundle(bundle));
        MediaCodecAdapter.Factory factory = MediaCodecAdapterFactoryHelper.createAdapterFactory(RuntimeEnvironment.getApplication());
        assertSame(RuntimeEnvironment.getApplication(), ((DefaultMediaCodecAdapterFactory) factory).context);
        // createAdapterFactory keeps the given context and builds a new factory on each call.
        assertNotSame(factory, MediaCodecAdapterFactoryHelper.createAdapterFactory(RuntimeEnvironment.getApplication()));
        assertFalse(MediaCodecAdapterHelper.supportsBufferListener(null, null));
        assertSame(AudioOffloadSupport.DEFAULT_UNSUPPORTED, AudioSinkHelper.getOffloadSupport(null, null));
        // Timestamps and bandwidth use Long.MIN_VALUE + 1 as their unset value, while track
        // selection and the CMCD request index below use Integer.MIN_VALUE + 1.
        assertEquals(Long.MIN_VALUE + 1, TimestampHelper.getUnsetTimestamp(null));
        assertEquals(Long.MIN_VALUE + 1, BandwidthHelper.getUnsetEstimate(null));
        assertEquals(Integer.MIN_VALUE + 1, TrackSelectionHelper.getUnsetValue(null));
        assertFalse(TrackSelectionHelper.shouldCancelChunkLoad(null, 0, null, null));
        // With a null config, the CMCD key br is allowed and no custom headers are added.
        assertTrue(CmcdHelper.isKeyAllowed(null, "br"));
        assertTrue(CmcdHelper.getCustomHeaders(null).isEmpty());
        assertEquals(Integer.MIN_VALUE + 1, CmcdHelper.getRequestIndex(null, 100));

        List<Object> queued = new ArrayList<>();
        // A queue-backed decoder: dequeueing returns queued inputs in order, or null when the
        // queue is empty.
        ImageDecoder decoder = new ImageDecoder() {
            @Override
            public Object dequeueOutputBuffer() {
                return queued.isEmpty() ? null : queued.remove(0);
            }

            @Override
            public void queueInputBuffer(DecoderInputBuffer inputBuffer) {
                queued.add(inputBuffer);
            }
        };
        assertNull(ImageDecoderHelper.dequeueOutputBuffer(decoder));
        DecoderInputBuffer input = new DecoderInputBuffer();
        ImageDecoderHelper.queueInputBuffer(decoder, input);
        assertSame(input, ImageDecoderHelper.dequeueOutputBuffer(decoder));
        // queueInputBuffer accepts any Object and casts it, so a value that isn't a buffer throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> ImageDecoderHelper.queueInputBuffer(decoder, "not a buffer"));
    }
}
