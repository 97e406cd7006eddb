package extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

/** Moves the bar from one value to another in 3 s, then runs onEnd. */
fun animateProgressBar(progressBar: ProgressBar, fromProgress: Int, toProgress: Int, onEnd: () -> Unit) {
    ValueAnimator.ofInt(fromProgress, toProgress).apply {
        duration = 3000L
        addUpdateListener { progressBar.progress = it.animatedValue as Int }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }.start()
}

/** Counts the text up as "value/max" in step with animateProgressBar. */
fun animateTextCounter(textView: TextView, from: Int, to: Int, maxValue: Int) {
    ValueAnimator.ofInt(from, to).apply {
        duration = 3000L
        addUpdateListener { textView.text = "${it.animatedValue}/$maxValue" }
    }.start()
}

/** A click listener that ignores taps within a second of the last one. */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClick >= 1000L) {
            lastClick = SystemClock.elapsedRealtime()
            onClick(it)
        }
    }
}
