/*
 * Drives the OCR flow in a JVM. The Activity start that DTFOcrFacade.startOcr requests is read
 * back from the shadow application and built into a running OCRActivity. Queued main-thread work
 * is then run before the view tree is read and drawn. The callback only logs, so success or
 * failure has no effect on the run.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the OCR screen as an app would, with Robolectric as the host: it runs the Activity that
 * the facade started, prints the texts on screen and writes target/ocr-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class OcrScreenExample {

    @Test
    public void openOcrScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The callback methods only print, and getUiCustomListener returns null, so the screen
        // runs with no UI listener.
        DTFOcrFacade.startOcr(app, new IOcrResultCallback() {
            public void init() { System.out.println("OCR screen opened"); }
            public IDTUIListener getUiCustomListener() { return null; }
            public void onSuccess(OCRInfo info, Bitmap front, Bitmap back) { System.out.println("OCR done: " + info.certName); }
            public void onFail(String errorCode) { System.out.println("OCR ended: " + errorCode); }
        });
        // Under Robolectric, starting an Activity doesn't launch it; the Intent is queued on the
        // shadow application and taken back here.
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() takes the Activity through create, start, post-create, resume and visible, so
        // its layout is attached before it is drawn.
        OCRActivity activity = Robolectric.buildActivity(OCRActivity.class, started).setup().get();
        // The main looper holds posted tasks until idle() runs them, so views shown by posted work
        // appear before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; the w360dp-h780dp qualifier gives real
        // dimensions, and the native graphics mode draws real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/ocr-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/ocr-screen.png");
    }

    private static void printTexts(View view) {
        // A hidden or gone view ends the walk for its whole subtree, so text inside a hidden
        // container isn't printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
