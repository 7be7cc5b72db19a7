/*
 * Produces a ComponentName on each get by pulling a Context from its provider and handing it to
 * AdminModule.providesComponentName, and fails rather than returning null. The static create
 * method builds a factory from a module and a provider. The proxy calls the module method directly
 * with a caller-supplied Context.
 */
package com.valrelix.sabs.dagger.module;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminModule_ProvidesComponentNameFactory
    implements Factory<ComponentName> {
  /**
   * This module instance is the one whose providesComponentName method every get call goes
   * through.
   */
  private final AdminModule module;

  private final Provider<Context> appContextProvider;

  public AdminModule_ProvidesComponentNameFactory(
      AdminModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ComponentName get() {
    // Each call fetches the Context again and builds a new name, since this factory keeps no
    // instance of its own. If the module returned null, checkNotNull would throw a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesComponentName(appContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComponentName> create(
      AdminModule module,
      Provider<Context> appContextProvider) {
    return new AdminModule_ProvidesComponentNameFactory(module, appContextProvider);
  }

  /** Proxies {@link AdminModule#providesComponentName(Context)}. */
  public static ComponentName proxyProvidesComponentName(
      AdminModule instance,
      Context appContext) {
    // Unlike get, this path has no null check, so whatever the module returns is passed straight
    // back.
    return instance.providesComponentName(appContext);
  }
}
