/*
 * Copies a Firewall and the app database from two providers into a ContentBlocker56. injectMembers
 * sets both after rejecting a null target, and each static helper sets one field from a provider
 * passed in. The providers are asked again on each call.
 */
package com.valrelix.sabs.blocker;

import com.sec.enterprise.firewall.Firewall;
import com.valrelix.sabs.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentBlocker56_MembersInjector
    implements MembersInjector<ContentBlocker56> {
  private final Provider<Firewall> firewallProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ContentBlocker56_MembersInjector(
      Provider<Firewall> firewallProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.firewallProvider = firewallProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ContentBlocker56> create(
      Provider<Firewall> firewallProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ContentBlocker56_MembersInjector(firewallProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ContentBlocker56 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null Firewall from the provider is stored unchecked; the field is declared @Nullable for
    // that case.
    instance.firewall = firewallProvider.get();
    instance.appDatabase = appDatabaseProvider.get();
  }

  /**
   * Static form with no null check on instance, usable without building an injector.
   */
  public static void injectFirewall(
      ContentBlocker56 instance, Provider<Firewall> firewallProvider) {
    instance.firewall = firewallProvider.get();
  }

  public static void injectAppDatabase(
      ContentBlocker56 instance, Provider<AppDatabase> appDatabaseProvider) {
    instance.appDatabase = appDatabaseProvider.get();
  }
}
