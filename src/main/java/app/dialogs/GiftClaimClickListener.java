/*
 * On a dialog button click, starts clearing the gift state in the background through the gift
 * form's view model.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import app.ui.observers.CampaignsViewModel;
import app.ui.observers.ClearGiftSuspend;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class GiftClaimClickListener implements DialogInterface.OnClickListener {

    public final GiftFormDialog fragment;

    public GiftClaimClickListener(GiftFormDialog giftFormDialog) {
        this.fragment = giftFormDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CampaignsViewModel viewModel;
        GiftFormDialog giftFormDialog = this.fragment;
        Intrinsics.checkNotNullParameter(giftFormDialog, "this$0");
        viewModel = giftFormDialog.viewModel;
        // Without a view model the click does nothing. Otherwise the work runs on the IO
        // dispatcher inside the view model's scope, so it is cancelled if that view model is
        // cleared. onClick returns without waiting for it to finish.
        if (viewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ClearGiftSuspend(viewModel).invoke(continuation));
        }
    }
}
