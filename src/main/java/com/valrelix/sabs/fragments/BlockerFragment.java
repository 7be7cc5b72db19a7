/*
 * Asks the app-wide Dagger component to inject this object as soon as it is constructed.
 */
package com.valrelix.sabs.fragments;

import com.valrelix.sabs.App;

public class BlockerFragment {
    public BlockerFragment() {
        App.get().getAppComponent().inject(this);
    }
}
