/*
 * Copies a firewall policy and the app database from two providers into a ContentBlocker20's
 * fields. injectMembers sets both and refuses a null target, while each static helper sets one
 * field from a provider passed in. The providers are queried again on every call.
 */
package com.valrelix.sabs.blocker;

import android.app.enterprise.FirewallPolicy;

import com.valrelix.sabs.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentBlocker20_MembersInjector
    implements MembersInjector<ContentBlocker20> {
  private final Provider<FirewallPolicy> firewallPolicyProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ContentBlocker20_MembersInjector(
      Provider<FirewallPolicy> firewallPolicyProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.firewallPolicyProvider = firewallPolicyProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ContentBlocker20> create(
      Provider<FirewallPolicy> firewallPolicyProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ContentBlocker20_MembersInjector(firewallPolicyProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ContentBlocker20 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No null check here, so a null policy from the provider is stored as is; the target field is
    // @Nullable.
    instance.firewallPolicy = firewallPolicyProvider.get();
    instance.appDatabase = appDatabaseProvider.get();
  }

  public static void injectFirewallPolicy(
      ContentBlocker20 instance, Provider<FirewallPolicy> firewallPolicyProvider) {
    // Static variant needing no injector instance; it skips the null-target check that
    // injectMembers makes.
    instance.firewallPolicy = firewallPolicyProvider.get();
  }

  public static void injectAppDatabase(
      ContentBlocker20 instance, Provider<AppDatabase> appDatabaseProvider) {
    instance.appDatabase = appDatabaseProvider.get();
  }
}
