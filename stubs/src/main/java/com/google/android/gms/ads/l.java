// Plain stand-in for the ad service's interstitial (ads are not rebuilt; it contacts nothing): a
// load succeeds at once and reports O(); i() shows nothing and reports E() at once, so the app's
// ad-closed path runs.
package com.google.android.gms.ads;

import android.content.Context;

public class l {

    private c_2 listener = new c_2();
    private boolean loaded;

    public l(Context context) {
    }

    public void f(String unitId) {
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public void c(e_2 request) {
        loaded = true;
        listener.O();
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (loaded) {
            loaded = false;
            listener.E();
        }
    }
}
