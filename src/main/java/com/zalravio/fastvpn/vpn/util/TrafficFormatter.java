package com.zalravio.fastvpn.vpn.util;

import java.util.Locale;

/**
 * Formats traffic byte counts as text.
 */
public final class TrafficFormatter {

    private TrafficFormatter() {
    }

    /** The byte count in megabytes, two decimals; callers append the unit. */
    public static String format(long bytes) {
        // Locale.US keeps the decimal point a dot. For example, 1572864 / 1048576 gives "1.50".
        return String.format(Locale.US, "%.2f", bytes / (1024.0 * 1024.0));
    }

    /** The byte count in the largest unit that fits: 1000-based when si, else 1024-based. */
    public static String save(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // Because bytes >= unit here, exp is at least 1; 1536 at 1024 gives exp 1, so "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
