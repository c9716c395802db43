/*
 * Robolectric tests of SplashActivity and its DottedArcProgress spinner. launch resolves the
 * package's launcher Intent, checks that it names SplashActivity and builds the activity.
 * findSpinner searches the window's views for the spinner. The first test checks the title
 * typeface, the loaded ad and the timed start of MainActivity. The second advances the looper in
 * 30 ms steps and compares the arcs of each drawing with those of the one before.
 */
package appzone.trafficcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrinia.daman.proprogressviews.DottedArcProgress;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("appzone.trafficcontrol");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Depth first; returns the first spinner found, or null if the tree has none.
     */
    static DottedArcProgress findSpinner(View view) {
        if (view instanceof DottedArcProgress) {
            return (DottedArcProgress) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DottedArcProgress found = findSpinner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launcherShowsTitleAndSpinnerThenOpensMainActivity() throws Exception {
        SplashActivity splash = launch();
        TextView title = splash.findViewById(R.id.tv_title);
        ShadowLegacyTypeface typeface = (ShadowLegacyTypeface) shadowOf(title.getTypeface());
        assertEquals("fonts/DejaVuSans.ttf", typeface.getFontDescription().getFamilyName());
        assertNotNull(findSpinner(splash.getWindow().getDecorView()));
        Field ad = SplashActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        assertTrue(((InterstitialAd) ad.get(splash)).isLoaded());

        // Nothing is started at 2900 ms. The next 100 ms reaches 3000 ms, when MainActivity must
        // be started and the splash must be finishing.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Draws the spinner and returns its arcs' start angles, checking each arc's shape. */
    private static float[] drawArcs(DottedArcProgress spinner, float radius, int color) {
        // A new Canvas for each call keeps only this drawing in the arc history, so the count of 6
        // holds on every call.
        Canvas canvas = new Canvas();
        spinner.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        assertEquals(6, shadow.getArcPaintHistoryCount());
        float[] starts = new float[6];
        for (int i = 0; i < 6; i++) {
            ShadowCanvas.ArcPaintHistoryEvent arc = shadow.getDrawnArc(i);
            assertEquals(10f, arc.sweepAngle, 0f);
            // The oval's width is the diameter, so it must be twice the radius within 0.01 px.
            assertEquals(2 * radius, arc.oval.width(), 0.01f);
            assertEquals(color, arc.paint.getColor());
            starts[i] = arc.startAngle;
        }
        return starts;
    }

    @Test
    public void spinnerDrawsSixArcsThatAdvanceTenDegreesEveryThirtyMs() {
        SplashActivity splash = launch();
        DottedArcProgress spinner = findSpinner(splash.getWindow().getDecorView());
        // The spinner's radius is 40 dp, converted to pixels for the current screen density.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                splash.getResources().getDisplayMetrics());
        int color = Color.parseColor("#3949AB");
        float[] before = drawArcs(spinner, radius, color);
        for (int tick = 0; tick < 40; tick++) {
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
            float[] after = drawArcs(spinner, radius, color);
            for (int i = 0; i < 6; i++) {
                // Each 30 ms tick adds 10 degrees until the angle passes 360, then the arc
                // restarts at 1. For example, 350 becomes 360, then 370, then 1.
                assertEquals(before[i] <= 360 ? before[i] + 10 : 1, after[i], 0f);
            }
            before = after;
        }

        // A spinner built with no attributes has to fall back to radius 50, its own color and
        // start angles 30 to 180 in steps of 30.
        DottedArcProgress plain = new DottedArcProgress(splash, Robolectric.buildAttributeSet().build());
        assertArrayEquals(new float[] { 30, 60, 90, 120, 150, 180 }, drawArcs(plain, 50, Color.parseColor("#5C6BC0")), 0f);
    }
}
