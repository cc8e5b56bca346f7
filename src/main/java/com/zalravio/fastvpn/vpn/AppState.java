package com.zalravio.fastvpn.vpn;

/**
 * State shared across the app's screens.
 */
public final class AppState {

    /** Whether the VPN was connected at the last state check. */
    public static boolean isConnected = false;

    /** Purchase flag: set only once ads are bought off, which this app does not sell. */
    public static boolean adsRemoved = false;

    /**
     * Holds only static fields; no instance is ever made.
     */
    private AppState() {
    }
}
