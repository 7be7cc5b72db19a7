/*
 * Hands out a Firewall by taking the EnterpriseDeviceManager from its provider and calling
 * EnterpriseModule.providesFirewall with it. Like the other enterprise factories, get is Nullable
 * and unchecked, so a null Firewall or a null manager passes through without error. The create
 * method and the proxy give the usual construction and direct-call paths.
 */
package com.valrelix.sabs.dagger.module;

import android.app.enterprise.EnterpriseDeviceManager;
import android.support.annotation.Nullable;

import com.sec.enterprise.firewall.Firewall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidesFirewallFactory
    implements Factory<Firewall> {
  private final EnterpriseModule module;

  /**
   * Resolved on every get, which ties each Firewall request to a fresh lookup of the device
   * manager.
   */
  private final Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider;

  public EnterpriseModule_ProvidesFirewallFactory(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    this.module = module;
    this.enterpriseDeviceManagerProvider = enterpriseDeviceManagerProvider;
  }

  /**
   * Without Preconditions here, null is a legal result, and users of this Firewall must test for
   * it.
   */
  @Nullable
  @Override
  public Firewall get() {
    // The manager is fetched before the module runs and forwarded even if null.
    return module.providesFirewall(enterpriseDeviceManagerProvider.get());
  }

  public static Factory<Firewall> create(
      EnterpriseModule module,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    return new EnterpriseModule_ProvidesFirewallFactory(module, enterpriseDeviceManagerProvider);
  }

  /** Proxies {@link EnterpriseModule#providesFirewall(EnterpriseDeviceManager)}. */
  public static Firewall proxyProvidesFirewall(
      EnterpriseModule instance,
      EnterpriseDeviceManager enterpriseDeviceManager) {
    // Performs the module call of get with a caller-given manager.
    return instance.providesFirewall(enterpriseDeviceManager);
  }
}
