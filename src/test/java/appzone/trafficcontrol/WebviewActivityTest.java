/*
 * Checks the privacy-policy flow under Robolectric: clicking the icon on the main screen starts
 * WebviewActivity, and the activity is built from that same started intent. The test then checks
 * that the WebView loads the configured asset URL, that the asset exists, and that JavaScript is
 * on. It also checks that http and https links stay inside the WebView while other schemes leave
 * as ACTION_VIEW intents, that load errors show as a toast, and that back finishes the activity.
 */
package appzone.trafficcontrol;

import static appzone.trafficcontrol.Host.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    @Test
    public void privacyIconOpensThePolicyWhichKeepsWebLinksAndHandsOthersOut() throws Exception {
        MainActivity home = main();
        home.findViewById(R.id.iv_privecy).performClick();
        // getNextStartedActivity takes the intent the click queued; if the click started nothing
        // it returns null and the next line fails.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), opened.getComponent().getClassName());
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, opened).setup().get();

        WebView webView = activity.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(webView).getLastLoadedUrl());
        // Cutting the asset prefix leaves the path under assets; open throws if that file is
        // absent, failing the test without an assertion.
        String asset = AppConfig.privacyPolicyUrl.substring("file:///android_asset/".length());
        activity.getAssets().open(asset).close();
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/terms"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://example.org/"));
        // Returning false for both web URLs hands loading back to the WebView, so no activity may
        // have been started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.org"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mailto:someone@example.org", out.getDataString());
        // With checkActivities(true), Robolectric rejects intents that no activity resolves, so
        // the mailto call below must still report the URL handled while nothing is recorded as
        // started.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.org"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The description argument is the text the client is expected to toast.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                "https://example.org/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
