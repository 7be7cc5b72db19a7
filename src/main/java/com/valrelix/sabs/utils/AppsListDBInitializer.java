/*
 * Takes an application policy and the shared database from the app-wide component at construction.
 * appPolicy is null unless the enterprise policy service is present.
 */
package com.valrelix.sabs.utils;

import android.app.enterprise.ApplicationPolicy;
import android.support.annotation.Nullable;

import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class AppsListDBInitializer {
    @Nullable
    @Inject
    ApplicationPolicy appPolicy;
    @Inject
    AppDatabase appDatabase;

    public AppsListDBInitializer() {
        App.get().getAppComponent().inject(this);
    }
}
