/*
 * Copies the current bring-a-friend dynamic link to the clipboard when a view is clicked. The clip
 * is labelled with the share message and holds the preview description, two spaces and the link,
 * and a toast confirms the copy.
 */
package app.ui.main2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import gr.ixvoza.cu.cu_vr.R

class ShareCodeClickListener(val fragment: BringAFriendFragment) : (View) -> Unit {

    override fun invoke(item: View) {
        // With no dynamic link yet, the click does nothing.
        val link = fragment.viewModel.dynamicLink?.link?.toString()
            ?: return
        val clipboard =
            fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            fragment.getString(R.string.baf_share_message),
            fragment.getString(R.string.baf_share_preview_description) + "  " + link
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.baf_share_message),
            Toast.LENGTH_SHORT
        ).show()
    }
}
