/*
 * Holds billing state as LiveData that other code can observe: whether billing is supported,
 * whether premium is owned, and two price strings, with the constructor posting starting values.
 */
package com.valrelix.sabs.model;

import android.arch.lifecycle.MutableLiveData;

public class BillingModel {
    public MutableLiveData<Boolean> isSupportedLiveData;
    public MutableLiveData<Boolean> isPremiumLiveData;
    public MutableLiveData<String> priceLiveData;
    public MutableLiveData<String> threeMonthPriceLiveData;

    public BillingModel() {
        isSupportedLiveData = new MutableLiveData<>();
        isPremiumLiveData = new MutableLiveData<>();
        priceLiveData = new MutableLiveData<>();
        threeMonthPriceLiveData = new MutableLiveData<>();
        // postValue delivers later on the main thread, so getValue() may still return null right
        // after construction, and threeMonthPriceLiveData gets no starting value at all.
        isSupportedLiveData.postValue(false);
        isPremiumLiveData.postValue(false);
        priceLiveData.postValue("");
    }
}
