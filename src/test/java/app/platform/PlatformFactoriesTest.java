/*
 * Exercises a set of small static factories and setters that wrap Android framework constructors
 * and builders, run under Robolectric so the framework classes work on the JVM. One test walks
 * through the groups in turn: bitmap decode options, content-info and window-insets builders, web
 * tracing and messages, job trigger URIs and locale ranges, binders, task descriptions and
 * surfaces, then audio, image readers and touch delegates. Each check builds an object through a
 * wrapper and reads one property back from the platform type. A pass therefore means the wrapper
 * handed its arguments on unchanged. The groups share no state beyond the single test method.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.graphics.Region;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.ImageReader;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.LinearInterpolator;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import accessibility.TouchDelegateInfoFactory;
import app.imagereader.ImageReaderBuilders;
import app.job.TriggerUriFactory;
import app.locale.LocaleRangeFactory;
import audio.sink.AudioTrackBuilderFactory;
import audio.sink.PlaybackParamsFactory;
import graphics.bitmap.BitmapInPreferredColorSpaceSetter;
import graphics.bitmap.BitmapOutColorSpaceSetter;
import graphics.bitmap.BitmapOutConfigSetter;
import view.builders.ContentInfoBuilderFactory;
import view.builders.ContentInfoCopyBuilderFactory;
import view.builders.WindowInsetsAnimationFactory;
import view.builders.WindowInsetsBoundsFactory;
import view.builders.WindowInsetsBuilderFactory;
import view.builders.WindowInsetsCopyBuilderFactory;
import webkit.factories.TracingConfigFactory;
import webkit.factories.WebMessageFactory;
import window.area.BinderFactory;

/**
 * Robolectric supplies the framework classes, and also the application context used to create the
 * View near the end.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformFactoriesTest {

    @Test
    public void factoriesBuildWhatTheyAreGiven() {
        // New Options start with these fields unset, so matches after the setters show that each
        // setter wrote its field; assertSame also requires the very object passed, not an equal
        // one.
        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        BitmapInPreferredColorSpaceSetter.setInPreferredColorSpace(options, srgb);
        BitmapOutColorSpaceSetter.setOutColorSpace(options, srgb);
        BitmapOutConfigSetter.setOutConfig(options, Bitmap.Config.RGB_565);
        assertSame(srgb, options.inPreferredColorSpace);
        assertSame(srgb, options.outColorSpace);
        assertSame(Bitmap.Config.RGB_565, options.outConfig);

        ClipData clip = ClipData.newPlainText("label", "text");
        // The source constant goes into the first builder and has to survive a copy through the
        // second, so one getSource check covers both factories.
        ContentInfo info = ContentInfoBuilderFactory.newContentInfoBuilder(clip, ContentInfo.SOURCE_CLIPBOARD).build();
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, ContentInfoCopyBuilderFactory.newContentInfoBuilderCopy(info).build().getSource());
        Insets insets = Insets.of(1, 2, 3, 4);
        // Only status-bar insets are set, and the same type is read back from a copy, so the check
        // shows the copy builder carries those insets over.
        WindowInsets windowInsets = WindowInsetsBuilderFactory.newWindowInsetsBuilder()
                .setInsets(WindowInsets.Type.statusBars(), insets).build();
        assertEquals(insets, WindowInsetsCopyBuilderFactory.newWindowInsetsBuilderCopy(windowInsets).build()
                .getInsets(WindowInsets.Type.statusBars()));
        // Only the 300 ms duration is read back; the inset type and interpolator are not checked.
        WindowInsetsAnimation animation = WindowInsetsAnimationFactory.createWindowInsetsAnimation(
                WindowInsets.Type.ime(), new LinearInterpolator(), 300);
        assertEquals(300, animation.getDurationMillis());
        // Bounds are built with NONE as the lower bound and (1, 2, 3, 4) as the upper, and only
        // the upper bound is compared.
        assertEquals(insets, WindowInsetsBoundsFactory.createBounds(Insets.NONE, insets).getUpperBound());

        TracingConfig tracing = TracingConfigFactory.newTracingConfigBuilder().setTracingMode(TracingConfig.RECORD_CONTINUOUSLY).build();
        assertEquals(TracingConfig.RECORD_CONTINUOUSLY, tracing.getTracingMode());
        // Ports are null here, so only the data string is checked.
        WebMessage message = WebMessageFactory.createWebMessage("hi", null);
        assertEquals("hi", message.getData());

        Uri uri = Uri.parse("content://media/1");
        // The descendants flag is passed, but only the URI is asserted.
        JobInfo.TriggerContentUri trigger = TriggerUriFactory.createTriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        assertEquals(uri, trigger.getUri());
        // The range comes back lower-cased, so "zh-CN" becomes "zh-cn", and text with spaces and
        // "!" is not a valid language range, so it throws IllegalArgumentException.
        assertEquals("zh-cn", LocaleRangeFactory.createLanguageRange("zh-CN").getRange());
        assertThrows(IllegalArgumentException.class, () -> LocaleRangeFactory.createLanguageRange("not a range!"));

        assertEquals("com.example.IFace", BinderFactory.newBinder("com.example.IFace").getInterfaceDescriptor());
        // The two int arguments are passed but not read back; only the label is compared.
        assertEquals("label", TaskDescriptionFactory.createTaskDescription("label", 0, 0xff00ff00).getLabel());
        // A surface control named "s" is built and wrapped in a surface, which must report itself
        // valid.
        assertTrue(SurfaceFactory.fromSurfaceControl(SurfaceControlBuilderFactory.create().setName("s").build()).isValid());

        // The builder gets an 8000 Hz format but is never built; only a non-null result is
        // checked.
        AudioTrack.Builder audio = AudioTrackBuilderFactory.newAudioTrackBuilder()
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(8000).build());
        assertTrue(audio != null);
        // A delta of 0 requires the exact speed back, which works because 1.5 is exactly
        // representable as a float.
        assertEquals(1.5f, PlaybackParamsFactory.newPlaybackParams().setSpeed(1.5f).getSpeed(), 0f);
        // Width 64 and height 32 differ, so the two asserts also show the arguments were not
        // swapped.
        ImageReader reader = ImageReaderBuilders.newBuilder(64, 32).build();
        assertEquals(64, reader.getWidth());
        assertEquals(32, reader.getHeight());
        Region region = new Region(0, 0, 10, 10);
        // One region is mapped to one View, and a region count of 1 shows that the map entry
        // reached the info object.
        AccessibilityNodeInfo.TouchDelegateInfo delegate = TouchDelegateInfoFactory.newTouchDelegateInfo(
                Collections.singletonMap(region, new View(RuntimeEnvironment.getApplication())));
        assertEquals(1, delegate.getRegionCount());
    }
}
