/*
 * Supplies the EnterpriseDeviceManager that several other factories in this package consume, by
 * calling EnterpriseModule.providesEnterpriseDeviceManager with a Context from its provider. The
 * result is Nullable and unchecked, so a null here is passed on to every policy factory that reads
 * this one.
 */
package com.valrelix.sabs.dagger.module;

import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidesEnterpriseDeviceManagerFactory
    implements Factory<EnterpriseDeviceManager> {
  private final EnterpriseModule module;

  /**
   * Read each time get runs, never stored as a resolved Context.
   */
  private final Provider<Context> appContextProvider;

  public EnterpriseModule_ProvidesEnterpriseDeviceManagerFactory(
      EnterpriseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * No null check is applied, so a missing manager is injected as null instead of failing.
   */
  @Nullable
  @Override
  public EnterpriseDeviceManager get() {
    // Each call asks the module again with a freshly obtained Context, and this factory keeps no
    // copy of the result.
    return module.providesEnterpriseDeviceManager(appContextProvider.get());
  }

  public static Factory<EnterpriseDeviceManager> create(
      EnterpriseModule module,
      Provider<Context> appContextProvider) {
    return new EnterpriseModule_ProvidesEnterpriseDeviceManagerFactory(module, appContextProvider);
  }

  /** Proxies {@link EnterpriseModule#providesEnterpriseDeviceManager(Context)}. */
  public static EnterpriseDeviceManager proxyProvidesEnterpriseDeviceManager(
      EnterpriseModule instance,
      Context appContext) {
    // Direct call with a caller-supplied Context, with null treated the same way as in get.
    return instance.providesEnterpriseDeviceManager(appContext);
  }
}
