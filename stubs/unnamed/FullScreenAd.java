/*
 * Stand-in for a full-screen (interstitial) ad client (no ad network is reachable here). It serves
 * a blank ad: loading marks it loaded and reports onAdLoaded; showing a loaded ad reports that it
 * opened and then closed.
 */
package unnamed;

import android.content.Context;

public class FullScreenAd {
    private String adUnitId;
    private FullScreenAdListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(FullScreenAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestParams request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
