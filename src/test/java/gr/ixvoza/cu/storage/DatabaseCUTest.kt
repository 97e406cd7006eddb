/*
 * Exercises the Room database DatabaseCU through its DAOs under Robolectric. The first test writes
 * users, resources, news, campaigns, partners, geolocations and games, closes the database,
 * creates it again from the same application and reads each table back, so the data must outlive
 * one instance. The second test checks the empty-table and null-input rules of the user and
 * resource DAOs. Both tests run their DAO calls inside runBlocking on Dispatchers.IO.
 */
package gr.ixvoza.cu.storage

import app.entity.CampaignEntity
import app.entity.GamesAllEntity
import app.entity.GeolocationsEntity
import app.entity.NewsEntity
import app.entity.PartnerEntity
import app.entity.ResourceEntity
import app.user.UserMapper
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto
import gr.ixvoza.cu.network.model.objects.user.XpDto
import androidx.room.EmptyResultSetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DatabaseCUTest {

    @Test
    fun cachedDataComesBackThroughTheDaosAfterReopening() = runBlocking(Dispatchers.IO) {
        var db = DatabaseCU.create(RuntimeEnvironment.getApplication())
        val until = Date(1_700_000_000_000)
        // The DTO is mapped to an entity before insert, and setBalance then writes 4.5 on its own.
        // Reading back through UserMapper.from must rebuild the same id, crystals, XP points,
        // date, nickname and list.
        val user = UserDetailsDto(7, false, until, null, true, null, 30, XpDto(150, null, null), 4, "6912345678",
            2, 5, true, listOf(3, 4), UserProfileDto("neo", null), null)
        db.userDao().insert(UserMapper.toEntity(user))
        db.userDao().setBalance(4.5)
        db.resourceDao().replaceResources(listOf(ResourceEntity("title", "Hello")))
        db.newsDao().insertAll(listOf(NewsEntity(1, "old", Date(1000), "d", "i"), NewsEntity(2, "new", Date(2000), "d", "i")))
        // After refresh the test expects a single news row, and getLatest to return "new", the
        // entry with the later date of 2000.
        db.newsDao().refresh()
        db.campaignDao().insertAll(listOf(CampaignEntity(9, "c", "Spring", null, 1.5)))
        db.partnerDao().insert(PartnerEntity(5, "P5", "Shop", null))
        db.geolocationsDao().insertAll(listOf(GeolocationsEntity("s1", "Shop", null, "Main 1", "Athens", 37.9, 23.7, 0.5f, "P5")))
        db.gamesDao().insertAll(listOf(GamesAllEntity(1, "rush", "RUSH", true)))
        db.close()

        // Creating the database again on the same application context opens the data written
        // before close.
        db = DatabaseCU.create(RuntimeEnvironment.getApplication())
        val back = UserMapper.from(db.userDao().getUser())!!
        assertEquals(listOf(7, 30, 150, 4.5, until, "neo", listOf(3, 4)),
            listOf(back.id, back.crystals, back.userXps?.xpPoints, back.userBalance, back.notEligibleUntil, back.userProfile?.nickname, back.remainingCuAroundPartners))
        // observeUser emits the stored entity, whose userId holds the DTO's id 7.
        assertEquals(7, db.userDao().observeUser().blockingGet().userId)
        assertEquals(mapOf("title" to "Hello"), db.resourceDao().getResourcesAsMap())
        assertEquals("Hello", db.resourceDao().observeAllResources().blockingGet().single().value)
        assertEquals("new", db.newsDao().getLatest().title)
        assertEquals(1, db.query("Select * From news", null).count)
        assertEquals(9, db.campaignDao().getUnreadCount())
        assertEquals("Spring", db.campaignDao().observeCampaigns().blockingGet().single().title)
        assertEquals("Shop", db.partnerDao().observeAll().blockingGet().single().name)
        assertEquals("Athens", db.geolocationsDao().observeGeolocation("P5").blockingGet().city)
        // The radius keeps the float value 0.5f given in the entity.
        assertEquals(0.5f, db.geolocationsDao().getAll().single().radius)
        assertEquals(1, db.query("Select * From GamesAllEntity", null).count)
        // deleteAll empties the games table, taking it from one row to zero.
        db.gamesDao().deleteAll()
        assertEquals(0, db.query("Select * From GamesAllEntity", null).count)
    }

    @Test
    fun emptyUserTableAndNullResourceListKeepTheirRules() = runBlocking(Dispatchers.IO) {
        val db = DatabaseCU.create(RuntimeEnvironment.getApplication())
        // On an empty table getUser returns null, while observeUser emits EmptyResultSetException,
        // so subscribers must handle that error.
        assertNull(db.userDao().getUser())
        assertTrue(db.userDao().observeUser().test().errors().single() is EmptyResultSetException)
        db.resourceDao().replaceResources(listOf(ResourceEntity("k", "v")))
        // A null list leaves the existing resources untouched, while an empty list clears them.
        db.resourceDao().replaceResources(null)
        assertEquals(mapOf("k" to "v"), db.resourceDao().getResourcesAsMap())
        db.resourceDao().replaceResources(emptyList())
        assertEquals(emptyMap<String, String>(), db.resourceDao().getResourcesAsMap())
    }
}
