/*
 * Obtains an ApplicationPermissionControlPolicy by taking an EnterpriseDeviceManager from its
 * provider and passing it to EnterpriseModule.providesApplicationPermissionControlPolicy. Unlike
 * the AdminModule and AppModule factories, get is marked Nullable and performs no null check, so a
 * missing policy reaches the injection point as null. The create method and the proxy offer the
 * usual construction and direct-call paths.
 */
package com.valrelix.sabs.dagger.module;

import android.app.enterprise.ApplicationPermissionControlPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidesApplicationPermissionControlPolicyFactory
    implements Factory<ApplicationPermissionControlPolicy> {
  private final EnterpriseModule module;

  /**
   * Resolved on every get, so this policy factory depends on the device manager factory's result
   * at the time of the call.
   */
  private final Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider;

  public EnterpriseModule_ProvidesApplicationPermissionControlPolicyFactory(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    this.module = module;
    this.enterpriseDeviceManagerProvider = enterpriseDeviceManagerProvider;
  }

  /**
   * Nullable tells the graph that null is an allowed value here, so code receiving this policy
   * must test for it before use.
   */
  @Nullable
  @Override
  public ApplicationPermissionControlPolicy get() {
    // The manager is fetched first and handed over as is, even when null, and the module's result
    // is returned without any Preconditions check.
    return module.providesApplicationPermissionControlPolicy(enterpriseDeviceManagerProvider.get());
  }

  public static Factory<ApplicationPermissionControlPolicy> create(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    return new EnterpriseModule_ProvidesApplicationPermissionControlPolicyFactory(
        module, enterpriseDeviceManagerProvider);
  }

  /** Proxies {@link EnterpriseModule#providesApplicationPermissionControlPolicy(EnterpriseDeviceManager)}. */
  public static ApplicationPermissionControlPolicy proxyProvidesApplicationPermissionControlPolicy(
      EnterpriseModule instance,
      EnterpriseDeviceManager enterpriseDeviceManager) {
    // Behaves like get, except that the caller supplies the manager instead of the provider.
    return instance.providesApplicationPermissionControlPolicy(enterpriseDeviceManager);
  }
}
