package com.veldavan.face.ocr.ui.Fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldavan.face.ocr.ui.OCRActivity;

/**
 * Base of the OCR pages: inflates getLayoutID() and looks views up in it.
 */
public abstract class OCRBaseFragment extends Fragment {
    public View mRootView;
    public OCRActivity mOCRActivity;

    public abstract int getLayoutID();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OCRActivity) {
            mOCRActivity = (OCRActivity) context;
        }
    }

    public OCRActivity getOCRActivity() {
        return mOCRActivity != null ? mOCRActivity : (OCRActivity) getActivity();
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /**
     * Called once the layout is inflated; pages set their views up here.
     */
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutID(), container, false);
        initView();
        return mRootView;
    }
}
