/*
 * Builds a ConnectivityMonitor around the platform connectivity service. Each get() call fetches
 * the Application and the NetworkRequest from their providers and passes them, with the module, to
 * the static builder. The builder can also be called directly. The module is only null-checked and
 * does not shape the result.
 */
package app.di.providers

import android.app.Application
import android.net.ConnectivityManager
import connectivity.ConnectivityMonitor
import javax.inject.Provider as a_2
import android.net.NetworkRequest as ConnectivitySettings
import scope.AppScope as SystemServiceModule
import java.util.Objects

class ConnectivityManagerFactory(
  @JvmField val module: SystemServiceModule,
  @JvmField val applicationProvider: a_2<Application>,
  @JvmField val settingsProvider: a_2<ConnectivitySettings>
) : a_2<ConnectivityMonitor> {
  override fun get(): ConnectivityMonitor {
    return createConnectivityManager(
      module, applicationProvider.get(), settingsProvider.get()
    )
  }

  companion object {
    @JvmStatic
    fun createConnectivityManager(
      module: SystemServiceModule, application: Application,
      settings: ConnectivitySettings
    ): ConnectivityMonitor {
      Objects.requireNonNull(module)
      // "connectivity" is the platform's connectivity service name; getSystemService can return
      // null.
      val systemService = application.getSystemService("connectivity")
      // A null service fails here with this message instead of at the cast below.
      Objects.requireNonNull(systemService,
          "null cannot be cast to non-null type android.net.ConnectivityManager")
      val manager = systemService as ConnectivityManager
      return ConnectivityMonitor(manager, settings)
    }
  }
}
