/*
 * Fills the three package-private fields of the package-disabler fragment from three providers.
 * injectMembers asks each provider once, in the order policy, database, package manager, and
 * stores what it gets. The static inject methods each fill one field on their own. The fields must
 * not be private so this class, in the same package, can write them.
 */
package com.valrelix.sabs.fragments;

import android.app.enterprise.ApplicationPolicy;
import android.content.pm.PackageManager;

import com.valrelix.sabs.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageDisablerFragment_MembersInjector
    implements MembersInjector<PackageDisablerFragment> {
  private final Provider<ApplicationPolicy> appPolicyProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public PackageDisablerFragment_MembersInjector(
      Provider<ApplicationPolicy> appPolicyProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.appPolicyProvider = appPolicyProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<PackageDisablerFragment> create(
      Provider<ApplicationPolicy> appPolicyProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new PackageDisablerFragment_MembersInjector(appPolicyProvider, appDatabaseProvider, packageManagerProvider);
  }

  @Override
  public void injectMembers(PackageDisablerFragment instance) {
    // A null target is refused before any provider is asked, so no provider work is wasted on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken when injection happens. For appPolicy it can be null, as the injection
    // tests show on a device without the enterprise policy service.
    instance.appPolicy = appPolicyProvider.get();
    instance.appDatabase = appDatabaseProvider.get();
    instance.packageManager = packageManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters make no null check, so a null instance fails on the
   * field write.
   */
  public static void injectAppPolicy(
      PackageDisablerFragment instance, Provider<ApplicationPolicy> appPolicyProvider) {
    instance.appPolicy = appPolicyProvider.get();
  }

  public static void injectAppDatabase(
      PackageDisablerFragment instance, Provider<AppDatabase> appDatabaseProvider) {
    instance.appDatabase = appDatabaseProvider.get();
  }

  public static void injectPackageManager(
      PackageDisablerFragment instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }
}
