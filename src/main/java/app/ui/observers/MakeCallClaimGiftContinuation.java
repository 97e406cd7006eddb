/*
 * Holds the state of a suspended claim-gift call in the view model. label keeps the resume point
 * and result keeps the value passed back on resume. Resuming calls CampaignsViewModel.claimGift
 * again with this same object.
 */
package app.ui.observers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "gr.ixvoza.cu.cu_vr.ui.campaign.CampaignsViewModel", f = "CampaignsViewModel.kt", l = {192, 195, 198}, m = "makeCallClaimGift")
public final class MakeCallClaimGiftContinuation extends ContinuationImpl {
    public Object savedFirst;

    public Object result;

    public int label;

    public final CampaignsViewModel viewModel;

    public MakeCallClaimGiftContinuation(CampaignsViewModel campaignsViewModel, Continuation<? super MakeCallClaimGiftContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = campaignsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before claimGift is called again, and the lower bits keep
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return CampaignsViewModel.claimGift(this.viewModel, 0, this);
    }
}
