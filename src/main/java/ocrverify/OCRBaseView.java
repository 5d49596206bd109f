package ocrverify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view of the OCR pages made of its own layout, getLayoutID(), inflated into it.
 */
public abstract class OCRBaseView extends FrameLayout {
    public final View rootView;

    public OCRBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(getLayoutID(), this, false);
        addView(rootView);
    }

    public abstract int getLayoutID();
}
