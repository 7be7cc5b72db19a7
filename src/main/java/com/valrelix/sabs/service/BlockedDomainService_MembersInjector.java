/*
 * Dagger injector that copies a Firewall and an AppDatabase from two providers into the matching
 * fields of a BlockedDomainService. injectMembers fills both fields after a null check, and the
 * static methods each fill one field from a provider passed in. Every call invokes get() again, so
 * the provider, not this class, decides whether callers share one instance.
 */
package com.valrelix.sabs.service;

import com.valrelix.sabs.db.AppDatabase;
import com.sec.enterprise.firewall.Firewall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedDomainService_MembersInjector
    implements MembersInjector<BlockedDomainService> {
  private final Provider<Firewall> firewallProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BlockedDomainService_MembersInjector(
      Provider<Firewall> firewallProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.firewallProvider = firewallProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<BlockedDomainService> create(
      Provider<Firewall> firewallProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BlockedDomainService_MembersInjector(firewallProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(BlockedDomainService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firewall = firewallProvider.get();
    instance.appDatabase = appDatabaseProvider.get();
  }

  /**
   * There is no null check here: by Java's evaluation order, firewallProvider.get() runs before a
   * null instance throws NullPointerException.
   */
  public static void injectFirewall(
      BlockedDomainService instance, Provider<Firewall> firewallProvider) {
    instance.firewall = firewallProvider.get();
  }

  public static void injectAppDatabase(
      BlockedDomainService instance, Provider<AppDatabase> appDatabaseProvider) {
    instance.appDatabase = appDatabaseProvider.get();
  }
}
