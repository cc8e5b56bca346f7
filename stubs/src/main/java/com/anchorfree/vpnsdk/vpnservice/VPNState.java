// Plain stand-in for the VPN SDK's connection states, those the app names.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    IDLE,
    CONNECTING_CREDENTIALS,
    CONNECTING_PERMISSIONS,
    CONNECTING_VPN,
    CONNECTED,
    PAUSED
}
