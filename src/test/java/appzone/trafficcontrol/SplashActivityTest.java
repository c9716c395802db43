package appzone.trafficcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrinia.daman.proprogressviews.DottedArcProgress;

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

import unnamed.jo;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("appzone.trafficcontrol");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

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
        assertTrue(((jo) ad.get(splash)).a());

        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
