/*
 * Animates loading dots frame by frame, moving each dot up and down by the current animated frame
 * number.
 */
package app.ui.loading

import android.animation.ValueAnimator
import app.frantic.loadingdots.LoadingDots

class DotsAnimationListener(val dots: LoadingDots) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val dotCount = dots.g!!.size
        val frame = animation.animatedValue as Int
        // Frames below dots.p return early and leave every dot's position unchanged.
        if (frame < dots.p) return
        for (i in 0 until dotCount) {
            val v = dots.g!![i]
            // Each dot rises between t[i] and u[i], then falls back until v[i]
            val moveRatio = if (frame < dots.t!![i]) {
                0f
            } else if (frame < dots.u!![i]) {
                (frame - dots.t!![i]) / dots.s.toFloat()
            } else if (frame < dots.v!![i]) {
                // Falling ratio, e.g. with s = 10, t = 5 and frame 20: 1 - (20 - 5 - 10) / 10 =
                // 0.5.
                1 - (frame - dots.t!![i] - dots.s) / dots.s.toFloat()
            } else {
                0f
            }

            // Negative translation moves the dot up, by at most r at ratio 1.
            v.translationY = (-dots.r - 0) * moveRatio
        }
    }
}
