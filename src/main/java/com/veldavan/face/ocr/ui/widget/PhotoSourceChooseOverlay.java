/*
 * An action sheet that asks whether the card photo comes from the album or the camera. Its texts
 * and colours come from MultiLangUtils and DocConfig through ToygerConfig's context. One shared
 * listener handles the mask and all three choices, so every tap hides the sheet before anything is
 * passed on. show puts the keyboard away and makes the sheet visible.
 */
package com.veldavan.face.ocr.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.MultiLangUtils;

/**
 * Action sheet that asks where the card photo comes from: the album or the camera. Tapping the
 * mask or "cancel" closes it.
 */
public class PhotoSourceChooseOverlay extends FrameLayout implements IDTOCRContentFragment.IPhotoSourceChooseView {
    /**
     * While this is null, a tap only closes the sheet.
     */
    public PhotoSourceChooseClickListener sourceChooseClickListener;

    public PhotoSourceChooseOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dtf_layout_photo_source_choose, this);
        Context configContext = ToygerConfig.getInstance().getContext();
        DocConfig docConfig = OCRCustomConfigUtil.getDocConfig();
        // The root view's background serves as the dimmed mask behind the choices.
        setBackgroundColor(docConfig.getOcrActionSheetMaskColor(configContext, R.color.dtf_ocr_mask));
        // A tap on the mask or on any choice closes the sheet; the album and camera choices are
        // then passed on.
        OnClickListener choose = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is hidden before the listener runs, so the listener can open the album
                // or camera, or show the sheet again, without this code overriding it.
                setVisibility(GONE);
                if (sourceChooseClickListener == null) {
                    return;
                }
                // The cancel button and the mask match neither id, so for them the sheet only
                // closes.
                if (v.getId() == R.id.tv_choose_album) {
                    sourceChooseClickListener.onPhotoClick();
                } else if (v.getId() == R.id.tv_choose_take_photo) {
                    sourceChooseClickListener.onCameraClick();
                }
            }
        };
        // A listener on the root is what makes a tap on the mask close the sheet.
        setOnClickListener(choose);
        setUpChoice(R.id.tv_choose_album, MultiLangUtils.getString(configContext, R.string.dtf_ocr_choose_album, "chooseFromAlbumTxt"),
                docConfig.getChooseFromAlbumColor(configContext, R.color.dtf_ocr_black_text), choose);
        setUpChoice(R.id.tv_choose_take_photo, MultiLangUtils.getString(configContext, R.string.dtf_ocr_choose_take_photo, "chooseTakePhotoTxt"),
                docConfig.getChooseTakePhotoColor(configContext, R.color.dtf_ocr_black_text), choose);
        setUpChoice(R.id.tv_choose_cancel, MultiLangUtils.getString(configContext, R.string.dtf_ocr_exit_cancel, "chooseCancelTxt"),
                docConfig.getChooseCancelColor(configContext, R.color.dtf_ocr_gray_text), choose);
    }

    private void setUpChoice(int id, String text, int color, OnClickListener listener) {
        // Each id has to exist in the inflated layout; findViewById returns null otherwise.
        TextView choice = findViewById(id);
        choice.setText(text);
        choice.setTextColor(color);
        choice.setOnClickListener(listener);
    }

    @Override
    public void setPhotoSourceChooseClickListener(PhotoSourceChooseClickListener sourceChooseClickListener) {
        this.sourceChooseClickListener = sourceChooseClickListener;
    }

    /**
     * Shows the sheet over activity, with its keyboard put away.
     */
    public void show(Activity activity) {
        // The keyboard is hidden through the focused view's window token; with no focused view
        // there is nothing to hide.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Showing the sheet does not reset the listener, so a listener that was set earlier stays
        // in place.
        setVisibility(VISIBLE);
    }
}
