/*
 * Provides the enterprise objects as nullable bindings: the license manager comes straight from
 * the Context, the device manager from getSystemService, and the application, firewall, firewall
 * policy and permission control policies are each taken from the device manager. Because the
 * bindings are @Nullable, Dagger allows injecting null, and every field that receives one must
 * itself be marked @Nullable.
 */
package com.valrelix.sabs.dagger.module;

import android.app.enterprise.ApplicationPermissionControlPolicy;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.FirewallPolicy;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.Context;
import android.support.annotation.Nullable;

import com.valrelix.sabs.dagger.scope.AdhellApplicationScope;
import com.sec.enterprise.firewall.Firewall;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Knox objects. On a device without Knox there is no enterprise policy service, so the device
 * manager and everything taken from it are null.
 */
@Module
@Singleton
public class EnterpriseModule {
    @Nullable
    @Provides
    @AdhellApplicationScope
    EnterpriseLicenseManager providesEnterpriseLicenseManager(Context appContext) {
        // Unlike the providers below, this does not depend on the device manager; whatever
        // getInstance returns is provided.
        return EnterpriseLicenseManager.getInstance(appContext);
    }

    @Nullable
    @Provides
    @AdhellApplicationScope
    EnterpriseDeviceManager providesEnterpriseDeviceManager(Context appContext) {
        // The cast is applied to whatever getSystemService returns, and a null result passes
        // through the cast as null.
        return (EnterpriseDeviceManager) appContext.getSystemService(EnterpriseDeviceManager.ENTERPRISE_POLICY_SERVICE);
    }

    @Nullable
    @Provides
    @AdhellApplicationScope
    ApplicationPolicy providesApplicationPolicy(@Nullable EnterpriseDeviceManager enterpriseDeviceManager) {
        // The guard keeps a missing device manager from raising a NullPointerException; the
        // consumer gets null instead.
        return enterpriseDeviceManager == null ? null : enterpriseDeviceManager.getApplicationPolicy();
    }

    @Nullable
    @Provides
    @AdhellApplicationScope
    Firewall providesFirewall(@Nullable EnterpriseDeviceManager enterpriseDeviceManager) {
        return enterpriseDeviceManager == null ? null : enterpriseDeviceManager.getFirewall();
    }

    @Nullable
    @Provides
    @AdhellApplicationScope
    FirewallPolicy providesFirewallPolicy(@Nullable EnterpriseDeviceManager enterpriseDeviceManager) {
        return enterpriseDeviceManager == null ? null : enterpriseDeviceManager.getFirewallPolicy();
    }

    @Nullable
    @Provides
    @AdhellApplicationScope
    ApplicationPermissionControlPolicy providesApplicationPermissionControlPolicy(@Nullable EnterpriseDeviceManager enterpriseDeviceManager) {
        return enterpriseDeviceManager == null ? null : enterpriseDeviceManager.getApplicationPermissionControlPolicy();
    }
}
