/*
 * Exposes AppModule.providesPackageManager as a Factory that depends only on the module and
 * rejects a null result. The create method builds one, and the proxy calls the module method with
 * no null check.
 */
package com.valrelix.sabs.dagger.module;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPackageManagerFactory
    implements Factory<PackageManager> {
  private final AppModule module;

  public AppModule_ProvidesPackageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    // Every get asks the module again. A null PackageManager causes a NullPointerException with
    // this message rather than a null injection.
    return Preconditions.checkNotNull(
        module.providesPackageManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(AppModule module) {
    return new AppModule_ProvidesPackageManagerFactory(module);
  }

  /** Proxies {@link AppModule#providesPackageManager()}. */
  public static PackageManager proxyProvidesPackageManager(AppModule instance) {
    // Returns the module's result as is, including null.
    return instance.providesPackageManager();
  }
}
