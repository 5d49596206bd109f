/*
 * Shows the card photo area for one side, with top and bottom tips and a requirements button. A
 * tap on the photo area calls the listener's onConfirmClick, and a tap on the requirements button
 * calls its onRetakeClick. The listener is stored by setOnClickListener and read at click time.
 * setCardPhoto shows a captured bitmap, or, when there is none, that side's custom or built-in
 * placeholder plus its default tips. It then resizes the area so its height tracks its width.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import ocrverify.OCRBaseView;

public class OCRPhotoView extends OCRBaseView implements IDTOCRContentFragment.ICardPhotoView {
    @Override
    public void setCardPhoto(boolean front, Bitmap photo) {
        View contentBgView = findViewById(R.id.ocr_take_photo_img_content);
        if (contentBgView != null) {
            // An ImageView gets the bitmap as its image; any other view type gets it wrapped as a
            // background drawable.
            if (photo != null) {
                if (contentBgView instanceof ImageView) {
                    ((ImageView)contentBgView).setImageBitmap(photo);
                } else {
                    contentBgView.setBackground(new BitmapDrawable(ToygerConfig.getInstance().getContext().getResources(), photo));
                }
            } else {
                // No photo: the custom placeholder for the side is tried first, with the built-in
                // front or back mipmap as the fallback.
                Drawable customDrawable = front ? frontPhotoDrawable : backPhotoDrawable;
                int defaultId = front ? R.mipmap.dtf_ocr_idcard_front_default : R.mipmap.dtf_ocr_idcad_back_default;
                OCRUIUtil.setImageOrDefault(contentBgView, customDrawable, defaultId);
            }
            // Posted so the width is read later on the UI thread instead of now, when the view may
            // not be laid out yet; a width of 0 still yields a height of 0.
            contentBgView.post(new Runnable() {
                @Override
                public void run() {
                    // Height follows the width to keep the card's aspect ratio
                    int viewWidth = contentBgView.getWidth();
                    ViewGroup.LayoutParams layoutParams = contentBgView.getLayoutParams();
                    // Example: a width of 1000 px gives (int)(606.557...) = 606 px, because the
                    // cast truncates.
                    layoutParams.height = (int) (viewWidth * 0.60655737F);
                    contentBgView.setLayoutParams(layoutParams);
                }
            });
        }
        // Tips are reset only in the placeholder case; showing a real photo leaves whatever tips
        // were set before.
        if (photo == null) {
            String defaultTopTips = MultiLangUtils.getString(ToygerConfig.getInstance().getContext(),
                    front ? R.string.dtf_ocr_top_tips_front : R.string.dtf_ocr_top_tips_back,
                    front ? "frontInfoTips" : "backInfoTips");
            String defaultBottomTips = MultiLangUtils.getString(ToygerConfig.getInstance().getContext(),
                    front ? R.string.dtf_ocr_bottom_tips_front : R.string.dtf_ocr_bottom_tips_back,
                    front ? "frontInfoBottomTips" : "backInfoBottomTips");
            setTipTexts(defaultTopTips, defaultBottomTips);
        }
    }

    /**
     * Each call also re-reads the requirements button label through MultiLangUtils; missing views
     * are skipped.
     */
    public void setTipTexts(String topTips, String bottomTips) {
        if (topTipsView != null) topTipsView.setText(topTips);
        if (bottomTipsView != null) bottomTipsView.setText(bottomTips);
        if (requireButton != null) requireButton.setText(
                MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_take_requirements, "takeRequireTxt"));
    }

    public final TextView requireButton;
    public final TextView topTipsView;
    public final TextView bottomTipsView;
    /**
     * Custom placeholders from the config, possibly null, read once in the constructor and chosen
     * per side in setCardPhoto.
     */
    public final Drawable frontPhotoDrawable;
    public final Drawable backPhotoDrawable;

    public OCRPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View contentView = findViewById(R.id.ocr_take_photo_img_content);
        if (contentView != null) {
            contentView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onConfirmClick();
                    }
                }
            });
        }
        // A tap on the requirements button reports onRetakeClick, not a separate requirements
        // event.
        this.requireButton = findViewById(R.id.ocr_take_photo_require_button);
        if (requireButton != null) {
            requireButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRetakeClick();
                    }
                }
            });

            requireButton.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getTakeRequestColor(ToygerConfig.getInstance().getContext(), ResourceUtil.getResId("dtf_ocr_theme")));
        }

        this.topTipsView = findViewById(R.id.ocr_take_photo_top_tips);
        if (topTipsView != null) {
            topTipsView.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getInfoTipsColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        this.bottomTipsView = findViewById(R.id.ocr_take_photo_bottom_tips);
        if (bottomTipsView != null) {
            bottomTipsView.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getBottomTipsColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text));
        }

        View takeButton = findViewById(R.id.ocr_take_photo_take_button);
        if (takeButton != null) {
            // The take button only gets the configured enter icon; it has no click handler here.
            OCRUIUtil.setDrawableToView(takeButton, OCRCustomConfigUtil.getChooseEnterIcon());
        }

        frontPhotoDrawable = OCRCustomConfigUtil.getFrontDefaultImg();
        backPhotoDrawable = OCRCustomConfigUtil.getBackDefaultImg();
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_photo;
    }


    public IDTOCRContentFragment.ICardPhotoView.IClickListener clickListener;
    /**
     * An overload of View's setter that takes the card photo listener type; it only stores the
     * listener.
     */
    @Override
    public void setOnClickListener(IDTOCRContentFragment.ICardPhotoView.IClickListener listener) {
        clickListener = listener;
    }
}
