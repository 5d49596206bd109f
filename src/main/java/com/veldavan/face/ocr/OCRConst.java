/*
 * Shared string constants for OCR checks, stage completion, the success code and photo source
 * tags, plus the OCRStage enum naming the front, back and transition stages of document capture.
 */
package com.veldavan.face.ocr;

public class OCRConst {


    public static final String OCR_INFO_VALID = "ocr_info_valid";
    public static final String OCR_CERT_NAME_INVALID = "ocr_cert_name_invalid";
    public static final String OCR_CERT_NAME_EMPTY = "ocr_cert_name_empty";
    public static final String OCR_CERT_NO_INVALID = "ocr_cert_no_invalid";
    public static final String OCR_CERT_NO_INVALID_EMPTY = "ocr_cert_no_invalid_empty";

    public static final String FRONT_NOT_COMPLETED = "front_not_completed";
    public static final String BACK_NOT_COMPLETED = "back_not_completed";
    public static final String SUCCESS_CODE = "1000";
    public static final String SOURCE_PHOTO = "photo";
    public static final String SOURCE_CAMERA = "camera";

    /**
     * 证件认证阶段
     */
    public enum OCRStage {

        /**
         * 证件照片采集
         */
        DTFOCRVerifyFront("DTFOCRVerifyFront"),
        DTFOCRVerifyBack("DTFOCRVerifyBack"),
        DTFOCRVerifyTransition("DTFOCRVerifyTransition");

        public final String name;

        OCRStage(final String name) {
            this.name = name;
        }

        /**
         * Returns the label given to the constructor; for all three constants it equals the
         * identifier, so it matches Enum.name().
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
