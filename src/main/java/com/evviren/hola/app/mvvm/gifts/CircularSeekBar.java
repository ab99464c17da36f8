package com.evviren.hola.app.mvvm.gifts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * A ring with an arc drawn clockwise from the top over the share {@link #getProgress()} /
 * {@link #getMax()} of the circle: the diamonds counted towards the cash-out threshold on the
 * gifts screen, the time a boost has run on a profile photo.
 */
public class CircularSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float max = 100f;
    private float progress = 0f;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.argb(0x40, 0xFF, 0xFF, 0xFF));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x7B, 0x61, 0xFF));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Binding adapter for app:max (fragment_profile binds the boost's duration to it).
     */
    @BindingAdapter("max")
    public static void setMax(CircularSeekBar view, float max) {
        view.setMax(max);
    }

    /**
     * Binding adapter for app:progress (fragment_profile binds the boost's elapsed time to it).
     */
    @BindingAdapter("progress")
    public static void setProgress(CircularSeekBar view, float progress) {
        view.setProgress(progress);
    }

    /**
     * The arc's sweep in degrees: progress is kept within 0 and max, and a max of 0 or less draws
     * no arc.
     */
    public float getSweepAngle() {
        if (max <= 0f) {
            return 0f;
        }
        float clamped = Math.max(0f, Math.min(progress, max));
        return 360f * clamped / max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(oval, 0f, 360f, false, trackPaint);
        canvas.drawArc(oval, -90f, getSweepAngle(), false, progressPaint);
    }
}
