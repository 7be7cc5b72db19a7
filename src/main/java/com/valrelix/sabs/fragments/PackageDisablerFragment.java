/*
 * Gets an application policy, the shared database and the package manager from the app-wide
 * component when constructed. The application policy stays null on a device without the enterprise
 * policy service.
 */
package com.valrelix.sabs.fragments;

import android.app.enterprise.ApplicationPolicy;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class PackageDisablerFragment {
    @Nullable
    @Inject
    ApplicationPolicy appPolicy;
    @Inject
    AppDatabase appDatabase;
    @Inject
    PackageManager packageManager;

    public PackageDisablerFragment() {
        App.get().getAppComponent().inject(this);
    }
}
