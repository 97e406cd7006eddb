package bonus

import com.urbanairship.messagecenter.MessageCenter
import listeners.BonusFetchListener

/** After a rewarded game: fetches the inbox, where the reward's message arrives. */
class BonusFetcher(private val listener: BonusFetchListener) {
    fun execute() {
        MessageCenter.shared().inbox.fetchMessages(listener)
    }
}
