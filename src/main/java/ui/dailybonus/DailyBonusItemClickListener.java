/*
 * Click callback for unlocked large daily bonus rows: it plays the appear-dialog sound from the
 * row's context, then calls the adapter's view model to claim the captured item. The Object
 * overload casts its argument to View and returns Unit.
 */
package ui.dailybonus;

import android.view.View;

import app.binding.DailyBonusLargeItemBinding;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusItemDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sound.SoundPlayer;

public final class DailyBonusItemClickListener extends Lambda implements Function1 {

    public final DailyBonusItemDto getItem;
    public final DailyBonusAdapter getAdapter;
    public final DailyBonusLargeItemBinding getBinding;

    public DailyBonusItemClickListener(DailyBonusLargeItemBinding binding, DailyBonusAdapter adapter, DailyBonusItemDto item) {
        super(1);
        getBinding = binding;
        getAdapter = adapter;
        getItem = item;
    }

    /**
     * The clicked view is ignored; the binding only supplies a context for the sound.
     */
    public final void invoke(View it) {
        SoundPlayer.play(getBinding.root.getContext(), R.raw.appear_dialog);
        getAdapter.viewModel.claimDailyBonus(getItem);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
