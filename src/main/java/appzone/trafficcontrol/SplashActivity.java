/*
 * Splash screen that shows the title in the app typeface and starts loading an interstitial. Three
 * seconds later it opens MainActivity, finishes itself and shows the interstitial if it has loaded
 * by then. The Handler holds the delayed runnable, and onDestroy clears it so that a closed splash
 * does not launch the main screen.
 */
package appzone.trafficcontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AppConfig;

public class SplashActivity extends Activity {

    private TextView titleView;
    private InterstitialAd interstitialAd;
    /**
     * Created on the UI thread as the activity is built, so it uses that thread's Looper and the
     * runnable runs there.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_splash);

	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	titleView = findViewById(R.id.tv_title);
    titleView.setTypeface(AppConfig.getTypeface(this));
    interstitialAd=createInterstitial();
        loadInterstitial();
	// 3000 ms later the runnable opens MainActivity; onDestroy removes it if the user has already
	// closed this screen.
	handler.postDelayed(new Runnable() {

		@Override
		public void run() {
		    Intent i = new Intent(SplashActivity.this,
			    MainActivity.class);
		    SplashActivity.this.startActivity(i);
		    SplashActivity.this.finish();
            // Runs after finish(). The ad shows only if it loaded within the three seconds;
            // otherwise nothing appears.
            showInterstitial();
		}
	    }, 3000);

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message of this handler, which here is
        // just the launch runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Same setup as in MainActivity: the same ad unit, with a new load after each close.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(SplashActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_Insti));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadInterstitial();
            }



            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {

            }
        });
        return interstitialAd;
    }
    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    private void showInterstitial() {

        if (interstitialAd != null && interstitialAd.isLoaded() ) {
            interstitialAd.show();
        }
    }


}
