/*
 * Checks that StringContextWrapper returns a context untouched while StringRepositoryHolder has no
 * repository. Once a SharedPrefsStringRepository holds strings for the default locale, a wrapped
 * context resolves R.string ids to those values through getString and through its Resources. A
 * second repository instance is created before wrapping, so the value must carry over into a new
 * instance.
 */
package app.base

import android.content.Context
import app.strings.SharedPrefsStringRepository
import app.strings.StringRepositoryHolder
import gr.ixvoza.cu.cu_vr.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StringContextWrapperTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        // The holder is shared static state; resetting it keeps other tests from resolving strings
        // through this repository.
        StringRepositoryHolder.stringRepository = null
    }

    @Test
    fun serverStringsReplacePackagedOnesAndAreKeptPerLocale() {
        StringRepositoryHolder.stringRepository = null
        // With no repository the wrapper returns the very same context.
        assertSame(app, StringContextWrapper.instance.invoke(app))
        StringRepositoryHolder.stringRepository = SharedPrefsStringRepository(app)
        (StringRepositoryHolder.stringRepository as SharedPrefsStringRepository)
            .stringsByLocale()[Locale.getDefault()]!!.putAll(mapOf("app_name" to "Served"))

        StringRepositoryHolder.stringRepository = SharedPrefsStringRepository(app)
        val wrapped = StringContextWrapper.instance.invoke(app) as Context
        assertEquals("Served", wrapped.getString(R.string.app_name))
        // Wrapping an already wrapped context returns it as is instead of nesting another wrapper.
        assertSame(wrapped, StringContextWrapper.instance.invoke(wrapped))
        assertEquals("Served", wrapped.resources.getText(R.string.app_name))
    }
}
