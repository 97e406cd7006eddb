/*
 * Checks that DateConverter writes a Date as whole epoch seconds and reads it back. For example,
 * 1600000000000 ms is written as 1600000000, and reading that back gives an equal Date.
 */
package gr.ixvoza.cu.network.utils

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class DateConverterTest {

    @Test
    fun datesTravelAsEpochSecondsBothWays() {
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateConverter()).create()
        val date = Date(1_600_000_000_000)
        assertEquals("1600000000", gson.toJson(date))
        assertEquals(date, gson.fromJson(gson.toJson(date), Date::class.java))
    }
}
