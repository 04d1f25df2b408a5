/*
 * Stand-in for the ad network's settings (no ad network is reachable here). A test device id
 * only matters to a real ad server, so it is accepted and not kept.
 */
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceId) {
    }
}
