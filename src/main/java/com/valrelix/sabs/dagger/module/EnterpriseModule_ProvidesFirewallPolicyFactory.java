/*
 * Produces a FirewallPolicy from the EnterpriseDeviceManager supplied by its provider, via
 * EnterpriseModule.providesFirewallPolicy. The get method is Nullable and adds no null check, so
 * whatever the module returns, null included, is injected. The static create method builds the
 * factory, and the proxy lets callers run the module method with a manager of their own.
 */
package com.valrelix.sabs.dagger.module;

import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.FirewallPolicy;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidesFirewallPolicyFactory
    implements Factory<FirewallPolicy> {
  private final EnterpriseModule module;

  /**
   * Each get reads this provider first, so the policy follows whichever manager it yields at that
   * call.
   */
  private final Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider;

  public EnterpriseModule_ProvidesFirewallPolicyFactory(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    this.module = module;
    this.enterpriseDeviceManagerProvider = enterpriseDeviceManagerProvider;
  }

  /**
   * Nullable here means a missing policy arrives as null rather than stopping the injection.
   */
  @Nullable
  @Override
  public FirewallPolicy get() {
    // Nothing is kept between calls, so repeated gets ask the module again each time.
    return module.providesFirewallPolicy(enterpriseDeviceManagerProvider.get());
  }

  public static Factory<FirewallPolicy> create(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    return new EnterpriseModule_ProvidesFirewallPolicyFactory(module, enterpriseDeviceManagerProvider);
  }

  /** Proxies {@link EnterpriseModule#providesFirewallPolicy(EnterpriseDeviceManager)}. */
  public static FirewallPolicy proxyProvidesFirewallPolicy(
      EnterpriseModule instance,
      EnterpriseDeviceManager enterpriseDeviceManager) {
    // Returns the module's value with no null check, as get does.
    return instance.providesFirewallPolicy(enterpriseDeviceManager);
  }
}
