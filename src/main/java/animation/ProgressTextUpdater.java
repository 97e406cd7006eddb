/*
 * Animator update listener that writes a counter into a TextView on every frame. It fills the
 * dashboard progress string resource with the current animated value and the fixed maximum, so a
 * value of 42 with a maximum of 100 passes "42" and "100".
 */
package animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

import gr.ixvoza.cu.cu_vr.R;

import kotlin.jvm.internal.Intrinsics;

final public class ProgressTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final int maxValue;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TextView view = this.textView;
        int max = this.maxValue;
        Intrinsics.checkNotNullParameter(view, "$this_incrementAnimated");
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The animated value is read through toString, which turns the Integer values produced by
        // ValueAnimator.ofInt into plain digits.
        view.setText(view.getContext().getString(R.string.dashboard_progress_bar_text, animation.getAnimatedValue().toString(), String.valueOf(max)));
    }

    public ProgressTextUpdater(TextView textView, int maxValue) {
        this.textView = textView;
        this.maxValue = maxValue;
    }
}
