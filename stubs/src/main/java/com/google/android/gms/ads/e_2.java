// Plain stand-in for the ad service's request, made by its builder a: a.d() builds it.
package com.google.android.gms.ads;

public class e_2 {

    private e_2() {
    }

    public static class a {
        public e_2 d() {
            return new e_2();
        }
    }
}
