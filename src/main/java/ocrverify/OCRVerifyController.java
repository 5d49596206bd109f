package ocrverify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.OCRIdentifyServer;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The OCR flow behind OCRActivity: the stages front, back and transition, recognition of each
 * side's photo, the check of the confirmed info, the camera permission, and the outcome for the
 * caller.
 */
public class OCRVerifyController {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CHARS = "10X98765432";

    public OCRActivity activity;
    public ITakePhotoPresenter takePhotoPresenter;
    public IDTOCRContentFragment uiCallback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long startTime = System.currentTimeMillis();
    /** The last photo taken or picked, as OCRActivity keeps it. */
    public Bitmap takenBitmap;

    public OCRConst.OCRStage stage = OCRConst.OCRStage.DTFOCRVerifyFront;
    /** The front side's info: recognised, then as the user confirmed it. */
    public OCRInfo ocrInfo;
    public Bitmap frontPhoto;
    public Bitmap backPhoto;
    /** One recognition at a time; the thread ends when it has been idle a while. */
    private final ExecutorService identifyExecutor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public final IOCRCallback contentCallback = new IOCRCallback() {
        @Override
        public OCRConst.OCRStage getCurrentStage() {
            return stage;
        }

        @Override
        public void onError(String errorCode) {
            reportError(errorCode);
        }

        @Override
        public void onTakePhotoCloseClick() {
            if (uiCallback != null) {
                uiCallback.finishTakePhotoPage();
            }
        }

        @Override
        public boolean checkPermission() {
            return activity.checkPermissions();
        }

        @Override
        public void choosePhoto() {
            activity.openGallery();
        }

        @Override
        public String updateOcrInfo(OCRInfo info) {
            String result = checkInfo(info);
            if (OCRConst.OCR_INFO_VALID.equals(result)) {
                if (ocrInfo == null) {
                    ocrInfo = new OCRInfo();
                }
                ocrInfo.certName = info.certName.trim();
                ocrInfo.certNo = info.certNo.trim().toUpperCase();
            }
            return result;
        }

        @Override
        public OCRConst.OCRStage nextStage(ErrorModel errorModel) {
            if (stage == OCRConst.OCRStage.DTFOCRVerifyFront) {
                if (frontPhoto == null) {
                    errorModel.errCode = OCRConst.FRONT_NOT_COMPLETED;
                    return stage;
                }
                stage = OCRConst.OCRStage.DTFOCRVerifyBack;
                ToygerConfig.getInstance().setVerifyStage("ocrBack");
            } else if (stage == OCRConst.OCRStage.DTFOCRVerifyBack) {
                if (backPhoto == null) {
                    errorModel.errCode = OCRConst.BACK_NOT_COMPLETED;
                    return stage;
                }
                stage = OCRConst.OCRStage.DTFOCRVerifyTransition;
                ToygerConfig.getInstance().setVerifyStage("ocrTransition");
                // The transition page shows first; then the OCR part is complete.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        complete();
                    }
                });
            }
            return stage;
        }

        @Override
        public void onExit() {
            RecordService.getInstance().recordEvent(2, "ocrExit", "stage", stage.toString());
            end("Z1008");
        }

        @Override
        public ITakePhotoPresenter getOCRTakePhotoPresenter() {
            return takePhotoPresenter;
        }

        @Override
        public void startOCRIdentify(final Bitmap photo, final String source) {
            if (uiCallback != null) {
                uiCallback.showLoading();
            }
            final OCRConst.OCRStage side = stage;
            // Recognition runs off the main thread, as a call to the server; the answer comes back
            // on the main handler.
            identifyExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    final OCRIdentifyServer.Answer answer = OCRIdentifyServer.identify(photo);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onIdentified(answer, photo, source, side);
                        }
                    });
                }
            });
        }
    };

    private void onIdentified(OCRIdentifyServer.Answer answer, Bitmap photo, String source, OCRConst.OCRStage side) {
        if (uiCallback == null || activity.isFinishing() || side != stage) {
            return;
        }
        uiCallback.hideLoading();
        RecordService.getInstance().recordEvent(2, "ocrIdentify", "stage", side.toString(), "code", answer.code, "source", source);
        if (!OCRIdentifyServer.SUCCESS.equals(answer.code)) {
            ErrorModel errorModel = new ErrorModel();
            errorModel.errCode = answer.code;
            errorModel.source = source;
            uiCallback.onIdentityResult(null, errorModel);
            return;
        }
        if (side == OCRConst.OCRStage.DTFOCRVerifyFront) {
            frontPhoto = photo;
            ocrInfo = answer.info;
        } else {
            backPhoto = photo;
        }
        uiCallback.onIdentityResult(answer.info, null);
    }

    /**
     * Checks the info by the rules of a Chinese resident identity card: a name of 2 to 20 Chinese
     * characters (with "·" between parts), and an 18-character number whose last character is its
     * ISO 7064 MOD 11-2 check character.
     */
    public static String checkInfo(OCRInfo info) {
        String name = info.certName == null ? "" : info.certName.trim();
        String number = info.certNo == null ? "" : info.certNo.trim().toUpperCase();
        if (name.isEmpty()) {
            return OCRConst.OCR_CERT_NAME_EMPTY;
        }
        if (!name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*") || name.length() < 2 || name.length() > 20) {
            return OCRConst.OCR_CERT_NAME_INVALID;
        }
        if (number.isEmpty()) {
            return OCRConst.OCR_CERT_NO_INVALID_EMPTY;
        }
        if (!number.matches("\\d{17}[\\dX]")) {
            return OCRConst.OCR_CERT_NO_INVALID;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CHARS.charAt(sum % 11) == number.charAt(17) ? OCRConst.OCR_INFO_VALID : OCRConst.OCR_CERT_NO_INVALID;
    }

    /** The OCR part is complete: the caller gets the info and both photos, and the screen closes. */
    private void complete() {
        RecordService.getInstance().recordEvent(2, "ocrComplete", "cost", String.valueOf(System.currentTimeMillis() - startTime));
        IOcrResultCallback listener = DTFOcrFacade.ocrListener;
        if (listener != null) {
            listener.onSuccess(ocrInfo, frontPhoto, backPhoto);
        }
        activity.finish();
    }

    /**
     * Records the error, tells the caller, and closes the screen.
     */
    public void reportError(String errorCode) {
        RecordService.getInstance().recordEvent(4, "ocrError", "code", errorCode);
        end(errorCode);
    }

    private void end(String code) {
        IOcrResultCallback listener = DTFOcrFacade.ocrListener;
        if (listener != null) {
            listener.onFail(code);
        }
        activity.finish();
    }

    /**
     * With the camera granted the take-photo page opens; refused, the no-permission box (Z1019)
     * offers the settings.
     */
    public void handlePermissionResult(List<String> deniedPermissions) {
        if (deniedPermissions.isEmpty()) {
            resumeTakePhoto();
            return;
        }
        if (uiCallback == null) {
            return;
        }
        Context context = ToygerConfig.getInstance().getContext();
        uiCallback.onMessageBoxShow(
                MultiLangUtils.getString(context, R.string.dtf_ocr_no_permission_title, "dialogNoPermissionTitle"),
                MultiLangUtils.getString(context, R.string.dtf_ocr_no_permission_msg, "dialogNoPermissionMsg"),
                MultiLangUtils.getString(context, R.string.dtf_ocr_to_settings, "dialogNoPermissionToSet"),
                MultiLangUtils.getString(context, R.string.dtf_ocr_exit_cancel, "dialogNoPermissionCancel"),
                "Z1019",
                new IDTUICallBack.MessageBoxCallBack() {
                    @Override
                    public void onOK() {
                        hideMessageBox();
                        // Back from the settings, the window regains focus and the permission is
                        // checked again.
                        activity.pendingFocusCheck = true;
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }

                    @Override
                    public void onCancel() {
                        hideMessageBox();
                    }
                });
    }

    private void hideMessageBox() {
        DisplayUtil.setVisibility(View.INVISIBLE, activity.findViewById(R.id.common_overlay));
    }

    /** Opens the take-photo page, now that the camera may be used. */
    public void resumeTakePhoto() {
        if (uiCallback != null) {
            uiCallback.onPermissionGranted();
        }
    }
}
