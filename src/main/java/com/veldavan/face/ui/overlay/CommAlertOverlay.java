package com.veldavan.face.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

/**
 * A message box over the screen: a title, a message, and a confirm button with an optional cancel
 * button.
 */
public class CommAlertOverlay extends FrameLayout {

    /**
     * The buttons' answers.
     */
    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }

    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelView;
    public final TextView confirmView;
    public CommAlertOverlayListener listener;

    public CommAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.dtf_layout_comm_alert, this);
        titleView = findViewById(R.id.comm_alert_title);
        messageView = findViewById(R.id.comm_alert_message);
        cancelView = findViewById(R.id.comm_alert_cancel);
        confirmView = findViewById(R.id.comm_alert_confirm);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * @param withCancel show the cancel button beside the confirm button
     */
    public void setButtonType(boolean withCancel) {
        cancelView.setVisibility(withCancel ? VISIBLE : GONE);
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }

    /**
     * The set* text methods take the text and whether the integrator supplied it; an empty text
     * hides its view.
     */
    public void setTitleText(String text, boolean isCustom) {
        setText(titleView, text);
    }

    public void setMessageText(String text, boolean isCustom) {
        setText(messageView, text);
    }

    public void setCancelText(String text, boolean isCustom) {
        cancelView.setText(text);
    }

    public void setConfirmText(String text, boolean isCustom) {
        confirmView.setText(text);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Colours the texts; a colour of 0 keeps the one the box has.
     */
    public void setColors(int titleColor, int messageColor, int confirmColor, int cancelColor) {
        int[] colors = {titleColor, messageColor, confirmColor, cancelColor};
        TextView[] views = {titleView, messageView, confirmView, cancelView};
        for (int i = 0; i < views.length; i++) {
            if (colors[i] != 0) {
                views[i].setTextColor(colors[i]);
            }
        }
    }
}
