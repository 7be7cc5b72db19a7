/*
 * Dagger injector that fills five fields of an AdhellAppIntegrity, each from its own provider:
 * Firewall, AppDatabase, SharedPreferences, PackageManager and ApplicationPermissionControlPolicy.
 * The constructor, also reached through create, only stores the providers. injectMembers then
 * pulls one value from each in a fixed order. The static inject methods set one field at a time
 * from a provider given with each call.
 */
package com.valrelix.sabs.utils;

import android.app.enterprise.ApplicationPermissionControlPolicy;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.valrelix.sabs.db.AppDatabase;
import com.sec.enterprise.firewall.Firewall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdhellAppIntegrity_MembersInjector
    implements MembersInjector<AdhellAppIntegrity> {
  /**
   * Only providers are stored, so each injection calls get() anew and may receive a fresh or a
   * shared object, depending on the provider's scope.
   */
  private final Provider<Firewall> firewallProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<ApplicationPermissionControlPolicy>
      applicationPermissionControlPolicyProvider;

  /**
   * All five parameter types differ, so passing the providers in the wrong order fails to compile
   * rather than mixing up fields.
   */
  public AdhellAppIntegrity_MembersInjector(
      Provider<Firewall> firewallProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ApplicationPermissionControlPolicy> applicationPermissionControlPolicyProvider) {
    this.firewallProvider = firewallProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.applicationPermissionControlPolicyProvider = applicationPermissionControlPolicyProvider;
  }

  public static MembersInjector<AdhellAppIntegrity> create(
      Provider<Firewall> firewallProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ApplicationPermissionControlPolicy> applicationPermissionControlPolicyProvider) {
    return new AdhellAppIntegrity_MembersInjector(
        firewallProvider,
        appDatabaseProvider,
        sharedPreferencesProvider,
        packageManagerProvider,
        applicationPermissionControlPolicyProvider);
  }

  @Override
  public void injectMembers(AdhellAppIntegrity instance) {
    // Null is rejected before any provider runs, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, for example
    // packageManagerProvider, the first three fields are already set and the last two keep their
    // old values.
    instance.firewall = firewallProvider.get();
    instance.appDatabase = appDatabaseProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.applicationPermissionControlPolicy = applicationPermissionControlPolicyProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check: Java evaluates firewallProvider.get() first and
   * only then throws NullPointerException for a null instance.
   */
  public static void injectFirewall(
      AdhellAppIntegrity instance, Provider<Firewall> firewallProvider) {
    instance.firewall = firewallProvider.get();
  }

  public static void injectAppDatabase(
      AdhellAppIntegrity instance, Provider<AppDatabase> appDatabaseProvider) {
    instance.appDatabase = appDatabaseProvider.get();
  }

  public static void injectSharedPreferences(
      AdhellAppIntegrity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPackageManager(
      AdhellAppIntegrity instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectApplicationPermissionControlPolicy(
      AdhellAppIntegrity instance,
      Provider<ApplicationPermissionControlPolicy> applicationPermissionControlPolicyProvider) {
    instance.applicationPermissionControlPolicy =
        applicationPermissionControlPolicyProvider.get();
  }
}
