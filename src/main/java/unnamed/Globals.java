package unnamed;

/**
 * Values shared between the screens.
 */
public class Globals {
    /** Position of the track picked in the list; PlayerActivity plays that track. */
    public static int selectedIndex;

    /** The privacy page, shipped with the app under src/main/assets. */
    public static String privacyPolicyUrl = "file:///android_asset/privacy_policy.html";
}
