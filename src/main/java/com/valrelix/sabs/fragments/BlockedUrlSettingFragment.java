/*
 * Injects itself through the application component on construction, which requires App.onCreate to
 * have run.
 */
package com.valrelix.sabs.fragments;

import com.valrelix.sabs.App;

public class BlockedUrlSettingFragment {
    public BlockedUrlSettingFragment() {
        App.get().getAppComponent().inject(this);
    }
}
