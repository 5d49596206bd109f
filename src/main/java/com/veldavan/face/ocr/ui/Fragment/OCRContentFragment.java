/*
 * Runs the OCR content page that guides a user through photographing the front and back of an ID
 * card and reviewing the result. onCreateView looks up optional views in the layout, keeps typed
 * handles only for those that implement the matching interfaces, and wires their clicks. Decisions
 * are delegated to IOCRCallback: current stage, permission, photo picking, OCR, field validation
 * and stage advance. A confirm click opens the source chooser or the camera page. The camera page
 * hands its picture to onPhotoTakenCompleted, and the OCR outcome comes back through
 * onIdentityResult, which fills the info and preview views. The shared fields bitmapCrop and
 * ocrTakePhotoFragment carry state between these steps.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.overlay.OcrCommonOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrLoadingOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;
import com.veldavan.face.ocr.ui.widget.PhotoSourceChooseOverlay;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.utils.MultiLangUtils;

/**
 * Acts as the content view for the OCR flow; all card, dialog and overlay views are optional
 * layout parts, so most uses check for null or for the expected interface first.
 */
public class OCRContentFragment extends OCRBaseFragment implements IDTOCRContentFragment {

    /**
     * Overlay asking the user to photograph the card; it is reused to report OCR errors, and
     * nothing is shown when the layout lacks it.
     */
    public View takeRequiredDialog;
    public View commonDialog;
    /**
     * Guide shown only when the flow reaches the transition stage.
     */
    public View livenessGuide;

    /**
     * Used with a null check almost everywhere, but showTakePhotoFragment calls it directly, so it
     * must be set before the camera page can open.
     */
    public IOCRCallback iOCRCallback;
    /**
     * These four handles stay null unless onCreateView finds a view implementing the interface,
     * which is why every use checks them.
     */
    public IDTOCRContentFragment.IGuideStageView iGuideStageView;
    public IDTOCRContentFragment.ICardPhotoView iCardPhotoView;
    public IDTOCRContentFragment.IInfoView iOCRInfoView;
    public IDTOCRContentFragment.IBottomBtnView iBottomBtnView;

    /**
     * Debounce window in milliseconds, shared by the photo confirm click and the bottom button,
     * each with its own timestamp.
     */
    public final long minDoubleClickInterval = 1000;
    /**
     * Starting at -1 lets the first click pass: now minus -1 is always above 1000.
     */
    public long lastBottomClickTime = -1;
    public long imageClickTime = -1;

    /**
     * Non-null only while the camera page is shown; onBackPressed uses this to decide whether back
     * closes that page.
     */
    public Fragment ocrTakePhotoFragment;
    public FrameLayout takePhotoFragmentContainer;
    /**
     * Width in pixels that the camera page slides right when it closes.
     */
    public int screenWidth;
    public View ocrContainer;
    public View infoView;
    public View bottomView;
    public View photoSourceChooseOverlay;
    public View loadingView;

    /**
     * Last photo after any crop, set in onPhotoTakenCompleted and read in onIdentityResult to
     * scale card coordinates and fill the preview.
     */
    public Bitmap bitmapCrop = null;
    
    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_content;
    }
    
    /**
     * Looked up once and cached, so later calls reuse the same container.
     */
    private FrameLayout getTakePhotoFragmentContainer() {
        if (takePhotoFragmentContainer == null)
            takePhotoFragmentContainer = (FrameLayout) findViewById(R.id.fl_ocr_take_photo_container);
        
        return takePhotoFragmentContainer;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // The same window flags are applied again whenever the camera page closes.
        getOCRActivity().updateWindowFlags(true, true);
        // 初始化屏幕宽度
        screenWidth = DisplayUtil.getScreenSize(ToygerConfig.getInstance().getContext()).x;
        View titleView = getTitleView();
        // Tapping the title behaves like the back key.
        if (titleView instanceof ITitleView) {
            ITitleView iTitleView = (ITitleView) titleView;
            iTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        View stageView = getStageView();
        if (stageView instanceof IGuideStageView) {
            iGuideStageView = (IGuideStageView) stageView;
        }

        // Retake reopens the request overlay, while confirm starts the photo source flow.
        View cardPhotoView = getCardPhotoView();
        if (cardPhotoView != null && cardPhotoView instanceof ICardPhotoView) {
            iCardPhotoView = (ICardPhotoView) cardPhotoView;
            iCardPhotoView.setOnClickListener(new ICardPhotoView.IClickListener() {
                @Override
                public void onRetakeClick() {
                    showRequireDialog();
                }

                @Override
                public void onConfirmClick() {
                    //防止用户多次点击造成多次拍照
                    if (System.currentTimeMillis() - imageClickTime > minDoubleClickInterval) {
                        imageClickTime = System.currentTimeMillis();
                        // With source choosing on, the chooser is shown and the method returns; if
                        // the layout has no chooser, an event is recorded and the flow falls
                        // through to the camera.
                        if (ClientConfigUtil.isPhotoSourceChooseEnabled()) {
                            if (photoSourceChooseOverlay != null) {
                                if (photoSourceChooseOverlay instanceof PhotoSourceChooseOverlay) {
                                    ((PhotoSourceChooseOverlay)photoSourceChooseOverlay).show(mOCRActivity);
                                } else {
                                    photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                                }
                                return;
                            } else {
                                RecordService.getInstance().recordEvent(4,
                                        "ocrSourceEx", "errMsg","photoSourceChooseOverlayIsNull");
                            }
                        }

                        // The camera page opens only if the permission check returns true right
                        // away; otherwise onPermissionGranted opens it later.
                        if (iOCRCallback != null && iOCRCallback.checkPermission()) {
                            showTakePhotoFragment();
                        }
                    }
                }
            });
        }

        infoView = getInfoView();
        if (infoView != null) {
            if (infoView instanceof IInfoView) {
                iOCRInfoView = (IInfoView) infoView;
            }
            // Info stays hidden until a successful front result fills it.
            DisplayUtil.setVisibility(View.INVISIBLE, infoView);
        }

        bottomView = getBottomBtnView();
        if (bottomView != null && bottomView instanceof IBottomBtnView) {
            iBottomBtnView = (IBottomBtnView) bottomView;
            iBottomBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses its own timestamp, so a photo tap does not block a following next tap.
                    if (System.currentTimeMillis() - lastBottomClickTime > minDoubleClickInterval) {
                        lastBottomClickTime = System.currentTimeMillis();
                        onClickNext();
                    }
                }
            });
            // Reset calls pass false for the second argument, and only a successful result passes
            // true.
            iBottomBtnView.setButtonText(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"), false);
        }
        // Besides the lookup, this installs the overlay's OK handler.
        takeRequiredDialog = getTakeRequiredDialog();
        commonDialog = getCommonDialog();

        photoSourceChooseOverlay = getPhotoSourceChooseView();
        if (photoSourceChooseOverlay != null && photoSourceChooseOverlay instanceof IPhotoSourceChooseView) {
            IPhotoSourceChooseView iPhotoSourceChooseView = (IPhotoSourceChooseView) photoSourceChooseOverlay;
            // The camera choice goes through the same permission gate as confirm, while the
            // gallery choice is left to the callback.
            iPhotoSourceChooseView.setPhotoSourceChooseClickListener(new IPhotoSourceChooseView.PhotoSourceChooseClickListener() {
                @Override
                public void onCameraClick() {
                    if (iOCRCallback != null && iOCRCallback.checkPermission()) {
                        showTakePhotoFragment();
                    }
                }

                @Override
                public void onPhotoClick() {
                    if (iOCRCallback != null) {
                        iOCRCallback.choosePhoto();
                    }
                }
            });
        }

        // 获取不同阶段标记
        OCRConst.OCRStage stage = OCRConst.OCRStage.DTFOCRVerifyFront;
        if (iOCRCallback != null) {
            stage = iOCRCallback.getCurrentStage();
        }

        // Stage UI is set first, then colors, then the subclass hook, which therefore sees fully
        // wired views.
        updateStateUI(stage);
        applyUIConfig();
        onUILoadSuccess();
        return mRootView;
    }

    /**
     * 获取底部按钮区域
     */
    public View getBottomBtnView() {
        // Cached, so updateStateUI and onCreateView share one instance.
        if (bottomView == null)
            bottomView = findViewById(R.id.view_ocr_bottom);
        return bottomView;
    }

    /**
     * 获取图片预览区域
     */
    public View getCardPhotoView() {
        // Not cached: each call searches the view tree again.
        return findViewById(R.id.view_photo);
    }

    /**
     * 通用弹窗
     */

    public View getCommonDialog() {
        // Always searches again and overwrites the field, unlike the cached getters.
        commonDialog = findViewById(R.id.common_overlay);
        return commonDialog;
    }

    /**
     * 获取容器view
     */
    public View getContainer() {
        if (ocrContainer == null)
            ocrContainer = findViewById(R.id.ocr_container);

        return ocrContainer;
    }


    /**
     * 获取拍照Fragment实体
     * 如果已经存在，那么从当前的FragmentManager中获取
     * 如果不存在，那么实例化一个拍照Fragment
     */
    public Fragment getFragment() {
        // The tag joins this class's simple name, the container id and the Class string, for
        // example "OCRContentFragment:<id>:class ...OCRTakePhotoFragment", so a second call finds
        // the fragment added by the first.
        final int mFragmentContainerId = R.id.fl_ocr_take_photo_container;
        Class mFragmentClass = getFragmentClass();
        if (mFragmentClass == null) {
            RecordService.getInstance().recordEvent(4, "OCRActivityInit", "msg", "OCRTakePhotoFragmentClz Null");
            return null;
        }

        Fragment retFragment = null;
        try {

            String fragmentTag = this.getClass().getSimpleName() + ":" + mFragmentContainerId + ":" + mFragmentClass;

            FragmentManager mFragmentManager= getFragmentManager();
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            // An existing fragment is re-attached, while a new one is built with its no-argument
            // constructor and placed only if it implements IDTOCRTakePhotoFragment.
            retFragment = mFragmentManager.findFragmentByTag(fragmentTag);
            if (retFragment != null) {
                ft.attach(retFragment);
            } else {
                retFragment = (Fragment) mFragmentClass.newInstance();
                if (retFragment instanceof IDTOCRTakePhotoFragment) {
                    ft.replace(mFragmentContainerId, retFragment, fragmentTag);
                } else {
                    RecordService.getInstance().recordEvent(4, "invalidOCRTakePhotoFragment", "errMsg", retFragment.getClass().getName());
                    // The non-conforming instance is still returned, but it is never added, and
                    // showTakePhotoFragment rejects it by type.
                    getOCRActivity().onFatalError();
                }
            }
            // Commits even after the activity saved its state, at the cost of that transaction
            // possibly being lost on restore.
            ft.commitAllowingStateLoss();

        } catch (Exception e) {
            // Any failure, such as a constructor throwing, is only logged; the result is then null
            // or the fragment found by tag.
            RecordService.getInstance().recordEvent(2, "OCRActivityInit", "msg", RecordService.getStackTraceString(e));
        }
        return retFragment;
    }


    public Class getFragmentClass() {
        // A configured class is used only if it extends Fragment; anything else, or none, falls
        // back to the default camera fragment.
        Class mFragmentTakePhotoClz = OCRCustomConfigUtil.getInstance().getTakePhotoFragmentClass();
        if (mFragmentTakePhotoClz != null && !Fragment.class.isAssignableFrom(mFragmentTakePhotoClz))
            mFragmentTakePhotoClz = null;
        return mFragmentTakePhotoClz == null ? OCRTakePhotoFragment.class : mFragmentTakePhotoClz;
    }

    
    public View getInfoView() {
        if (infoView == null)
            infoView = findViewById(R.id.view_ocr_info);
        return infoView;
    }

    /**
     * 获取动作引导view
     */
    public View getLivenessGuide() {
        if (livenessGuide == null) {
            livenessGuide = findViewById(R.id.view_liveness_guide);
        }
        return livenessGuide;
    }

    /**
     * 获取加载中view
     */
    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = findViewById(R.id.view_loading);
        }
        return loadingView;
    }

    /**
     * Cached chooser lookup; onCreateView, onBackPressed and the OK handler all use the field it
     * fills.
     */
    public View getPhotoSourceChooseView() {
        if (photoSourceChooseOverlay == null)
            photoSourceChooseOverlay = findViewById(R.id.view_photo_source_choose);
        return photoSourceChooseOverlay;
    }

    /**
     * 获取步骤提示view
     */
    public View getStageView() {
        return findViewById(R.id.view_stage);
    }

    /**
     * 拍照提示弹窗
     */
    public View getTakeRequiredDialog() {
        if (takeRequiredDialog == null) {
            takeRequiredDialog = findViewById(R.id.view_require_overlay);
        }
        // The listener is set again on every call. With source choosing enabled, OK opens the
        // chooser instead of the camera, or the camera when the layout has no chooser.
        if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
            ((OcrPhotoRequiredOverlay) takeRequiredDialog).setOnClickListener(new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {
                    if (ClientConfigUtil.isPhotoSourceChooseEnabled() && photoSourceChooseOverlay != null) {
                        photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                    } else {
                        showTakePhotoFragment();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
        return takeRequiredDialog;
    }

    /**
     * 获取顶部标题
     */
    public View getTitleView() {
        return findViewById(R.id.view_title);
    }

    @Override
    public void setOCRCallback(IOCRCallback callback) {
        // Must be called before onCreateView for the initial stage to come from the callback
        // instead of the front default.
        iOCRCallback = callback;
    }


    @Override
    public void hideLoading() {
        // Both calls pass false, so the liveness loading text is never set here.
        setLoadingVisibility(View.INVISIBLE, false);
    }

    @Override
    public void showLoading() {
        setLoadingVisibility(View.VISIBLE, false);
    }

    public boolean isFront() {
        // With no callback the page always treats itself as on the front side.
        return iOCRCallback == null || OCRConst.OCRStage.DTFOCRVerifyFront == iOCRCallback.getCurrentStage();
    }

    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed in priority order: close the visible chooser, else slide out the camera
        // page, else ask to exit; it always returns true.
        if (photoSourceChooseOverlay != null && photoSourceChooseOverlay.getVisibility() == View.VISIBLE) {
            photoSourceChooseOverlay.setVisibility(View.GONE);
        } else if (ocrTakePhotoFragment != null) {
            finishTakePhotoPage();
        } else {
            // The exit prompt goes through onMessageBoxShow, and "Z1008" is the key used to fetch
            // that dialog's custom style.
            onMessageBoxShow(
                    MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_title, "dialogExitTitle"),
                    MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), -1, "dialogExitMsg"),
                    MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_sure, "dialogExitConfirm"),
                    MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_cancel, "dialogExitCancel"),
                    "Z1008",
                    new IDTUICallBack.MessageBoxCallBack() {
                        @Override
                        public void onOK() {
                            // Confirming hands the exit to the callback, while cancel only hides
                            // the common overlay.
                            if (iOCRCallback != null) {
                                iOCRCallback.onExit();
                            }
                        }

                        @Override
                        public void onCancel() {
                            DisplayUtil.setVisibility(View.INVISIBLE, commonDialog);
                        }
                    });
        }
        return true;
    }

    public void onClickNext() {
        boolean isFront = isFront();
        // Only the front side validates the edited name and number before advancing.
        if (isFront) {
            // 获取当前info
            OCRInfo ocrInfo;
            if (iOCRInfoView != null) {
                ocrInfo = iOCRInfoView.getInfo();
                if (ocrInfo != null && iOCRCallback != null) {
                    // Each listed invalid or empty code shows its toast and stops here; any other
                    // code continues to the stage change.
                    switch (iOCRCallback.updateOcrInfo(ocrInfo)) {
                        case OCRConst.OCR_CERT_NAME_INVALID:
                            Toast.makeText(ToygerConfig.getInstance().getContext(), MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_invalid_cert_name, "invalidCertName"), Toast.LENGTH_SHORT).show();
                            return;
                        case OCRConst.OCR_CERT_NO_INVALID:
                            Toast.makeText(ToygerConfig.getInstance().getContext(), MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_invalid_cert_no, "invalidCertNo"), Toast.LENGTH_SHORT).show();
                            return;
                        case OCRConst.OCR_CERT_NO_INVALID_EMPTY:
                            Toast.makeText(ToygerConfig.getInstance().getContext(), MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_empty_cert_no, "emptyCertNo"), Toast.LENGTH_SHORT).show();
                            return;
                        case OCRConst.OCR_CERT_NAME_EMPTY:
                            Toast.makeText(ToygerConfig.getInstance().getContext(), MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_empty_cert_name, "emptyCertName"), Toast.LENGTH_SHORT).show();
                            return;
                    }
                }
            }
        }
        // nextStage reports failure by filling errCode, and the UI moves to the returned stage
        // only when errCode stays empty or null.
        ErrorModel errorModel = new ErrorModel();
        if (iOCRCallback != null) {
            OCRConst.OCRStage ocrStage = iOCRCallback.nextStage(errorModel);
            if (TextUtils.isEmpty(errorModel.errCode)) {
                updateStateUI(ocrStage);
            }
        }
    }


    /**
     * Visibility and text are independent: passing true while hiding still sets the liveness text.
     */
    public void setLoadingVisibility(int visibility, boolean isLiveness) {
        DisplayUtil.setVisibility(visibility, getLoadingView());
        if (isLiveness) {
            if (loadingView instanceof OcrLoadingOverlay) {
                ((OcrLoadingOverlay) loadingView).setLoadingText(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_face_guid_loading, "livenessLoadingMsg"));
            }
        }
    }

    /**
     * The same overlay as the photo request, switched to error mode with the given message;
     * nothing happens if the layout lacks it.
     */
    public void showIdentifyErrDialog(String errorMsg) {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay) takeRequiredDialog).showPhotoError(true, errorMsg);
            }
            DisplayUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    /**
     * Puts the overlay in its plain request mode (false with "photo") before showing it.
     */
    public void showRequireDialog() {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay) takeRequiredDialog).showPhotoError(false, "photo");
            }
            DisplayUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    private void updateStateUI(OCRConst.OCRStage ocrStage) {
        // Every stage change updates the step indicator and clears the preview back to an empty
        // card.
        if (iGuideStageView != null) {
            iGuideStageView.setStage(ocrStage);
        }

        if (iCardPhotoView != null) {
            // The side comes from the callback's current stage, not from the ocrStage argument.
            iCardPhotoView.setCardPhoto(isFront(), null);
        }

        // Back stage hides the front's info and resets the button; transition stage shows the
        // liveness guide and the loading view with its text, and the front stage needs nothing
        // extra.
        if (OCRConst.OCRStage.DTFOCRVerifyBack == ocrStage) {
            DisplayUtil.setVisibility(View.INVISIBLE, infoView = getInfoView());
            if (iBottomBtnView != null)
                iBottomBtnView.setButtonText(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"), false);
        } else if (OCRConst.OCRStage.DTFOCRVerifyTransition == ocrStage) {
            DisplayUtil.setVisibility(View.VISIBLE, livenessGuide = getLivenessGuide());
            DisplayUtil.setVisibility(View.GONE, findViewById(R.id.ll_ocr_guide));
            setLoadingVisibility(View.VISIBLE, true);
        }
    }


    /**
     * 展示拍照Fragment
     */
    public void showTakePhotoFragment() {
        // The presenter is fetched before the fragment is created, so this line needs a non-null
        // callback.
        ITakePhotoPresenter mITakePhotoPresenter = iOCRCallback.getOCRTakePhotoPresenter();

        Fragment fragment = getFragment();
        // If getFragment failed or returned a fragment of the wrong type, the camera page is not
        // shown.
        if (fragment == null || !(fragment instanceof IDTOCRTakePhotoFragment))
            return;

        takePhotoFragmentContainer = getTakePhotoFragmentContainer();

        DisplayUtil.setVisibility(View.VISIBLE, takePhotoFragmentContainer);

        // Setting this marks the camera page as open for onBackPressed and finishTakePhotoPage.
        ocrTakePhotoFragment = fragment;

        IDTOCRTakePhotoFragment mIDTOCRTakePhotoFragment = (IDTOCRTakePhotoFragment) fragment;
        // The presenter is bound to the activity and fragment each time the page opens, then given
        // the callback for results.
        mITakePhotoPresenter.bindView(getOCRActivity(), mIDTOCRTakePhotoFragment);
        mITakePhotoPresenter.setOCRCallback(iOCRCallback);

    }


    @Override
    public void finishTakePhotoPage() {
        getOCRActivity().updateWindowFlags(true, true);
        if (ocrTakePhotoFragment != null) {
            takePhotoFragmentContainer = getTakePhotoFragmentContainer();
            // Slides the container right by the full screen width over 250 ms, for example from 0
            // to 1080 px.
            Animator valueAnimator = ObjectAnimator.ofFloat(takePhotoFragmentContainer, "translationX", 0f, screenWidth).setDuration(250);
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A second back press within the animation starts a second one, which finds
                    // the fragment already removed.
                    if (ocrTakePhotoFragment != null) {
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.remove(ocrTakePhotoFragment);
                        ft.commit();
                    }
                    // Cleared whether or not a removal ran, so the page counts as closed.
                    ocrTakePhotoFragment = null;
                    DisplayUtil.setVisibility(View.INVISIBLE, takePhotoFragmentContainer);
                    // Resetting the offset lets the next open start from the left edge instead of
                    // off screen.
                    takePhotoFragmentContainer.setTranslationX(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();

        }
    }


    /**
     * 拍照完成回调
     *
     * @param bitmap  拍照图片
     * @param bounds  裁剪区域
     * @param action  拍照行为
     */
    @Override
    public void onPhotoTakenCompleted(final Bitmap bitmap, RectF bounds, String action) {
        // The uncropped bitmap is kept when no bounds are given; either way the result is stored
        // for onIdentityResult.
        bitmapCrop = bitmap;
        if (bounds != null) {
            bitmapCrop = MiscUtil.cropBitmap(bitmap, bounds);
        }
        if (iOCRCallback != null)
            iOCRCallback.startOCRIdentify(bitmapCrop, action);
    }

    @Override
    public void onIdentityResult(OCRInfo ocrInfo, ErrorModel errorModel) {
        // Any stage other than back counts as front here, unlike isFront(), which matches only the
        // front stage.
        boolean isFront = iOCRCallback == null || !OCRConst.OCRStage.DTFOCRVerifyBack.equals(iOCRCallback.getCurrentStage());

        // A null error model is treated as success.
        if (errorModel != null && !OCRConst.SUCCESS_CODE.equals(errorModel.errCode)) {
            // "Z6001" is shown as a message box with the model's own texts and callback; every
            // other error code reopens the photo request in error mode and resets the preview,
            // info and button.
            if ("Z6001".equals(errorModel.errCode)) {
                onMessageBoxShow(errorModel.title,
                        errorModel.message,
                        errorModel.passTip,
                        errorModel.cancelTip,
                        errorModel.errCode,
                        errorModel.messageBoxCallBack);
            } else {
                showIdentifyErrDialog(errorModel.source);
                if (iCardPhotoView != null) {
                    iCardPhotoView.setCardPhoto(isFront, null);
                }
                if (isFront) {
                    DisplayUtil.setVisibility(View.INVISIBLE, infoView);
                }

                if (iBottomBtnView != null) {
                    iBottomBtnView.setButtonText(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"), false);
                }
            }

        } else {
            // On success the front side shows the recognised name and number; a missing info view
            // or missing info only records an event.
            if (isFront) {
                if (iOCRInfoView != null && ocrInfo != null) {
                    iOCRInfoView.setInfoText(ocrInfo.certName, ocrInfo.certNo);
                    DisplayUtil.setVisibility(View.VISIBLE, infoView);
                } else {
                    RecordService.getInstance().recordEvent(3, "ocrContentEx",
                            "errMsg", iBottomBtnView == null ? "iBottomBtnViewIsNull" : "OcrInfoIsNull",
                            "isFront", String.valueOf(isFront));
                }
            }

            // Front success offers a confirm label and back success offers next, and both enable
            // the button through the true argument.
            if (iBottomBtnView != null)
                iBottomBtnView.setButtonText(isFront ? MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_action_id_info_sure, "confirmTxt") : MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"), true);
            else
                RecordService.getInstance().recordEvent(3, "ocrContentEx",
                        "errMsg", "iBottomBtnViewIsNull",
                        "isFront", String.valueOf(false));

            // Card pixel coordinates become fractions of bitmapCrop's size: left 100, top 50,
            // width 800, height 500 on a 1000x600 bitmap give (0.1, 0.083, 0.9, 0.917).
            RectF bounds = null;
            try {
                if (ocrInfo != null) {
                    if (!TextUtils.isEmpty(ocrInfo.cardLeft) && !TextUtils.isEmpty(ocrInfo.cardTop) && !TextUtils.isEmpty(ocrInfo.cardWidth) && !TextUtils.isEmpty(ocrInfo.cardHeight)) {
                        int bitmapW = bitmapCrop.getWidth();
                        int bitmapH = bitmapCrop.getHeight();
                        bounds = new RectF(Float.parseFloat(ocrInfo.cardLeft) / bitmapW,
                                Float.parseFloat(ocrInfo.cardTop) / bitmapH,
                                (Float.parseFloat(ocrInfo.cardLeft) + Float.parseFloat(ocrInfo.cardWidth)) / bitmapW,
                                (Float.parseFloat(ocrInfo.cardTop) + Float.parseFloat(ocrInfo.cardHeight)) / bitmapH);
                    }
                }
            } catch (Throwable t) {
                RecordService.getInstance().recordException(t);
                bounds = null;
            }

            if (null != bounds) {
                bitmapCrop = MiscUtil.cropBitmap(bitmapCrop, bounds);
            }

            // The preview shows the photo after it is cut down to the detected card.
            if (iCardPhotoView != null && bitmapCrop != null) {
                iCardPhotoView.setCardPhoto(isFront, bitmapCrop);
            }

        }
    }

    /**
     * 对ContentFragment做统一样式定制、适配
     */
    private void applyUIConfig() {
        // Background and divider colors come from the document config, with the given resource
        // colors as defaults.
        ocrContainer = getContainer();
        if (ocrContainer != null) {
            ocrContainer.setBackgroundColor(OCRCustomConfigUtil.getDocConfig().getInfoPageBgColor(ToygerConfig.getInstance().getContext(),
                    R.color.dtf_ocr_white));
        }

        View dividerView = findViewById(R.id.view_divider);
        if (dividerView != null) {
            dividerView.setBackgroundColor(OCRCustomConfigUtil.getDocConfig().getInfoDividerColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_background_gray));
        }
    }

    @Override
    public boolean onMessageBoxShow(String title, String contentTitle, String actionSure, String actionCancel, String actionName, final IDTUICallBack.MessageBoxCallBack callBack) {
        OcrCommonOverlay dialogView = (OcrCommonOverlay) commonDialog;
        // The style is looked up by actionName and applied before the null check; the method
        // returns true only when a dialog was actually shown.
        CustomConfigUtil.applyConfig(dialogView, OCRCustomConfigUtil.getDialogConfig(ToygerConfig.getInstance().getContext(), actionName));
        if (dialogView != null) {
            dialogView.showAlert(title, contentTitle, actionSure, actionCancel, callBack);
            DisplayUtil.setVisibility(View.VISIBLE, dialogView);
            return true;
        }
        return false;
    }

    /**
     * UILayout加载成功后回调
     */
    public void onUILoadSuccess() {
    }

    @Override
    public void onPermissionGranted() {
        // Opens the camera page directly, skipping the chooser and the debounce used on the click
        // paths.
        showTakePhotoFragment();
    }
}
