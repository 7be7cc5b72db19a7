/*
 * Declares the application-wide Dagger graph built from four modules, plus one inject method per
 * class whose @Inject fields it fills. The shown callers pass this from their constructors through
 * App.get().getAppComponent(), so they may only be created after App.onCreate. Provides methods
 * carrying the same scope annotation as this component yield one shared object per component, so
 * every injected class sees the same database, PackageManager and enterprise objects.
 */
package com.valrelix.sabs.dagger.component;

import com.valrelix.sabs.adapter.AdhellPermissionInAppsAdapter;
import com.valrelix.sabs.blocker.ContentBlocker20;
import com.valrelix.sabs.blocker.ContentBlocker56;
import com.valrelix.sabs.blocker.fwInterface;
import com.valrelix.sabs.dagger.module.AdminModule;
import com.valrelix.sabs.dagger.module.AppModule;
import com.valrelix.sabs.dagger.module.EnterpriseModule;
import com.valrelix.sabs.dagger.module.NetworkModule;
import com.valrelix.sabs.dagger.scope.AdhellApplicationScope;
import com.valrelix.sabs.fragments.BlockedUrlSettingFragment;
import com.valrelix.sabs.fragments.BlockerFragment;
import com.valrelix.sabs.fragments.PackageDisablerFragment;
import com.valrelix.sabs.service.BlockedDomainService;
import com.valrelix.sabs.utils.AdhellAppIntegrity;
import com.valrelix.sabs.utils.AppsListDBInitializer;
import com.valrelix.sabs.utils.DeviceAdminInteractor;
import com.valrelix.sabs.viewmodel.AdhellWhitelistAppsViewModel;
import com.valrelix.sabs.viewmodel.SharedAppPermissionViewModel;

import dagger.Component;

@AdhellApplicationScope
@Component(modules = {AppModule.class, AdminModule.class, EnterpriseModule.class, NetworkModule.class})
public interface AppComponent {
    // Dagger picks the overload by the argument's static type, so passing a subclass fills only
    // the fields declared up to the listed class.
    void inject(DeviceAdminInteractor deviceAdminInteractor);

    void inject(ContentBlocker56 contentBlocker56);

    void inject(fwInterface fwInterface);

    void inject(ContentBlocker20 contentBlocker20);

    void inject(BlockedDomainService blockedDomainService);

    void inject(BlockedUrlSettingFragment blockedUrlSettingFragment);

    void inject(PackageDisablerFragment packageDisablerFragment);

    void inject(AdhellWhitelistAppsViewModel adhellWhitelistAppsViewModel);

    void inject(SharedAppPermissionViewModel sharedAppPermissionViewModel);

    void inject(AdhellPermissionInAppsAdapter adhellPermissionInAppsAdapter);

    void inject(AppsListDBInitializer appsListDBInitializer);

    void inject(BlockerFragment blockerFragment);

    void inject(AdhellAppIntegrity adhellAppIntegrity);
}
