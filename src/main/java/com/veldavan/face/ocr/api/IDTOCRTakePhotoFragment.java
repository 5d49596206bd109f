/*
 * Contract for the camera capture screen: it reports capture events, the frame rectangle and flash
 * changes to an ITakePhotoCallback, and it is told the preview size and the photo to show.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceView;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.ocr.OCRConst;

/**
 * 证件拍摄
 */
public interface IDTOCRTakePhotoFragment extends IDTBaseOCRUICallBack {

    /**
     * Takes an ITakePhotoCallback, not the IOCRCallback used by the content screen; this callback
     * also supplies the current stage and the preview SurfaceView.
     */
    void setOCRCallback(ITakePhotoCallback callback);

    /**
     * 显示拍摄/选取的照片
     */
    void setTakenPicture(Bitmap photoBitmap);

    /**
     * 预览Surface变化后回调
     * @param previewWidth 相机SurfaceView 宽度
     * @param previewHeight 相机SurfaceView 高度
     */
    void onSurfaceChanged(double previewWidth, double previewHeight);

    interface ITakePhotoCallback {
        /**
         * 返回当前证件拍摄阶段
         */
        OCRConst.OCRStage getStage();

        /**
         * 获取预览SurfaceView
         */
        SurfaceView getSurfaceView();

        /**
         * 点击拍摄按钮时回调
         */
        void onTakePhotoStart();

        /**
         * 结束拍摄前回调
         */
        void onTakePhotoStop();

        /**
         * 照片获取成功后回调
         *
         * @param photoBitmap 照片
         * @param ocrFrameRect 证件照框范围
         */
        void onPictureTaken(Bitmap photoBitmap, RectF ocrFrameRect);

        void onCameraReady();

        /**
         * 闪光灯开关状态切换时回调
         */
        boolean onFlashToggle(boolean isTorchOn);

    }
}
