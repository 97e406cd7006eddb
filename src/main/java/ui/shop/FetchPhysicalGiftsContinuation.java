/*
 * Holds the resumption state for ShopViewModel.fetchGifts: it records the value passed back in
 * result and then calls fetchGifts again with itself as the argument.
 */
package ui.shop;

import kj.d_2;
import mj.c_2;
import mj.e_2;

@e_2(c = "gr.ixvoza.cu.cu_vr.ui.shop.ShopViewModel", f = "ShopViewModel.kt", l = {445}, m = "fetchPhysicalGifts")
public final class FetchPhysicalGiftsContinuation extends c_2 {
    public Object result;
    public final ShopViewModel viewModel;
    public int label;

    public FetchPhysicalGiftsContinuation(ShopViewModel shopViewModel, d_2<? super FetchPhysicalGiftsContinuation> continuation) {
        super((d_2) continuation);
        this.viewModel = shopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 (Integer.MIN_VALUE) marks the label while keeping its lower bits, which
        // fetchGifts can read from this same object.
        this.label |= 1 << 31;
        return ShopViewModel.fetchGifts(this.viewModel, this);
    }
}
