/*
 * Hands out the DevicePolicyManager by fetching a Context from its provider and calling
 * AdminModule.providesDevicePolicyManager, and refuses a null result. The create method wires a
 * module and a Context provider into a factory. The proxy runs the same module call for a
 * caller-supplied Context.
 */
package com.valrelix.sabs.dagger.module;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminModule_ProvidesDevicePolicyManagerFactory
    implements Factory<DevicePolicyManager> {
  private final AdminModule module;

  /**
   * Read on every get, so the Context used is whatever this provider yields at that moment.
   */
  private final Provider<Context> appContextProvider;

  public AdminModule_ProvidesDevicePolicyManagerFactory(
      AdminModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DevicePolicyManager get() {
    // getSystemService can return null when the service is unavailable. In that case this throws a
    // NullPointerException with the message below instead of letting a null manager be injected.
    return Preconditions.checkNotNull(
        module.providesDevicePolicyManager(appContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevicePolicyManager> create(
      AdminModule module,
      Provider<Context> appContextProvider) {
    return new AdminModule_ProvidesDevicePolicyManagerFactory(module, appContextProvider);
  }

  /** Proxies {@link AdminModule#providesDevicePolicyManager(Context)}. */
  public static DevicePolicyManager proxyProvidesDevicePolicyManager(
      AdminModule instance,
      Context appContext) {
    // Skips the null check that get performs.
    return instance.providesDevicePolicyManager(appContext);
  }
}
