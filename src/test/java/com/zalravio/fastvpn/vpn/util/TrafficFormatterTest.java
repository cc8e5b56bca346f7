/*
 * Checks both byte formatters. format divides by 1024², so 1572864 bytes reads 1.50. save picks
 * its unit from the logarithm of the count in the chosen base.
 */
package com.zalravio.fastvpn.vpn.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrafficFormatterTest {

    @Test
    public void formatGivesMegabytes() {
        assertEquals("1.50", TrafficFormatter.format(1572864));
    }

    @Test
    public void saveGivesTheLargestUnitThatFits() {
        assertEquals("1.5 kB", TrafficFormatter.save(1500, true));
        // 1000 is below the 1024 base, so it stays in plain bytes.
        assertEquals("1000 B", TrafficFormatter.save(1000, false));
        // 1536 / 1024 = 1.5 in the first binary unit, hence KiB.
        assertEquals("1.5 KiB", TrafficFormatter.save(1536, false));
        assertEquals("2.0 MiB", TrafficFormatter.save(2097152, false));
    }
}
