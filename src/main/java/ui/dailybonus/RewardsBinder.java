/*
 * Shows a claimed daily bonus reward on the fragment's card and reports crystal rewards back to
 * the host activity. It prepares a five-second rotation, scales the card up and hands the rotation
 * to StartRotationAnimationAction, which runs when scaling ends. It then fills the image and
 * caption from the crystals reward and gives the XP line a colour gradient. For a crystals reward
 * it also sets the activity result.
 */
package ui.dailybonus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import animation.ViewAnimationsKt;
import databinding.DailyBonusFragmentBinding;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.data.model.daily_bonus.DailyBonusRewardsModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardsBinder extends Lambda implements Function0 {
    public final DailyBonusFragment this$0;
    public final DailyBonusRewardsModel $rewards;

    public RewardsBinder(DailyBonusFragment dailyBonusFragment, DailyBonusRewardsModel dailyBonusRewardsModel) {
        super(0);
        this.this$0 = dailyBonusFragment;
        this.$rewards = dailyBonusRewardsModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        DailyBonusFragmentBinding binding = this.this$0.getBinding();
        DailyBonusFragment dailyBonusFragment = this.this$0;
        DailyBonusRewardsModel dailyBonusRewardsModel = this.$rewards;
        // Turns once through a full circle about the view's own centre. Type 1 is
        // Animation.RELATIVE_TO_SELF, so 0.5f means half the view's width and height.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of 0 means a single turn over the 5000 ms duration.
        rotateAnimation.setRepeatCount(0);
        ConstraintLayout constraintLayout = binding.card;
        // The rotation is only built here. It starts when scaleUp invokes
        // StartRotationAnimationAction with this rotation and binding.
        ViewAnimationsKt.scaleUp(constraintLayout, new StartRotationAnimationAction(dailyBonusFragment, rotateAnimation, binding));
        Number crystalsReward = dailyBonusRewardsModel.getCrystalsReward();
        // With crystals, the loot drawable and the amount are shown. If the fragment is detached,
        // the image gets a null drawable.
        if (crystalsReward != null) {
            int intValue = crystalsReward.intValue();
            ImageView imageView = binding.image;
            Activity activity = dailyBonusFragment.getActivity();
            imageView.setImageDrawable(activity == null ? null : activity.getDrawable(R.drawable.loot));
            binding.captionText.setText(String.valueOf(intValue));
        }
        // Without crystals, the heart drawable is shown and the caption text is left as it was.
        if (crystalsReward == null) {
            ImageView imageView = binding.image;
            Activity activity = dailyBonusFragment.getActivity();
            imageView.setImageDrawable(activity == null ? null : activity.getDrawable(R.drawable.heart));
        }
        Number xpReward = dailyBonusRewardsModel.getXpReward();
        if (xpReward != null) {
            int intValue2 = xpReward.intValue();
            AppCompatTextView appCompatTextView = binding.valueTwo;
            Context context = appCompatTextView.getContext();
            String xpText = null;
            // If the context or its resources are null, the text is set to null. Otherwise the XP
            // amount fills the string's format argument.
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    xpText = resources.getString(R.string.daily_bonus_xp_claimed_text, String.valueOf(intValue2));
                }
            }
            appCompatTextView.setText(xpText);
            // The gradient runs horizontally across the measured width of the text just set, with
            // the text size as its height. The colours go edge, middle, edge, and CLAMP repeats
            // the end colours beyond that span.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, appCompatTextView.getPaint().measureText(appCompatTextView.getText().toString()), appCompatTextView.getTextSize(), new int[]{ContextCompat.getColor(appCompatTextView.getContext(), R.color.daily_bonus_xp_gradient_color_edge), ContextCompat.getColor(appCompatTextView.getContext(), R.color.daily_bonus_xp_gradient_color_middle), ContextCompat.getColor(appCompatTextView.getContext(), R.color.daily_bonus_xp_gradient_color_edge)}, (float[]) null, Shader.TileMode.CLAMP);
            appCompatTextView.getPaint().setShader(linearGradient);
        }
        // Crystals are read again from the model. Result code 7464 with the RESULT_CODE_CRYSTALS
        // extra is set only for a crystals reward and only while the activity is attached.
        Number crystalsReward2 = this.$rewards.getCrystalsReward();
        Fragment dailyBonusFragment2 = this.this$0;
        if (crystalsReward2 != null) {
            int intValue3 = crystalsReward2.intValue();
            Intent intent = new Intent();
            intent.putExtra("RESULT_CODE_CRYSTALS", intValue3);
            Activity activity2 = dailyBonusFragment2.getActivity();
            if (activity2 != null) {
                activity2.setResult(7464, intent);
            }
        }
        return Unit.INSTANCE;
    }
}
