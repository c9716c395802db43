package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial: a load makes one ad ready, showing it uses it up and
 * closes it at once. No real ad is loaded or shown.
 */
public class jo {
    private ji listener;
    private boolean loaded;

    public jo(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(ji listener) {
        this.listener = listener;
    }

    public void a(jk request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
