package com.veldavan.face.ocr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.verify.IOcrResultCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the integrating app and the host, starting the OCR flow as an app does. */
public class OcrHost implements IOcrResultCallback {
    /**
     * Callbacks in arrival order; tests read the last entry.
     */
    public final List<String> outcomes = new ArrayList<>();
    public OCRInfo info;
    public Bitmap front;
    public Bitmap back;
    /**
     * Handed to the SDK by getUiCustomListener; stays null unless a test sets it before start().
     */
    public IDTUIListener uiListener;
    public OCRActivity activity;

    /** Clears what an earlier test left in the SDK's statics. */
    public static void resetSdk() {
        CustomConfigUtil.customConfigJson = null;
        OCRCustomConfigUtil.getInstance().reset();
        ClientConfigUtil.photoSourceChooseEnabled = false;
        RecordService.getInstance().events.clear();
    }

    public OcrHost start() {
        Application app = RuntimeEnvironment.getApplication();
        DTFOcrFacade.startOcr(app, this);
        // Robolectric only records started activities, so the intent startOcr fired is taken from
        // the queue and the activity is built from it.
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() drives the activity through create, start, resume and becoming visible.
        activity = Robolectric.buildActivity(OCRActivity.class, started).setup().get();
        idle();
        return this;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        // Unchecked: a wrong view type surfaces as a ClassCastException where the caller assigns
        // it.
        return (T) activity.findViewById(id);
    }

    public OCRContentFragment content() {
        return (OCRContentFragment) activity.currentFragment;
    }

    @Override
    public void init() {
        outcomes.add("init");
    }

    @Override
    public IDTUIListener getUiCustomListener() {
        return uiListener;
    }

    @Override
    public void onSuccess(OCRInfo info, Bitmap frontPhoto, Bitmap backPhoto) {
        outcomes.add("success");
        this.info = info;
        front = frontPhoto;
        back = backPhoto;
    }

    @Override
    public void onFail(String errorCode) {
        outcomes.add("fail " + errorCode);
    }
}
