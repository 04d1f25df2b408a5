/*
 * Stand-in for a full-screen ad client's request (no ad network is reachable here).
 */
package unnamed;

public class AdRequestParams {

    public static class Builder {
        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
