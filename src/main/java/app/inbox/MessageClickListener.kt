package app.inbox

import android.view.View
import android.widget.AdapterView
import com.urbanairship.messagecenter.Message

/** Opens the tapped inbox message in the detail screen. */
class MessageClickListener(private val fragment: MessageListFragment) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
    fragment.showMessage((parent.getItemAtPosition(position) as Message).messageId)
  }
}
