/*
 * Stand-in for a full-screen ad client's listener (no ad network is reachable here).
 */
package unnamed;

public interface FullScreenAdListener {
    void onAdClosed();

    void onAdLoaded();

    void onAdOpened();
}
