/*
 * Assigns the adapter's two injected fields from the providers it was created with. injectMembers
 * fills both in one call and rejects a null target, while each static helper fills one field from
 * a provider the caller passes in. Every call asks its provider again, so whether the same object
 * comes back depends on how that provider is scoped, not on this class.
 */
package com.valrelix.sabs.adapter;

import android.app.enterprise.ApplicationPermissionControlPolicy;
import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdhellPermissionInAppsAdapter_MembersInjector
    implements MembersInjector<AdhellPermissionInAppsAdapter> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<ApplicationPermissionControlPolicy> applicationPermissionControlPolicyProvider;

  public AdhellPermissionInAppsAdapter_MembersInjector(
      Provider<PackageManager> packageManagerProvider,
      Provider<ApplicationPermissionControlPolicy> applicationPermissionControlPolicyProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.applicationPermissionControlPolicyProvider = applicationPermissionControlPolicyProvider;
  }

  public static MembersInjector<AdhellPermissionInAppsAdapter> create(
      Provider<PackageManager> packageManagerProvider,
      Provider<ApplicationPermissionControlPolicy> applicationPermissionControlPolicyProvider) {
    return new AdhellPermissionInAppsAdapter_MembersInjector(packageManagerProvider, applicationPermissionControlPolicyProvider);
  }

  @Override
  public void injectMembers(AdhellPermissionInAppsAdapter instance) {
    // Checked first, so a null target fails with a clear message before either provider is asked
    // for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.packageManager = packageManagerProvider.get();
    instance.applicationPermissionControlPolicy = applicationPermissionControlPolicyProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null target ends in a plain
   * NullPointerException on the field write.
   */
  public static void injectPackageManager(
      AdhellPermissionInAppsAdapter instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectApplicationPermissionControlPolicy(
      AdhellPermissionInAppsAdapter instance, Provider<ApplicationPermissionControlPolicy> applicationPermissionControlPolicyProvider) {
    instance.applicationPermissionControlPolicy = applicationPermissionControlPolicyProvider.get();
  }
}
