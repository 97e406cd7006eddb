/*
 * Checks the invite link that LoggerMechanismHolder builds for a user id. The result comes through
 * a success callback, and the main looper is idled so that callback has run before the link is
 * read. Any failure is written into the same list as log messages, so an empty list shows that
 * nothing failed or logged.
 */
package app.sharelink

import android.net.Uri
import android.os.Looper
import javax.inject.Provider
import links.GeneratedLink
import logging.LoggerMechanism
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bring-a-friend invite link as the link repository builds it from the user's id. */
@RunWith(RobolectricTestRunner::class)
class InviteLinkTest {
    @Test
    fun inviteLinkCarriesTheUserIdAndStoreParameters() {
        val logged = mutableListOf<String>()
        val logger = object : LoggerMechanism {
            override fun log(level: Int, tag: String, message: String) { logged.add(message) }
        }
        // The provider hands out the link builder, which logs through the LoggerMechanism given
        // here.
        val links = LoggerMechanismHolderProvider(Provider { logger }).get() as LoggerMechanismHolder
        var built: GeneratedLink? = null
        links.buildShortLink(42, "gr.ixvoza.cu.cu_vr", "Play with me", "https://img.example/baf.png",
            { built = it }, { logged.add("failed") })
        // The success callback is delivered on the main looper, so built stays null until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val link = built!!
        assertEquals(Uri.parse("https://www.app.example/playbigbang/?invitedby=42"), link.target)
        assertTrue(link.link.toString().startsWith("https://example.page.link/"))
        assertEquals("gr.ixvoza.cu.cu_vr", link.parameters.getString("apn"))
        assertEquals(97, link.parameters.getInt("amv"))
        assertEquals("Play with me", link.parameters.getString("st"))
        assertEquals(Uri.parse("https://img.example/baf.png"), link.parameters.getParcelable<Uri>("si"))
        // The failure callback also writes into logged, so this one check covers both failures and
        // log calls.
        assertTrue(logged.isEmpty())
    }
}
