/*
 * Holds the look of a document-capture flow and its liveness steps as raw strings: colours, one
 * opacity value, and images given as a path or as Base64 text. Values arrive through public fields
 * or setters and are only interpreted when read. Colour getters hand the stored string and a
 * fallback to ResourceUtil.parseColor, the opacity getter parses and range-checks a number, and
 * image getters return the stored string unchanged. Four builders bundle dialog colours into
 * CustomConfigUtil.DialogConfig, using shared dtf_dialog colour resources as fallbacks. Outside
 * the instance, getNextBgColor reads the static UICustomParams.nextBgColor, which takes precedence
 * over the instance value.
 */
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ui.UICustomParams;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.ResourceUtil;

/**
 * Plain mutable holder with no constructor and no locking, so every field starts as null until a
 * setter or direct assignment fills it. Because the fields are public, the setters and direct
 * writes reach the same storage, and no check runs at write time. A malformed colour or number is
 * only noticed when its getter runs.
 */
public class DocConfig {
    //infoPage
    public String infoPageBgColor;
    /**
     * Path and Base64 fields come in pairs that are stored independently. Nothing here keeps both
     * from being set or requires either one, and the getters do not choose between them, so that
     * choice belongs to whoever loads the image.
     */
    public String exitIconPath;
    public String exitIconBase64;
    /**
     * Colour fields hold text that is only turned into a colour int by the matching getter through
     * ResourceUtil.parseColor. A null or empty value here is legal at this level, and what it
     * resolves to is left to parseColor and the caller's fallback.
     */
    public String infoTipsColor;
    public String infoNoticeBgColor;
    public String infoNoticeTxtColor;
    public String infoNoticeIconPath;
    public String infoNoticeIconBase64;
    /**
     * Front and back default images are kept as separate path and Base64 pairs, so the two sides
     * can be customised independently.
     */
    public String frontDefaultImgPath;
    public String frontDefaultImgBase64;
    public String backDefaultImgPath;
    public String backDefaultImgBase64;
    /**
     * The stage fields describe three backgrounds (default, done, selected) but only two line
     * colours and two text colours. There is no separate line or text colour for the done state
     * among these fields.
     */
    public String stageDefaultBgPath;
    public String stageDefaultBgBase64;
    public String stageLineDefaultColor;
    public String stageDoneBgPath;
    public String stageDoneBgBase64;
    public String stageSelectedBgPath;
    public String stageSelectedBgBase64;
    public String stageLineSelectedColor;
    public String stageDefaultTxtColor;
    public String stageSelectedTxtColor;
    /**
     * This value can be replaced from outside the instance. getNextBgColor copies
     * UICustomParams.nextBgColor into it whenever that static is non-empty, so what is stored here
     * may differ from what setNextBgColor last wrote.
     */
    public String nextBgColor;
    public String nextDisableBgColor;
    public String nextTxtColor;
    public String nextDisableTxtColor;
    public String infoCertNoColor;
    public String infoCertNameColor;
    public String infoHintColor;
    public String infoDividerColor;
    //actionSheet
    public String ocrActionSheetMaskColor;
    /**
     * Action-sheet icons follow the same path and Base64 pairing, and the three choose* colours
     * are read one by one through their getters with caller-supplied fallbacks.
     */
    public String cleanIconPath;
    public String cleanIconBase64;
    public String chooseEnterIconPath;
    public String chooseEnterIconBase64;
    public String chooseFromAlbumColor;
    public String chooseTakePhotoColor;
    public String chooseCancelColor;
    //takePhoto
    public String takePhotoCoverAlpha;
    /**
     * The exit icon of the photo screen has its own pair, separate from
     * exitIconPath/exitIconBase64 of the info page, so setting one does not affect the other.
     */
    public String takePhotoExitIconPath;
    public String takePhotoExitIconBase64;
    /**
     * Flash on and flash off icons are separate pairs. Whatever shows the flash toggle picks the
     * pair that matches the current state, since this class holds no flash state.
     */
    public String flashOnIconPath;
    public String flashOnIconBase64;
    public String flashOffIconPath;
    public String flashOffIconBase64;
    public String takePhotoTipColor;
    public String takePhotoRectPath;
    public String takePhotoRectBase64;
    public String takePhotoIconPath;
    public String takePhotoIconBase64;
    public String bottomTipsColor;
    //photoConfirm
    public String photoRetakeIconPath;
    /**
     * Retake and confirm icons shown after a photo is taken; like the other image fields they are
     * returned exactly as stored.
     */
    public String photoRetakeIconBase64;
    public String photoConfirmIconPath;
    public String photoConfirmIconBase64;
    //takeRequest
    public String takeRequestImgPath;
    public String takeRequestImgBase64;
    /**
     * takeRequestColor has no part name after the prefix, unlike takeRequestTitleColor. Its getter
     * and setter use the same bare name.
     */
    public String takeRequestTitleColor;
    public String takeRequestColor;
    public String takeRequestExitIconPath;
    public String takeRequestExitIconBase64;
    //result
    public String resultCertNoColor;
    public String resultCertNameColor;
    //dialog
    //授权拒绝
    public String dialogNoPermissionTitleColor;
    /**
     * The four no-permission colours feed getDialogNoPermissionConfig. In that builder the ToSet
     * colour lands in the confirmColor slot, because the dialog's positive button is the one that
     * leads to settings.
     */
    public String dialogNoPermissionMsgColor;
    public String dialogNoPermissionCancelColor;
    /**
     * Read both by getDialogNoPermissionToSetColor and, as the confirm colour, by
     * getDialogNoPermissionConfig.
     */
    public String dialogNoPermissionToSetColor;
    //退出确认
    public String dialogExitTitleColor;
    public String dialogExitMsgColor;
    public String dialogExitCancelColor;
    public String dialogExitConfirmColor;
    //网络错误
    public String dialogNetworkErrTitleColor;
    /**
     * Network error colours are read both by their own getters and by getDialogNetworkErrConfig.
     * The builder reads these fields directly, not through the getters.
     */
    public String dialogNetworkErrMsgColor;
    public String dialogNetworkErrConfirmColor;
    public String dialogNetworkErrCancelColor;
    //识别失败
    public String dialogIdentifyFailTxtColor;
    /**
     * No DialogConfig builder in this class covers the identify-fail fields. They are read only
     * through their individual getters, which include icon and image pairs besides colours.
     */
    public String dialogIdentifyFailExitIconPath;
    public String dialogIdentifyFailExitIconBase64;
    public String dialogIdentifyFailImgPath;
    public String dialogIdentifyFailImgBase64;
    public String dialogIdentifyFailHintColor;
    public String dialogIdentifyFailTitleColor;
    public String dialogIdentifyFailConfirmColor;
    //活体采集失败达到最大次数
    public String dialogFailTooManyTitleColor;
    /**
     * Only three colours exist for this dialog, which matches getDialogFailTooManyConfig leaving
     * the cancel slot unassigned.
     */
    public String dialogFailTooManyMsgColor;
    public String dialogFailTooManyConfirmColor;
    //活体采集loading
    public String livenessLoadingBgColor;
    /**
     * The loading view has its own image pair and colours, separate from the liveness image and
     * colours declared below.
     */
    public String livenessLoadingImgPath;
    public String livenessLoadingImgBase64;
    public String livenessLoadingMsgColor;
    //活体采集
    public String livenessImgPath;
    public String livenessImgBase64;
    public String livenessMsgColor;
    public String livenessTipsColor;
    
    /**
     * Colour getters share one shape: the stored string and the caller's fallback are passed to
     * ResourceUtil.parseColor, which picks the result. Where this class supplies its own fallback,
     * it is a colour resource id (R.color in the dialog builders, getResId in
     * getInfoNoticeBgColor), so callers should pass the same kind of value here.
     */
    public int getInfoPageBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, infoPageBgColor, defaultColor);
    }

    /**
     * Returns the raw path, or null if nothing was set. No existence check or loading happens
     * here.
     */
    public String getExitIconPath() {
        return exitIconPath;
    }

    public String getExitIconBase64() {
        return exitIconBase64;
    }

    public int getInfoTipsColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, infoTipsColor, defaultColor);
    }

    /**
     * Unlike the sibling colour getters, the fallback arrives as a colour name. It is passed
     * through ResourceUtil.getResId before use, so callers supply a name here, not an int.
     */
    public int getInfoNoticeBgColor(Context context, String defaultColorName) {
        // getResId runs on every call, even when infoNoticeBgColor is set and its fallback ends up
        // unused, because Java evaluates the argument before parseColor is entered.
        return ResourceUtil.parseColor(context, infoNoticeBgColor, ResourceUtil.getResId(defaultColorName));
    }

    public int getInfoNoticeTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, infoNoticeTxtColor, defaultColor);
    }

    public String getInfoNoticeIconPath() {
        return infoNoticeIconPath;
    }

    public String getInfoNoticeIconBase64() {
        return infoNoticeIconBase64;
    }

    /**
     * Image getters from here on return their field verbatim; an empty string is returned as
     * empty, not turned into null.
     */
    public String getFrontDefaultImgPath() {
        return frontDefaultImgPath;
    }

    public String getFrontDefaultImgBase64() {
        return frontDefaultImgBase64;
    }

    public String getBackDefaultImgPath() {
        return backDefaultImgPath;
    }

    public String getBackDefaultImgBase64() {
        return backDefaultImgBase64;
    }

    public String getStageDefaultBgPath() {
        return stageDefaultBgPath;
    }

    public String getStageDefaultBgBase64() {
        return stageDefaultBgBase64;
    }

    /**
     * The default and selected line colours are separate getters, so the caller decides which one
     * applies to each stage connector.
     */
    public int getStageLineDefaultColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, stageLineDefaultColor, defaultColor);
    }

    public String getStageDoneBgPath() {
        return stageDoneBgPath;
    }

    public String getStageDoneBgBase64() {
        return stageDoneBgBase64;
    }

    public String getStageSelectedBgPath() {
        return stageSelectedBgPath;
    }

    public String getStageSelectedBgBase64() {
        return stageSelectedBgBase64;
    }

    public int getStageLineSelectedColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, stageLineSelectedColor, defaultColor);
    }

    public int getStageDefaultTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, stageDefaultTxtColor, defaultColor);
    }

    public int getStageSelectedTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, stageSelectedTxtColor, defaultColor);
    }

    /**
     * The one getter whose result depends on state outside the instance.
     */
    public int getNextBgColor(Context context, int defaultColor) {
        // A non-empty static value beats the instance value. For example, with
        // UICustomParams.nextBgColor "#FF0000" and nextBgColor "#00FF00", the field becomes
        // "#FF0000" and that is what gets parsed.
        if (!TextUtils.isEmpty(UICustomParams.nextBgColor)) {
            // The overwrite is written into the field and stays after the call. If the static is
            // later cleared, later calls still parse the copied value, not the one setNextBgColor
            // last wrote.
            nextBgColor = UICustomParams.nextBgColor;
        }
        // An empty or null static leaves the field untouched, so the instance value or, failing
        // that, the fallback decides the colour.
        return ResourceUtil.parseColor(context, nextBgColor, defaultColor);
    }

    /**
     * Disabled-state colours are not affected by UICustomParams; only the enabled background is.
     */
    public int getNextDisableBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, nextDisableBgColor, defaultColor);
    }

    public int getNextTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, nextTxtColor, defaultColor);
    }

    public int getNextDisableTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, nextDisableTxtColor, defaultColor);
    }

    public int getInfoCertNoColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, infoCertNoColor, defaultColor);
    }

    public int getInfoCertNameColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, infoCertNameColor, defaultColor);
    }

    public int getInfoHintColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, infoHintColor, defaultColor);
    }

    public int getInfoDividerColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, infoDividerColor, defaultColor);
    }

    /**
     * Mask colour for the dimmed layer behind the action sheet. It is parsed like the other
     * colours, so any alpha has to be part of the colour string.
     */
    public int getOcrActionSheetMaskColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, ocrActionSheetMaskColor, defaultColor);
    }

    public String getCleanIconPath() {
        return cleanIconPath;
    }

    public String getCleanIconBase64() {
        return cleanIconBase64;
    }

    public String getChooseEnterIconPath() {
        return chooseEnterIconPath;
    }

    public String getChooseEnterIconBase64() {
        return chooseEnterIconBase64;
    }

    public int getChooseFromAlbumColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, chooseFromAlbumColor, defaultColor);
    }

    public int getChooseTakePhotoColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, chooseTakePhotoColor, defaultColor);
    }

    public int getChooseCancelColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, chooseCancelColor, defaultColor);
    }

    /**
     * Turns the stored text into an opacity strictly between 0 and 1, or returns 0.8. Traces:
     * "0.5" gives 0.5; "1" and "0" give 0.8 because both bounds are excluded; "abc" throws, is
     * recorded, and gives 0.8.
     */
    public double getTakePhotoCoverAlpha() {
        // A null or empty value skips parsing and logging and goes straight to the 0.8 default.
        if (!TextUtils.isEmpty(takePhotoCoverAlpha)) {
            try {
                // Double.parseDouble trims surrounding whitespace, so " 0.3 " is accepted as 0.3.
                double alpha = Double.parseDouble(takePhotoCoverAlpha);
                // Both comparisons are false for NaN, so "NaN" parses without error and still
                // falls through to 0.8. "Infinity" and negative values fail the range test the
                // same way.
                if (alpha > 0 && alpha < 1) {
                    return alpha;
                }
            } catch (Throwable e) {
                // Only parse failures are recorded; the offending string is passed as the last
                // argument. Values that parse but fall outside the range return 0.8 without any
                // record.
                RecordService.getInstance().recordEvent(3, "docConfigEx", "takePhotoCoverAlpha", takePhotoCoverAlpha);
            }
        }
        // The default is returned whenever the value is missing, unparseable or out of range.
        return 0.8;
    }

    public String getTakePhotoExitIconPath() {
        return takePhotoExitIconPath;
    }

    public String getTakePhotoExitIconBase64() {
        return takePhotoExitIconBase64;
    }

    public String getFlashOnIconPath() {
        return flashOnIconPath;
    }

    public String getFlashOnIconBase64() {
        return flashOnIconBase64;
    }

    public String getFlashOffIconPath() {
        return flashOffIconPath;
    }

    public String getFlashOffIconBase64() {
        return flashOffIconBase64;
    }

    public String getTakePhotoRectPath() {
        return takePhotoRectPath;
    }

    public String getTakePhotoRectBase64() {
        return takePhotoRectBase64;
    }

    public String getTakePhotoIconPath() {
        return takePhotoIconPath;
    }

    public String getTakePhotoIconBase64() {
        return takePhotoIconBase64;
    }

    /**
     * Bottom tips and the take-photo tip have separate colour fields and getters.
     */
    public int getBottomTipsColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, bottomTipsColor, defaultColor);
    }

    public int getTakePhotoTipColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, takePhotoTipColor, defaultColor);
    }

    public String getPhotoRetakeIconPath() {
        return photoRetakeIconPath;
    }

    public String getPhotoRetakeIconBase64() {
        return photoRetakeIconBase64;
    }

    public String getPhotoConfirmIconPath() {
        return photoConfirmIconPath;
    }

    public String getPhotoConfirmIconBase64() {
        return photoConfirmIconBase64;
    }

    public String getTakeRequestExitIconPath() {
        return takeRequestExitIconPath;
    }

    public String getTakeRequestExitIconBase64() {
        return takeRequestExitIconBase64;
    }

    public String getTakeRequestImgPath() {
        return takeRequestImgPath;
    }

    public String getTakeRequestImgBase64() {
        return takeRequestImgBase64;
    }

    /**
     * Title and body of the take-request view use separate colours, read through parseColor like
     * the rest.
     */
    public int getTakeRequestTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, takeRequestTitleColor, defaultColor);
    }

    public int getTakeRequestColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, takeRequestColor, defaultColor);
    }

    public int getResultCertNoColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, resultCertNoColor, defaultColor);
    }

    public int getResultCertNameColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, resultCertNameColor, defaultColor);
    }

    /**
     * The individual dialog colour getters read the same fields as the DialogConfig builders below
     * but take the caller's fallback, while the builders use fixed dtf_dialog resources.
     */
    public int getDialogNoPermissionTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNoPermissionTitleColor, defaultColor);
    }

    public int getDialogNoPermissionMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNoPermissionMsgColor, defaultColor);
    }

    public int getDialogNoPermissionCancelColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNoPermissionCancelColor, defaultColor);
    }

    public int getDialogNoPermissionToSetColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNoPermissionToSetColor, defaultColor);
    }

    public int getDialogExitTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogExitTitleColor, defaultColor);
    }

    public int getDialogExitMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogExitMsgColor, defaultColor);
    }

    public int getDialogExitCancelColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogExitCancelColor, defaultColor);
    }

    public int getDialogExitConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogExitConfirmColor, defaultColor);
    }

    public int getDialogNetworkErrTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNetworkErrTitleColor, defaultColor);
    }

    public int getDialogNetworkErrMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNetworkErrMsgColor, defaultColor);
    }

    public int getDialogNetworkErrCancelColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNetworkErrCancelColor, defaultColor);
    }

    public int getDialogNetworkErrConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNetworkErrConfirmColor, defaultColor);
    }

    /**
     * Identify-fail colours are only reachable through these single getters, because no builder
     * collects them.
     */
    public int getDialogIdentifyFailTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogIdentifyFailTxtColor, defaultColor);
    }

    public String getDialogIdentifyFailExitIconPath() {
        return dialogIdentifyFailExitIconPath;
    }

    public String getDialogIdentifyFailExitIconBase64() {
        return dialogIdentifyFailExitIconBase64;
    }

    public String getDialogIdentifyFailImgPath() {
        return dialogIdentifyFailImgPath;
    }

    public String getDialogIdentifyFailImgBase64() {
        return dialogIdentifyFailImgBase64;
    }

    public int getDialogIdentifyFailHintColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogIdentifyFailHintColor, defaultColor);
    }

    public int getDialogIdentifyFailTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogIdentifyFailTitleColor, defaultColor);
    }

    public int getDialogIdentifyFailConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogIdentifyFailConfirmColor, defaultColor);
    }

    public int getDialogFailTooManyTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogFailTooManyTitleColor, defaultColor);
    }

    public int getDialogFailTooManyMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogFailTooManyMsgColor, defaultColor);
    }

    public int getDialogFailTooManyConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogFailTooManyConfirmColor, defaultColor);
    }

    /**
     * Loading-screen colours, parsed the same way as the other colours.
     */
    public int getLivenessLoadingBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, livenessLoadingBgColor, defaultColor);
    }

    public String getLivenessLoadingImgPath() {
        return livenessLoadingImgPath;
    }

    public String getLivenessLoadingImgBase64() {
        return livenessLoadingImgBase64;
    }

    public int getLivenessLoadingMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, livenessLoadingMsgColor, defaultColor);
    }

    public int getLivenessMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, livenessMsgColor, defaultColor);
    }

    public int getLivenessTipsColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, livenessTipsColor, defaultColor);
    }

    public String getLivenessImgPath() {
        return livenessImgPath;
    }

    public String getLivenessImgBase64() {
        return livenessImgBase64;
    }

    /**
     * Builds a fresh DialogConfig on each call, so changing the returned object does not affect
     * this instance or later results.
     */
    public CustomConfigUtil.DialogConfig getDialogExitConfig(Context context) {
        CustomConfigUtil.DialogConfig result = new CustomConfigUtil.DialogConfig();
        // All four builders share the same four fallback resources, so an unset colour looks the
        // same in every dialog.
        result.titleColor = ResourceUtil.parseColor(context, dialogExitTitleColor, R.color.dtf_dialog_title_color);
        result.msgColor = ResourceUtil.parseColor(context, dialogExitMsgColor, R.color.dtf_dialog_msg_color);
        result.confirmColor = ResourceUtil.parseColor(context, dialogExitConfirmColor, R.color.dtf_dialog_confirm_color);
        // The exit dialog fills all four slots, cancel included.
        result.cancelColor = ResourceUtil.parseColor(context, dialogExitCancelColor, R.color.dtf_dialog_cancel_color);
        return result;
    }

    public CustomConfigUtil.DialogConfig getDialogNoPermissionConfig(Context context) {
        CustomConfigUtil.DialogConfig result = new CustomConfigUtil.DialogConfig();
        result.titleColor = ResourceUtil.parseColor(context, dialogNoPermissionTitleColor, R.color.dtf_dialog_title_color);
        result.msgColor = ResourceUtil.parseColor(context, dialogNoPermissionMsgColor, R.color.dtf_dialog_msg_color);
        // The no-permission dialog has no field called confirm; its ToSet colour fills
        // confirmColor, and its cancel colour fills cancelColor on the next line.
        result.confirmColor = ResourceUtil.parseColor(context, dialogNoPermissionToSetColor, R.color.dtf_dialog_confirm_color);
        result.cancelColor = ResourceUtil.parseColor(context, dialogNoPermissionCancelColor, R.color.dtf_dialog_cancel_color);
        return result;
    }

    /**
     * Title, message, confirm and cancel colours of the network error dialog.
     */
    public CustomConfigUtil.DialogConfig getDialogNetworkErrConfig(Context context) {
        // Field names line up one-to-one with DialogConfig slots here, unlike the no-permission
        // builder.
        CustomConfigUtil.DialogConfig result = new CustomConfigUtil.DialogConfig();
        result.titleColor = ResourceUtil.parseColor(context, dialogNetworkErrTitleColor, R.color.dtf_dialog_title_color);
        result.msgColor = ResourceUtil.parseColor(context, dialogNetworkErrMsgColor, R.color.dtf_dialog_msg_color);
        result.confirmColor = ResourceUtil.parseColor(context, dialogNetworkErrConfirmColor, R.color.dtf_dialog_confirm_color);
        result.cancelColor = ResourceUtil.parseColor(context, dialogNetworkErrCancelColor, R.color.dtf_dialog_cancel_color);
        return result;
    }

    /**
     * Only title, message and confirm colours are assigned. cancelColor is left as a new
     * DialogConfig holds it.
     */
    public CustomConfigUtil.DialogConfig getDialogFailTooManyConfig(Context context) {
        CustomConfigUtil.DialogConfig result = new CustomConfigUtil.DialogConfig();
        result.titleColor = ResourceUtil.parseColor(context, dialogFailTooManyTitleColor, R.color.dtf_dialog_title_color);
        result.msgColor = ResourceUtil.parseColor(context, dialogFailTooManyMsgColor, R.color.dtf_dialog_msg_color);
        // Returns after three assignments; any code that applies cancelColor from this result gets
        // whatever DialogConfig's own initialisation holds.
        result.confirmColor = ResourceUtil.parseColor(context, dialogFailTooManyConfirmColor, R.color.dtf_dialog_confirm_color);
        return result;
    }

    /**
     * Setters store the value as given, with no trimming or validation. A bad colour string is
     * only resolved when its getter is called.
     */
    public void setInfoPageBgColor(String infoPageBgColor) {
        this.infoPageBgColor = infoPageBgColor;
    }

    public void setExitIconPath(String exitIconPath) {
        this.exitIconPath = exitIconPath;
    }

    public void setExitIconBase64(String exitIconBase64) {
        this.exitIconBase64 = exitIconBase64;
    }

    public void setInfoTipsColor(String infoTipsColor) {
        this.infoTipsColor = infoTipsColor;
    }

    /**
     * The value set here is read by getInfoNoticeBgColor, whose fallback is a colour name rather
     * than an int.
     */
    public void setInfoNoticeBgColor(String infoNoticeBgColor) {
        this.infoNoticeBgColor = infoNoticeBgColor;
    }

    public void setInfoNoticeTxtColor(String infoNoticeTxtColor) {
        this.infoNoticeTxtColor = infoNoticeTxtColor;
    }

    public void setInfoNoticeIconPath(String infoNoticeIconPath) {
        this.infoNoticeIconPath = infoNoticeIconPath;
    }

    public void setInfoNoticeIconBase64(String infoNoticeIconBase64) {
        this.infoNoticeIconBase64 = infoNoticeIconBase64;
    }

    public void setFrontDefaultImgPath(String frontDefaultImgPath) {
        this.frontDefaultImgPath = frontDefaultImgPath;
    }

    public void setFrontDefaultImgBase64(String frontDefaultImgBase64) {
        this.frontDefaultImgBase64 = frontDefaultImgBase64;
    }

    public void setBackDefaultImgPath(String backDefaultImgPath) {
        this.backDefaultImgPath = backDefaultImgPath;
    }

    public void setBackDefaultImgBase64(String backDefaultImgBase64) {
        this.backDefaultImgBase64 = backDefaultImgBase64;
    }

    public void setStageDefaultBgPath(String stageDefaultBgPath) {
        this.stageDefaultBgPath = stageDefaultBgPath;
    }

    public void setStageDefaultBgBase64(String stageDefaultBgBase64) {
        this.stageDefaultBgBase64 = stageDefaultBgBase64;
    }

    public void setStageLineDefaultColor(String stageLineDefaultColor) {
        this.stageLineDefaultColor = stageLineDefaultColor;
    }

    public void setStageDoneBgPath(String stageDoneBgPath) {
        this.stageDoneBgPath = stageDoneBgPath;
    }

    public void setStageDoneBgBase64(String stageDoneBgBase64) {
        this.stageDoneBgBase64 = stageDoneBgBase64;
    }

    public void setStageSelectedBgPath(String stageSelectedBgPath) {
        this.stageSelectedBgPath = stageSelectedBgPath;
    }

    public void setStageSelectedBgBase64(String stageSelectedBgBase64) {
        this.stageSelectedBgBase64 = stageSelectedBgBase64;
    }

    public void setStageLineSelectedColor(String stageLineSelectedColor) {
        this.stageLineSelectedColor = stageLineSelectedColor;
    }

    public void setStageDefaultTxtColor(String stageDefaultTxtColor) {
        this.stageDefaultTxtColor = stageDefaultTxtColor;
    }

    public void setStageSelectedTxtColor(String stageSelectedTxtColor) {
        this.stageSelectedTxtColor = stageSelectedTxtColor;
    }

    /**
     * What is stored here may be replaced by the next getNextBgColor call whenever
     * UICustomParams.nextBgColor is non-empty, so this setter alone does not fix the next-button
     * background.
     */
    public void setNextBgColor(String nextBgColor) {
        this.nextBgColor = nextBgColor;
    }

    public void setNextDisableBgColor(String nextDisableBgColor) {
        this.nextDisableBgColor = nextDisableBgColor;
    }

    public void setNextTxtColor(String nextTxtColor) {
        this.nextTxtColor = nextTxtColor;
    }

    public void setNextDisableTxtColor(String nextDisableTxtColor) {
        this.nextDisableTxtColor = nextDisableTxtColor;
    }

    public void setInfoCertNoColor(String infoCertNoColor) {
        this.infoCertNoColor = infoCertNoColor;
    }

    public void setInfoCertNameColor(String infoCertNameColor) {
        this.infoCertNameColor = infoCertNameColor;
    }

    public void setInfoHintColor(String infoHintColor) {
        this.infoHintColor = infoHintColor;
    }

    public void setInfoDividerColor(String infoDividerColor) {
        this.infoDividerColor = infoDividerColor;
    }

    public void setOcrActionSheetMaskColor(String ocrActionSheetMaskColor) {
        this.ocrActionSheetMaskColor = ocrActionSheetMaskColor;
    }

    public void setCleanIconPath(String cleanIconPath) {
        this.cleanIconPath = cleanIconPath;
    }

    public void setCleanIconBase64(String cleanIconBase64) {
        this.cleanIconBase64 = cleanIconBase64;
    }

    public void setChooseEnterIconPath(String chooseEnterIconPath) {
        this.chooseEnterIconPath = chooseEnterIconPath;
    }

    public void setChooseEnterIconBase64(String chooseEnterIconBase64) {
        this.chooseEnterIconBase64 = chooseEnterIconBase64;
    }

    public void setChooseFromAlbumColor(String chooseFromAlbumColor) {
        this.chooseFromAlbumColor = chooseFromAlbumColor;
    }

    public void setChooseTakePhotoColor(String chooseTakePhotoColor) {
        this.chooseTakePhotoColor = chooseTakePhotoColor;
    }

    public void setChooseCancelColor(String chooseCancelColor) {
        this.chooseCancelColor = chooseCancelColor;
    }

    /**
     * Any text is stored; getTakePhotoCoverAlpha checks it on each read and falls back to 0.8 if
     * it is not a number strictly between 0 and 1.
     */
    public void setTakePhotoCoverAlpha(String takePhotoCoverAlpha) {
        this.takePhotoCoverAlpha = takePhotoCoverAlpha;
    }

    public void setTakePhotoExitIconPath(String takePhotoExitIconPath) {
        this.takePhotoExitIconPath = takePhotoExitIconPath;
    }

    public void setTakePhotoExitIconBase64(String takePhotoExitIconBase64) {
        this.takePhotoExitIconBase64 = takePhotoExitIconBase64;
    }

    public void setFlashOnIconPath(String flashOnIconPath) {
        this.flashOnIconPath = flashOnIconPath;
    }

    public void setFlashOnIconBase64(String flashOnIconBase64) {
        this.flashOnIconBase64 = flashOnIconBase64;
    }

    public void setFlashOffIconPath(String flashOffIconPath) {
        this.flashOffIconPath = flashOffIconPath;
    }

    public void setFlashOffIconBase64(String flashOffIconBase64) {
        this.flashOffIconBase64 = flashOffIconBase64;
    }

    public void setTakePhotoTipColor(String takePhotoTipColor) {
        this.takePhotoTipColor = takePhotoTipColor;
    }

    public void setTakePhotoRectPath(String takePhotoRectPath) {
        this.takePhotoRectPath = takePhotoRectPath;
    }

    public void setTakePhotoRectBase64(String takePhotoRectBase64) {
        this.takePhotoRectBase64 = takePhotoRectBase64;
    }

    public void setTakePhotoIconPath(String takePhotoIconPath) {
        this.takePhotoIconPath = takePhotoIconPath;
    }

    public void setTakePhotoIconBase64(String takePhotoIconBase64) {
        this.takePhotoIconBase64 = takePhotoIconBase64;
    }

    public void setBottomTipsColor(String bottomTipsColor) {
        this.bottomTipsColor = bottomTipsColor;
    }

    public void setPhotoRetakeIconPath(String photoRetakeIconPath) {
        this.photoRetakeIconPath = photoRetakeIconPath;
    }

    public void setPhotoRetakeIconBase64(String photoRetakeIconBase64) {
        this.photoRetakeIconBase64 = photoRetakeIconBase64;
    }

    public void setPhotoConfirmIconPath(String photoConfirmIconPath) {
        this.photoConfirmIconPath = photoConfirmIconPath;
    }

    public void setPhotoConfirmIconBase64(String photoConfirmIconBase64) {
        this.photoConfirmIconBase64 = photoConfirmIconBase64;
    }

    /**
     * The parameter names drop the takeRequest prefix, but these four setters write only the
     * takeRequest fields, not exitIconPath or the other info-page fields.
     */
    public void setTakeRequestExitIconPath(String exitIconPath) {
        this.takeRequestExitIconPath = exitIconPath;
    }

    public void setTakeRequestExitIconBase64(String exitIconBase64) {
        this.takeRequestExitIconBase64 = exitIconBase64;
    }

    public void setTakeRequestImgPath(String imgPath) {
        this.takeRequestImgPath = imgPath;
    }

    public void setTakeRequestImgBase64(String imgBase64) {
        this.takeRequestImgBase64 = imgBase64;
    }

    public void setTakeRequestTitleColor(String titleColor) {
        this.takeRequestTitleColor = titleColor;
    }

    public void setTakeRequestColor(String takeRequestColor) {
        this.takeRequestColor = takeRequestColor;
    }

    public void setResultCertNoColor(String resultCertNoColor) {
        this.resultCertNoColor = resultCertNoColor;
    }

    public void setResultCertNameColor(String resultCertNameColor) {
        this.resultCertNameColor = resultCertNameColor;
    }

    public void setDialogNoPermissionTitleColor(String dialogNoPermissionTitleColor) {
        this.dialogNoPermissionTitleColor = dialogNoPermissionTitleColor;
    }

    public void setDialogNoPermissionMsgColor(String dialogNoPermissionMsgColor) {
        this.dialogNoPermissionMsgColor = dialogNoPermissionMsgColor;
    }

    public void setDialogNoPermissionCancelColor(String dialogNoPermissionCancelColor) {
        this.dialogNoPermissionCancelColor = dialogNoPermissionCancelColor;
    }

    /**
     * The colour set here is used for the confirm button in getDialogNoPermissionConfig as well as
     * by its own getter.
     */
    public void setDialogNoPermissionToSetColor(String dialogNoPermissionToSetColor) {
        this.dialogNoPermissionToSetColor = dialogNoPermissionToSetColor;
    }

    public void setDialogExitTitleColor(String dialogExitTitleColor) {
        this.dialogExitTitleColor = dialogExitTitleColor;
    }

    public void setDialogExitMsgColor(String dialogExitMsgColor) {
        this.dialogExitMsgColor = dialogExitMsgColor;
    }

    public void setDialogExitCancelColor(String dialogExitCancelColor) {
        this.dialogExitCancelColor = dialogExitCancelColor;
    }

    public void setDialogExitConfirmColor(String dialogExitConfirmColor) {
        this.dialogExitConfirmColor = dialogExitConfirmColor;
    }

    public void setDialogNetworkErrTitleColor(String dialogNetworkErrTitleColor) {
        this.dialogNetworkErrTitleColor = dialogNetworkErrTitleColor;
    }

    public void setDialogNetworkErrMsgColor(String dialogNetworkErrMsgColor) {
        this.dialogNetworkErrMsgColor = dialogNetworkErrMsgColor;
    }

    public void setDialogNetworkErrCancelColor(String dialogNetworkErrCancelColor) {
        this.dialogNetworkErrCancelColor = dialogNetworkErrCancelColor;
    }

    /**
     * Network error confirm and cancel colours are set independently; the builder puts each in the
     * slot of the same name.
     */
    public void setDialogNetworkErrConfirmColor(String dialogNetworkErrConfirmColor) {
        this.dialogNetworkErrConfirmColor = dialogNetworkErrConfirmColor;
    }

    public void setDialogIdentifyFailTxtColor(String dialogIdentifyFailTxtColor) {
        this.dialogIdentifyFailTxtColor = dialogIdentifyFailTxtColor;
    }

    public void setDialogIdentifyFailExitIconPath(String dialogIdentifyFailExitIconPath) {
        this.dialogIdentifyFailExitIconPath = dialogIdentifyFailExitIconPath;
    }

    public void setDialogIdentifyFailExitIconBase64(String dialogIdentifyFailExitIconBase64) {
        this.dialogIdentifyFailExitIconBase64 = dialogIdentifyFailExitIconBase64;
    }

    public void setDialogIdentifyFailImgPath(String dialogIdentifyFailImgPath) {
        this.dialogIdentifyFailImgPath = dialogIdentifyFailImgPath;
    }

    public void setDialogIdentifyFailImgBase64(String dialogIdentifyFailImgBase64) {
        this.dialogIdentifyFailImgBase64 = dialogIdentifyFailImgBase64;
    }

    public void setDialogIdentifyFailHintColor(String dialogIdentifyFailHintColor) {
        this.dialogIdentifyFailHintColor = dialogIdentifyFailHintColor;
    }

    public void setDialogIdentifyFailTitleColor(String dialogIdentifyFailTitleColor) {
        this.dialogIdentifyFailTitleColor = dialogIdentifyFailTitleColor;
    }

    public void setDialogIdentifyFailConfirmColor(String dialogIdentifyFailConfirmColor) {
        this.dialogIdentifyFailConfirmColor = dialogIdentifyFailConfirmColor;
    }

    public void setDialogFailTooManyTitleColor(String dialogFailTooManyTitleColor) {
        this.dialogFailTooManyTitleColor = dialogFailTooManyTitleColor;
    }

    public void setDialogFailTooManyMsgColor(String dialogFailTooManyMsgColor) {
        this.dialogFailTooManyMsgColor = dialogFailTooManyMsgColor;
    }

    /**
     * Pairs with the title and message setters above; there is no cancel setter for this dialog,
     * matching its three fields.
     */
    public void setDialogFailTooManyConfirmColor(String dialogFailTooManyConfirmColor) {
        this.dialogFailTooManyConfirmColor = dialogFailTooManyConfirmColor;
    }

    public void setLivenessLoadingBgColor(String livenessLoadingBgColor) {
        this.livenessLoadingBgColor = livenessLoadingBgColor;
    }

    /**
     * Loading image pair, kept apart from the liveness image pair set by setLivenessImgPath and
     * setLivenessImgBase64.
     */
    public void setLivenessLoadingImgPath(String livenessLoadingImgPath) {
        this.livenessLoadingImgPath = livenessLoadingImgPath;
    }

    public void setLivenessLoadingImgBase64(String livenessLoadingImgBase64) {
        this.livenessLoadingImgBase64 = livenessLoadingImgBase64;
    }

    public void setLivenessLoadingMsgColor(String livenessLoadingMsgColor) {
        this.livenessLoadingMsgColor = livenessLoadingMsgColor;
    }

    public void setLivenessImgPath(String livenessImgPath) {
        this.livenessImgPath = livenessImgPath;
    }

    public void setLivenessImgBase64(String livenessImgBase64) {
        this.livenessImgBase64 = livenessImgBase64;
    }

    public void setLivenessMsgColor(String livenessMsgColor) {
        this.livenessMsgColor = livenessMsgColor;
    }

    /**
     * Last setter; like the rest it writes the public field directly, so assigning
     * livenessTipsColor in place of calling it has the same effect.
     */
    public void setLivenessTipsColor(String livenessTipsColor) {
        this.livenessTipsColor = livenessTipsColor;
    }
}
