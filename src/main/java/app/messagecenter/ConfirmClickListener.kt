package app.messagecenter

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialogs.GiftDetailsDialog
import app.ui.observers.ClaimGiftSuspend
import gr.ixvoza.cu.cu_vr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sound.SoundPlayer

/** The claim button of a gift's details (kind 1): claims the gift with the user's points. */
class ConfirmClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val dialog = target as GiftDetailsDialog
        val viewModel = dialog.viewModel ?: return
        SoundPlayer.play(dialog.context, R.raw.confirm_button)
        viewModel.viewModelScope.launch(Dispatchers.IO) { ClaimGiftSuspend(viewModel, dialog.gift)() }
    }
}
