/*
 * Checks that the leaderboard view model loads the ranking in pages against a BackendStandIn whose
 * seed gets 22 extra players. StandInRepository wires the view model to that backend. Each page
 * the view model publishes is collected in order through observeForever. The test then asks for
 * pages one at a time, and a third request past the end must surface an error.
 */
package app.leaderboard

import app.StandInRepository
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardViewModelTest {
    /**
     * Entry i gets userId 100 + i and 50 - i xps: i = 0 is user 100 with 50 xps, and i = 21 is
     * user 121 with 29 xps.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        val json = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        repeat(22) { i -> json.getAsJsonArray("leaderboard").add(JsonObject().apply { addProperty("userId", 100 + i); addProperty("xps", 50 - i); addProperty("levelName", "Level 1"); addProperty("nickname", "P$i") }) }
        writeText(json.toString())
    }
    private val standIn = StandInRepository(BackendStandIn(seed.toPath()))

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun pagesOfTwentyFollowEachOtherAndOnlyTheFirstCarriesTheCurrentUser() {
        val viewModel = LeaderboardViewModel(standIn.repository, standIn.monitor, app.storage.AppPreferences(standIn.app))
        val pages = mutableListOf<gr.ixvoza.cu.data.model.leaderboard.LeaderboardModel>()
        viewModel.leaderboard.observeForever { pages += it }
        viewModel.retrieveUsers()
        // The first page must have been observed before the next retrieveUsers call, so that call
        // asks for the following page instead of racing the first.
        standIn.awaitMain { pages.size == 1 }
        viewModel.retrieveUsers()
        standIn.awaitMain { pages.size == 2 }
        // With the 22 added entries, these sizes mean 25 entries in all: one full page of 20, then
        // the remaining 5.
        assertEquals(listOf(20, 5), pages.map { it.users.size })
        assertEquals("Top Player", pages[0].users[0].nickname)
        assertEquals("Player One", pages[0].currentUser!!.nickname)
        assertEquals(null, pages[1].currentUser)
        // After two loaded pages pageIndex reads 3, and the next request finds nothing and reports
        // ErrorType.GENERIC.
        assertEquals(3, viewModel.pageIndex)
        viewModel.retrieveUsers()
        standIn.awaitMain { viewModel.error.value != null }
        assertEquals(ErrorType.GENERIC, viewModel.error.value)
    }
}
