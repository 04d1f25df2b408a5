/*
 * Stand-in for the ad network's ad type (no ad network is reachable here).
 */
package com.facebook.ads;

public interface Ad {
}
