/*
 * Adapts NetworkModule.providesGson to a Factory: get calls the module on each use and throws if
 * null comes back, so any caching comes from the component; the proxy calls the module directly.
 */
package com.valrelix.sabs.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesGsonFactory
    implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_ProvidesGsonFactory(module);
  }

  /** Proxies {@link NetworkModule#providesGson()}. */
  public static Gson proxyProvidesGson(NetworkModule instance) {
    return instance.providesGson();
  }
}
