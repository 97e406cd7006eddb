/*
 * LiveData observer for the home status card whose type picks the payload and the effect: 0 takes
 * a Boolean and enables or disables the card button, and any other value takes an Integer and sets
 * the card description. A null value returns at once in both branches, so the card keeps its last
 * state.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.DashboardBinding;
import androidx.core.text.HtmlCompat;
import gr.ixvoza.cu.cu_vr.R;

public final class HomeCardObserver implements Observer<Object>
{
    /**
     * Type 0 expects Boolean values and any other type expects Integer; a value of the wrong class
     * fails at the cast in onChanged.
     */
    public final int type;
    public final HomeFragment fragment;
    
    public HomeCardObserver(final HomeFragment b, final int a) {
        this.type = a;
        this.fragment = b;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            default: {
                final HomeFragment b = this.fragment;
                final Integer n = (Integer)o;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b, "this$0");
                if (n == null) {
                    return;
                }
                final int intValue = n;
                final TextView c = ((DashboardBinding)b.getBinding().homeLayout).statusCard.cardDescriptionText;
                String s;
                // Only exactly zero picks the no-lives text; any other count, including negatives,
                // picks the tip text. Example: 0 gives bb_card_no_lives, 3 gives
                // bb_card_tip_description.
                if (intValue == 0) {
                    s = b.getString(R.string.bb_card_no_lives);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.bb_card_no_lives)");
                }
                else {
                    s = b.getString(R.string.bb_card_tip_description);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.bb_card_tip_description)");
                }
                // Both strings are read as HTML before display.
                c.setText((CharSequence)HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY));
                return;
            }
            case 0: {
                final HomeFragment b2 = this.fragment;
                final Boolean b3 = (Boolean)o;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                if (b3 == null) {
                    return;
                }
                // The Boolean is unboxed after the null check, and the button's enabled state
                // mirrors it directly.
                final boolean booleanValue = b3;
                ((DashboardBinding)b2.getBinding().homeLayout).statusCard.cardButton.setEnabled(booleanValue);
                return;
            }
        }
    }
}
