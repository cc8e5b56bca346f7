// Plain stand-in for the ad service's listener: E() the ad was closed, I(m) a load failed, O() an
// ad was loaded.
package com.google.android.gms.ads;

public class c_2 {

    public void E() {
    }

    public void I(m error) {
    }

    public void O() {
    }
}
