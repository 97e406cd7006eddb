/*
 * A Provider that switches on providerId. Id 0 checks the module as ModuleArgs and returns a new
 * DependencyProvider. Any other id checks it as AppModule and returns a new DalleRaConfig.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import modules.ModuleArgs;

import dependencies.DependencyProvider;

import gr.ixvoza.cu.network.model.DalleRaConfig;

import javax.inject.Provider;

import appmodule.AppModule;

import java.util.Objects;

public final class CertificateConfigProvider implements Provider {
  public final int providerId;
  public final Object module;

  public CertificateConfigProvider(Object obj, int i) {
    this.providerId = i;
    this.module = obj;
  }

  @Override
  public Object get() {
    switch (this.providerId) {
      case 0:
        Objects.requireNonNull((ModuleArgs) module);
        return new DependencyProvider();
      // The default case is empty and falls out of the switch into the AppModule path below.
      default:
    }
    Objects.requireNonNull((AppModule) module);
    // Both comparisons are of equal string literals, so the config is always built with true, then
    // false.
    return new DalleRaConfig(Intrinsics.areEqual("release", "release"), !Intrinsics.areEqual("release", "release"));
  }
}
