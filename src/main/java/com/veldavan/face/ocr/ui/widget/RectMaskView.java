/*
 * Draws an opaque black mask over the whole view with a rounded rectangle left clear, using an
 * even-odd path. The setters only store the rectangle and the corner radius; the mask changes only
 * the next time the view draws.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dark mask over the camera preview with a clear rounded rectangle, the guide frame, cut out of
 * it. The rectangle is in this view's pixels.
 */
public class RectMaskView extends View {
    public int rectLeft;
    public int rectTop;
    public int rectWidth;
    public int rectHeight;
    public int rectRoundCx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint is fully opaque, so the area outside the rectangle hides whatever is behind
        // it.
        paint.setColor(Color.BLACK);
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public int getRectHeight() {
        return rectHeight;
    }

    public void setRectLeft(int rectLeft) {
        this.rectLeft = rectLeft;
    }

    public void setRectTop(int rectTop) {
        this.rectTop = rectTop;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
    }

    public void setRectHeight(int rectHeight) {
        this.rectHeight = rectHeight;
    }

    /** The corner radius of the clear rectangle, in dp. */
    public void setRectRoundCx(int rectRoundCx) {
        this.rectRoundCx = rectRoundCx;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is converted from dp to pixels: 8 dp at density 3 becomes 24 px.
        float radius = rectRoundCx * getResources().getDisplayMetrics().density;
        path.reset();
        // With even-odd filling, the area covered by both the outer rectangle and the inner one is
        // filled twice and so stays empty, which makes the hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The right and bottom edges are left plus width and top plus height, in this view's
        // pixels.
        path.addRoundRect(new RectF(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight), radius, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
