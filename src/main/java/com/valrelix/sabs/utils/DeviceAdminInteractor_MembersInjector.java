/*
 * Dagger injector that gives a DeviceAdminInteractor eight dependencies: enterprise license,
 * device and device-policy managers, an ApplicationPolicy, a Context, a ComponentName, a Gson
 * instance and an OkHttpClient. create and the constructor only store the eight providers.
 * injectMembers later reads each provider once and writes the result into the matching field, in
 * the order the fields are declared. Each static inject method covers one field, takes its
 * provider as an argument and leaves the other seven fields untouched.
 */
package com.valrelix.sabs.utils;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DeviceAdminInteractor_MembersInjector
    implements MembersInjector<DeviceAdminInteractor> {
  /**
   * Providers rather than values are kept, so one injector can serve several instances, each
   * getting whatever its provider returns at injection time.
   */
  private final Provider<EnterpriseLicenseManager> enterpriseLicenseManagerProvider;

  private final Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider;

  private final Provider<DevicePolicyManager> devicePolicyManagerProvider;

  private final Provider<ApplicationPolicy> mApplicationPolicyProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ComponentName> componentNameProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The eight parameter types are all distinct, so a misordered argument list fails to compile
   * instead of wiring the wrong dependency.
   */
  public DeviceAdminInteractor_MembersInjector(
      Provider<EnterpriseLicenseManager> enterpriseLicenseManagerProvider,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider,
      Provider<DevicePolicyManager> devicePolicyManagerProvider,
      Provider<ApplicationPolicy> mApplicationPolicyProvider,
      Provider<Context> mContextProvider,
      Provider<ComponentName> componentNameProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.enterpriseLicenseManagerProvider = enterpriseLicenseManagerProvider;
    this.enterpriseDeviceManagerProvider = enterpriseDeviceManagerProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
    this.mApplicationPolicyProvider = mApplicationPolicyProvider;
    this.mContextProvider = mContextProvider;
    this.componentNameProvider = componentNameProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Static factory that forwards to the constructor and exposes only the MembersInjector interface
   * to callers.
   */
  public static MembersInjector<DeviceAdminInteractor> create(
      Provider<EnterpriseLicenseManager> enterpriseLicenseManagerProvider,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider,
      Provider<DevicePolicyManager> devicePolicyManagerProvider,
      Provider<ApplicationPolicy> mApplicationPolicyProvider,
      Provider<Context> mContextProvider,
      Provider<ComponentName> componentNameProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DeviceAdminInteractor_MembersInjector(
        enterpriseLicenseManagerProvider,
        enterpriseDeviceManagerProvider,
        devicePolicyManagerProvider,
        mApplicationPolicyProvider,
        mContextProvider,
        componentNameProvider,
        gsonProvider,
        okHttpClientProvider);
  }

  @Override
  public void injectMembers(DeviceAdminInteractor instance) {
    // Null is refused up front, before any of the eight providers is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters on failure: if, say, gsonProvider.get() throws, the first six fields are
    // already assigned and gson and okHttpClient keep their prior values.
    instance.enterpriseLicenseManager = enterpriseLicenseManagerProvider.get();
    instance.enterpriseDeviceManager = enterpriseDeviceManagerProvider.get();
    instance.devicePolicyManager = devicePolicyManagerProvider.get();
    instance.mApplicationPolicy = mApplicationPolicyProvider.get();
    instance.mContext = mContextProvider.get();
    instance.componentName = componentNameProvider.get();
    instance.gson = gsonProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
  }

  /**
   * None of the static methods checks for null; the provider's get() runs first, and a null
   * instance throws NullPointerException only at the field write.
   */
  public static void injectEnterpriseLicenseManager(
      DeviceAdminInteractor instance,
      Provider<EnterpriseLicenseManager> enterpriseLicenseManagerProvider) {
    instance.enterpriseLicenseManager = enterpriseLicenseManagerProvider.get();
  }

  public static void injectEnterpriseDeviceManager(
      DeviceAdminInteractor instance,
      Provider<EnterpriseDeviceManager> enterpriseDeviceManagerProvider) {
    instance.enterpriseDeviceManager = enterpriseDeviceManagerProvider.get();
  }

  public static void injectDevicePolicyManager(
      DeviceAdminInteractor instance, Provider<DevicePolicyManager> devicePolicyManagerProvider) {
    instance.devicePolicyManager = devicePolicyManagerProvider.get();
  }

  public static void injectMApplicationPolicy(
      DeviceAdminInteractor instance, Provider<ApplicationPolicy> mApplicationPolicyProvider) {
    instance.mApplicationPolicy = mApplicationPolicyProvider.get();
  }

  public static void injectMContext(
      DeviceAdminInteractor instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectComponentName(
      DeviceAdminInteractor instance, Provider<ComponentName> componentNameProvider) {
    instance.componentName = componentNameProvider.get();
  }

  /**
   * Like the other single-field setters, this replaces only gson, so the other seven fields keep
   * whatever a prior injectMembers call gave them.
   */
  public static void injectGson(DeviceAdminInteractor instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectOkHttpClient(
      DeviceAdminInteractor instance, Provider<OkHttpClient> okHttpClientProvider) {
    instance.okHttpClient = okHttpClientProvider.get();
  }
}
