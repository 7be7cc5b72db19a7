/*
 * Supplies application-level objects from the Application passed to its constructor: that
 * Application as Context, the Room database, the PackageManager and the default SharedPreferences.
 * The SharedPreferences provider takes its Context from the graph, which resolves to the same
 * Application.
 */
package com.valrelix.sabs.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.valrelix.sabs.dagger.scope.AdhellApplicationScope;
import com.valrelix.sabs.db.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@Singleton
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @AdhellApplicationScope
    Context providesContext() {
        return application;
    }

    @Provides
    @AdhellApplicationScope
    AppDatabase providesAppDatabase() {
        // Delegates to AppDatabase's own synchronized singleton, so code outside the component
        // gets the same database.
        return AppDatabase.getAppDatabase(application);
    }

    @Provides
    @AdhellApplicationScope
    PackageManager providesPackageManager() {
        return application.getPackageManager();
    }

    @Provides
    @AdhellApplicationScope
    SharedPreferences providesSharedPreferences(Context appContext) {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }
}
