/*
 * Checks what the OCR content page shows right after OcrHost starts it: the front step is
 * highlighted, the front placeholder image and tip are shown, the info panel is hidden and Next is
 * disabled. Clicking close then raises the exit alert overlay while the page fragment stays added.
 */
package com.veldavan.face.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OcrStartTest {
    @Before
    public void reset() {
        // Runs before every test, so each test starts from OcrHost's reset SDK state.
        OcrHost.resetSdk();
    }

    @Test
    public void contentPageOpensOnTheFrontStep() {
        OcrHost host = new OcrHost().start();
        // The first recorded outcome must be init, so starting the page reports it before anything
        // else.
        assertEquals("init", host.outcomes.get(0));
        // The current step's label is darker (0xFF222222) than the later step's (0xFF888888), and
        // the line joining the steps stays light because the back step hasn't been reached.
        assertEquals(0xFF222222, host.<TextView>view(R.id.txt_stage_idcard_front).getCurrentTextColor());
        assertEquals(0xFF888888, host.<TextView>view(R.id.txt_stage_idcard_back).getCurrentTextColor());
        assertEquals(0xFFCCCCCC, ((ColorDrawable) host.view(R.id.ocr_stage_line_left).getBackground()).getColor());
        ImageView photo = host.view(R.id.ocr_take_photo_img_content);
        assertEquals(R.mipmap.dtf_ocr_idcard_front_default, shadowOf(photo.getDrawable()).getCreatedFromResId());
        assertEquals(host.activity.getString(R.string.dtf_ocr_top_tips_front), host.<TextView>view(R.id.ocr_take_photo_top_tips).getText().toString());
        assertEquals(View.INVISIBLE, host.view(R.id.view_ocr_info).getVisibility());
        Button next = host.view(R.id.ocr_comm_next_button);
        // Nothing has been captured yet, and in that state the button is disabled.
        assertFalse(next.isEnabled());
        assertEquals("Next", next.getText().toString());

        host.view(R.id.iv_title_close).performClick();
        assertEquals(View.VISIBLE, host.view(R.id.common_overlay).getVisibility());
        assertEquals(host.activity.getString(R.string.dtf_ocr_exit_title), host.<TextView>view(R.id.comm_alert_title).getText().toString());
        // Showing the exit alert doesn't remove the page fragment.
        assertTrue(host.activity.currentFragment.isAdded());
    }
}
