package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's name, its store links, its privacy page and its typeface.
 */
public class AppConfig {
    public static final String appName = "Traffic Control";
    public static final String playStoreUrl = "https://play.google.com/store/apps/details?id=appzone.trafficcontrol";
    public static final String moreAppsUrl = "https://play.google.com/store/apps/developer?id=AppZone";
    // Shipped in assets, so the page opens with no network.
    public static final String privacyPolicyUrl = "file:///android_asset/privacy_policy.html";

    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
    }
}
