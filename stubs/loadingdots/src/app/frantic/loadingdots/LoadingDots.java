// Stand-in for the LoadingDots view library (com.eyalbira.loadingdots, JCenter only, not on Maven Central).
package app.frantic.loadingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.loading.DotsAnimationListener;

/**
 * A row of dots that jump one after another while the view is shown. The timing lives in the
 * fields below, which DotsAnimationListener reads on every animation frame.
 */
public class LoadingDots extends LinearLayout {
    private static final int DOT_COUNT = 3;

    /** The dot views, left to right. */
    public List<View> g;
    /** Frame (ms into a loop) before which no dot moves. */
    public int p;
    /** Jump height in pixels. */
    public int r;
    /** Time in ms a dot takes to rise, and again to fall. */
    public int s;
    /** Per dot: frame its jump starts, frame it reaches the top, frame it is back down. */
    public int[] t;
    public int[] u;
    public int[] v;

    private ValueAnimator animator;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int dotSize = Math.round(8 * density);
        int gap = Math.round(4 * density);
        r = dotSize;
        s = 300;
        p = 100;
        int betweenDots = s / 2;
        t = new int[DOT_COUNT];
        u = new int[DOT_COUNT];
        v = new int[DOT_COUNT];
        g = new ArrayList<>(DOT_COUNT);
        setPadding(0, r, 0, 0);
        for (int i = 0; i < DOT_COUNT; i++) {
            t[i] = p + i * betweenDots;
            u[i] = t[i] + s;
            v[i] = u[i] + s;
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.GRAY);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(gap, 0, gap, 0);
            addView(dot, params);
            g.add(dot);
        }
    }

    private void startAnimation() {
        if (animator != null) {
            return;
        }
        // One loop: every dot jumps once, then a pause as long as the lead-in.
        animator = ValueAnimator.ofInt(0, v[DOT_COUNT - 1] + p);
        animator.setDuration(v[DOT_COUNT - 1] + p);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new DotsAnimationListener(this));
        animator.start();
    }

    private void stopAnimation() {
        if (animator == null) {
            return;
        }
        animator.cancel();
        animator = null;
        for (View dot : g) {
            dot.setTranslationY(0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView != this || !isAttachedToWindow()) {
            return;
        }
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
