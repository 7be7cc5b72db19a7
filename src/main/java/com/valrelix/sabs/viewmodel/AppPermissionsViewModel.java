/*
 * Builds an AndroidViewModel whose constructor fetches the AppDatabase through the static
 * getAppDatabase call using the owning Application, rather than through injection.
 */
package com.valrelix.sabs.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

import com.valrelix.sabs.db.AppDatabase;

import java.util.List;

public class AppPermissionsViewModel extends AndroidViewModel {

    private AppDatabase mAppDatabase;
    private List<String> permissions;

    public AppPermissionsViewModel(Application application) {
        super(application);
        mAppDatabase = AppDatabase.getAppDatabase(this.getApplication());
    }
}
