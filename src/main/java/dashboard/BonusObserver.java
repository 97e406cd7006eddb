/*
 * Observer that updates HomeFragment's dashboard from one of two values, chosen by kind. Kind 0
 * takes an HTML string and shows it as the tip message on a black background. Any other kind takes
 * the crystal total and either animates up to it, when the fragment has a pending reward, or sets
 * it at once. Null values are ignored in both cases.
 */
package dashboard;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import app.binding.DashboardBinding;

public final class BonusObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public BonusObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final HomeFragment owner = this.fragment;
                final Integer number = (Integer) t;
                if (number != null) {
                    final int intValue = number;
                    if (owner.hasCrystalReward) {
                        // count up from the previous amount to the new one
                        final ValueAnimator va = ValueAnimator.ofInt(intValue - owner.crystalReward, intValue);
                        // Example: a total of 150 with crystalReward 50 counts from 100 to 150
                        // over five seconds, each frame written by BonusCounterUpdateListener.
                        va.setDuration(5000L);
                        va.addUpdateListener(new BonusCounterUpdateListener(owner));
                        va.start();
                        // The pending reward is cleared as soon as the animation starts, so the
                        // next total is set directly unless the fragment flags another reward.
                        owner.hasCrystalReward = false;
                        owner.crystalReward = 0;
                    }
                    else {
                        ((DashboardBinding) owner.getBinding().homeLayout).dashboardCrystals.setText(String.valueOf(intValue));
                    }
                }
                return;
            }
            case 0: {
                final HomeFragment owner = this.fragment;
                final String s = (String) t;
                final String s2 = s;
                if (s2 != null) {
                    final TextView messageText = ((DashboardBinding) owner.getBinding().homeLayout).tip.messageText;
                    SpannableString spannableString;
                    BackgroundColorSpan backgroundColorSpan;
                    if (Build.VERSION.SDK_INT >= 24) {
                        spannableString = new SpannableString(Html.fromHtml(s2, 63));
                        // -16777216 is the ARGB value of opaque black.
                        backgroundColorSpan = new BackgroundColorSpan(-16777216);
                    }
                    else {
                        spannableString = new SpannableString((CharSequence)Html.fromHtml(s2));
                        backgroundColorSpan = new BackgroundColorSpan(-16777216);
                    }
                    // Spanning from index 0 to the full length gives every character the
                    // background.
                    spannableString.setSpan(backgroundColorSpan, 0, spannableString.length(), 0);
                    messageText.setText((CharSequence)spannableString, TextView.BufferType.SPANNABLE);
                }
            }
        }
    }
}
