/*
 * Sets fwInterface.firewall from one provider, either through injectMembers, which rejects a null
 * target, or through the static injectFirewall.
 */
package com.valrelix.sabs.blocker;

import com.sec.enterprise.firewall.Firewall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class fwInterface_MembersInjector
    implements MembersInjector<fwInterface> {
  private final Provider<Firewall> firewallProvider;

  public fwInterface_MembersInjector(
      Provider<Firewall> firewallProvider) {
    this.firewallProvider = firewallProvider;
  }

  public static MembersInjector<fwInterface> create(
      Provider<Firewall> firewallProvider) {
    return new fwInterface_MembersInjector(firewallProvider);
  }

  @Override
  public void injectMembers(fwInterface instance) {
    // Fails before the provider is asked, so no Firewall is fetched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns, null included, is stored without checking.
    instance.firewall = firewallProvider.get();
  }

  public static void injectFirewall(
      fwInterface instance, Provider<Firewall> firewallProvider) {
    instance.firewall = firewallProvider.get();
  }
}
