/*
 * Runs MessageCenterActivity over the shared message-center inbox seeded with three unread
 * messages. Tapping a list row swaps the list fragment for a detail fragment and marks that
 * message read. The choice listener is then driven directly with menu items to delete one checked
 * message and then all of them, with the inbox and the list shrinking together. A launch intent
 * carrying a message id opens that message's detail straight away.
 */
package app.inbox

import android.content.Intent
import android.os.Looper
import android.view.ActionMode
import android.widget.ListView
import app.messagecenter.MessageChoiceListener
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.messageCenter.MessageCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers

/** The inbox screen over the Airship stand-in: list, open (marks read), delete one or all, open from a push. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    /**
     * Shared across tests, so seed empties it before adding messages.
     */
    private val inbox = MessageCenter.shared().inbox

    @Before
    fun seed() {
        // Deleting by the current ids clears whatever an earlier test left, so each test starts
        // with the same three unread messages m1 to m3.
        inbox.deleteMessages(inbox.messages.map { it.messageId })
        inbox.addMessage(Message("m1", "Bonus", "<p>1GB</p>"))
        inbox.addMessage(Message("m2", "News", "<p>Hi</p>"))
        inbox.addMessage(Message("m3", "Quiz", "<p>?</p>"))
    }

    /**
     * A null intent starts the activity on its list.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MessageCenterActivity::class.java, intent).setup().get()

    /**
     * Whichever fragment fills the container at the moment, list or detail.
     */
    private fun current(activity: MessageCenterActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun messagesAreListedOpenedAndDeleted() {
        val activity = start()
        val list = activity.findViewById<ListView>(android.R.id.list)!!
        assertEquals(3, list.count)
        assertEquals(3, inbox.unreadCount)
        // Opening the first row marks m1 read, so unread drops to 2.
        list.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(activity) is MessageDetailFragment)
        assertEquals(2, inbox.unreadCount)
        // Back to the list before using multi-choice.
        activity.supportFragmentManager.popBackStackImmediate()
        val fragment = current(activity) as MessageListFragment
        val shown = fragment.absListView
        // Checking a row starts the list's multi-choice action mode; the mode is read from
        // AbsListView's private field so the listener can be driven with it.
        shown.setItemChecked(1, true)
        val mode = ReflectionHelpers.getField<ActionMode>(shown, "mChoiceActionMode")
        // Deleting the checked row at position 1 removes m2.
        MessageChoiceListener(fragment).onActionItemClicked(mode, RoboMenuItem(R.id.delete))
        assertEquals(listOf("m1", "m3"), inbox.messages.map { it.messageId })
        assertEquals(2, shown.count)
        // A new selection yields a fresh action mode for the select-all and delete that follow.
        shown.setItemChecked(0, true)
        val again = ReflectionHelpers.getField<ActionMode>(shown, "mChoiceActionMode")
        MessageChoiceListener(fragment).onActionItemClicked(again, RoboMenuItem(R.id.select_all))
        // Select-all ran first, so delete removes both remaining messages.
        MessageChoiceListener(fragment).onActionItemClicked(again, RoboMenuItem(R.id.delete))
        assertEquals(0, inbox.count)
        assertEquals(0, shown.count)
    }

    @Test
    fun pushWithMessageIdOpensThatMessage() {
        // The activity reads this extra to choose which message to open.
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity::class.java)
            .putExtra("message.id.key", "m2")
        val activity = start(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(activity) is MessageDetailFragment)
        assertTrue(inbox.getMessage("m2").isRead)
        // Only m2 was opened, so two unread remain.
        assertEquals(2, inbox.unreadCount)
    }
}
