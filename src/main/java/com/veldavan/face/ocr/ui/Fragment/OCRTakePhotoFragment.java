/*
 * Runs a document photo screen: it hosts a preview SurfaceView supplied by the callback, sizes
 * that preview, the captured-image view and a mask view to fit a frame view, and draws a guide
 * rectangle on the mask. The take-photo button asks the callback to capture, and the caller then
 * passes the bitmap to setTakenPicture, which switches to review mode and records the guide
 * rectangle as fractions of the mask size. Confirm hands the bitmap and those fractions back to
 * the callback, and retake tells it to stop and restores capture mode. Views are found lazily and
 * cached in public fields, which the getters and the other methods both read and overwrite.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.ocr.ui.widget.RectMaskView;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

/**
 * Acts as the take-photo fragment for the OCR flow, reporting user actions through the
 * ITakePhotoCallback set by setOCRCallback.
 */
public class OCRTakePhotoFragment extends OCRBaseFragment implements IDTOCRTakePhotoFragment {
    public IDTOCRTakePhotoFragment.ITakePhotoCallback iOCRTakePhotoCallback; // 拍照回调
    /**
     * 截框边
     * LEFT/TOP/RIGHT/BOTTOM 为相对于全图的 裁剪区域，[0~1]之间
     */
    public RectF rectCrop = null;
    public ImageView ivTakenPhoto; // 拍照后，覆盖到SurfaceView的图像载体
    public Bitmap takenPicture; //拍下的照片
    public View viewMask; // 遮罩
    public View viewPhotoRect; // 引导框

    public View btnFlash; // 闪光灯按钮
    public View btnClose; // 界面关闭按钮
    public View btnTakePhoto; // 拍照按钮
    public View btnRetake; // 重新拍照按钮
    public View btnConfirmPhoto; // 确认拍照按钮

    public SurfaceView surfaceView;

    public OCRConst.OCRStage stage;
    public boolean isFlashOpen = false; // 闪光灯是否打开
    /**
     * Starts at 0.8, but initView replaces it with the configured cover alpha. It is applied to
     * the mask only in capture mode; review mode uses full opacity.
     */
    public double takePhotoAlpha = 0.8f;

    /**
     * Holds the last screen size in dp, first set in onCreateView and refreshed on every
     * configuration change, so a later width change can be detected.
     */
    public Point screenSizeDp = new Point(0,0);

    /**
     * 拍照后隐藏需要隐藏的View，显示拍照后的View
     */
    private void showTakenPicture(boolean isCaptured, Bitmap bitmap) {
        // Switches between capture mode (take button and guide rect shown) and review mode
        // (captured bitmap and the confirm/retake group shown). Views missing from the layout are
        // passed as null to the visibility helper.
        btnTakePhoto = getBtnTakePhoto();
        View viewConfirmRetakeLayout = findViewById(R.id.ocr_take_photo_button_retry_confirm);
        viewPhotoRect = getPhotoRect();
        View v = getMask();
        RectMaskView maskView = null;
        if (v != null && (v instanceof RectMaskView)) {
            maskView = (RectMaskView)v;
        }

        ivTakenPhoto = getIvTakenPhoto();
        if (isCaptured) {
            if (ivTakenPhoto != null) {
                ivTakenPhoto.setImageBitmap(bitmap);
            }
            // 隐藏拍照操作按钮
            DisplayUtil.setViewsVisibility(View.INVISIBLE, btnTakePhoto, viewPhotoRect);
            // 显示 确认/重拍操作按钮
            DisplayUtil.setViewsVisibility(View.VISIBLE, viewConfirmRetakeLayout, ivTakenPhoto);

        }
        else {
            // 隐藏图片
            DisplayUtil.setViewsVisibility(View.INVISIBLE, ivTakenPhoto, viewConfirmRetakeLayout);
            // 显示拍照操作按钮
            DisplayUtil.setViewsVisibility(View.VISIBLE, btnTakePhoto, viewPhotoRect);
        }
        if (maskView!= null) {
            // Review mode draws the mask fully opaque, while capture mode uses the configured
            // alpha so the preview shows through.
            maskView.setAlpha(isCaptured?1f:(float)takePhotoAlpha);
        }
    }

    /**
     * 调整拍照后图片的显示
     */
    private void adjustPictureViews(int width, int height) {
        // Gives the captured-image view and the mask the same pixel size that initRectMaskUI gives
        // the surface view, so the picture sits exactly over the preview and the mask's rectangle
        // lines up with both.
        ivTakenPhoto = getIvTakenPhoto();
        //设置一下图片的尺寸，让照片显示在预览画面上
        if (ivTakenPhoto != null) {
            ViewGroup.LayoutParams lp = ivTakenPhoto.getLayoutParams();
            lp.width = width;
            lp.height = height;
            ivTakenPhoto.setLayoutParams(lp);
        }
        viewMask = getMask();
        if (viewMask != null) {
            ViewGroup.LayoutParams lp = viewMask.getLayoutParams();
            lp.width = width;
            lp.height = height;
            viewMask.setLayoutParams(lp);
        }
    }

    /**
     * 控制“拍照”的 “重拍” “确认” 按钮
     */
    private void enableTakePhotoButtons(boolean enable) {
        // Covers all three action buttons at once; the retake view is looked up by the same id
        // that getBtnRetake uses.
        btnTakePhoto = getBtnTakePhoto();
        if (btnTakePhoto != null) {
            btnTakePhoto.setEnabled(enable);
        }
        btnRetake = findViewById(R.id.ocr_take_photo_retry);
        if (btnRetake != null) {
            btnRetake.setEnabled(enable);
        }
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setEnabled(enable);
        }
    }

    /**
     * 是否人像面
     *
     * @return true：人像面
     */
    public boolean isFront() {
        // Resolves the stage once: from the callback if one is set, otherwise the front side.
        // After that the cached value is used, even if the callback's stage changes later.
        if (this.stage == null) {
            this.stage = iOCRTakePhotoCallback!=null?iOCRTakePhotoCallback.getStage(): OCRConst.OCRStage.DTFOCRVerifyFront;
        }
        return OCRConst.OCRStage.DTFOCRVerifyFront == this.stage;
    }


    @Override
    public void setOCRCallback(ITakePhotoCallback callback) {
        this.iOCRTakePhotoCallback = callback;
    }

    @Override
    public void onSurfaceChanged(double width, double height) {
        // Does nothing until the root view exists. The work is posted so it runs after the current
        // layout pass, when the frame and guide views have real sizes; width and height are the
        // preview dimensions.
        if (mRootView != null) {
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    Point screenSize = DisplayUtil.getScreenSize(ToygerConfig.getInstance().getContext());
                    float screenWidth = screenSize.x;
                    // On wide screens the guide view is first narrowed to half the screen width
                    // (e.g. 1600 px gives 800). A second post lets that new width be laid out
                    // before initRectMaskUI reads it.
                    if (ToygerConfig.getInstance().isWideScreen()) {
                        viewPhotoRect = getPhotoRect();
                        ViewGroup.LayoutParams lp = viewPhotoRect.getLayoutParams();
                        lp.width = (int) (screenWidth*0.5);
                        viewPhotoRect.setLayoutParams(lp);

                        viewPhotoRect.post(new Runnable() {
                            @Override
                            public void run() {
                                initRectMaskUI((int)width, (int)height, screenWidth);
                            }
                        });
                    }
                    else {
                        initRectMaskUI((int)width, (int)height, screenWidth);
                    }
                }
            });
        }
    }

    /**
     * Each getter caches the view it finds; if the id is not in the layout it returns null and
     * retries the lookup on the next call.
     */
    public View getBtnClose() {
        if (btnClose == null) {
            btnClose = findViewById(R.id.ocr_take_photo_close);
        }
        return btnClose;
    }

    public View getPhotoRect() {
        if (viewPhotoRect == null) {
            viewPhotoRect = findViewById(R.id.ocr_photo_rect);
        }
        return viewPhotoRect;
    }

    /*
        取截边框数据
        return [LEFT/TOP/RIGHT/BOTTOM] [0~1]之间
     */
    private RectF getCropRect() {
        // If the mask is not a RectMaskView, or has not been looked up yet, the previous rectCrop
        // is returned unchanged, which may be null.
        if (viewMask == null || !(viewMask instanceof  RectMaskView)) {
            return rectCrop;
        }
        RectMaskView maskView = (RectMaskView)viewMask;
        int imgW = maskView.getWidth();
        int imgH = maskView.getHeight();

        int l = maskView.getRectLeft();
        int t = maskView.getRectTop();
        int w = maskView.getRectWidth();
        int h = maskView.getRectHeight();

        // 截框数据，相当于原尺寸的百分比
        RectF cropRect = new RectF();
        // Converts mask pixels into fractions. Example: a 1000x2000 mask with a rect at left 30,
        // top 200, size 940x600 gives left 0.03, top 0.1, right 0.97, bottom 0.4. A mask with zero
        // width or height yields infinite or NaN values.
        cropRect.left = l / (float)imgW;
        cropRect.top = t / (float)imgH;
        cropRect.right = cropRect.left + w / (float)imgW;
        cropRect.bottom = cropRect.top + h / (float)imgH;

        return cropRect;
    }

    public View getMask() {
        if (viewMask == null) {
            viewMask = findViewById(R.id.ocr_take_photo_rect_mask);
        }
        return viewMask;
    }

    public View getBtnConfirm() {
        if (btnConfirmPhoto == null) {
            btnConfirmPhoto = findViewById(R.id.ocr_take_photo_confirm);
        }
        return btnConfirmPhoto;
    }

    public View getBtnRetake() {
        if (btnRetake == null) {
            btnRetake = findViewById(R.id.ocr_take_photo_retry);
        }
        return btnRetake;
    }

    public View getBtnFlash() {
        if (btnFlash == null) {
            btnFlash = findViewById(R.id.ocr_take_photo_shark);
        }
        return btnFlash;
    }

    public View getBtnTakePhoto() {
        if (btnTakePhoto == null) {
            btnTakePhoto = findViewById(R.id.ocr_do_take_picture);
        }
        return btnTakePhoto;
    }

    public ImageView getIvTakenPhoto() {
        if (ivTakenPhoto == null) {
            ivTakenPhoto = (ImageView)findViewById(R.id.ocr_taken_picture_img);
        }
        return ivTakenPhoto;
    }

    public void initRectMaskUI(double w, double h, float screenW) {
        int imageBoundW = 0;
        int imageBoundH = 0;
        // Without the frame view, both bounds stay 0, so the surface, the image and the mask are
        // all sized to 0.
        final View simScreenFrame = findViewById(R.id.take_photo_screen_frame);
        if (simScreenFrame != null) {
            imageBoundW = simScreenFrame.getWidth();
            imageBoundH = simScreenFrame.getHeight();
            // Scales the preview's aspect ratio (h/w) to cover the frame. Example: a 1080x1920
            // frame and a 1080x1440 preview give 1.333 < 1.778, so the height stays 1920 and the
            // width becomes 1920/1.333 = 1440. A 1080x2400 preview instead keeps the width 1080
            // and gets height 2400.
            if (h/w < imageBoundH / (double)imageBoundW) { // 高铺满 scaleFitHeight
                imageBoundW = (int) (imageBoundH/(h/w));
            } else { // 宽铺满 scaleFitWidth
                imageBoundH = (int) (imageBoundW*(h/w));
            }
        }
        // 预览画面与图片使用相同尺寸
        if (surfaceView != null) {
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.width = imageBoundW;
            lp.height = imageBoundH;
            surfaceView.setLayoutParams(lp);
        }
        adjustPictureViews(imageBoundW, imageBoundH);

        // The rect's left is always 0; only its top comes from the guide view, measured within the
        // guide view's parent.
        int left = 0;
        int top = 0;
        int rectW = 0;
        int rectH = 0;
        if (viewPhotoRect != null) {
            rectW = viewPhotoRect.getWidth();
            rectH = viewPhotoRect.getHeight();

            left = 0;

            top = viewPhotoRect.getTop();
        }

        // Both margins come from the same dimension resource: the horizontal one is truncated to
        // int, and the vertical one is added to the guide view's top.
        int offsetX = (int) ToygerConfig.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30); // 引导框左右边距
        float offsetY = ToygerConfig.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30); // 引导框上边距

        RectMaskView maskView = null;
        viewMask = getMask();
        if (viewMask != null && (viewMask instanceof RectMaskView)) {
            maskView = (RectMaskView)viewMask;

            maskView.setRectTop((int) (offsetY + top));
            // On wide screens the rect starts at a quarter of the screen width and is half the
            // screen width wide, which centres it on the screen. For example, a 1600 px screen
            // gives left 400 and width 800. Otherwise it starts at the side margin and uses the
            // guide view's width.
            int marginLeft = ToygerConfig.getInstance().isWideScreen() ? (int)((double)screenW*0.5*0.5) : left+offsetX;
            maskView.setRectLeft(marginLeft);
            if (ToygerConfig.getInstance().isWideScreen()) {
                maskView.setRectWidth((int)((double)screenW*0.5));
            }
            else {
                maskView.setRectWidth(rectW);
            }
            maskView.setRectHeight(rectH);
            maskView.setRectRoundCx(1);
            // Each layout pass resets the mask to the capture-mode alpha before it is redrawn.
            viewMask.setAlpha((float)takePhotoAlpha);
            maskView.invalidate();
        }
    }

    @Override
    public void setTakenPicture(Bitmap picture) {
        // The picture is stored and shown first, and then the crop fractions are taken from the
        // mask's current rect. That rect is the one set by the latest initRectMaskUI.
        this.takenPicture = picture;
        showTakenPicture(true, takenPicture);

        rectCrop = getCropRect();
    }

    @Override
    public void initView() {
        super.initView();
        // This configured value replaces the 0.8 default before any mask alpha is applied.
        takePhotoAlpha = OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha();

        viewPhotoRect = getPhotoRect();
        // 拍照按钮事件
        btnTakePhoto = getBtnTakePhoto();
        if (btnTakePhoto != null) {
            btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // The button is disabled only when a callback exists to handle the
                        // capture. In this class, it is re-enabled only through the retake path.
                        btnTakePhoto.setEnabled(false);// 防连续点击
                        iOCRTakePhotoCallback.onTakePhotoStart(); // 拍照
                    }
                }
            });
            Drawable drawableTake = OCRCustomConfigUtil.getTakePhotoIcon();
            if (drawableTake != null) {
                OCRUIUtil.setDrawableToView(btnTakePhoto, drawableTake);
            }
        }
        // 确认拍照事件
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // Disables take, retake and confirm together. It then returns the stored
                        // bitmap and the crop fractions from setTakenPicture, and calls
                        // onCameraReady after that.
                        enableTakePhotoButtons(false);// 防连续点击
                        // 携带截边后数据返回
                        iOCRTakePhotoCallback.onPictureTaken(takenPicture,rectCrop);
                        iOCRTakePhotoCallback.onCameraReady();
                    }
                }
            });

            Drawable drawableOK = OCRCustomConfigUtil.getPhotoConfirmIcon();
            if (drawableOK != null) {
                OCRUIUtil.setDrawableToView(btnConfirmPhoto, drawableOK);
            } else {
                // Used only when no custom confirm icon is configured. A result of -1 means the
                // named drawable was not found. An ImageView gets it as its image, and any other
                // view gets it as its background.
                int confirmResId = ResourceUtil.getDrawableId("ocr_take_photo_confirm");
                if (confirmResId != -1) {
                    if (btnConfirmPhoto instanceof ImageView) {
                        ((ImageView) btnConfirmPhoto).setImageResource(confirmResId);
                    } else {
                        Context context = ToygerConfig.getInstance().getContext();
                        Drawable drawable = context.getDrawable(confirmResId);
                        btnConfirmPhoto.setBackground(drawable);
                    }
                }
            }
        }

        // 重新拍照事件
        btnRetake = getBtnRetake();
        if (btnRetake != null) {
            btnRetake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // The callback is told to stop first. The UI then returns to capture mode,
                        // and all three buttons are enabled, including this retake button, which
                        // was just disabled.
                        iOCRTakePhotoCallback.onTakePhotoStop();
                    }
                    btnRetake.setEnabled(false);// 防连续点击
                    showTakenPicture(false, null);
                    enableTakePhotoButtons(true);
                }
            });
            Drawable drawableRetake = OCRCustomConfigUtil.getPhotoRetakeIcon();
            if (drawableRetake != null) {
                OCRUIUtil.setDrawableToView(btnRetake, drawableRetake);
            }
        }

        // 关闭按钮
        btnClose = getBtnClose();
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            Drawable drawableClose = OCRCustomConfigUtil.getTakePhotoExitIcon();
            // Unlike the other buttons, the close button gets its configured icon applied without
            // a null check.
            OCRUIUtil.setDrawableToView(btnClose, drawableClose);
        }

        // 闪光灯
        btnFlash = getBtnFlash();
        if (btnFlash != null) {
            Drawable drawableFlashOff = OCRCustomConfigUtil.getFlashOffIcon();
            final View flashImg = findViewById(R.id.ocr_close_shark_img);
            if (flashImg != null) {
                OCRUIUtil.setImageOrDefault(flashImg, drawableFlashOff, R.mipmap.dtf_ocr_close_shark);
            }
            btnFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // The stored flash state is whatever the callback returns, not the
                        // requested value, so a toggle the callback refuses leaves the state as it
                        // was. Without a callback the state never changes and the icon is simply
                        // redrawn to match it.
                        OCRTakePhotoFragment.this.isFlashOpen = iOCRTakePhotoCallback.onFlashToggle(!OCRTakePhotoFragment.this.isFlashOpen);
                    }

                    if(null != flashImg) {
                        Drawable drawableFlashOn = OCRCustomConfigUtil.getFlashOnIcon();
                        if (OCRTakePhotoFragment.this.isFlashOpen) {
                            OCRUIUtil.setImageOrDefault(flashImg, drawableFlashOn, R.mipmap.dtf_ocr_open_shark);
                        } else {
                            OCRUIUtil.setImageOrDefault(flashImg, drawableFlashOff, R.mipmap.dtf_ocr_close_shark);
                        }
                    }
                }
            });
        }

        // The UI listener decides whether the close button sits on the left, and the flash button
        // is placed on the opposite side.
        IDTUIListener iuiListener = ToygerConfig.getInstance().getUIListener();
        if (iuiListener != null) {
            boolean closeLeft = iuiListener.onIsPageScanCloseImageLeft();
            DisplayUtil.setViewsAlignLeft(closeLeft, btnClose, findViewById(R.id.ocr_close_icon));
            DisplayUtil.setViewsAlignLeft(!closeLeft, btnFlash, findViewById(R.id.ocr_close_shark_img));
        }
        // The tip text depends on isFront, so this call also settles the cached stage if it is not
        // set yet.
        setTakePhotoTips();
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_take_photo;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case, so back is always consumed here. It reports onCameraReady,
        // the same call that confirm and a screen-width change make.
        if (iOCRTakePhotoCallback != null) {
            iOCRTakePhotoCallback.onCameraReady();
        }
        return true;
    }

    @Override
    public boolean onMessageBoxShow(String messageTxt, String sureBtnTxt, String cancelBtnTxt, String strMessageBoxSureHint, String strMessageBoxCancelHint, IDTUICallBack.MessageBoxCallBack messageBoxCallback) {
        // Shows no message box and reports false.
        return false;
    }

    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Point screenSize = DisplayUtil.getScreenSizeDp(newConfig);
        // Only the width is compared, and a new width of 0 is ignored for the event. The stored
        // size is still updated below. Example: 360 dp to 640 dp logs both sizes and calls
        // onCameraReady.
        if (screenSize.x != 0 && screenSizeDp.x != screenSize.x) {
            RecordService.getInstance().recordEvent(2,
                    "ocrScreenSizeChanged", "screenSize", screenSizeDp.toString(),
                    "newScreenSize", screenSize.toString());
            if (iOCRTakePhotoCallback != null) {
                iOCRTakePhotoCallback.onCameraReady();
            }
        }
        screenSizeDp = screenSize;
    }

    public void fixImmersiveStyle() {
        //设置沉浸式
        getOCRActivity().updateWindowFlags(false, false);

        // Expects rl_title_bar to exist and sit in a LinearLayout, and rl_title_click to sit in a
        // FrameLayout. Both get a top margin equal to the status bar height so they clear the bar
        // in immersive mode.
        int statusBarHeight = DisplayUtil.getStatusBarHeight(ToygerConfig.getInstance().getContext());
        //标题栏下移状态栏高度
        View viewStatusBar = findViewById(R.id.rl_title_bar);
        LinearLayout.LayoutParams layoutParams4Bar = (LinearLayout.LayoutParams)viewStatusBar.getLayoutParams();
        layoutParams4Bar.topMargin = statusBarHeight;
        viewStatusBar.setLayoutParams(layoutParams4Bar);

        View rlTitleClick = findViewById(R.id.rl_title_click);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)rlTitleClick.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        rlTitleClick.setLayoutParams(layoutParams);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        AnimatorSet animSet = null;
        // Below API 26 this returns null. On 26 and above, entering slides the view in from the
        // right edge by the full screen width over 250 ms, and exiting returns an empty set.
        if (Build.VERSION.SDK_INT >= 26) {
            animSet = new AnimatorSet();
            //input
            if (enter) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                ObjectAnimator animation = ObjectAnimator.ofFloat(getView(), "translationX", new float[]{dm.widthPixels, 0});
                animSet.setInterpolator(new AccelerateInterpolator());
                animSet.setDuration(250);
                animSet.play(animation);
            }
        }
        return animSet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        fixImmersiveStyle();

        // Records the starting screen size that onConfigurationChanged compares against.
        screenSizeDp = DisplayUtil.getScreenSizeDp(null);

        // The preview surface comes from the callback and is added to the preview container.
        // Without a callback, or if either view is missing, no preview is attached and surfaceView
        // stays null.
        if (iOCRTakePhotoCallback != null) {
            FrameLayout rlSurfaceLayout = (FrameLayout) findViewById(R.id.preview_container);
            surfaceView = iOCRTakePhotoCallback.getSurfaceView();
            if (rlSurfaceLayout != null && surfaceView != null) {
                rlSurfaceLayout.addView(surfaceView);
            }
        }

        return mRootView;
    }

    /**
     * 填充拍照提示文案
     */
    public void setTakePhotoTips() {
        // The tip color comes from the document config with white as the default. The text is the
        // front or back tip, chosen by the resolved stage.
        TextView tipsView = (TextView)findViewById(R.id.ocr_take_photo_rect_frame_tips);
        if(null != tipsView) {
            tipsView.setTextColor(OCRCustomConfigUtil.getDocConfig().getTakePhotoTipColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white));
            String strTips = (isFront()? MultiLangUtils.getMultiLangText(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_take_photo_front_tips, "takeFrontTips") : MultiLangUtils.getMultiLangText(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_take_photo_back_tips, "takeBackTips"));
            tipsView.setText(strTips);
        }
    }
}
