/*
 * Holds the resumption state for ShopViewModel.fetchBundles: it stores the value passed back in
 * result and then calls fetchBundles again with itself as the argument.
 */
package ui.shop;

import kj.d_2;
import mj.c_2;
import mj.e_2;

@e_2(c = "gr.ixvoza.cu.cu_vr.ui.shop.ShopViewModel", f = "ShopViewModel.kt", l = {434}, m = "fetchRewards")
public final class FetchRewardsContinuation extends c_2 {
    public Object pendingResult;
    public Object result;
    public final ShopViewModel viewModel;
    public int label;

    public FetchRewardsContinuation(ShopViewModel shopViewModel, d_2<? super FetchRewardsContinuation> continuation) {
        super((d_2) continuation);
        this.viewModel = shopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 (Integer.MIN_VALUE) marks the label while keeping its lower bits, which
        // fetchBundles can read from this same object.
        this.label |= 1 << 31;
        return ShopViewModel.fetchBundles(this.viewModel, this);
    }
}
