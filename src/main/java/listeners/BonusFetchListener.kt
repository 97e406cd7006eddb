package listeners

import com.urbanairship.messagecenter.Inbox

/** The end of a bonus fetch; the inbox listeners have redrawn the badges by then. */
class BonusFetchListener : Inbox.FetchMessagesCallback {
    override fun onFinished(success: Boolean) {
    }
}
