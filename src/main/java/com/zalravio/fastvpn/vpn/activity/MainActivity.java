/*
 * Connects UIActivity's VPN hooks to j6's static calls. Connecting starts j6 on
 * ServersFragment.selectedRegion and begins status updates, and a confirmed disconnect stops both.
 * Status checks turn j6's state into a connected flag, and each update shows and stores j6's
 * traffic figures.
 */
package com.zalravio.fastvpn.vpn.activity;

import com.anchorfree.partner.api.i.e_2;
import com.anchorfree.sdk.j6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.zalravio.fastvpn.vpn.fragments.ServersFragment;

import e.a.i.m.b;
import e.a.i.p.o;

/**
 * The launcher activity: the main VPN screen, joining UIActivity to the VPN SDK.
 */
public class MainActivity extends UIActivity {

    // True while the VPN is connected.
    @Override
    protected void isConnected(final b<Boolean> callback) {
        j6.h(new b<VPNState>() {
            @Override
            public void a(o error) {
                callback.a(error);
            }

            @Override
            public void b(VPNState vpnState) {
                // Only CONNECTED counts as connected, so CONNECTING_VPN and every other state
                // reports false.
                callback.b(vpnState == VPNState.CONNECTED);
            }
        });
    }

    @Override
    protected void updateStatus() {
        e_2 dataUsage = j6.traffic();
        showDataUsage(dataUsage);
        // a() gives bytes up and b() gives bytes down, stored in that order.
        storeDataUsage(dataUsage.a(), dataUsage.b());
    }

    @Override
    protected void connectToVpn() {
        j6.startVpn(ServersFragment.selectedRegion);
        startStatusUpdates();
    }

    @Override
    protected void onDisconnectConfirmed() {
        j6.stopVpn();
        stopStatusUpdates();
    }

    @Override
    protected void fetchCountryCode(b<String> callback) {
        // Answers at once with the picked region, which is the empty string while none has been
        // picked.
        callback.b(ServersFragment.selectedRegion);
    }
}
