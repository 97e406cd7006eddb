/*
 * Shows the inbox list or jumps straight to one message. onCreateView binds the empty-label
 * TextView and the ListView. onViewCreated then either opens the message id passed in the
 * arguments or sets up the list for empty text, modal multi-select and item clicks. Opening a
 * message replaces the parent's fragment_container with a MessageDetailFragment and puts the list
 * on the back stack.
 */
package app.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.binding.ListItemBinding
import app.messagecenter.BaseMessageListFragment
import app.messagecenter.MessageChoiceListener
import gr.ixvoza.cu.cu_vr.R

/**
 * Fragment that displays messages.
 */
class MessageListFragment : BaseMessageListFragment() {
  /**
   * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ListItemBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                 savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.layout_inbox, null, false)
    // Tracks the id being checked so the error message names the first missing view.
    var i = android.R.id.empty
    val textView = view.findViewById<TextView>(android.R.id.empty)
    if (textView != null) {
      i = android.R.id.list
      val listView = view.findViewById<ListView>(android.R.id.list)
      if (listView != null) {
        binding = ListItemBinding(view as ConstraintLayout, textView, listView)
        return view
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
        i)))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val messageId = arguments?.getString("message.id.key")
    if (messageId != null) {
      showMessage(messageId)
      // Cleared so a later onViewCreated call does not reopen the same message.
      arguments?.clear()
    } else {
      // absListView comes from the base class; if it is null, the list setup is skipped.
      val listView = absListView
      listView?.apply {
        val label = binding.listItemTitle
        label.text = getString(R.string.messages_empty_msg)
        emptyView = label
        setMultiChoiceModeListener(MessageChoiceListener(this@MessageListFragment))
        // Modal multi-choice starts an action mode on long press, handled by the
        // MessageChoiceListener set above.
        choiceMode = AbsListView.CHOICE_MODE_MULTIPLE_MODAL
        onItemClickListener = MessageClickListener(this@MessageListFragment)
      }
    }
  }

  fun showMessage(messageId: String?) {
    // A null id does nothing, so the list stays on screen.
    if (messageId == null) {
      return
    }
    val fragment: Fragment = MessageDetailFragment()
    val args = Bundle()
    args.apply {
      // The id is passed under "messageReporting", not the "message.id.key" read in onViewCreated.
      putString("messageReporting", messageId)
    }
    fragment.arguments = args
    val fragmentManager: FragmentManager = parentFragmentManager
    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
    // The list is removed from the container; the back-stack entry lets Back restore it.
    transaction.replace(R.id.fragment_container, fragment, null)
    transaction.addToBackStack("GENERIC_BACK_STACK")
    // commit is scheduled, not immediate, and throws IllegalStateException after the host state
    // has been saved.
    transaction.commit()
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
