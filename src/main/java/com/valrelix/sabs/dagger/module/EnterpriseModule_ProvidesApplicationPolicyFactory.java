/*
 * Builds an ApplicationPolicy on request by passing the EnterpriseDeviceManager from its provider
 * to EnterpriseModule.providesApplicationPolicy. Because get is Nullable and unchecked, a null
 * from the module is injected as null rather than raising an error. The create method and the
 * proxy give the factory-building and direct-call routes.
 */
package com.valrelix.sabs.dagger.module;

import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidesApplicationPolicyFactory
    implements Factory<ApplicationPolicy> {
  private final EnterpriseModule module;

  /**
   * Queried on each get, so the policy always comes from the manager current at that call.
   */
  private final Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider;

  public EnterpriseModule_ProvidesApplicationPolicyFactory(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    this.module = module;
    this.enterpriseDeviceManagerProvider = enterpriseDeviceManagerProvider;
  }

  /**
   * With no Preconditions call, consumers of ApplicationPolicy have to handle null themselves.
   */
  @Nullable
  @Override
  public ApplicationPolicy get() {
    // A null manager from the provider is still forwarded to the module unchanged.
    return module.providesApplicationPolicy(enterpriseDeviceManagerProvider.get());
  }

  public static Factory<ApplicationPolicy> create(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    return new EnterpriseModule_ProvidesApplicationPolicyFactory(module, enterpriseDeviceManagerProvider);
  }

  /** Proxies {@link EnterpriseModule#providesApplicationPolicy(EnterpriseDeviceManager)}. */
  public static ApplicationPolicy proxyProvidesApplicationPolicy(
      EnterpriseModule instance,
      EnterpriseDeviceManager enterpriseDeviceManager) {
    // Same module call as get, but with a manager the caller passes in.
    return instance.providesApplicationPolicy(enterpriseDeviceManager);
  }
}
