/*
 * Holds the customizable look of the NFC document-reading screens as plain strings: colors for
 * text, buttons, dialogs and the date picker, and image sources that each come as a path and
 * Base64 pair. NFCCustomConfigUtil.getConfig fills one shared instance from a JSON document
 * through fastjson, which calls the setters, and later reads go through the getters. The color
 * getters do not return the stored string; each takes a Context and a caller-supplied default and
 * hands both, with the stored text, to ResourceUtil.parseColor, so parsing happens on every read
 * rather than once at load. The image getters return the raw strings for NFCCustomConfigUtil to
 * turn into Drawables.
 */
package com.veldavan.face.nfc.ui;

import android.content.Context;

import com.veldavan.face.utils.ResourceUtil;

/**
 * Has only the implicit no-argument constructor, so fastjson can create it before calling setters.
 * Every field starts as null, which is also the state of the fresh instance getConfig makes when
 * parsing yields nothing.
 */
public class NFCConfig {

    /**
     * Like every color field here, the phone colors hold text exactly as it came from the JSON.
     * Nothing checks the format when the value is set, so its format is left entirely to
     * ResourceUtil.parseColor at read time.
     */
    private String phoneFrameColor;
    private String phoneBgColor;
    /**
     * Each animation or icon source is a Path field plus a Base64 field. NFCCustomConfigUtil
     * passes both to CustomConfigUtil.getDrawable, Base64 first and Path second, so which one wins
     * when both are set is decided there, not here.
     */
    private String animPassportPath;
    private String animPassportBase64;
    private String animIDCardPath;
    private String animIDCardBase64;
    private String animFingerPath;
    private String animFingerBase64;
    /**
     * A light and a dark color are kept as separate fields. Nothing in this class chooses between
     * them; the caller decides which getter to ask.
     */
    private String animSignLightColor;
    private String animSignDarkColor;
    /**
     * Text color for the loading label. It is read through getLoadingTxtColor with the same
     * parse-on-read path as the other colors.
     */
    private String loadingTxtColor;
    /**
     * The next button has separate text and background colors for its enabled and disabled states,
     * four fields in all. A caller that switches the button's state has to read the matching pair
     * again, since no field covers both states.
     */
    private String nextBtnEnableTxtColor;
    private String nextBtnEnableBgColor;
    private String nextBtnDisableTxtColor;
    private String nextBtnDisableBgColor;
    /**
     * Passport number, validity and birthday each come as a label, value and hint color triple
     * named X, XValue and XHint. This keeps the three input rows symmetrical, with the same three
     * getters and setters for each.
     */
    private String passportNoColor;
    private String passportNoValueColor;
    private String passportHintColor;
    private String validityColor;
    private String validityValueColor;
    private String validityHintColor;
    private String birthdayColor;
    private String birthdayValueColor;
    private String birthdayHintColor;
    /**
     * Title color for the configuration page. It is separate from readTitleColor, so the two pages
     * can be styled apart.
     */
    private String configTitleColor;
    /**
     * The date picker has seven independent colors: background, divider, selected, default,
     * cancel, confirm and line. Each is parsed on its own when requested, and an unset one is
     * passed to parseColor as null together with the caller's default.
     */
    private String datePickerBgColor;
    private String datePickerDividerColor;
    private String datePickerSelectedColor;
    private String datePickerDefaultColor;
    private String datePickerCancelColor;
    private String datePickerConfirmColor;
    private String datePickerLineColor;
    /**
     * Text and background colors for the read button, read as a pair.
     */
    private String readBtnTxtColor;
    private String readBtnBgColor;
    private String readTitleColor;
    private String readHintColor;
    /**
     * Image pair for the reading animation background.
     * NFCCustomConfigUtil.getReadingAnimBgDrawable pairs it with the built-in resource looked up
     * as "dtf_nfc_reading_bg".
     */
    private String readingAnimBgPath;
    private String readingAnimBgBase64;
    /**
     * The read dialog has eight colors. The reading, success and plain message colors are separate
     * fields, so each dialog state can use its own text color.
     */
    private String readDialogTitleColor;
    private String readDialogMsgColor;
    private String readDialogReadingMsgColor;
    private String readDialogSuccessMsgColor;
    private String readDialogHintColor;
    private String readDialogBtnTxtColor;
    private String readDialogBtnBgColor;
    private String readDialogBgColor;
    /**
     * The NFC permission dialog and the NFC read permission dialog have the same four-color shape
     * but separate fields. Setting one set does not affect the other.
     */
    private String dialogNFCPermissionTitleColor;
    private String dialogNFCPermissionMsgColor;
    private String dialogNFCPermissionCancelColor;
    private String dialogNFCPermissionConfirmColor;
    private String dialogNFCReadPermissionTitleColor;
    private String dialogNFCReadPermissionMsgColor;
    private String dialogNFCReadPermissionCancelColor;
    private String dialogNFCReadPermissionConfirmColor;
    /**
     * The configuration error dialog has title, message and confirm colors only, with no cancel
     * color, unlike the two permission dialogs.
     */
    private String dialogConfigErrTitleColor;
    private String dialogConfigErrMsgColor;
    private String dialogConfigErrConfirmColor;
    /**
     * This is the only image pair that NFCCustomConfigUtil sends to
     * CustomConfigUtil.getCustomDrawable instead of getDrawable, so no built-in resource id is
     * passed with it.
     */
    private String verifyLoadingPath;
    private String verifyLoadingBase64;
    /**
     * The choose, config exit, read dialog success and error, read back and read exit icons each
     * have a path and Base64 pair. NFCCustomConfigUtil matches each pair with its own built-in
     * resource.
     */
    private String chooseIconPath;
    private String chooseIconBase64;
    private String configExitIconPath;
    private String configExitIconBase64;
    private String readDialogSuccessIconPath;
    private String readDialogSuccessIconBase64;
    private String readDialogErrIconPath;
    private String readDialogErrIconBase64;
    private String readBackIconPath;
    private String readBackIconBase64;
    private String readExitIconPath;
    private String readExitIconBase64;


    /**
     * Image getters return the stored string as it is, or null when the JSON did not set it. No
     * Base64 decoding or file access happens in this class.
     */
    public String getAnimFingerBase64() {
        return animFingerBase64;
    }

    public String getAnimFingerPath() {
        return animFingerPath;
    }

    public String getAnimIDCardBase64() {
        return animIDCardBase64;
    }

    public String getAnimIDCardPath() {
        return animIDCardPath;
    }

    public String getAnimPassportBase64() {
        return animPassportBase64;
    }

    public String getAnimPassportPath() {
        return animPassportPath;
    }

    /**
     * The stored string is parsed on every call, not cached. For example,
     * getAnimSignDarkColor(ctx, d) with animSignDarkColor unset calls parseColor(ctx, null, d).
     * The Context is only passed through and never stored, so this object keeps no reference to
     * it.
     */
    public int getAnimSignDarkColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, animSignDarkColor, defaultColor);
    }

    public int getAnimSignLightColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, animSignLightColor, defaultColor);
    }

    public int getBirthdayColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, birthdayColor, defaultColor);
    }

    public int getBirthdayHintColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, birthdayHintColor, defaultColor);
    }

    public int getBirthdayValueColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, birthdayValueColor, defaultColor);
    }

    public String getChooseIconBase64() {
        return chooseIconBase64;
    }

    public String getChooseIconPath() {
        return chooseIconPath;
    }

    public String getConfigExitIconBase64() {
        return configExitIconBase64;
    }

    public String getConfigExitIconPath() {
        return configExitIconPath;
    }

    /**
     * Same delegation as the other color getters. The int that comes back is whatever
     * ResourceUtil.parseColor produces from configTitleColor and the given default.
     */
    public int getConfigTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, configTitleColor, defaultColor);
    }

    public int getDatePickerBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, datePickerBgColor, defaultColor);
    }

    public int getDatePickerCancelColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, datePickerCancelColor, defaultColor);
    }

    public int getDatePickerConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, datePickerConfirmColor, defaultColor);
    }

    public int getDatePickerDefaultColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, datePickerDefaultColor, defaultColor);
    }

    public int getDatePickerDividerColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, datePickerDividerColor, defaultColor);
    }

    public int getDatePickerLineColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, datePickerLineColor, defaultColor);
    }

    public int getDatePickerSelectedColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, datePickerSelectedColor, defaultColor);
    }

    /**
     * The three configuration error dialog colors are read one at a time. A dialog that applies
     * all three parses three separate strings.
     */
    public int getDialogConfigErrConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogConfigErrConfirmColor, defaultColor);
    }

    public int getDialogConfigErrMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogConfigErrMsgColor, defaultColor);
    }

    public int getDialogConfigErrTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogConfigErrTitleColor, defaultColor);
    }

    /**
     * The permission dialog getters read only the dialogNFCPermission fields, never the
     * dialogNFCReadPermission ones, even where the same default is passed.
     */
    public int getDialogNFCPermissionCancelColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCPermissionCancelColor, defaultColor);
    }

    public int getDialogNFCPermissionConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCPermissionConfirmColor, defaultColor);
    }

    public int getDialogNFCPermissionMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCPermissionMsgColor, defaultColor);
    }

    public int getDialogNFCPermissionTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCPermissionTitleColor, defaultColor);
    }

    public int getDialogNFCReadPermissionCancelColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCReadPermissionCancelColor, defaultColor);
    }

    public int getDialogNFCReadPermissionConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCReadPermissionConfirmColor, defaultColor);
    }

    public int getDialogNFCReadPermissionMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCReadPermissionMsgColor, defaultColor);
    }

    public int getDialogNFCReadPermissionTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, dialogNFCReadPermissionTitleColor, defaultColor);
    }

    /**
     * Because these getters take parameters, each caller picks its own default. Two screens asking
     * for the same color with different defaults can get different ints when the field is unset.
     */
    public int getLoadingTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, loadingTxtColor, defaultColor);
    }

    public int getNextBtnDisableBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, nextBtnDisableBgColor, defaultColor);
    }

    public int getNextBtnDisableTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, nextBtnDisableTxtColor, defaultColor);
    }

    public int getNextBtnEnableBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, nextBtnEnableBgColor, defaultColor);
    }

    public int getNextBtnEnableTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, nextBtnEnableTxtColor, defaultColor);
    }

    public int getPassportHintColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, passportHintColor, defaultColor);
    }

    public int getPassportNoColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, passportNoColor, defaultColor);
    }

    public int getPassportNoValueColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, passportNoValueColor, defaultColor);
    }

    /**
     * Phone background and frame colors are parsed independently. Setting one leaves the other on
     * whatever the caller's default resolves to.
     */
    public int getPhoneBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, phoneBgColor, defaultColor);
    }

    public int getPhoneFrameColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, phoneFrameColor, defaultColor);
    }

    /**
     * The Base64 and Path getters for the same image are always called together by
     * NFCCustomConfigUtil, so changing one of them without the other changes which source reaches
     * CustomConfigUtil.getDrawable.
     */
    public String getReadBackIconBase64() {
        return readBackIconBase64;
    }

    public String getReadBackIconPath() {
        return readBackIconPath;
    }

    /**
     * The read button's background and text colors come from separate fields, with no link between
     * them.
     */
    public int getReadBtnBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readBtnBgColor, defaultColor);
    }

    public int getReadBtnTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readBtnTxtColor, defaultColor);
    }

    public int getReadDialogBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogBgColor, defaultColor);
    }

    public int getReadDialogBtnBgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogBtnBgColor, defaultColor);
    }

    public int getReadDialogBtnTxtColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogBtnTxtColor, defaultColor);
    }

    /**
     * The read dialog error icon pair is read by NFCCustomConfigUtil.getReadDialogErrIconDrawable
     * next to the built-in resource looked up as "dtf_read_error".
     */
    public String getReadDialogErrIconBase64() {
        return readDialogErrIconBase64;
    }

    public String getReadDialogErrIconPath() {
        return readDialogErrIconPath;
    }

    public int getReadDialogHintColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogHintColor, defaultColor);
    }

    public int getReadDialogMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogMsgColor, defaultColor);
    }

    public int getReadDialogReadingMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogReadingMsgColor, defaultColor);
    }

    public String getReadDialogSuccessIconBase64() {
        return readDialogSuccessIconBase64;
    }

    public String getReadDialogSuccessIconPath() {
        return readDialogSuccessIconPath;
    }

    public int getReadDialogSuccessMsgColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogSuccessMsgColor, defaultColor);
    }

    public int getReadDialogTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readDialogTitleColor, defaultColor);
    }

    public String getReadExitIconBase64() {
        return readExitIconBase64;
    }

    public String getReadExitIconPath() {
        return readExitIconPath;
    }

    public int getReadHintColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readHintColor, defaultColor);
    }

    public int getReadTitleColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, readTitleColor, defaultColor);
    }

    public String getReadingAnimBgBase64() {
        return readingAnimBgBase64;
    }

    public String getReadingAnimBgPath() {
        return readingAnimBgPath;
    }

    /**
     * The validity label, hint and value getters follow the same three-field pattern as passport
     * and birthday.
     */
    public int getValidityColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, validityColor, defaultColor);
    }

    public int getValidityHintColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, validityHintColor, defaultColor);
    }

    public int getValidityValueColor(Context context, int defaultColor) {
        return ResourceUtil.parseColor(context, validityValueColor, defaultColor);
    }

    /**
     * The verify loading image strings are returned raw. NFCCustomConfigUtil hands them to
     * getCustomDrawable, which receives no built-in resource id for this image.
     */
    public String getVerifyLoadingBase64() {
        return verifyLoadingBase64;
    }

    public String getVerifyLoadingPath() {
        return verifyLoadingPath;
    }

    /**
     * Setters store the argument unchanged, with no null or format check. fastjson calls them when
     * it maps a JSON key to the property named by the setter, so renaming a setter changes which
     * key gets read.
     */
    public void setAnimFingerBase64(String animFingerBase64) {
        this.animFingerBase64 = animFingerBase64;
    }

    public void setAnimFingerPath(String animFingerPath) {
        this.animFingerPath = animFingerPath;
    }

    public void setAnimIDCardBase64(String animIDCardBase64) {
        this.animIDCardBase64 = animIDCardBase64;
    }

    public void setAnimIDCardPath(String animIDCardPath) {
        this.animIDCardPath = animIDCardPath;
    }

    public void setAnimPassportBase64(String animPassportBase64) {
        this.animPassportBase64 = animPassportBase64;
    }

    public void setAnimPassportPath(String animPassportPath) {
        this.animPassportPath = animPassportPath;
    }

    /**
     * Color setters take the text form while the matching getters return a parsed int. A value set
     * here does not read back as the same type, and the string form cannot be read back at all.
     */
    public void setAnimSignDarkColor(String animSignDarkColor) {
        this.animSignDarkColor = animSignDarkColor;
    }

    public void setAnimSignLightColor(String animSignLightColor) {
        this.animSignLightColor = animSignLightColor;
    }

    public void setBirthdayColor(String birthdayColor) {
        this.birthdayColor = birthdayColor;
    }

    public void setBirthdayHintColor(String birthdayHintColor) {
        this.birthdayHintColor = birthdayHintColor;
    }

    public void setBirthdayValueColor(String birthdayValueColor) {
        this.birthdayValueColor = birthdayValueColor;
    }

    public void setChooseIconBase64(String chooseIconBase64) {
        this.chooseIconBase64 = chooseIconBase64;
    }

    public void setChooseIconPath(String chooseIconPath) {
        this.chooseIconPath = chooseIconPath;
    }

    public void setConfigExitIconBase64(String configExitIconBase64) {
        this.configExitIconBase64 = configExitIconBase64;
    }

    public void setConfigExitIconPath(String configExitIconPath) {
        this.configExitIconPath = configExitIconPath;
    }

    public void setConfigTitleColor(String configTitleColor) {
        this.configTitleColor = configTitleColor;
    }

    public void setDatePickerBgColor(String datePickerBgColor) {
        this.datePickerBgColor = datePickerBgColor;
    }

    public void setDatePickerCancelColor(String datePickerCancelColor) {
        this.datePickerCancelColor = datePickerCancelColor;
    }

    public void setDatePickerConfirmColor(String datePickerConfirmColor) {
        this.datePickerConfirmColor = datePickerConfirmColor;
    }

    public void setDatePickerDefaultColor(String datePickerDefaultColor) {
        this.datePickerDefaultColor = datePickerDefaultColor;
    }

    public void setDatePickerDividerColor(String datePickerDividerColor) {
        this.datePickerDividerColor = datePickerDividerColor;
    }

    public void setDatePickerLineColor(String datePickerLineColor) {
        this.datePickerLineColor = datePickerLineColor;
    }

    public void setDatePickerSelectedColor(String datePickerSelectedColor) {
        this.datePickerSelectedColor = datePickerSelectedColor;
    }

    /**
     * Setting a configuration error dialog color affects only that dialog's matching getter. No
     * other field is derived from it.
     */
    public void setDialogConfigErrConfirmColor(String dialogConfigErrConfirmColor) {
        this.dialogConfigErrConfirmColor = dialogConfigErrConfirmColor;
    }

    public void setDialogConfigErrMsgColor(String dialogConfigErrMsgColor) {
        this.dialogConfigErrMsgColor = dialogConfigErrMsgColor;
    }

    public void setDialogConfigErrTitleColor(String dialogConfigErrTitleColor) {
        this.dialogConfigErrTitleColor = dialogConfigErrTitleColor;
    }

    public void setDialogNFCPermissionCancelColor(String dialogNFCPermissionCancelColor) {
        this.dialogNFCPermissionCancelColor = dialogNFCPermissionCancelColor;
    }

    public void setDialogNFCPermissionConfirmColor(String dialogNFCPermissionConfirmColor) {
        this.dialogNFCPermissionConfirmColor = dialogNFCPermissionConfirmColor;
    }

    public void setDialogNFCPermissionMsgColor(String dialogNFCPermissionMsgColor) {
        this.dialogNFCPermissionMsgColor = dialogNFCPermissionMsgColor;
    }

    public void setDialogNFCPermissionTitleColor(String dialogNFCPermissionTitleColor) {
        this.dialogNFCPermissionTitleColor = dialogNFCPermissionTitleColor;
    }

    public void setDialogNFCReadPermissionCancelColor(String dialogNFCReadPermissionCancelColor) {
        this.dialogNFCReadPermissionCancelColor = dialogNFCReadPermissionCancelColor;
    }

    public void setDialogNFCReadPermissionConfirmColor(String dialogNFCReadPermissionConfirmColor) {
        this.dialogNFCReadPermissionConfirmColor = dialogNFCReadPermissionConfirmColor;
    }

    public void setDialogNFCReadPermissionMsgColor(String dialogNFCReadPermissionMsgColor) {
        this.dialogNFCReadPermissionMsgColor = dialogNFCReadPermissionMsgColor;
    }

    public void setDialogNFCReadPermissionTitleColor(String dialogNFCReadPermissionTitleColor) {
        this.dialogNFCReadPermissionTitleColor = dialogNFCReadPermissionTitleColor;
    }

    public void setLoadingTxtColor(String loadingTxtColor) {
        this.loadingTxtColor = loadingTxtColor;
    }

    public void setNextBtnDisableBgColor(String nextBtnDisableBgColor) {
        this.nextBtnDisableBgColor = nextBtnDisableBgColor;
    }

    public void setNextBtnDisableTxtColor(String nextBtnDisableTxtColor) {
        this.nextBtnDisableTxtColor = nextBtnDisableTxtColor;
    }

    public void setNextBtnEnableBgColor(String nextBtnEnableBgColor) {
        this.nextBtnEnableBgColor = nextBtnEnableBgColor;
    }

    public void setNextBtnEnableTxtColor(String nextBtnEnableTxtColor) {
        this.nextBtnEnableTxtColor = nextBtnEnableTxtColor;
    }

    public void setPassportHintColor(String passportHintColor) {
        this.passportHintColor = passportHintColor;
    }

    public void setPassportNoColor(String passportNoColor) {
        this.passportNoColor = passportNoColor;
    }

    public void setPassportNoValueColor(String passportNoValueColor) {
        this.passportNoValueColor = passportNoValueColor;
    }

    /**
     * After getConfig has run, calling a setter on the shared instance changes the color seen by
     * every later getter call, until resetConfig drops that instance.
     */
    public void setPhoneBgColor(String phoneBgColor) {
        this.phoneBgColor = phoneBgColor;
    }

    public void setPhoneFrameColor(String phoneFrameColor) {
        this.phoneFrameColor = phoneFrameColor;
    }

    /**
     * Setting only the Base64 or only the Path leaves the other as it was. Both still reach
     * CustomConfigUtil.getDrawable on the next drawable request.
     */
    public void setReadBackIconBase64(String readBackIconBase64) {
        this.readBackIconBase64 = readBackIconBase64;
    }

    public void setReadBackIconPath(String readBackIconPath) {
        this.readBackIconPath = readBackIconPath;
    }

    public void setReadBtnBgColor(String readBtnBgColor) {
        this.readBtnBgColor = readBtnBgColor;
    }

    public void setReadBtnTxtColor(String readBtnTxtColor) {
        this.readBtnTxtColor = readBtnTxtColor;
    }

    public void setReadDialogBgColor(String readDialogBgColor) {
        this.readDialogBgColor = readDialogBgColor;
    }

    public void setReadDialogBtnBgColor(String readDialogBtnBgColor) {
        this.readDialogBtnBgColor = readDialogBtnBgColor;
    }

    public void setReadDialogBtnTxtColor(String readDialogBtnTxtColor) {
        this.readDialogBtnTxtColor = readDialogBtnTxtColor;
    }

    public void setReadDialogErrIconBase64(String readDialogErrIconBase64) {
        this.readDialogErrIconBase64 = readDialogErrIconBase64;
    }

    public void setReadDialogErrIconPath(String readDialogErrIconPath) {
        this.readDialogErrIconPath = readDialogErrIconPath;
    }

    public void setReadDialogHintColor(String readDialogHintColor) {
        this.readDialogHintColor = readDialogHintColor;
    }

    public void setReadDialogMsgColor(String readDialogMsgColor) {
        this.readDialogMsgColor = readDialogMsgColor;
    }

    public void setReadDialogReadingMsgColor(String readDialogReadingMsgColor) {
        this.readDialogReadingMsgColor = readDialogReadingMsgColor;
    }

    public void setReadDialogSuccessIconBase64(String readDialogSuccessIconBase64) {
        this.readDialogSuccessIconBase64 = readDialogSuccessIconBase64;
    }

    public void setReadDialogSuccessIconPath(String readDialogSuccessIconPath) {
        this.readDialogSuccessIconPath = readDialogSuccessIconPath;
    }

    public void setReadDialogSuccessMsgColor(String readDialogSuccessMsgColor) {
        this.readDialogSuccessMsgColor = readDialogSuccessMsgColor;
    }

    public void setReadDialogTitleColor(String readDialogTitleColor) {
        this.readDialogTitleColor = readDialogTitleColor;
    }

    public void setReadExitIconBase64(String readExitIconBase64) {
        this.readExitIconBase64 = readExitIconBase64;
    }

    public void setReadExitIconPath(String readExitIconPath) {
        this.readExitIconPath = readExitIconPath;
    }

    public void setReadHintColor(String readHintColor) {
        this.readHintColor = readHintColor;
    }

    public void setReadTitleColor(String readTitleColor) {
        this.readTitleColor = readTitleColor;
    }

    public void setReadingAnimBgBase64(String readingAnimBgBase64) {
        this.readingAnimBgBase64 = readingAnimBgBase64;
    }

    public void setReadingAnimBgPath(String readingAnimBgPath) {
        this.readingAnimBgPath = readingAnimBgPath;
    }

    public void setValidityColor(String validityColor) {
        this.validityColor = validityColor;
    }

    public void setValidityHintColor(String validityHintColor) {
        this.validityHintColor = validityHintColor;
    }

    public void setValidityValueColor(String validityValueColor) {
        this.validityValueColor = validityValueColor;
    }

    public void setVerifyLoadingBase64(String verifyLoadingBase64) {
        this.verifyLoadingBase64 = verifyLoadingBase64;
    }

    /**
     * None of these fields is synchronized or volatile. Setters on the instance that getConfig
     * shares rely on the caller to order writes before reads across threads.
     */
    public void setVerifyLoadingPath(String verifyLoadingPath) {
        this.verifyLoadingPath = verifyLoadingPath;
    }
}
