/*
 * Keeps the running Application in a static field and builds the Dagger component in onCreate, so
 * injection calls work only after onCreate has run.
 */
package com.valrelix.sabs;

import android.app.Application;

import com.valrelix.sabs.dagger.component.AppComponent;
import com.valrelix.sabs.dagger.component.DaggerAppComponent;
import com.valrelix.sabs.dagger.module.AppModule;

public class App extends Application {
    private static App instance;
    private AppComponent appComponent;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // App.get() returns null until this line has run.
        instance = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
