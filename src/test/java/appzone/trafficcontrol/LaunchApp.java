/*
 * Starts the app the way a device launcher would and prints what ends up on screen. It resolves
 * the package's launcher Intent, builds that activity with Robolectric and advances the main
 * looper by three seconds, so the splash's delayed start can run. It then builds whichever
 * activity the splash asked for and walks that activity's view tree depth first, printing the text
 * of each visible TextView.
 */
package appzone.trafficcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part: starts the app from its launcher Intent as Android would, lets the splash's
 * three seconds pass and prints the screen in front. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("appzone.trafficcontrol");
        // The launcher Intent names only a class, so start loads that class by name and builds it.
        Activity splash = start(launcher);
        // Three seconds of looper time let the splash's posted start run. With less time,
        // getNextStartedActivity gives null and start throws a NullPointerException.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity front = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("In front: " + front.getClass().getSimpleName());
        print(front.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Only a TextView is checked for visibility. A hidden ViewGroup is still searched, so visible
     * text inside it is printed, and a Button is printed because it is a TextView.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
