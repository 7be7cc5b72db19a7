/*
 * Adapts NetworkModule.providesOkHttpClient to a Factory whose get rejects a null result, plus a
 * proxy that calls the module without the check.
 */
package com.valrelix.sabs.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get builds a new client through the module; any reuse comes from how the component
    // wraps this factory.
    return Preconditions.checkNotNull(
        module.providesOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  /** Proxies {@link NetworkModule#providesOkHttpClient()}. */
  public static OkHttpClient proxyProvidesOkHttpClient(NetworkModule instance) {
    return instance.providesOkHttpClient();
  }
}
