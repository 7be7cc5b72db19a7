/*
 * Sets the appDatabase and packageManager fields of a SharedAppPermissionViewModel from Dagger
 * providers. The two providers are held from construction. injectMembers asks each provider for a
 * value in turn, database first, and writes it into the matching field.
 */
package com.valrelix.sabs.viewmodel;

import android.content.pm.PackageManager;

import com.valrelix.sabs.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedAppPermissionViewModel_MembersInjector implements MembersInjector<SharedAppPermissionViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public SharedAppPermissionViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider, Provider<PackageManager> packageManagerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<SharedAppPermissionViewModel> create(Provider<AppDatabase> appDatabaseProvider, Provider<PackageManager> packageManagerProvider) {
    return new SharedAppPermissionViewModel_MembersInjector(appDatabaseProvider, packageManagerProvider);
  }

  @Override
  public void injectMembers(SharedAppPermissionViewModel instance) {
    // Null is refused with a NullPointerException before any provider is called, so no field is
    // set on a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appDatabase = appDatabaseProvider.get();
    instance.packageManager = packageManagerProvider.get();
  }

  /**
   * The static helpers set a single field from a passed provider, without creating an injector or
   * checking instance for null.
   */
  public static void injectAppDatabase(SharedAppPermissionViewModel instance, Provider<AppDatabase> appDatabaseProvider) {
    instance.appDatabase = appDatabaseProvider.get();
  }

  public static void injectPackageManager(SharedAppPermissionViewModel instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }
}
