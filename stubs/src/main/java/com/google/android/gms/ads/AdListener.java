// Plain stand-in for the ad service's listener: onAdClosed() the ad was closed,
// onAdFailedToLoad(error) a load failed, onAdLoaded() an ad was loaded.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
