// Stand-in for fadingedgelayout (com.bosphere.fadingedgelayout), which no registry serves here. A FrameLayout
// that fades its content out towards the chosen edges over the given sizes (pixels).
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // top, left, bottom, right
    private final boolean[] fadeEdges = new boolean[4];
    private final int[] fadeSizes = new int[4];

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    /**
     * Edges and sizes come only from the setters here; the library also reads its fel_edge and
     * fel_size attributes from XML, which this stub ignores.
     */
    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        fadeEdges[0] = top;
        fadeEdges[1] = left;
        fadeEdges[2] = bottom;
        fadeEdges[3] = right;
        invalidate();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        fadeSizes[0] = top;
        fadeSizes[1] = left;
        fadeSizes[2] = bottom;
        fadeSizes[3] = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        boolean fading = false;
        for (int i = 0; i < 4; i++) fading |= fadeEdges[i] && fadeSizes[i] > 0;
        if (!fading || w == 0 || h == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        // Each edge erases the content from fully at the edge to not at all at its fade size.
        if (fadeEdges[0] && fadeSizes[0] > 0) erase(canvas, 0, 0, w, fadeSizes[0], 0, 0, 0, fadeSizes[0]);
        if (fadeEdges[1] && fadeSizes[1] > 0) erase(canvas, 0, 0, fadeSizes[1], h, 0, 0, fadeSizes[1], 0);
        if (fadeEdges[2] && fadeSizes[2] > 0) erase(canvas, 0, h - fadeSizes[2], w, h, 0, h, 0, h - fadeSizes[2]);
        if (fadeEdges[3] && fadeSizes[3] > 0) erase(canvas, w - fadeSizes[3], 0, w, h, w, 0, w - fadeSizes[3], 0);
        canvas.restoreToCount(layer);
    }

    private void erase(Canvas canvas, int l, int t, int r, int b, int x0, int y0, int x1, int y1) {
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawRect(l, t, r, b, paint);
    }
}
