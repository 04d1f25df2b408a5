/*
 * Stand-in for the Google Mobile Ads listener (no ad network is reachable here).
 */
package com.google.android.gms.ads;

public interface AdListener {
    void onAdClosed();

    void onAdLoaded();

    void onAdOpened();
}
