/*
 * Adapts a list to a RecyclerView in one of two modes, fixed by which constructor is used. Mode 0
 * takes a CodeDto list and binds each code's title, number, image, partner, and expiration. It
 * greys out inactive codes and gives big-gift codes a stroke and an endlessly swinging image. Mode
 * 1 starts with no items, and its RewardEntity list must be assigned later; it binds a reward's
 * title and validFor text. getItemCount, onCreateViewHolder and onBindViewHolder all switch on the
 * same mode field, so the holder type and item type always match.
 */
package app.history;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.binding.BackgroundOpenBinding;
import app.entity.RewardEntity;
import app.format.DatePattern;
import app.ui.LayoutHolder;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.history.CodeDto;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import app.dates.DateFormatter;

import app.layout.ViewBinding;

import app.mission.MissionCode;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is a raw list. Mode 0 casts its elements to CodeDto and mode 1 casts them to
     * RewardEntity. It is public, so in mode 1 a caller must assign it before any rows appear.
     */
    public List items;
    public final int mode;

    /**
     * The keys are image views, so an entry is dropped once its view is no longer referenced, and
     * the map does not keep recycled or detached views alive.
     */
    private final Map<View, ObjectAnimator> giftAnimators = new WeakHashMap<>();

    /**
     * Stops any swing animation recorded for this view. The translations are reset to zero because
     * a cancelled ObjectAnimator leaves the property at its last animated offset.
     */
    private void cancelGiftAnimation(View image) {
        ObjectAnimator running = giftAnimators.remove(image);
        if (running != null) running.cancel();
        image.setTranslationX(0f);
        image.setTranslationY(0f);
    }

    @Override
    public int getItemCount() {
        // Mode 0 assumes a non-null list from its constructor. Mode 1 reports 0 rows while items
        // is still null.
        switch (mode) {
            case 0:
                return this.items.size();
            default:
                return this.items == null ? 0 : this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
                CodeDto codeItem = (CodeDto) this.items.get(position);
                ((TextView) historyViewHolder.binding.codeTitle).setText((CharSequence) codeItem.getTitle());
                historyViewHolder.binding.codeNumber.setText((CharSequence) codeItem.getCode());
                SimpleDraweeView codeImage = (SimpleDraweeView) historyViewHolder.binding.codeImage;
                String image = codeItem.getImage();
                codeImage.setImageURI(image);
                ((TextView) historyViewHolder.binding.codeType).setText((CharSequence) codeItem.getPartnerName());
                // Clearing the filter matters because a recycled holder may still carry the
                // grayscale filter from an earlier inactive code.
                if (codeItem.isActive()) {
                    codeImage.clearColorFilter();
                    TextView expirationView = historyViewHolder.binding.codeExpiration;
                    // Produces "label date" using the day/month/year hour:minute pattern. If the
                    // expiration date is null, the %s placeholder prints the literal text null
                    // after the label.
                    CharSequence expirationText = String.format("%s %s", Arrays.copyOf(new Object[]{historyViewHolder.itemView.getContext().getResources().getString(R.string.code_history_expiration_active), codeItem.getExpirationDate() != null ? DateFormatter.format(codeItem.getExpirationDate(), DatePattern.DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE.getPattern()) : null}, 2));
                    expirationView.setText(expirationText);
                } else {
                    // Inactive codes are shown in grayscale
                    ColorMatrix matrix = new ColorMatrix();
                    // A saturation of 0 removes all colour, which turns the image grayscale
                    // through the colour-matrix filter.
                    matrix.setSaturation(0.0f);
                    ((SimpleDraweeView) historyViewHolder.binding.codeImage).setColorFilter(new ColorMatrixColorFilter(matrix));
                    TextView inactiveExpirationView = historyViewHolder.binding.codeExpiration;
                    CharSequence inactiveExpirationText = String.format("%s %s", Arrays.copyOf(new Object[]{historyViewHolder.itemView.getContext().getResources().getString(R.string.code_history_expiration_inactive), codeItem.getExpirationDate() != null ? DateFormatter.format(codeItem.getExpirationDate(), DatePattern.DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE.getPattern()) : null}, 2));
                    inactiveExpirationView.setText(inactiveExpirationText);
                }
                BackgroundOpenBinding binding = historyViewHolder.binding;
                // For a big gift, the type label set earlier from the partner name is overwritten
                // with the big-gift string, and the container is always shown.
                if (codeItem.isBigGift()) {
                    ((TextView) binding.codeType).setText((CharSequence) binding.getRoot().getContext().getResources().getString(R.string.code_history_type_big_gift));
                    binding.codesTypeContainer.setVisibility(0);
                    binding.giftAnimationStroke.setVisibility(0);
                    CUBackgroundOpenView giftStroke = binding.giftAnimationStroke;
                    giftStroke.setCuOpenCenterRatio(0.15f);
                    giftStroke.setCuOpenHeight(0);
                    giftStroke.setStrokeWidth(8);
                    giftStroke.setStrokeGradientDegrees(45);
                    String teal = "#009999";
                    String darkPurple = "#330066";
                    String lavender = "#6666cc";
                    // The gradient has four colour stops, with the same lavender at the start and
                    // end.
                    giftStroke.setStrokeGradient(new int[]{Color.parseColor(lavender), Color.parseColor(teal), Color.parseColor(darkPurple), Color.parseColor(lavender)});

                    giftStroke.setFillGradientDegrees(45);
                    // This is translucent black in #AARRGGBB form, with an alpha byte of 0x34
                    // (about 20 percent opacity).
                    giftStroke.setFillColor(Color.parseColor("#34000000"));
                    SimpleDraweeView giftImage = (SimpleDraweeView) binding.codeImage;
                    // Sky dive codes move vertically, all other big gifts horizontally
                    String propertyName = Objects.equals(codeItem.getMissionCode(), MissionCode.SKY_DIVE_CODE.getCode())
                            ? "translationY"
                            : "translationX";

                    // A recycled view may already be swinging from an earlier bind, so that
                    // animator is cancelled before another one starts. Otherwise two animators
                    // would fight over the same property.
                    cancelGiftAnimation(giftImage);
                    // The image moves between +25 and -25 pixels along the chosen axis.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(giftImage, propertyName, new float[]{25, -25});
                    // Repeat mode 2 is REVERSE and a count of -1 is INFINITE. The image therefore
                    // goes 25 to -25 and back, 6000 ms per leg, until cancelGiftAnimation stops
                    // it.
                    animator.setRepeatMode(2);
                    animator.setDuration(6000);
                    animator.setRepeatCount(-1);
                    animator.start();
                    // The animator is recorded so that the next bind of this view, gift or not,
                    // can cancel it.
                    giftAnimators.put(giftImage, animator);
                } else {
                    // With no partner name the container becomes INVISIBLE (4), which keeps its
                    // space; otherwise it is VISIBLE (0). The stroke is set to GONE (8).
                    binding.codesTypeContainer.setVisibility(codeItem.getPartnerName() == null ? 4 : 0);
                    binding.giftAnimationStroke.setVisibility(8);
                    SimpleDraweeView plainImage = (SimpleDraweeView) binding.codeImage;
                    // clearAnimation only affects view Animations, so the ObjectAnimator still has
                    // to be cancelled through the map.
                    plainImage.clearAnimation();
                    cancelGiftAnimation(plainImage);
                }
                break;

            default:
                LayoutHolder layoutHolder = (LayoutHolder) viewHolder;

                // This guards against binding before items has been assigned in mode 1.
                if (items == null) return;
                RewardEntity entity = (RewardEntity) items.get(position);
                // A null entry leaves the holder's views exactly as a previous bind left them.
                if (entity == null) {
                } else {
                    ViewBinding viewBinding = layoutHolder.binding;

                    // This adds the title to UserReward if exists:
                    ((TextView) viewBinding.title).setText(entity.title);
                    // This adds the expiration date to UserReward if exists:

                    final String expiration = entity.validFor;
                    // A null or empty validFor returns after the expiration view is cleared, so that
                    // view shows no text.
                    ((TextView) viewBinding.expiration).setText("");
                    if (expiration == null) return;

                    if (expiration.length() <= 0) return;

                    TextView expirationView = (TextView) viewBinding.expiration;

                    // The validFor text is shown as given, after the label, with no date
                    // formatting applied.
                    final CharSequence expirationText = String.format("%s %s", Arrays.copyOf(
                            new Object[]{
                                    expirationView.getContext()
                                            .getResources()
                                            .getString(R.string.shop_history_expiration), expiration
                            }, 2));

                    expirationView.setText(expirationText);

                }
                break;
        }
    }

    /**
     * This constructor sets mode 0. The list is used directly, so later changes to it show up on
     * the next count or bind.
     */
    public HistoryAdapter(List<? extends CodeDto> codeList) {
        super();
        this.mode = 0;
        this.items = codeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_code, parent, false);
                // missingId is updated just before each lookup, so on failure it names the first
                // view not found. For example, if code_expiration is found but code_image is
                // missing, the exception names code_image.
                int missingId = R.id.code_expiration;

                TextView codeExpiration = ViewBindings.findChildViewById(view, R.id.code_expiration);

                if (codeExpiration != null) {
                    missingId = R.id.code_image;
                    SimpleDraweeView codeImage = ViewBindings.findChildViewById(view, R.id.code_image);
                    if (codeImage != null) {
                        missingId = R.id.code_number;
                        TextView codeNumber = ViewBindings.findChildViewById(view, R.id.code_number);

                        if (codeNumber != null) {
                            missingId = R.id.code_title;
                            TextView codeTitle = ViewBindings.findChildViewById(view, R.id.code_title);
                            if (codeTitle != null) {
                                missingId = R.id.code_type;
                                TextView codeType = ViewBindings.findChildViewById(view, R.id.code_type);
                                if (codeType != null) {
                                    missingId = R.id.codes_type_container;
                                    ConstraintLayout codesTypeContainer = ViewBindings.findChildViewById(view, R.id.codes_type_container);
                                    if (codesTypeContainer != null) {
                                        missingId = R.id.giftAnimationStroke;
                                        CUBackgroundOpenView giftAnimationStroke = ViewBindings.findChildViewById(view, R.id.giftAnimationStroke);
                                        if (giftAnimationStroke != null) {
                                            missingId = R.id.image_container;
                                            ConstraintLayout imageContainer = ViewBindings.findChildViewById(view, R.id.image_container);
                                            if (imageContainer != null) {
                                                // The inflated root is cast to ConstraintLayout, so
                                                // the layout's root element must be one.
                                                return new HistoryViewHolder(new BackgroundOpenBinding((ConstraintLayout) view, codeExpiration, codeImage, codeNumber, codeTitle, codeType, codesTypeContainer, giftAnimationStroke, imageContainer));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first required child view missing from the layout
                String resName = view.getResources().getResourceName(missingId);
                // A missing child throws rather than returning a holder, so onBindViewHolder never
                // sees a partial binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            default:
                View rewardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_user_reward, parent, false);
                // The same first-missing-view tracking is used for the two views of the reward
                // layout.
                int missingRewardId = R.id.view_holder_user_reward_expiration;
                TextView rewardExpiration = ViewBindings.findChildViewById(rewardView, R.id.view_holder_user_reward_expiration);
                if (rewardExpiration != null) {
                    missingRewardId = R.id.view_holder_user_reward_title;
                    TextView rewardTitle = ViewBindings.findChildViewById(rewardView, R.id.view_holder_user_reward_title);
                    if (rewardTitle != null) {
                        return new LayoutHolder(new ViewBinding((ConstraintLayout) rewardView, rewardExpiration, rewardTitle));
                    }
                }
                String rewardResName = rewardView.getResources().getResourceName(missingRewardId);
                throw new NullPointerException("Missing required view with ID: ".concat(rewardResName));
        }
    }


    /**
     * This constructor sets mode 1 and leaves items null; getItemCount returns 0 and binding
     * returns early until a list is assigned.
     */
    public HistoryAdapter() {
        super();
        this.mode = 1;
    }

}
