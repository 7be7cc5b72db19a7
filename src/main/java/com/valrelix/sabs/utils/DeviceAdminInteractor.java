/*
 * Collects its fields from the app-wide component at construction. These are the license, device
 * and application policy managers, the platform device policy manager, the application context,
 * the device-admin receiver's component name, a Gson instance and an HTTP client. The three
 * enterprise managers are null when the enterprise policy service is absent. The context is the
 * App instance itself.
 */
package com.valrelix.sabs.utils;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.valrelix.sabs.App;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class DeviceAdminInteractor {
    @Nullable
    @Inject
    EnterpriseLicenseManager enterpriseLicenseManager;
    @Nullable
    @Inject
    EnterpriseDeviceManager enterpriseDeviceManager;
    @Inject
    DevicePolicyManager devicePolicyManager;
    @Nullable
    @Inject
    ApplicationPolicy mApplicationPolicy;
    @Inject
    Context mContext;
    @Inject
    ComponentName componentName;
    @Inject
    Gson gson;
    @Inject
    OkHttpClient okHttpClient;

    public DeviceAdminInteractor() {
        App.get().getAppComponent().inject(this);
    }
}
