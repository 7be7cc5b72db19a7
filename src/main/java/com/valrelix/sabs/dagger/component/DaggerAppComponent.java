/*
 * Wires one dependency graph for the app: a Builder collects four modules, the constructor runs
 * initialize, and each inject method fills the fields of a target object from shared providers.
 * initialize wraps every module factory in DoubleCheck.provider, so each value (context,
 * enterprise managers and policies, firewall, database, package manager, preferences, Gson,
 * OkHttpClient) is made on its first get() and then reused for the component's lifetime. It then
 * builds one MembersInjector per target type from those providers. A provider field must be
 * assigned before any factory or injector that reads it, because create() receives the field's
 * value at that moment, and a field not yet assigned would be passed as null.
 */
package com.valrelix.sabs.dagger.component;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.ApplicationPermissionControlPolicy;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.FirewallPolicy;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.valrelix.sabs.adapter.AdhellPermissionInAppsAdapter;
import com.valrelix.sabs.adapter.AdhellPermissionInAppsAdapter_MembersInjector;
import com.valrelix.sabs.blocker.ContentBlocker20;
import com.valrelix.sabs.blocker.ContentBlocker20_MembersInjector;
import com.valrelix.sabs.blocker.ContentBlocker56;
import com.valrelix.sabs.blocker.ContentBlocker56_MembersInjector;
import com.valrelix.sabs.blocker.fwInterface;
import com.valrelix.sabs.blocker.fwInterface_MembersInjector;
import com.valrelix.sabs.dagger.module.AdminModule;
import com.valrelix.sabs.dagger.module.AdminModule_ProvidesComponentNameFactory;
import com.valrelix.sabs.dagger.module.AdminModule_ProvidesDevicePolicyManagerFactory;
import com.valrelix.sabs.dagger.module.AppModule;
import com.valrelix.sabs.dagger.module.AppModule_ProvidesAppDatabaseFactory;
import com.valrelix.sabs.dagger.module.AppModule_ProvidesContextFactory;
import com.valrelix.sabs.dagger.module.AppModule_ProvidesPackageManagerFactory;
import com.valrelix.sabs.dagger.module.AppModule_ProvidesSharedPreferencesFactory;
import com.valrelix.sabs.dagger.module.EnterpriseModule;
import com.valrelix.sabs.dagger.module.EnterpriseModule_ProvidesApplicationPermissionControlPolicyFactory;
import com.valrelix.sabs.dagger.module.EnterpriseModule_ProvidesApplicationPolicyFactory;
import com.valrelix.sabs.dagger.module.EnterpriseModule_ProvidesEnterpriseDeviceManagerFactory;
import com.valrelix.sabs.dagger.module.EnterpriseModule_ProvidesEnterpriseLicenseManagerFactory;
import com.valrelix.sabs.dagger.module.EnterpriseModule_ProvidesFirewallFactory;
import com.valrelix.sabs.dagger.module.EnterpriseModule_ProvidesFirewallPolicyFactory;
import com.valrelix.sabs.dagger.module.NetworkModule;
import com.valrelix.sabs.dagger.module.NetworkModule_ProvidesGsonFactory;
import com.valrelix.sabs.dagger.module.NetworkModule_ProvidesOkHttpClientFactory;
import com.valrelix.sabs.db.AppDatabase;
import com.valrelix.sabs.fragments.BlockedUrlSettingFragment;
import com.valrelix.sabs.fragments.BlockerFragment;
import com.valrelix.sabs.fragments.PackageDisablerFragment;
import com.valrelix.sabs.fragments.PackageDisablerFragment_MembersInjector;
import com.valrelix.sabs.service.BlockedDomainService;
import com.valrelix.sabs.service.BlockedDomainService_MembersInjector;
import com.valrelix.sabs.utils.AdhellAppIntegrity;
import com.valrelix.sabs.utils.AdhellAppIntegrity_MembersInjector;
import com.valrelix.sabs.utils.AppsListDBInitializer;
import com.valrelix.sabs.utils.AppsListDBInitializer_MembersInjector;
import com.valrelix.sabs.utils.DeviceAdminInteractor;
import com.valrelix.sabs.utils.DeviceAdminInteractor_MembersInjector;
import com.valrelix.sabs.viewmodel.AdhellWhitelistAppsViewModel;
import com.valrelix.sabs.viewmodel.AdhellWhitelistAppsViewModel_MembersInjector;
import com.valrelix.sabs.viewmodel.SharedAppPermissionViewModel;
import com.valrelix.sabs.viewmodel.SharedAppPermissionViewModel_MembersInjector;
import com.sec.enterprise.firewall.Firewall;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds every shared instance for one component. A second component built from the same modules
 * would create its own firewall and HTTP client, so callers that need to share them must share one
 * component. The database is the exception: AppModule hands out AppDatabase's one instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Injector and provider fields are assigned only in initialize, which the constructor runs, so
   * all of them are set before any inject method can be called on this instance.
   */
  private MembersInjector<AdhellWhitelistAppsViewModel> adhellWhitelistAppsViewModelMembersInjector;

  private Provider<EnterpriseLicenseManager>
      providesEnterpriseLicenseManagerProvider;

  /**
   * Shared root for ApplicationPolicy, Firewall, FirewallPolicy and
   * ApplicationPermissionControlPolicy: each of those factories reads this provider, so all of
   * them come from the same cached device manager.
   */
  private Provider<EnterpriseDeviceManager>
      providesEnterpriseDeviceManagerProvider;

  private Provider<DevicePolicyManager>
      providesDevicePolicyManagerProvider;

  private MembersInjector<DeviceAdminInteractor>
      deviceAdminInteractorMembersInjector;

  /**
   * One cached Firewall is shared by the ContentBlocker56, fwInterface, BlockedDomainService,
   * AdhellWhitelistAppsViewModel and AdhellAppIntegrity injectors.
   */
  private Provider<Firewall> providesFirewallProvider;

  /**
   * Read by seven injectors; its factory takes only appModule, with no context provider passed in.
   */
  private Provider<AppDatabase> providesAppDatabaseProvider;

  private MembersInjector<ContentBlocker56>
      contentBlocker56MembersInjector;

  private MembersInjector<fwInterface>
      fwInterfaceMembersInjector;

  /**
   * Only the ContentBlocker20 injector reads this; ContentBlocker56 gets the Firewall provider
   * instead.
   */
  private Provider<FirewallPolicy> providesFirewallPolicyProvider;

  private MembersInjector<ContentBlocker20>
      contentBlocker20MembersInjector;

  private MembersInjector<BlockedDomainService> blockedDomainServiceMembersInjector;

  private Provider<PackageManager> providesPackageManagerProvider;

  private MembersInjector<PackageDisablerFragment>
      packageDisablerFragmentMembersInjector;

  private MembersInjector<SharedAppPermissionViewModel>
      sharedAppPermissionViewModelMembersInjector;

  private Provider<ApplicationPermissionControlPolicy>
      providesApplicationPermissionControlPolicyProvider;

  private MembersInjector<AdhellPermissionInAppsAdapter>
      adhellPermissionInAppsAdapterMembersInjector;

  private Provider<ApplicationPolicy> providesApplicationPolicyProvider;

  private Provider<ComponentName> providesComponentNameProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private MembersInjector<AppsListDBInitializer> appsListDBInitializerMembersInjector;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Root of the graph: the license manager, device manager, device policy manager, component name
   * and SharedPreferences factories all read it.
   */
  private Provider<Context> providesContextProvider;

  private MembersInjector<AdhellAppIntegrity> adhellAppIntegrityMembersInjector;

  /**
   * Private so that a component can only be made through Builder.build, which guarantees every
   * module field is non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order below follows dependencies: context first, then the device manager before the
   * four policies built from it, and each provider before the injectors that take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because five later factories take this provider as an argument.
    this.providesContextProvider =
        DoubleCheck.provider(
            AppModule_ProvidesContextFactory.create(builder.appModule));

    this.providesEnterpriseLicenseManagerProvider =
        DoubleCheck.provider(
            EnterpriseModule_ProvidesEnterpriseLicenseManagerFactory.create(
                builder.enterpriseModule, providesContextProvider));

    this.providesEnterpriseDeviceManagerProvider =
        DoubleCheck.provider(
            EnterpriseModule_ProvidesEnterpriseDeviceManagerFactory.create(
                builder.enterpriseModule, providesContextProvider));

    this.providesDevicePolicyManagerProvider =
        DoubleCheck.provider(
            AdminModule_ProvidesDevicePolicyManagerFactory.create(
                builder.adminModule, providesContextProvider));

    // Must come after the device manager provider; reordering would hand the factory a null
    // provider.
    this.providesApplicationPolicyProvider =
        DoubleCheck.provider(
            EnterpriseModule_ProvidesApplicationPolicyFactory.create(
                builder.enterpriseModule, providesEnterpriseDeviceManagerProvider));

    this.providesComponentNameProvider =
        DoubleCheck.provider(
            AdminModule_ProvidesComponentNameFactory.create(
                builder.adminModule, providesContextProvider));

    this.providesGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesGsonFactory.create(
                builder.networkModule));

    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                builder.networkModule));

    // Receives eight providers rather than values, so initialize itself asks none of them for a
    // value; each is resolved through get() only when something calls it.
    this.deviceAdminInteractorMembersInjector =
        DeviceAdminInteractor_MembersInjector.create(
            providesEnterpriseLicenseManagerProvider,
            providesEnterpriseDeviceManagerProvider,
            providesDevicePolicyManagerProvider,
            providesApplicationPolicyProvider,
            providesContextProvider,
            providesComponentNameProvider,
            providesGsonProvider,
            providesOkHttpClientProvider);

    // Like the policies below, the firewall is derived from the device manager provider rather
    // than from the context.
    this.providesFirewallProvider =
        DoubleCheck.provider(
            EnterpriseModule_ProvidesFirewallFactory.create(
                builder.enterpriseModule, providesEnterpriseDeviceManagerProvider));

    // DoubleCheck makes every injection within this component receive the same AppDatabase
    // reference once the first one is made.
    this.providesAppDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvidesAppDatabaseFactory.create(
                builder.appModule));

    this.contentBlocker56MembersInjector =
        ContentBlocker56_MembersInjector.create(
            providesFirewallProvider, providesAppDatabaseProvider);

    this.fwInterfaceMembersInjector =
        fwInterface_MembersInjector.create(providesFirewallProvider);

    this.providesFirewallPolicyProvider =
        DoubleCheck.provider(
            EnterpriseModule_ProvidesFirewallPolicyFactory.create(
                builder.enterpriseModule, providesEnterpriseDeviceManagerProvider));

    // Mirrors the ContentBlocker56 injector but pairs the database with FirewallPolicy instead of
    // Firewall.
    this.contentBlocker20MembersInjector =
        ContentBlocker20_MembersInjector.create(
            providesFirewallPolicyProvider, providesAppDatabaseProvider);

    this.blockedDomainServiceMembersInjector =
        BlockedDomainService_MembersInjector.create(
            providesFirewallProvider, providesAppDatabaseProvider);

    this.providesPackageManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesPackageManagerFactory.create(
                builder.appModule));

    // PackageManager is assigned just above, so this injector and the three later ones that take
    // it all see a non-null provider.
    this.packageDisablerFragmentMembersInjector =
        PackageDisablerFragment_MembersInjector.create(
            providesApplicationPolicyProvider,
            providesAppDatabaseProvider,
            providesPackageManagerProvider);

    this.adhellWhitelistAppsViewModelMembersInjector =
        AdhellWhitelistAppsViewModel_MembersInjector.create(
            providesFirewallProvider, providesAppDatabaseProvider);

    this.sharedAppPermissionViewModelMembersInjector =
        SharedAppPermissionViewModel_MembersInjector.create(
            providesAppDatabaseProvider, providesPackageManagerProvider);

    // Must precede the adapter and integrity injectors, the two readers of this provider.
    this.providesApplicationPermissionControlPolicyProvider =
        DoubleCheck.provider(
            EnterpriseModule_ProvidesApplicationPermissionControlPolicyFactory.create(
                builder.enterpriseModule, providesEnterpriseDeviceManagerProvider));

    this.adhellPermissionInAppsAdapterMembersInjector =
        AdhellPermissionInAppsAdapter_MembersInjector.create(
            providesPackageManagerProvider,
            providesApplicationPermissionControlPolicyProvider);

    this.appsListDBInitializerMembersInjector =
        AppsListDBInitializer_MembersInjector.create(
            providesApplicationPolicyProvider, providesAppDatabaseProvider);

    // Its only reader is the AdhellAppIntegrity injector below, so it is assigned just before that
    // injector.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferencesFactory.create(
                builder.appModule, providesContextProvider));

    // Takes five providers, the most of any injector here apart from DeviceAdminInteractor's
    // eight.
    this.adhellAppIntegrityMembersInjector =
        AdhellAppIntegrity_MembersInjector.create(
            providesFirewallProvider,
            providesAppDatabaseProvider,
            providesSharedPreferencesProvider,
            providesPackageManagerProvider,
            providesApplicationPermissionControlPolicyProvider);
  }

  /**
   * Each inject method delegates to the injector built for that exact type; the overload is chosen
   * by the argument's static type, so a subclass instance passed as its declared parent gets only
   * the parent's members.
   */
  @Override
  public void inject(DeviceAdminInteractor deviceAdminInteractor) {
    deviceAdminInteractorMembersInjector.injectMembers(deviceAdminInteractor);
  }

  @Override
  public void inject(ContentBlocker56 contentBlocker56) {
    contentBlocker56MembersInjector.injectMembers(contentBlocker56);
  }

  @Override
  public void inject(fwInterface fwInterface) {
    fwInterfaceMembersInjector.injectMembers(fwInterface);
  }

  @Override
  public void inject(ContentBlocker20 contentBlocker20) {
    contentBlocker20MembersInjector.injectMembers(contentBlocker20);
  }

  @Override
  public void inject(BlockedDomainService blockedDomainService) {
    blockedDomainServiceMembersInjector.injectMembers(blockedDomainService);
  }

  /**
   * No injector field exists for this type, so the no-op injector is used and the call leaves the
   * fragment unchanged; BlockerFragment below is handled the same way.
   */
  @Override
  public void inject(BlockedUrlSettingFragment blockedUrlSettingFragment) {
    MembersInjectors.<BlockedUrlSettingFragment>noOp().injectMembers(blockedUrlSettingFragment);
  }

  @Override
  public void inject(PackageDisablerFragment packageDisablerFragment) {
    packageDisablerFragmentMembersInjector.injectMembers(packageDisablerFragment);
  }

  @Override
  public void inject(AdhellWhitelistAppsViewModel adhellWhitelistAppsViewModel) {
    adhellWhitelistAppsViewModelMembersInjector.injectMembers(adhellWhitelistAppsViewModel);
  }

  @Override
  public void inject(SharedAppPermissionViewModel sharedAppPermissionViewModel) {
    sharedAppPermissionViewModelMembersInjector.injectMembers(sharedAppPermissionViewModel);
  }

  @Override
  public void inject(AdhellPermissionInAppsAdapter adhellPermissionInAppsAdapter) {
    adhellPermissionInAppsAdapterMembersInjector.injectMembers(adhellPermissionInAppsAdapter);
  }

  @Override
  public void inject(AppsListDBInitializer appsListDBInitializer) {
    appsListDBInitializerMembersInjector.injectMembers(appsListDBInitializer);
  }

  @Override
  public void inject(BlockerFragment blockerFragment) {
    MembersInjectors.<BlockerFragment>noOp().injectMembers(blockerFragment);
  }

  @Override
  public void inject(AdhellAppIntegrity adhellAppIntegrity) {
    adhellAppIntegrityMembersInjector.injectMembers(adhellAppIntegrity);
  }

  /**
   * Collects the four modules; only appModule is mandatory, and each setter returns the builder so
   * calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private AdminModule adminModule;

    private EnterpriseModule enterpriseModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Example: builder().appModule(m).build() produces a component using m plus new
     * EnterpriseModule, AdminModule and NetworkModule instances; calling build again passes the
     * same module objects to a second component whose providers cache separately.
     */
    public AppComponent build() {
      // AppModule has no fallback here, unlike the other three modules, so leaving it unset fails
      // at build rather than later during injection.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (enterpriseModule == null) {
        this.enterpriseModule = new EnterpriseModule();
      }
      if (adminModule == null) {
        this.adminModule = new AdminModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The builder passes itself to the constructor, so the module fields must all be filled by
      // this point, as the checks above ensure.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException right here on a null module, so null cannot be
      // used to fall back to the default instance that build would otherwise create.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder adminModule(AdminModule adminModule) {
      // Optional; leaving it unset makes build create a default AdminModule, while an explicit
      // module replaces that default for both the device policy manager and component name
      // factories.
      this.adminModule = Preconditions.checkNotNull(adminModule);
      return this;
    }

    public Builder enterpriseModule(EnterpriseModule enterpriseModule) {
      // Optional; a supplied module is used by all six enterprise factories, the license manager,
      // device manager, application policy, firewall, firewall policy and permission control
      // policy.
      this.enterpriseModule = Preconditions.checkNotNull(enterpriseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Optional; a supplied module backs both the Gson and the OkHttpClient factories, which only
      // DeviceAdminInteractor's injector reads.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
