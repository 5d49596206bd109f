/*
 * A full-screen overlay that explains photo requirements or reports a failed identity check.
 * showPhotoError picks the localized strings for either mode and passes them to updateView, which
 * fills the views from custom images, icons and colors when configured and from built-in resources
 * otherwise. The close icon only hides the overlay; in warning mode a retry label hides it and
 * calls the stored callback's onOK. The callback is set through the setOnClickListener overload
 * and read when showPhotoError runs.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.MobileUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import java.util.Locale;

public class OcrPhotoRequiredOverlay extends FrameLayout {

    public final android.widget.ImageView closeButton;

    public IDTUICallBack.MessageBoxCallBack callback;

    public OcrPhotoRequiredOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true); //遮挡事件
        // Inflates into this view itself, so the ids looked up below come from that layout;
        // subclasses can swap it by overriding getLayoutId.
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        closeButton = findViewById(R.id.ocr_identity_error_page_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE keeps the overlay's space in the layout, unlike GONE.
                    setVisibility(INVISIBLE);
                }
            });
        }
    }

    public int getLayoutId(){
        return R.layout.dtf_ocr_section_layout_photo_required;
    }

    /**
     * In warning mode the last text is the action label: retake for a camera source, re-upload for
     * any other source, including null.
     */
    public void showPhotoError(boolean isAuthenticPhoto, String takePictureMode){
        if (isAuthenticPhoto) {
            String mTakePictureTitle = MultiLangUtils.getString(getContext(), R.string.dtf_ocr_idcard_identity_error, "dialogIdentityFailTitle");
            String mTakePictureRequire = MultiLangUtils.getString(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied, "dialogIdentityFailRequireTitle");
            String mRequireTips = MultiLangUtils.getString(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "dialogIdentityFailRequireMsg");
            String tips;
            if (OCRConst.SOURCE_CAMERA.equals(takePictureMode)) {
                tips = MultiLangUtils.getString(getContext(), R.string.dtf_ocr_idcard_re_take_photo, "dialogIdentityFailRetry"); //重新拍摄
            } else {
                tips = MultiLangUtils.getString(getContext(), R.string.dtf_ocr_idcard_re_upload, "dialogIdentityFailReUpload");//重新上传
            }
            updateView(true, mTakePictureTitle, mTakePictureRequire, mRequireTips, tips, callback);
        } else {
            String mTakePictureTitle = MultiLangUtils.getString(getContext(), R.string.dtf_ocr_take_requirements, "takeRequireTitle");
            // These texts stay empty because updateView only fills the detail views in warning
            // mode.
            String mTakePictureCancel = "";
            String mTakePictureOkText = "";
            String mRequireTips = "";

            // The stored callback field is passed in here, so it must be set before this call to
            // take effect.
            updateView(false, mTakePictureTitle, mTakePictureCancel, mRequireTips,mTakePictureOkText, callback);
        }
    }


    /**
     * The callback parameter shadows the field; the retry listener keeps this argument, so setting
     * a new callback later has no effect until updateView runs again.
     */
    public void updateView(boolean isWarn, String imgRequireTitle, String msgTitle, String msgTips, String msgRequire, IDTUICallBack.MessageBoxCallBack callback) {
        ImageView takePictureRequireImage = findViewById(R.id.img_ocr_identity_take_photo_require);
        if (takePictureRequireImage != null) {
            // A configured custom image always wins; otherwise the built-in image is picked by
            // language.
            final Bitmap customImage = isWarn ? OCRCustomConfigUtil.getDialogIdentifyFailImg() : OCRCustomConfigUtil.getTakeRequestImg();
            if (customImage != null) {
                takePictureRequireImage.setImageBitmap(customImage);
            } else {
                String language = MobileUtil.getLanguage().toLowerCase(Locale.ENGLISH);
                int requireImageId = R.mipmap.dtf_ocr_take_photo_require;
                // Any language code not starting with the Chinese code selects the English image;
                // "zh-cn" keeps the default, "en-us" selects the English one, and an empty
                // language keeps the default.
                if (!TextUtils.isEmpty(language) && !language.startsWith(Locale.CHINESE.getLanguage())) {
                    requireImageId = R.mipmap.dtf_ocr_take_photo_require_en;
                }
                takePictureRequireImage.setImageResource(requireImageId);
            }
        }

        if (closeButton != null) {
            final Bitmap customIcon = isWarn ? OCRCustomConfigUtil.getDialogIdentifyFailExitIcon() : OCRCustomConfigUtil.getTakeRequestExitIcon();
            // Without a configured icon the close button keeps the icon from the layout.
            if (customIcon != null) {
                closeButton.setImageBitmap(customIcon);
            }
        }

        TextView errorTitleText = findViewById(R.id.dtf_ocr_identity_error_title);
        if (errorTitleText != null) {
            errorTitleText.setText(imgRequireTitle);
            DocConfig docConfig = OCRCustomConfigUtil.getDocConfig();
            // The title color comes from the DocConfig setting for the current mode, falling back
            // to the black text color resource.
            int textColor = isWarn ? docConfig.getDialogIdentifyFailTitleColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text) : docConfig.getTakeRequestTitleColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text);
            errorTitleText.setTextColor(textColor);
        }

        View identityError = findViewById(R.id.ll_identify_err);
        if (identityError != null) {
            // The error block is shown only in warning mode; GONE removes it from layout in
            // requirements mode.
            identityError.setVisibility(isWarn ? View.VISIBLE : View.GONE);
        }

        //处理错误信息
        if (isWarn) {
            TextView errorDetailText = findViewById(R.id.dtf_ocr_identity_error_request_title);
            if (errorDetailText != null) {
                errorDetailText.setText(msgTitle);
                errorDetailText.setTextColor(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailTxtColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
            }

            TextView errorTipText = findViewById(R.id.dtf_ocr_identity_error_request_tips);
            if (errorTipText != null) {
                errorTipText.setText(msgTips);
                errorTipText.setTextColor(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailHintColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text));
            }

            TextView errorRetryText = findViewById(R.id.ocr_identity_error_retry);
            if (errorRetryText != null) {
                errorRetryText.setText(msgRequire);
                errorRetryText.setTextColor(ResourceUtil.getColor("dtf_ocr_theme"));
                // The label's final color comes from DocConfig, falling back to the theme color
                // resource.
                errorRetryText.setTextColor(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailConfirmColor(ToygerConfig.getInstance().getContext(), ResourceUtil.getResId("dtf_ocr_theme")));
                errorRetryText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no callback the retry label does nothing; the overlay stays visible
                        // until the close icon is pressed.
                        if (callback != null) {
                            setVisibility(INVISIBLE);
                            callback.onOK();
                        }
                    }
                });
            }
        }
    }

    /**
     * An overload that takes a message-box callback rather than a view click listener; it only
     * stores the callback for the next showPhotoError.
     */
    public void setOnClickListener(IDTUICallBack.MessageBoxCallBack listener) {
        callback = listener;
    }

}
