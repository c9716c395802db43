package appzone.trafficcontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import unnamed.AppConfig;
import unnamed.ji;
import unnamed.jk;
import unnamed.jo;

/**
 * Shows the title for three seconds, then opens MainActivity and closes itself.
 */
public class SplashActivity extends Activity {

    private TextView titleView;
    private jo interstitialAd;
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_splash);

	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	titleView = (TextView) findViewById(R.id.tv_title);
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
            showInterstitial();
		}
	    }, 3000);

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private jo createInterstitial() {
        jo interstitialAd = new jo(SplashActivity.this);
        interstitialAd.a(getString(R.string.AdMob_Insti));
        interstitialAd.a(new ji() {
            @Override
            public void a() {
                // Load the next interstitial.
                loadInterstitial();
            }



            @Override
            public void b() {
            }

            @Override
            public void c() {

            }
        });
        return interstitialAd;
    }
    private void loadInterstitial() {
        // Load the ad.

        jk adRequest = new jk.a().a();
        interstitialAd.a(adRequest);
    }
    private void showInterstitial() {

        if (interstitialAd != null && interstitialAd.a() ) {
            interstitialAd.b();
        }
    }


}
