/*
 * Checks OCRVerifyController.checkInfo, which returns an OCRConst code for a resident-card name
 * and number. The name is trimmed and judged for emptiness and form before the number is judged
 * for emptiness and form.
 */
package ocrverify;

import static org.junit.Assert.assertEquals;

import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRConst;

import org.junit.Test;

public class CheckInfoTest {
    private static String check(String name, String number) {
        OCRInfo info = new OCRInfo();
        info.certName = name;
        info.certNo = number;
        return OCRVerifyController.checkInfo(info);
    }

    @Test
    public void residentCardRules() {
        assertEquals(OCRConst.OCR_INFO_VALID, check(" 张三 ", "440304199001010011"));
        assertEquals(OCRConst.OCR_INFO_VALID, check("阿依古丽·买买提", "11010519491231002X"));
        assertEquals(OCRConst.OCR_CERT_NAME_EMPTY, check("  ", "440304199001010011"));
        // Both fields null gives the name code, which shows the name is judged before the number.
        assertEquals(OCRConst.OCR_CERT_NAME_EMPTY, check(null, null));
        // A one-character name, a name ending in a middle dot and a 22-character name each fail,
        // while an 8-character name with an inner middle dot passes.
        assertEquals(OCRConst.OCR_CERT_NAME_INVALID, check("张", "440304199001010011"));
        assertEquals(OCRConst.OCR_CERT_NAME_INVALID, check("张·", "440304199001010011"));
        assertEquals(OCRConst.OCR_CERT_NAME_INVALID, check("张三李四王五赵六钱七孙八周九吴十郑冯陈褚卫蒋", "440304199001010011"));
        assertEquals(OCRConst.OCR_CERT_NO_INVALID_EMPTY, check("张三", ""));
        // Seventeen digits, an X anywhere but last, and a number differing from a valid one only
        // in its last character all fail.
        assertEquals(OCRConst.OCR_CERT_NO_INVALID, check("张三", "44030419900101001"));
        assertEquals(OCRConst.OCR_CERT_NO_INVALID, check("张三", "4403041990010100X1"));
        assertEquals(OCRConst.OCR_CERT_NO_INVALID, check("张三", "440304199001010012"));
    }
}
