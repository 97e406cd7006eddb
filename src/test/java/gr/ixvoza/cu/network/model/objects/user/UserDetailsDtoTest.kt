/*
 * Checks UserDetailsDto's countdown to the next eligible play and its Gson mapping of the nested
 * XP and profile objects.
 */
package gr.ixvoza.cu.network.model.objects.user

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class UserDetailsDtoTest {

    /**
     * Builds a DTO where only notEligibleUntil varies; the other fifteen constructor arguments are
     * fixed.
     */
    private fun user(notEligibleUntil: Date?) =
        UserDetailsDto(1, false, notEligibleUntil, null, true, null, 10, null, 0, "6900000000",
            0, 5, false, emptyList(), null, null)

    @Test
    fun nextPlayCountdownIsTheTimeLeftOrNothing() {
        // One minute ahead gives a positive delta of at most 60000 ms, since a little time passes
        // before the call. A past date or a null date gives null.
        val left = user(Date(System.currentTimeMillis() + 60_000)).timeDeltaTillNextEligiblePlay()!!
        assertTrue(left in 1..60_000)
        assertNull(user(Date(System.currentTimeMillis() - 1000)).timeDeltaTillNextEligiblePlay())
        assertNull(user(null).timeDeltaTillNextEligiblePlay())
    }

    @Test
    fun serverJsonFillsTheNestedXpAndProfile() {
        val json = """{"id":7,"crystals":30,"msisdn":"6912345678","remainingLives":2,"maxLives":5,
            "userXps":{"xpPoints":150,"level":{"levelId":1,"name":"1","xpLimit":100,"isLastLevel":false},
            "nextLevel":{"levelId":2,"name":"2","xpLimit":600,"isLastLevel":false}},
            "userProfile":{"nickname":"neo","avatar":{"id":3,"name":"a","url":"http://x/a.png"}}}"""
        // The nested objects map to typed fields; for example, nextLevel's xpLimit of 600 comes
        // from the inner nextLevel object.
        val dto = Gson().fromJson(json, UserDetailsDto::class.java)
        assertEquals(600, dto.userXps?.nextLevel?.xpLimit)
        assertEquals("neo", dto.userProfile?.nickname)
        assertEquals("http://x/a.png", dto.userProfile?.avatar?.url)
    }
}
