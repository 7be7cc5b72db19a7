/*
 * Provides an EnterpriseLicenseManager by handing a Context from its provider to
 * EnterpriseModule.providesEnterpriseLicenseManager. Unlike most factories here, it depends on the
 * Context rather than on the device manager. Get is Nullable and does no null check, so the
 * module's null result reaches the injection point unchanged.
 */
package com.valrelix.sabs.dagger.module;

import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.Context;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidesEnterpriseLicenseManagerFactory
    implements Factory<EnterpriseLicenseManager> {
  private final EnterpriseModule module;

  /**
   * Consulted on every get, so the Context passed to the module is whatever the provider returns
   * at that moment.
   */
  private final Provider<Context> appContextProvider;

  public EnterpriseModule_ProvidesEnterpriseLicenseManagerFactory(
      EnterpriseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Code receiving this manager must allow for null, since nothing below rejects it.
   */
  @Nullable
  @Override
  public EnterpriseLicenseManager get() {
    // The module is called afresh each time, and this factory caches nothing.
    return module.providesEnterpriseLicenseManager(appContextProvider.get());
  }

  public static Factory<EnterpriseLicenseManager> create(
      EnterpriseModule module,
      Provider<Context> appContextProvider) {
    return new EnterpriseModule_ProvidesEnterpriseLicenseManagerFactory(module, appContextProvider);
  }

  /** Proxies {@link EnterpriseModule#providesEnterpriseLicenseManager(Context)}. */
  public static EnterpriseLicenseManager proxyProvidesEnterpriseLicenseManager(
      EnterpriseModule instance,
      Context appContext) {
    // Same as get, but takes the Context from the caller instead of the provider.
    return instance.providesEnterpriseLicenseManager(appContext);
  }
}
