// Plain stand-in for the VPN SDK's traffic figures: a() bytes up, b() bytes down, c() whether the
// traffic is unlimited (no figures to show).
package com.anchorfree.partner.api.i;

public class e_2 {

    private final long bytesUp;
    private final long bytesDown;

    public e_2(long bytesUp, long bytesDown) {
        this.bytesUp = bytesUp;
        this.bytesDown = bytesDown;
    }

    public long a() {
        return bytesUp;
    }

    public long b() {
        return bytesDown;
    }

    public boolean c() {
        return false;
    }
}
