/*
 * Wraps AppModule.providesAppDatabase, which takes no arguments, as a Factory that needs only the
 * module and throws if the module yields null. The proxy calls the same method without the check.
 */
package com.valrelix.sabs.dagger.module;

import com.valrelix.sabs.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppDatabaseFactory
    implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_ProvidesAppDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    // The module is asked anew on each call, and this factory caches nothing, so any
    // single-instance behaviour rests with the module or the scope around this factory.
    return Preconditions.checkNotNull(
        module.providesAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(AppModule module) {
    return new AppModule_ProvidesAppDatabaseFactory(module);
  }

  /** Proxies {@link AppModule#providesAppDatabase()}. */
  public static AppDatabase proxyProvidesAppDatabase(AppModule instance) {
    // A null from the module passes through here unchecked.
    return instance.providesAppDatabase();
  }
}
