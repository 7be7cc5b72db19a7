/*
 * Turns AppModule.providesSharedPreferences into a Factory: get first obtains a Context from the
 * provider, then asks the module for the default preferences and rejects a null result. The static
 * proxy takes the Context directly and skips the null check.
 */
package com.valrelix.sabs.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Supplies the argument for providesSharedPreferences and is asked anew on each get call.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(
      AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(appContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, appContextProvider);
  }

  /** Proxies {@link AppModule#providesSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvidesSharedPreferences(
      AppModule instance,
      Context appContext) {
    return instance.providesSharedPreferences(appContext);
  }
}
