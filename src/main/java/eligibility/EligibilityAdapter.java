/*
 * Feeds an array of partners to a RecyclerView, one countdown row each. onCreateViewHolder
 * inflates a row and collects its child views into a c_2 binding. onBindViewHolder sets the image
 * URI and shows or hides the holder's c and e views depending on whether the partner has a date.
 * When a date is present, it also starts the holder's countdown.
 */
package eligibility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.drawee.view.SimpleDraweeView;
import com.urbanairship.android.layout.reporting.c_2;

import gr.ixvoza.cu.cu_vr.R;

import model.Partner;

import views.ViewFinder;

public final class EligibilityAdapter extends RecyclerView.Adapter {

    public final Context context;

    public boolean enabled;
    public Partner[] partners;

    public EligibilityAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount returns 0 until the public field is replaced.
        this.partners = new Partner[0];
        this.enabled = true;
    }

    @Override
    public int getItemCount() {
        return partners.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder either returns a CountdownViewHolder or
        // throws.
        CountdownViewHolder viewHolder = (CountdownViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Partner partner = partners[position];
        ((SimpleDraweeView) viewHolder.binding.d)
                .setImageURI(partner == null ? null : partner.imageUrl);

        ((ImageView) viewHolder.binding.c).setVisibility((partner == null ? null : partner.date) == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) viewHolder.binding.e).setVisibility((partner == null ? null : partner.date) == null ? View.INVISIBLE : View.VISIBLE);

        // Visibility is reset on every bind before the countdown starts, so a recycled row drops
        // an older partner's state. startCountdown can still hide both views when the date has
        // already passed. A null partner or date leaves them invisible and starts nothing.
        if (partner != null) {
            if(partner.date != null){
                viewHolder.startCountdown(partner.date);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_eligibility, parent, false);

        // Tracks the view that is looked up, so a missing one can be reported
        int missingId = R.id.viewHolderEligibilityClockImageView;
        // The three lookups run in order, and missingId moves forward before each one, so the
        // exception names the first view the layout lacks.
        ImageView clockImageView = (ImageView) ViewFinder.findChildViewById(view, R.id.viewHolderEligibilityClockImageView);
        if (clockImageView != null) {
            missingId = R.id.viewHolderEligibilityPartnerLogoDraweeView;
            SimpleDraweeView partnerLogoDraweeView = (SimpleDraweeView) ViewFinder.findChildViewById(view,
                    R.id.viewHolderEligibilityPartnerLogoDraweeView);
            if (partnerLogoDraweeView != null) {
                missingId = R.id.viewHolderEligibilityTextView;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.viewHolderEligibilityTextView);
                if (textView != null) {
                    c_2 binding = new c_2((ConstraintLayout) view, clockImageView, partnerLogoDraweeView, textView, 2);
                    // Clicks on the binding's a() view go to a ClickHandler built with this
                    // adapter, the parent and 0.
                    binding.a().setOnClickListener(new ClickHandler(this, parent, 0));
                    return new CountdownViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
