package unnamed;

import android.app.Activity;

/** Stand-in for the support library's permission request: hands on to the activity (API 23+). */
public class ab {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
