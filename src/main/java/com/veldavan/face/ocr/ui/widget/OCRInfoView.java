/*
 * Shows the recognized certificate name and number in two editable fields and hands back whatever
 * the user leaves in them. The constructor sets localized titles, hints and colors for the titles,
 * the notice line and both fields. It also wires a shared clear listener to the two clean icons
 * and picks the notice icon. setInfoText writes the recognized values into the fields and getInfo
 * reads the fields back, so callers receive any edits made in between.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import ocrverify.OCRBaseView;

public class OCRInfoView extends OCRBaseView implements IDTOCRContentFragment.IInfoView{
    /**
     * Both lookups are null-checked, so a layout without either field just skips it; these ids are
     * the same editable fields styled in the constructor.
     */
    @Override
    public void setInfoText(String certName, String certNo) {
        TextView nameView = findViewById(R.id.ocr_identity_info_name);
        if (nameView != null) {
            nameView.setText(certName);
        }
        TextView numberView = findViewById(R.id.ocr_identity_info_idcard);
        if (numberView != null) {
            numberView.setText(certNo);
        }
    }

    public OCRInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextView nameTitleView = findViewById(R.id.dtf_ocr_idcard_name_title);
        if (nameTitleView != null) {
            // Both text and hint go on the title view; the hint only shows when the title text is
            // empty.
            nameTitleView.setText(MultiLangUtils.getString(context, R.string.dtf_ocr_idcard_info_certname, "certNameTitle"));
            nameTitleView.setHint(MultiLangUtils.getString(context, R.string.dtf_ocr_info_name_hint, "certNameHint"));
            nameTitleView.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getInfoCertNameColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        TextView numberTitleView = findViewById(R.id.dtf_ocr_idcard_number_title);
        if (numberTitleView != null) {
            numberTitleView.setText(MultiLangUtils.getString(context, R.string.dtf_ocr_idcard_info_certno, "certNoTitle"));
            numberTitleView.setHint(MultiLangUtils.getString(context, R.string.dtf_ocr_info_no_hint, "certNoHint"));
            numberTitleView.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getInfoCertNoColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        // The notice tip falls back to the theme color, resolved by name.
        TextView recheckTipView = findViewById(R.id.dtf_ocr_identity_recheck_tip);
        if (recheckTipView != null) {
            recheckTipView.setText(MultiLangUtils.getString(context, R.string.dtf_ocr_idcard_info_confirm, "resultCheckTips"));
            recheckTipView.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getInfoNoticeTxtColor(ToygerConfig.getInstance().getContext(), ResourceUtil.getResId("dtf_ocr_theme")));
        }

        // May be null; the name icon receives it only when it is non-null.
        Drawable cleanIcon = OCRCustomConfigUtil.getCleanIcon();

        View cleanNameView = findViewById(R.id.iv_clean_name);
        if (cleanNameView != null) {
            // Both clean icons share one listener, which tells them apart by view id.
            cleanNameView.setOnClickListener(cleanClickListener);
            if (cleanIcon != null) {
                OCRUIUtil.setDrawableToView(cleanNameView, cleanIcon);
            }
        }

        ImageView cleanNoView = findViewById(R.id.iv_clean_no);
        if (cleanNoView != null) {
            cleanNoView.setOnClickListener(cleanClickListener);
            OCRUIUtil.setDrawableToView(cleanNoView, cleanIcon);
        }

        LinearLayout noticeContainer = findViewById(R.id.ll_notice_container);
        if (noticeContainer != null) {
            // The background fallback here is a resource name string, unlike the integer ids
            // passed to the other getters.
            noticeContainer.setBackgroundColor(OCRCustomConfigUtil.getDocConfig().
                    getInfoNoticeBgColor(ToygerConfig.getInstance().getContext(), "dtf_ocr_notice_bg"));
        }

        View noticeIconView = findViewById(R.id.iv_notice_icon);
        if (noticeIconView != null) {
            Drawable iconDrawable = OCRCustomConfigUtil.getInfoNoticeIcon();
            // Without a custom notice icon, the built-in one is looked up by name and set as a
            // background.
            if (iconDrawable == null) {
                noticeIconView.setBackgroundResource(ResourceUtil.getResId("dtf_ocr_icon_notice"));
            } else {
                OCRUIUtil.setDrawableToView(noticeIconView, iconDrawable);
            }
        }

        EditText nameEdit = findViewById(R.id.ocr_identity_info_name);
        if (nameEdit != null) {
            // Both fields share getInfoHintColor for their hints, while their text colors use
            // separate name and number getters.
            nameEdit.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getResultCertNameColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
            nameEdit.setHintTextColor(OCRCustomConfigUtil.getDocConfig().
                    getInfoHintColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_result_hint));
        }

        EditText noEdit = findViewById(R.id.ocr_identity_info_idcard);
        if (noEdit != null) {
            noEdit.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getResultCertNoColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
            noEdit.setHintTextColor(OCRCustomConfigUtil.getDocConfig().
                    getInfoHintColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_result_hint));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_idcard_infos;
    }

    // Clears the input field belonging to the tapped clean icon
    public final OnClickListener cleanClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // -1 is the no-id value: for a view that is neither clean icon, findViewById(-1) finds
            // nothing and no field is cleared.
            int editId = -1;
            if (v.getId() == R.id.iv_clean_name) {
                editId = R.id.ocr_identity_info_name;
            } else if (v.getId() == R.id.iv_clean_no) {
                editId = R.id.ocr_identity_info_idcard;
            }
            TextView tv = (EditText) findViewById(editId);
            if (tv != null) {
                tv.setText("");
            }
        }
    };

    @Override
    public OCRInfo getInfo() {
        OCRInfo info = new OCRInfo();
        TextView nameView = findViewById(R.id.ocr_identity_info_name);
        if (nameView != null) {
            info.certName = nameView.getText().toString();
        }
        TextView noView = findViewById(R.id.ocr_identity_info_idcard);
        if (noView != null) {
            info.certNo = noView.getText().toString();
        }
        return info;
    }
}
