/*
 * Checks that BaseViewModel.handleAuthError treats a 401 as an expired session in each form tried:
 * a Retrofit HttpException, an UnexpectedException or an ApiErrorInfo. It returns false for the
 * offline and 500 errors and leaves the event unset for them.
 */
package app.base

import android.os.Looper
import app.remote.UnexpectedException
import network.ApiErrorInfo
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    /**
     * An anonymous subclass with both constructor arguments null is enough to call
     * handleAuthError.
     */
    private val vm = object : BaseViewModel(null, null) {}

    @Test
    fun anUnauthorizedErrorInAnyFormSignalsAnExpiredSession() {
        assertFalse(vm.handleAuthError(IOException("offline")))
        assertFalse(vm.handleAuthError(UnexpectedException(500, "boom")))
        // The event arrives through the main looper, so it is drained before checking that neither
        // non-401 error set it.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.sessionExpiredEvent.value)

        // Each 401 form returns true; once the looper is drained again the event holds true.
        assertTrue(vm.handleAuthError(HttpException(Response.error<Any>(401, "".toResponseBody()))))
        assertTrue(vm.handleAuthError(UnexpectedException(401, "expired")))
        assertTrue(vm.handleAuthError(ApiErrorInfo(401, "expired")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.sessionExpiredEvent.value)
    }
}
