/*
 * Dagger injector that sets an AppsListDBInitializer's ApplicationPolicy and AppDatabase fields
 * from two stored providers. injectMembers rejects null and then sets both, the policy first. The
 * two static methods each set a single field from a provider supplied with the call.
 */
package com.valrelix.sabs.utils;

import android.app.enterprise.ApplicationPolicy;

import com.valrelix.sabs.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsListDBInitializer_MembersInjector
    implements MembersInjector<AppsListDBInitializer> {
  private final Provider<ApplicationPolicy> appPolicyProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppsListDBInitializer_MembersInjector(
      Provider<ApplicationPolicy> appPolicyProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.appPolicyProvider = appPolicyProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<AppsListDBInitializer> create(
      Provider<ApplicationPolicy> appPolicyProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AppsListDBInitializer_MembersInjector(appPolicyProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(AppsListDBInitializer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If appDatabaseProvider.get() throws, appPolicy has already been replaced while appDatabase
    // keeps its previous value.
    instance.appPolicy = appPolicyProvider.get();
    instance.appDatabase = appDatabaseProvider.get();
  }

  /**
   * There is no null check: appPolicyProvider.get() is still invoked before a null instance causes
   * NullPointerException.
   */
  public static void injectAppPolicy(
      AppsListDBInitializer instance, Provider<ApplicationPolicy> appPolicyProvider) {
    instance.appPolicy = appPolicyProvider.get();
  }

  public static void injectAppDatabase(
      AppsListDBInitializer instance, Provider<AppDatabase> appDatabaseProvider) {
    instance.appDatabase = appDatabaseProvider.get();
  }
}
