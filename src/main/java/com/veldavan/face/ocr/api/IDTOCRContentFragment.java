/*
 * Contract for the main OCR content screen: OCRActivity binds it as the controller's UI callback,
 * feeds it photos and identification results, and drives its loading state and permission flow.
 * The nested view interfaces describe the parts such a screen is built from, and each part takes
 * its own click listener.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.entify.ErrorModel;

public interface IDTOCRContentFragment extends IDTBaseOCRUICallBack {

    /**
     * 点击拍照
     */
    interface IBottomBtnView{

        /**
         * Sets the button label and its visibility in one call.
         */
        void setButtonText(String text, boolean visible);
        /**
         * bind click listener
         */
        void setOnClickListener(final View.OnClickListener clickListener);
    }

    /**
     * 展示证件照片
     */
    interface ICardPhotoView{

        /**
         * 设置照片 ， 如果没有则展示默认值
         */
        void setCardPhoto(boolean visible, Bitmap photoBitmap);

        /**
         * bind click listener
         */
        void setOnClickListener(IClickListener clickListener);

        interface IClickListener{
            /**
             * 重新拍摄证件照片
             */
            void onRetakeClick();

            /**
             * 确认证件照片
             */
            void onConfirmClick();
        }
    }

    /**
     * 展示证件认证引导信息
     */
    interface IGuideStageView {
        /**
         * 设置当前证件认证阶段
         */
        void setStage(OCRConst.OCRStage stage);
    }

    /**
     * 证件信息
     */
    interface IInfoView{

        /**
         * get {@link OCRInfo}
         */
        OCRInfo getInfo();

        /**
         * 修改或确认视图的内容
         */
        void setInfoText(String key, String info);

    }

    /**
     * 标题栏
     */
    interface ITitleView {
        /**
         * bind click listener
         */
        void setOnClickListener(View.OnClickListener clickListener);
    }

    /**
     * 获取结果时回调
     */
    void onIdentityResult(OCRInfo ocrInfo, ErrorModel error);

    /**
     * set callback for {@link IDTOCRContentFragment}
     */
    void setOCRCallback(IOCRCallback callback);

    /**
     * 当拍照页关闭时回调该函数
     */
    void finishTakePhotoPage();

    /**
     * 获取照片成功/选择完成之后回调
     * @param photoBitmap
     * @param ocrFrameRect  证件照框坐标
     * @param source 照片获取方式  {@link OCRConst#SOURCE_CAMERA}表示拍照获取，{@link OCRConst#SOURCE_PHOTO}表示相册选择
     */
    void onPhotoTakenCompleted(Bitmap photoBitmap, RectF ocrFrameRect, String source);

    /**
     * 展示loading
     */
    void showLoading();

    /**
     * 关闭loading页面
     */
    void hideLoading();

    /**
     * 获取到相机权限时，需要调用该函数
     */
    void onPermissionGranted();

    /**
     * 选择上传方式
     */
    interface IPhotoSourceChooseView {
        /**
         * The camera path ends in onPhotoTakenCompleted with SOURCE_CAMERA and a frame rectangle.
         * A gallery image loaded by OCRActivity arrives with SOURCE_PHOTO and a null rectangle, so
         * implementations must accept a null ocrFrameRect.
         */
        interface PhotoSourceChooseClickListener {
            void onCameraClick();

            void onPhotoClick();
        }

        /**
         * A single listener receives both choices.
         */
        void setPhotoSourceChooseClickListener(PhotoSourceChooseClickListener sourceChooseClickListener);
    }
}
