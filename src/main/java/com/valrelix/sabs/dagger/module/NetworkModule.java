/*
 * Provides a Gson and an OkHttpClient, each built with default settings and shared within the
 * component through its scope annotation.
 */
package com.valrelix.sabs.dagger.module;

import com.google.gson.Gson;
import com.valrelix.sabs.dagger.scope.AdhellApplicationScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
@Singleton
public class NetworkModule {
    @Provides
    @AdhellApplicationScope
    Gson providesGson() {
        return new Gson();
    }

    @Provides
    @AdhellApplicationScope
    OkHttpClient providesOkHttpClient() {
        return new OkHttpClient();
    }
}
