/*
 * Click handler for one daily bonus grid item. It plays the dialog sound using the item view's
 * context, then asks the adapter's view model to claim that item.
 */
package ui.dailybonus;

import app.binding.DailyBonusItemBinding;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusItemDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sound.SoundPlayer;

public final class ItemClaimClickAction extends Lambda implements Function1 {
    public final DailyBonusItemBinding $dialogHolder;
    public final DailyBonusItemDto $item;
    /**
     * Gives access to the adapter's viewModel field, which is read at click time instead of when
     * the handler is built.
     */
    public final DailyBonusAdapter this$0;

    public ItemClaimClickAction(DailyBonusItemBinding dailyBonusItemBinding, DailyBonusAdapter dailyBonusAdapter, DailyBonusItemDto dailyBonusItemDto) {
        super(1);
        this.$dialogHolder = dailyBonusItemBinding;
        this.this$0 = dailyBonusAdapter;
        this.$item = dailyBonusItemDto;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object view) {
        // The sound starts before the claim request and uses the context of the bound item's root
        // view.
        SoundPlayer.play(this.$dialogHolder.rootView.getContext(), R.raw.appear_dialog);
        DailyBonusViewModel viewModel = this.this$0.viewModel;
        DailyBonusItemDto dailyBonusItemDto = this.$item;
        // The item captured at bind time is claimed, even if the adapter's list has changed since.
        viewModel.claimDailyBonus(dailyBonusItemDto);
        return Unit.INSTANCE;
    }
}
