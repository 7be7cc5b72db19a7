/*
 * A ViewModel that receives the single shared AppDatabase instance and the package manager from
 * the app-wide component when it is constructed.
 */
package com.valrelix.sabs.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.pm.PackageManager;

import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class SharedAppPermissionViewModel extends ViewModel {
    @Inject
    AppDatabase appDatabase;
    @Inject
    PackageManager packageManager;

    public SharedAppPermissionViewModel() {
        App.get().getAppComponent().inject(this);
    }
}
