/*
 * Tells a GridLayoutManager how many columns each daily bonus item spans, based on the item's size
 * value.
 */
package ui.dailybonus;

import androidx.recyclerview.widget.GridLayoutManager;

import gr.ixvoza.cu.network.model.objects.dailyBonus.ButtonSize;
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusItemDto;

import java.util.List;

public final class DailyBonusSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List<DailyBonusItemDto> items;

    public DailyBonusSpanSizeLookup(List<DailyBonusItemDto> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        // LARGE items take 3 spans and every other size takes 1. The position must be a valid
        // index into items.
        return this.items.get(i).getSize() == ButtonSize.LARGE.getValue() ? 3 : 1;
    }
}
