/*
 * Supplies the device policy service and a ComponentName for the app's device admin receiver. Both
 * are built from the application Context that the included AppModule contributes, and both are
 * held once per application scope.
 */
package com.valrelix.sabs.dagger.module;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.valrelix.sabs.dagger.scope.AdhellApplicationScope;
import com.valrelix.sabs.receiver.CustomDeviceAdminReceiver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Listing AppModule under includes is what satisfies the Context parameter of both methods below.
 */
@Module(includes = AppModule.class)
@Singleton
public class AdminModule {
    @Provides
    @AdhellApplicationScope
    DevicePolicyManager providesDevicePolicyManager(Context appContext) {
        // The cast is needed because getSystemService returns Object.
        return (DevicePolicyManager) appContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    @Provides
    @AdhellApplicationScope
    ComponentName providesComponentName(Context appContext) {
        // Callers use this name to identify the app's admin receiver to the policy service.
        return new ComponentName(appContext, CustomDeviceAdminReceiver.class);
    }
}
