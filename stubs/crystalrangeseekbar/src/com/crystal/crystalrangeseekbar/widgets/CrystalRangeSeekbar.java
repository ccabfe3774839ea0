// Stand-in for com.crystal:crystalrangeseekbar's CrystalRangeSeekbar (not on Maven Central).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * A bar with two thumbs that select a sub-range of [minValue, maxValue]. The thumbs are kept as
 * positions between 0 and 1, so changing the bounds keeps them where they are on the bar.
 */
public class CrystalRangeSeekbar extends View {
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    private float normalizedMin = 0f;
    private float normalizedMax = 1f;
    private int pressedThumb = -1;
    private OnRangeSeekbarChangeListener changeListener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colors are fixed here and no XML attributes are read, unlike the library, where
        // attributes such as the bar color and the min and max values set these.
        barPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.DKGRAY);
        thumbPaint.setColor(Color.BLACK);
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    /** Moves the thumbs to the start values set before. */
    public void apply() {
        normalizedMin = toNormalized(minStartValue);
        normalizedMax = Math.max(normalizedMin, toNormalized(maxStartValue));
        invalidate();
    }

    public Number getSelectedMinValue() {
        return minValue + normalizedMin * (maxValue - minValue);
    }

    public Number getSelectedMaxValue() {
        return minValue + normalizedMax * (maxValue - minValue);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
    }

    private float toNormalized(float value) {
        float span = maxValue - minValue;
        if (span == 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (value - minValue) / span));
    }

    private float thumbRadius() {
        return Math.max(1f, getHeight() / 4f);
    }

    private float toX(float normalized) {
        float r = thumbRadius();
        return getPaddingLeft() + r + normalized * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r);
    }

    private float toNormalizedX(float x) {
        float r = thumbRadius();
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        if (usable <= 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (x - getPaddingLeft() - r) / usable));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float r = thumbRadius();
        barPaint.setStrokeWidth(r / 2);
        rangePaint.setStrokeWidth(r / 2);
        canvas.drawLine(toX(0f), cy, toX(1f), cy, barPaint);
        canvas.drawLine(toX(normalizedMin), cy, toX(normalizedMax), cy, rangePaint);
        canvas.drawCircle(toX(normalizedMin), cy, r, thumbPaint);
        canvas.drawCircle(toX(normalizedMax), cy, r, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float position = toNormalizedX(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; on a tie the one that can still move does.
                float toMin = Math.abs(position - normalizedMin);
                float toMax = Math.abs(position - normalizedMax);
                pressedThumb = toMin < toMax || (toMin == toMax && position < normalizedMin) ? 0 : 1;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                moveThumb(position);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb >= 0) {
                    moveThumb(position);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb >= 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveThumb(position);
                }
                pressedThumb = -1;
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float position) {
        if (pressedThumb == 0) {
            normalizedMin = Math.min(position, normalizedMax);
        } else {
            normalizedMax = Math.max(position, normalizedMin);
        }
        invalidate();
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
