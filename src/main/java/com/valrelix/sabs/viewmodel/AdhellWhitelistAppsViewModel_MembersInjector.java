/*
 * Sets the firewall and mAppDatabase fields of an AdhellWhitelistAppsViewModel from Dagger
 * providers. The constructor or create stores one provider per field. injectMembers then calls get
 * on each, firewall first, and assigns the results, so each field receives whatever instance its
 * provider hands out at that moment.
 */
package com.valrelix.sabs.viewmodel;

import com.valrelix.sabs.db.AppDatabase;
import com.sec.enterprise.firewall.Firewall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdhellWhitelistAppsViewModel_MembersInjector implements MembersInjector<AdhellWhitelistAppsViewModel> {
  private final Provider<Firewall> firewallProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public AdhellWhitelistAppsViewModel_MembersInjector(Provider<Firewall> firewallProvider, Provider<AppDatabase> mAppDatabaseProvider) {
    this.firewallProvider = firewallProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  public static MembersInjector<AdhellWhitelistAppsViewModel> create(Provider<Firewall> firewallProvider, Provider<AppDatabase> mAppDatabaseProvider) {
    return new AdhellWhitelistAppsViewModel_MembersInjector(firewallProvider, mAppDatabaseProvider);
  }

  @Override
  public void injectMembers(AdhellWhitelistAppsViewModel instance) {
    // A null instance is rejected up front with a message, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firewall = firewallProvider.get();
    instance.mAppDatabase = mAppDatabaseProvider.get();
  }

  /**
   * Sets only this one field from the given provider, with no injector object and no null check on
   * instance.
   */
  public static void injectFirewall(AdhellWhitelistAppsViewModel instance, Provider<Firewall> firewallProvider) {
    instance.firewall = firewallProvider.get();
  }

  public static void injectMAppDatabase(AdhellWhitelistAppsViewModel instance, Provider<AppDatabase> mAppDatabaseProvider) {
    instance.mAppDatabase = mAppDatabaseProvider.get();
  }
}
