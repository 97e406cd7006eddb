/*
 * Sets the big bang progress bar's alpha on each animation frame.
 */
package dashboard

import android.animation.ValueAnimator

class ProgressAlphaListener(private val fragment: HomeFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // An Int modulo 2f gives only 0.0 or 1.0: for example, 3 yields 1.0 and 4 yields 0.0, so
        // the bar switches between hidden and fully opaque.
        fragment.binding.homeLayout.bigBangView.progressBar.alpha = (animator.animatedValue as Int) % 2f
    }
}
