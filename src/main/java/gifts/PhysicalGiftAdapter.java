/*
 * Shows a list of physical gifts in a RecyclerView, one row per UserPhysicalGiftDto.
 * onCreateViewHolder inflates the row layout, looks up its four child views and wraps them in a
 * SummaryBinding held by a GiftViewHolder. onBindViewHolder then writes a gift's title, code and
 * formatted expiry into that binding. The gifts list is set from outside and may be null, which
 * the adapter treats as an empty list.
 */
package gifts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryBinding;
import app.dates.DateFormatter;
import app.format.DatePattern;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.rewards.UserPhysicalGiftDto;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class PhysicalGiftAdapter extends RecyclerView.Adapter<GiftViewHolder> {

    /**
     * Read directly on every count and bind; nothing here calls a notify method when it changes.
     */
    public List<UserPhysicalGiftDto> gifts;

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_user_physical_gifts, parent, false);

        // id of the view that is reported when its lookup fails
        int missingId = R.id.container_details_physical_gift;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_details_physical_gift);
        // Each lookup runs only if the previous one succeeded, and missingId is advanced first, so
        // on failure it names the first absent view.
        if (container != null) {
            missingId = R.id.view_holder_user_physical_code;
            TextView codeText = (TextView) ViewBindings.findChildViewById(view, R.id.view_holder_user_physical_code);
            if (codeText != null) {
                missingId = R.id.view_holder_user_physical_gift_expiration;
                TextView expirationText = (TextView) ViewBindings.findChildViewById(view, R.id.view_holder_user_physical_gift_expiration);
                if (expirationText != null) {
                    missingId = R.id.view_holder_user_physical_gift_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.view_holder_user_physical_gift_title);
                    if (titleText != null) {
                        SummaryBinding binding = new SummaryBinding((ConstraintLayout) view, container, codeText, expirationText, titleText);

                        return new GiftViewHolder(binding);
                    }
                }
            }
        }
        // Any missing child ends here: for example, if the code text is absent, missingId still
        // holds its ID and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        // A null list or a null element leaves the row's views untouched.
        UserPhysicalGiftDto model = gifts != null ? gifts.get(position) : null;

        if (model != null) {
            SummaryBinding binding = holder.binding;
            binding.footerText.setText(model.getTitle());
            binding.labelText.setText(model.getGiftCode());

            // The expiry is formatted with the day-month-year-hour-minute pattern, then prefixed
            // with the localized expiration label and a space.
            var clsValidUntil = DateFormatter.format(model.getValidUntil(), DatePattern.DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE.getPattern());
            String valueText = String.format("%s %s",
                    binding.valueText.getContext().getResources().getString(R.string.shop_history_expiration),
                    clsValidUntil);

            binding.valueText.setText(valueText);
        }
    }

    @Override
    public int getItemCount() {
        if (gifts == null) {
            return 0;
        } else {
            return gifts.size();
        }
    }
}
