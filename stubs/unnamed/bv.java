package unnamed;

import android.content.Context;
import android.os.Process;

/** Stand-in for the support library's permission check: asks the framework. */
public class bv {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
