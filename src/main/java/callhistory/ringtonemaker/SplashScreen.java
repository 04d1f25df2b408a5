package callhistory.ringtonemaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the splash for 6 s, then either shows a loaded full-screen ad or opens MainActivity
 * directly.
 */
public class SplashScreen extends AppCompatActivity {
    ImageView splashView;

    /* Set Interstitial Ad */
    private InterstitialAd interstitialAd;

    /* Runs the 6 s timer. onDestroy clears it, so a splash left early opens nothing later. */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        /* for hiding status bar */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Create the interstitial ad and set the ad unit id.
        interstitialAd = createAd();
        // Load an ad into it.
        loadAd();

        /* Register this device as a Facebook ads test device. */
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        splashView = (ImageView) findViewById(R.id.splash);

        // If the ad is not loaded after 6000 ms, the splash moves straight on. Otherwise
        // MainActivity opens from onAdClosed, so the ad covers the splash first.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                if (interstitialAd.isLoaded()) {
                    showAdIfReady();
                } else {
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    finish();
                }
            }
        }, 6000);
    }


    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /* Creating the interstitial ad */
    private InterstitialAd createAd() {
        InterstitialAd interstitial = new InterstitialAd(SplashScreen.this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // MainActivity starts only after the ad closes. finish() keeps Back from returning
                // to the splash.
                loadAd();
                Intent i = new Intent(SplashScreen.this, MainActivity.class);
                startActivity(i);
                // close this activity
                finish();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitial;
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void showAdIfReady() {
        if (interstitialAd == null) {
            return;
        }

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

}
