/*
 * Inflates the message detail layout and binds its error panel, web view and progress bar into a
 * MessageCenterBinding. It then lets the base fragment load the message into that view.
 */
package app.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MessageCenterBinding
import app.messagecenter.BaseMessageFragment
import com.urbanairship.messagecenter.webkit.MessageWebView
import gr.ixvoza.cu.cu_vr.R

class MessageDetailFragment : BaseMessageFragment() {

  lateinit var binding: MessageCenterBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                 savedInstanceState: Bundle?): View {

    // The layout is inflated with no parent and not attached; the fragment framework attaches the
    // returned view.
    val view = inflater.inflate(R.layout.details_inbox, null, false)
    // i always holds the id being checked, so the exception names the first missing view.
    var i = R.id.error
    val error = view.findViewById<ConstraintLayout>(R.id.error)
    if (error != null) {
      i = android.R.id.message
      val message = view.findViewById<MessageWebView>(android.R.id.message)
      if (message != null) {
        i = android.R.id.progress
        val progress = view.findViewById<ProgressBar>(android.R.id.progress)
        if (progress != null) {
          // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
          this.binding = MessageCenterBinding(view as ConstraintLayout, error, message, progress)
          return view
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
        i)))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Loading is left to the base class; super.onViewCreated is not called here.
    super.loadMessage(view)
  }
}
