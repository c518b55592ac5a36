/*
 * Shows one step of a twelve-step guide and runs banner and interstitial ads around it. The step
 * is chosen by an integer extra in the starting intent. onCreate loads the banner and sets it to
 * refresh, creates the interstitial with this activity as its listener, then uses the index to
 * fill three text views from three parallel arrays. The listener callbacks reload the interstitial
 * after it is hidden or fails to display. After a failed load they schedule a delayed retry
 * through retryHandler, whose pending work onDestroy clears before destroying both ads. The
 * options menu opens info screens, store pages or a share chooser, or closes the screen.
 */
package com.valbelio.fkr_edsat.English.Topic_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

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

public class Idea2_Display extends AppCompatActivity implements MaxAdListener {

    /**
     * Set in createInterstitialAd during onCreate and reloaded by the listener callbacks;
     * onDestroy calls destroy on it, which relies on onCreate having assigned it.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Banner taken from the layout by id; it fetches its first ad in onCreate and keeps refreshing
     * until onDestroy destroys it.
     */
    private MaxAdView adView;
    /**
     * Holds the delayed reload posted by onAdLoadFailed; clearing it in onDestroy keeps a queued
     * reload from running after the interstitial is destroyed.
     */
    private final Handler retryHandler = new Handler();
    /**
     * Count of load failures since the last success. Each failure raises it, and onAdLoaded sets
     * it back to zero, so the next failure starts again at the shortest delay.
     */
    private int retryAttempt;

    /**
     * Same twelve headings, in the same order, as points and the adapter's list. One index k picks
     * the entry in title, sto and points, so adding or reordering one array without the others
     * shows mismatched text. If one array is shorter, an ArrayIndexOutOfBoundsException is thrown
     * for the missing positions.
     */
    String title[] = new String[]{
            "How To Fix A Broken Relationship",
            "Give your partner actual space.",
            "Write Down Your Thoughts",
            "Reach Out",
            "Let Go of any Lingering Anger",
            "Meet on Neutral Ground",
            "Apologize for Past Hurts",
            "Accept Their Apology",
            "Get on the Same Page",
            "Set Some Ground Rules",
            "Build Trust",
            "Seek Counseling"

    };

    /**
     * Full text of each step. Entry k opens with the same heading as title[k], then paragraphs
     * separated by newline characters, which the text view shows as line breaks.
     */
    String sto[] = new String[]{
            "How To Fix A Broken Relationship\n" +
                    "\n" +
                    "Here are the steps on how to fix a broken relationship:\n" +
                    "Relationships go south sometimes. Humans are complex creatures and our love lives are even more complex. \n" +
                    "As days go by and our lives get busier, it is often our links with our loved ones that suffer the most.\n" +
                    " When communication and connection break down, it takes knowing both yourself and your partner to make the meaningful changes needed to turn things around.\n" +
                    "\n" +
                    "Like so many things, working on our romantic relationships can be difficult. \n" +
                    "\n" +
                    "Sometimes, the grievances and frustrations we have with our partner or our circumstances run deep.\n" +
                    "\n" +
                    " It can be hard to forgive or move on when there’s emotions like shame or guilt at play.\n" +
                    "\n" +
                    "If you want to reset your relationship, you have to be ready for a fresh start, but that starts with a deepened understanding of your love and it starts with accepting yourself. \n" +
                    "\n" +
                    "Broken things can be fixed, but the fixing is often harder than the breaking. Are you ready to fix your relationship? Then get ready to fix yourself.\n" +
                    "\n" +
                    "",
            "Give your partner actual space.\n" +
                    "\n" +
                    "At least for 2 weeks give space to get her again in a good mood.\n" +
                    "No Contact her/him by any means- for example – no text, no call, no social media participation.\n" +
                    "This one will probably be harder if you were the one broken up with, but trust, it's important.\n" +
                    "\n" +
                    " If you can't respect your ex-partner's basic wishes of needing some space, you're not off to a good start in making them want to date you again.\n" +
                    "\n" +
                    "Of course, if you're trying to get back together, you eventually will want to reach out—but there's no concrete set of time to wait.\n" +
                    "A good rule of thumb: Break the silence when you feel more clarity about the relationship.\n" +
                    "This means if you were broken up with and have been blaming yourself for the split, only reinstate contact when you stop feeling that way.\n" +
                    "\n" +
                    " If you did the breaking up, only shoot a text when you're certain that you miss your ex for the right reasons, rather than out of boredom or guilt.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Write Down Your Thoughts\n" +
                    "\n" +
                    "Organize the thoughts that are tumbling through your mind.\n" +
                    "\n" +
                    " Get a pen and paper and just free write.\n" +
                    "\n" +
                    "Jot down every thought that comes to mind.\n" +
                    "\n" +
                    "Why is your relationship broken? How did it get to that point? \n" +
                    "What do you wish would have gone differently?\n" +
                    "\n" +
                    "As you actually see the words, you can start to make sense of them.\n" +
                    " You may even want to write as if addressing a letter to the other person, but just don’t ever send it.\n" +
                    "\n" +
                    "This is for you to feel more settled and calm before you meet together to talk about your relationship.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Reach Out\n" +
                    "\n" +
                    "This may be the hardest step in the process. \n" +
                    "Being the person to reach out to the other means taking a big risk; the other person may not want to meet you halfway.\n" +
                    "\n" +
                    "\n" +
                    "If this is the case, you could both end up feeling worse. \n" +
                    "This is definitely a valid concern. But think of what you’ve missed out on by being apart all this time. \n" +
                    "\n" +
                    "Isn’t your relationship worth the risk?\n" +
                    "\n" +
                    "\n" +
                    "Make up your mind to reach out. What you say will depend on the relationship, but it’s a good idea to invite them to meet up and talk.\n" +
                    "\n" +
                    "\n" +
                    "My best friend and I saw each other at functions, and we both approached each other. \n" +
                    "\n" +
                    "That first contact after so much time apart was nerve-wracking, but once it was over I felt such a sense of relief. \n" +
                    "It was well worth the risk.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Let Go of any Lingering Anger\n" +
                    "\n" +
                    "If you have a broken relationship due to a misunderstanding or wrongdoing by either party, then it can definitely fuel some anger.\n" +
                    "\n" +
                    "\n" +
                    "This strong emotion can be a big hindrance to ever rebuilding a relationship again.\n" +
                    "It’s time to acknowledge your anger, then allow it to let go out of your life.\n" +
                    "\n" +
                    "\n" +
                    "Whether or not the other person is sorry or apologizes should have no bearing on this. \n" +
                    "Make the choice to let it go, and then do it.\n" +
                    "\n" +
                    "This may be hard to do on your own, so talk to someone you trust about this.\n" +
                    " Ask them to help you let go of the anger you are feeling.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Meet on Neutral Ground\n" +
                    "\n" +
                    "Set up a time and place to talk things out with the person with which you have a broken relationship. \n" +
                    "It’s important that you both feel comfortable, so meet somewhere that is neutral for both of you.\n" +
                    "\n" +
                    "\n" +
                    "Don’t meet somewhere that brings back memories for both of you. \n" +
                    "Make a place where you can talk freely and have the opportunity to work things out,\n" +
                    " if that is in the cards.\n" +
                    "\n" +
                    "\n" +
                    "",
            "Apologize for Past Hurts\n" +
                    "\n" +
                    "How should you start the conversation? By Apologizing. \n" +
                    "Ideally, both of you should take some time to talk about past hurts, regrets, and say you are sorry for your part in it and for how things went down.\n" +
                    "\n" +
                    "\n" +
                    "It’s important for each of you to say these things out loud, and it’s important for the other person to hear them.\n" +
                    "\n" +
                    "\n" +
                    "This allows both of you the chance to finally move past it and repair the damage. \n" +
                    "Saying you are sorry, especially if a lot of time has passed, can be so difficult.\n" +
                    "\n" +
                    "Just say what is in your heart. Don’t accuse, just apologize.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Accept Their Apology\n" +
                    "\n" +
                    "Realize that the other person may be in a different place emotionally.\n" +
                    "\n" +
                    "Also realize that the way in which they apologize may be different than yours.\n" +
                    "\n" +
                    "Either way, if they offer regret or sorrow in one form or another, accept it out loud to them, and then accept that apologize deep down in your heart.\n" +
                    "\n" +
                    "\n" +
                    "This is an important step so you can keep moving forward.\n" +
                    "\n" +
                    "\n" +
                    "",
            "Get on the Same Page\n" +
                    "\n" +
                    "What’s next? Well, that is up to the both of you.\n" +
                    " Perhaps you could say, “I’d like us to be friends again,” or “What can we do to put the past behind us?”\n" +
                    "\n" +
                    "\n" +
                    "This is a good way for you to gauge what the other person may want. \n" +
                    "Perhaps they don’t want to repair the relationship.\n" +
                    "\n" +
                    "If they don’t, then you’ll need to find a way to accept that. \n" +
                    "Or this could be when you find out that they want to but aren’t quite ready yet.\n" +
                    "\n" +
                    "\n" +
                    "The important thing is to find out where both of you are coming from and figure out how to meet in the middle.\n" +
                    "\n" +
                    "\n" +
                    "Once you are on the same page, you can repair your relationship or say goodbye with the assurance that you have said your peace.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Set Some Ground Rules\n" +
                    "\n" +
                    "You both are raw and vulnerable, so set up your future together in such a way that you both feel safe.\n" +
                    " What will your relationship look like going forward? \n" +
                    "Will it be like before, or will it be different?\n" +
                    "\n" +
                    "Likely it will be different at least for a while. \n" +
                    "\n" +
                    "You’ll be in a sort of getting-to-know-you-again phase that may be a little awkward. \n" +
                    "But that’s ok. A little awkwardness is normal.\n" +
                    "\n" +
                    "\n" +
                    "You are both being extra cautious because you don’t want to get hurt again. \n" +
                    "\n" +
                    "Try not to over think it. \n" +
                    "Make allowances and remember why you want this relationship to heal.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Build Trust\n" +
                    "\n" +
                    "You can’t build a house overnight; it has to be built brick by brick. \n" +
                    "The same is true of a relationship, and especially when you are mending a broken relationship.\n" +
                    "\n" +
                    "\n" +
                    "You are both are familiar with each other but are not completely trusting of the other yet.\n" +
                    "\n" +
                    "This is a time where you both can prove to the other that you will be there for each other, they can trust you to care for them in the way that they need, and that past hurts won’t be repeated.\n" +
                    "\n" +
                    "\n" +
                    "This will likely be the longest step of the process, and at times could be frustrating. \n" +
                    "So try to be patient, loving, hopeful, and let it happen.\n" +
                    "\n" +
                    "\n" +
                    "Be there for each other in the small and big things, offer a listening ear, and do nice things for them.\n" +
                    "\n" +
                    " It will help them know that this time the relationship will be solid.\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "",
            "Seek Counseling\n" +
                    "\n" +
                    "Sometimes past hurts are just too much for two people to handle alone; if that’s true,\n" +
                    "\n" +
                    " it may be time to see a counselor together.\n" +
                    "\n" +
                    "A trained therapist can help bring out each person’s true feelings and discover the reasons behind why the relationship became broken,\n" +
                    "\n" +
                    " which can then help you .\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    ""

    };


    /**
     * Holds the same strings as title. It fills point_txt while title fills textView5, so both
     * views show the heading of the chosen step.
     */
    String points[] = new String[]{
            "How To Fix A Broken Relationship",
            "Give your partner actual space.",
            "Write Down Your Thoughts",
            "Reach Out",
            "Let Go of any Lingering Anger",
            "Meet on Neutral Ground",
            "Apologize for Past Hurts",
            "Accept Their Apology",
            "Get on the Same Page",
            "Set Some Ground Rules",
            "Build Trust",
            "Seek Counseling"
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, because the ids are looked up in
        // this content view. Without it they return null and the ad and text calls fail.
        setContentView(R.layout.sto_display);

        adView = findViewById( R.id.banner_container );
        // loadAd fetches the first banner, and startAutoRefresh keeps replacing it with new ones
        // while the view is in use.
        adView.loadAd();
        adView.startAutoRefresh();

        // Starts the first interstitial load at once. Its outcome arrives later in onAdLoaded or
        // onAdLoadFailed, not here.
        createInterstitialAd();


        // The index comes from the int extra "wajedhin" set by the screen that started this one,
        // and it must lie between 0 and 11 for all three arrays. If the bundle lacks that key,
        // getInt returns 0 and the first step shows. Example: k = 3 puts " Reach Out" in both
        // heading views and the full "Reach Out" text below; each view gets one leading space.
        int k=this.getIntent().getExtras().getInt("wajedhin");
        ((TextView) findViewById(R.id.point_txt)).setText(" " + points[k]);
        ((TextView) findViewById(R.id.textView5)).setText(" " + title[k]);
        ((TextView) findViewById(R.id.textView2)).setText(" " + sto[k]);

    }



    //----------------------------- Interstitial Ad
    void createInterstitialAd() {
        // The ad unit id comes from the max_inter string resource. setListener routes every load
        // and display callback to the methods below and is called before loadAd, so the first
        // result has a listener to reach.
        interstitialAd = new MaxInterstitialAd( getString(R.string.max_inter), this );
        interstitialAd.setListener( this );
        interstitialAd.loadAd();
    }
    /**
     * Only resets the failure count; the loaded ad is kept and not shown here.
     */
    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        // Interstitial ad is ready to be shown.

        // Reset retry attempt
        retryAttempt = 0;
    }
    /**
     * The delay doubles with each failure and the exponent is capped at 6. First failure waits 2
     * s, second 4 s, third 8 s, sixth 64 s. Every further failure also waits 64 s, until a
     * successful load resets retryAttempt.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay of 64 seconds

        retryAttempt++;
        // Math.pow returns a double, which is cast to long before conversion; for retryAttempt = 6
        // that gives 64, then 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // retryHandler was made with the activity, on the main thread, so the retry runs there after
        // delayMillis.
        retryHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Reuses the same interstitial object, so its listener stays attached and another
                // failure chains into a further, equal or longer retry.
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }
    /**
     * Reloads at once, with no delay and without touching retryAttempt.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }
    @Override
    public void onAdDisplayed(final MaxAd ad) {}
    @Override
    public void onAdClicked(final MaxAd ad) { }
    /**
     * A shown interstitial is used up once closed, so a fresh load starts right away to have the
     * next one ready.
     */
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Interstitial Ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

    /**
     * Leaving the screen ends its ads: the pending retry is dropped, and the interstitial with its
     * listener and the banner are destroyed, so none of them keeps this activity alive.
     */
    @Override
    protected void onDestroy()
    {
        // A null token removes every queued callback and message. Doing this first stops a pending
        // retry from calling loadAd on an interstitial that is destroyed on the next line.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        adView.destroy();
        // The superclass teardown runs last, after the handler is cleared and both ads are
        // released.
        super.onDestroy();
    }


    //---------------------Navigation Bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Fills the action bar menu from nav_main; returning true makes the menu display.
        getMenuInflater().inflate(R.menu.nav_main, menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Each recognised id starts its screen or intent and returns true to mark the selection
        // handled. Any other id falls through to the superclass call at the end.
        int id = menuItem.getItemId();

        // The about and topinfo items both lead to About_us, each with its own intent built from
        // the application context.
        if (id == R.id.about) {

            Intent i = new Intent(getApplicationContext(), About_us.class);
            startActivity(i);
            return true;
        }
        if (id == R.id.topinfo) {

            Intent i = new Intent(getApplicationContext(), About_us.class);
            startActivity(i);
            return true;
        }
        if (id == R.id.privacy) {

            Intent i = new Intent(getApplicationContext(), Privacy_Policy.class);
            startActivity(i);
            return true;
        }
        // Opens the web page in whatever app handles ACTION_VIEW for that link, usually a browser.
        if (id == R.id.fbpage) {

            String url = "https://facebook.com/ExampleApps";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            return true;
        }

        if (id == R.id.exitmenu) {

            // finish ends only this activity; the rest of the task is left as it is.
            finish();
            return true;
        }

        if (id == R.id.rateapp) {

            // Builds the store listing link from this app's own package name, so the link follows
            // the app id without any edit.
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            return true;
        }
        if (id == R.id.description) {

            Intent i = new Intent(getApplicationContext(), Describe.class);
            startActivity(i);
            return true;
        }
        if (id == R.id.moreapp) {

            // Unlike the rate link, this developer page address is fixed and does not depend on
            // the package name.
            String url = "https://play.google.com/store/apps/developer?id=Example+Apps";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            return true;
        }
        // Sends plain text with the app name as subject and a store link, built from the package
        // name, as body. createChooser shows the app picker on every share instead of using a
        // remembered default.
        if (id == R.id.shareapp) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "Downloads \nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));
            return true;
        }
        // Ids not matched above, such as the home or up button, are passed to the superclass,
        // which returns its own result.
        return super.onOptionsItemSelected(menuItem);
    }
}
