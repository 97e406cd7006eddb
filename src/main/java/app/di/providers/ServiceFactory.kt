/*
 * Serves two unrelated bindings from one provider class, chosen by kind. The arg and provider are
 * cast to match the kind, so a kind built with the wrong pair throws ClassCastException inside
 * get().
 */
package app.di.providers

import android.app.Application
import android.location.LocationManager
import javax.inject.Provider as a_2
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import contextmodule.ContextModule
import modules.ProviderModule
import session.SessionCU
import java.util.Objects

class ServiceFactory(
  @JvmField val arg: Any,
  @JvmField val provider: a_2<*>,
  @JvmField val kind: Int
) : a_2<Any> {

  // Kind 0 provides the LocationManager, any other kind the auth interceptor
  override fun get(): Any {
    return when (kind) {
      0 -> {
        // For kind 0, arg must be a ContextModule and provider must yield an Application.
        val module = arg as ContextModule
        val application = provider.get() as Application
        Objects.requireNonNull(module)
        // "location" is the platform location service name; a null result fails at the next check.
        val systemService = application.getSystemService("location")
        Objects.requireNonNull(systemService,
            "null cannot be cast to non-null type android.location.LocationManager")
        systemService as LocationManager
      }
      else -> {
        val module = arg as ProviderModule
        // The session is fetched on every call, so each get() returns a new AuthInterceptor.
        val session = provider.get() as SessionCU
        Objects.requireNonNull(module)
        AuthInterceptor(session)
      }
    }
  }
}
