/*
 * Screen that loads the privacy policy from AppConfig.privacyPolicyUrl in a WebView with
 * JavaScript turned on. Its WebViewClient keeps web links inside the view, hands other schemes to
 * the system and shows load errors as a short toast.
 */
package appzone.trafficcontrol;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import unnamed.AppConfig;

public class WebviewActivity extends Activity {
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
       webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on, and scripts may also open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // http and https links stay inside the WebView (false). Any other scheme, e.g.
                // mailto:, goes to the system as ACTION_VIEW and is not loaded here; with no app
                // to open it, the tap does nothing.
                if(url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The toast text is the error description the WebView supplies for the failed URL.
                Toast.makeText(WebviewActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl(AppConfig.privacyPolicyUrl);
    }

    @Override
    public void onBackPressed() {
        finish();
    }




}
