/*
 * Runs the English home screen: it shows the mana layout, starts a banner that loads and refreshes
 * itself, prepares an interstitial ad, and sends the two topic buttons to the Top1 and Top2
 * activities. The activity is the interstitial's own listener, so each load result comes back
 * here: a success resets the retry counter, a failure schedules a delayed reload on retryHandler,
 * and a hidden or failed display starts a fresh load. onDestroy tears this down, and the options
 * menu sends each item to an info screen, an outside link, a share sheet or closing the screen.
 */
package com.valbelio.fkr_edsat.English;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.valbelio.fkr_edsat.About_us;
import com.valbelio.fkr_edsat.Describe;
import com.valbelio.fkr_edsat.Privacy_Policy;
import com.valbelio.fkr_edsat.R;

import java.util.concurrent.TimeUnit;

public class EnglishHome extends AppCompatActivity implements MaxAdListener {
    private MaxInterstitialAd interstitialAd;
    private MaxAdView adView;
    private final Handler retryHandler = new Handler();
    /**
     * Load failures in a row since the last success; it sets the retry delay and goes back to 0 in
     * onAdLoaded.
     */
    private int retryAttempt;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mana);
        //max ad
        adView = findViewById(R.id.banner_container);
        // Load the ad
        adView.loadAd();
        // Start refreshing ads
        adView.startAutoRefresh();
        createInterstitialAd();

        //max ad end

        Button topic1Button = this.findViewById(R.id.top_1);
        Button topic2Button = this.findViewById(R.id.top_2);
        topic1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each button opens its topic screen on top of this one; this activity is not
                // finished, so Back returns here.
                Intent obj = new Intent(EnglishHome.this.getApplicationContext(), Top1.class);
                EnglishHome.this.startActivity(obj);
            }
        });
        topic2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent obj = new Intent(EnglishHome.this.getApplicationContext(), Top2.class);
                EnglishHome.this.startActivity(obj);
            }
        });
    }


    void createInterstitialAd()
    {
         // The ad unit id comes from the max_inter string resource, and the listener is attached
         // before the first loadAd so that first load result reaches this activity.
         interstitialAd = new MaxInterstitialAd(getString(R.string.max_inter), this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Interstitial ad is ready to be shown

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds

        retryAttempt++;
        // The delay is 2 to the power of the failure count capped at 6, in seconds: failure 1
        // waits 2 s, failure 3 waits 8 s, and failure 6 and every later one wait 64 s; Math.pow
        // gives an exact whole number here, so the cast to long loses nothing.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The handler is bound to the looper of the thread that constructed the activity, the main
        // thread, so the retry runs there and onDestroy can cancel it.
        retryHandler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display; load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Interstitial Ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();
    }

    /**
     * Leaving the screen ends its ads: the pending retry is dropped, and the interstitial with its
     * listener and the banner are destroyed, so none of them keeps this activity alive.
     */
    @Override
    protected void onDestroy()
    {
        // Pending retries are cleared first, so a queued run cannot call loadAd on the
        // interstitial destroyed on the next line.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        {
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.about) {
                startActivity(new Intent(getApplicationContext(), About_us.class));

                return true;
            }
            //noinspection SimplifiableIfStatement
            if (id == R.id.topinfo) {
                // The topinfo item opens the same About_us screen as about.
                startActivity(new Intent(getApplicationContext(), About_us.class));

                return true;
            }

            if (id == R.id.privacy) {
                startActivity(new Intent(getApplicationContext(), Privacy_Policy.class));

                return true;
            }

            if (id == R.id.fbpage) {
                Uri uri = Uri.parse("https://facebook.com/ExampleStudio");
                Intent facebook_page = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(facebook_page);
                return true;
            }


            if (id == R.id.exitmenu) {
               // Finishes only this activity; whatever screen lies beneath it in the back stack
               // stays.
               finish();
                return true;
            }

            if (id == R.id.description) {
                startActivity(new Intent(getApplicationContext(), Describe.class));

                return true;
            }

            if (id == R.id.rateapp) {
                // The store link is built from getPackageName, so it follows whatever application
                // id the app is installed under.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
            if (id == R.id.moreapp) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
            if (id == R.id.shareapp) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                // ACTION_SEND with text/plain lets the chooser offer any app that accepts shared
                // text; the subject and the chooser title both come from app_name.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Downloads \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sharingIntent.setType("text/plain");


                startActivity(Intent.createChooser(sharingIntent, getText(R.string.app_name)));

                return true;
            }
        }
        // Any id not checked above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }






}
