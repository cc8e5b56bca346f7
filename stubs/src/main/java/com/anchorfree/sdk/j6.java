// Plain stand-in for the VPN service and its SDK (a device and remote servers are not rebuilt): no
// tunnel is made. The state moves only through startVpn, which passes through CONNECTING_VPN to
// CONNECTED on the main thread's next turn, and stopVpn, which returns to IDLE; it carries no
// traffic, so the traffic figures are 0 bytes each way.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.i.e_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import e.a.i.m.b;

public final class j6 {

    private static final j6 INSTANCE = new j6();
    private static VPNState state = VPNState.IDLE;
    private static String region = "";

    private j6() {
    }

    /** Reports the current state. */
    public static void h(b<VPNState> callback) {
        callback.b(state);
    }

    public static j6 c() {
        return INSTANCE;
    }

    /** The SDK's client part. */
    public j6 a() {
        return this;
    }

    /** Answers whether client credentials are needed; this stand-in needs none. */
    public void e(b<Boolean> callback) {
        callback.b(false);
    }

    /** Connects to the region, or to any when it is empty. */
    public static void startVpn(String region) {
        j6.region = region;
        state = VPNState.CONNECTING_VPN;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (state == VPNState.CONNECTING_VPN) {
                    state = VPNState.CONNECTED;
                }
            }
        });
    }

    public static void stopVpn() {
        state = VPNState.IDLE;
    }

    /** The region of the last connection. */
    public static String region() {
        return region;
    }

    public static e_2 traffic() {
        return new e_2(0, 0);
    }
}
