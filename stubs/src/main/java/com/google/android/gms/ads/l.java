// Plain stand-in for the ad service's interstitial (ads are not rebuilt; it contacts nothing): a
// load succeeds one second after it is asked for and reports O(); i() shows nothing and reports
// E() at once, so the app's ad-closed path runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.O();
            }
        }, 1000);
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
