/*
 * Shows one tip of the English topic: onCreate reads an int index from the launching intent's
 * extras under the key wajedhin and uses it to pick the matching heading from points and title and
 * the body text from sto, each placed in its own TextView. The same screen carries a
 * self-refreshing banner and an interstitial that reloads itself, retrying with growing delays on
 * failure, and both are torn down in onDestroy. The options menu sends its items to an info
 * screen, a store or social link, a share sheet, or closes the screen.
 */
package com.valbelio.fkr_edsat.English.Topic_1;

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

public class Idea1_Display extends AppCompatActivity implements MaxAdListener {
    /**
     * One instance serves the whole screen life; every reload in the callbacks below reuses it
     * rather than building a new ad.
     */
    private MaxInterstitialAd interstitialAd;
    private MaxAdView adView;
    /**
     * Created with the activity on the main thread, so delayed retries run on that looper and can
     * all be cancelled with one call from onDestroy.
     */
    private final Handler retryHandler = new Handler();
    /**
     * Number of load failures in a row; back to 0 after any successful load.
     */
    private int retryAttempt;

    /**
     * Heading shown in textView5; identical to points except at index 9, where points has an extra
     * leading space.
     */
    String[] title = {"Ways to Get Your Ex Back "," Give your partner actual space."
            , " Reconnect with a text"
            , " Take it slow"
            , " Call her "
            , " Tell her you miss her "
            , " Own up "
            , " Avoid rehashing the past"
            , " Use the friend group "
            , "Don’t compare notes"
            , " Tap into your romantic side"
            , " Buy a ring "};
    /**
     * Body text per tip in the same order as title; each entry begins with its own heading line,
     * whose wording can differ from title (index 4 opens with Call her, maybe, index 11 with Give
     * her special GIFT or Buy a ring), and its newlines set the paragraph spacing in the story
     * view.
     */
    String[] sto = {"Ways to Get Your Ex Back\n\n" +
            "YOU DID THE soul-searching, tried the “time apart” thing dated some other lackluster women, and you've come to a stark realization: \n\n" +
            "Things aren’t gone get any better than this. You made a huge mistake when you let her go.\n\n" +
            "And now, you want her back.\n\n" +

            "It’s not necessarily too late to rekindle the love with your ex—but don’t get rash and make any mediocre moves.\n\n " +
            "You want to do this right, and that means re-engaging with an abundance of caution and more confidence than ever. \n\n" +
            "So here are 10 tips on how to approach her for Round Two.\n" +
            " \n\n\n", "Give your partner actual space.\n\n" +
            "At least for 2 weeks give space to get her again in a good mood.\n" +
            "No Contact her/him by any means- for example – no text, no call, no social media participation.\n" +
            "This one will probably be harder if you were the one broken up with, but trust, it's important.\n\n " +
            "If you can't respect your ex-partner's basic wishes of needing some space, you're not off to a good start in making them want to date you again.\n\n" +
            "Of course, if you're trying to get back together, you eventually will want to reach out—but there's no concrete set of time to wait.\n" +
            "A good rule of thumb: Break the silence when you feel more clarity about the relationship.\n" +
            "This means if you were broken up with and have been blaming yourself for the split, only reinstate contact when you stop feeling that way.\n\n " +
            "If you did the breaking up, only shoot a text when you're certain that you miss your ex for the right reasons, rather than out of boredom or guilt.\n\n\n\n\n",

            "Reconnect with a text\n\n\n" +
                    "Sometimes absence makes the heart grow fonder—but other times, it causes that heart to seek out another man.\n\n " +
                    "Bottom line: Don’t call first. “Try sending a sweet text, not one that will make her think you’re looking for a booty call,” says dating experts.\n\n " +
                    "“Think about something that you shared together that might warm her heart.” " +
                    "\nExample: Was listening to the radio and heard that Coldplay song.\n\n" +
                    " Brought back memories of the concert together. " +
                    "\nHope you’re doing great. If she responds, she may be open to rekindling the spark.\n\n " +
                    "And if she responds continue step two.\n\n\n\n"

            , "Take it slow\n "
            + "You romanced her once already, but that doesn’t mean you get to go from zero to 60 without even getting behind the wheel.\n\n "

            + "So propose getting together—not moving in together. "
            + "\nSays Seattle-resident Dana, who took her ex back after a nasty breakup: “He apologized out of the blue after three months of no contact and was very respectful of me.\n\n " +
            "He wasn't pushy about getting back together, which would have been a red flag in my eyes.”\n\n\n \n"

    , "Call her, maybe: So far, so good? Great. \n\n" +
     "Suggest a casual date by phone. No texts. \n\n" +
            "No emails. Let her hear your voice and register some sincere effort on your part. \n" +
            "“See if she’d like to join you at an art gallery opening, see a movie, or a hike on a sunny day,” says Spira. " +
            "“It will give you the chance to get together in a relaxed environment, \n\n" +
            "without too much pressure.” But remember, accepting your invite is just that—and not a sure sign she wants to get back together.\n\n " +
            "If she turns you down, give her space. “Don’t beg, cry, or stalk her,” Spira says.\n\n "
        + "“If it’s meant to be, she’ll come around on her own time-table.”\n\n\n\n"


        , "Tell her you miss her:\n" +
            "\nIf she accepts your date invite, ease in. \n" +
            "Ask what she’s been up to, how work is going, if her dog is still peeing on the couch—whatever. \n" +
            "\nThen, if the date is going well and she seems to be warming up (you know, read the signs) say you want her back. \n" +
            "\nVulnerability on your part might improve your odds of a second chance; don’t just rip the Band-Aids off every old wound.\n\n " +
            "“Open your heart and see how she reacts,”" +
            " Spira says. \n“You don’t need to talk about everything that went wrong in the relationship.\n\n " +
            "She knows, you know—keep the conversation light.”\n\n\n" +
            "", "Own up: \n" +
            "\nIf she seems open, and you want to step up for another at-bat, acknowledge your shortcomings.\n\n " +

            "“If you did something hurtful, make a real apology,” Frances says.\n " +
            "“It might be wise to see a therapist to clarify what you did and why, and how best to sort of the problem.” \n" +
            "\nThen, no matter what she did, you need to take responsibility for you—and change. If you weren’t willing to extend an effort to get to know her friends before, tell her you’d be game for drinks as a group.\n\n " +
            "(Yeah, that’s right. Swallow your pride.)\n\n" +
            " \n\n", "Avoid rehashing the past\n " +
            "After you’ve acknowledged the problem, look ahead.\n\n " +
            "“Don’t go down memory lane and hash out all the things you thought were wrong with the relationship,” Spira says. \n" +
            "\nFocus on the positive qualities that brought you together in the first place, like your crazy sense of humor, " +
            "or the way your laid-back personality complements her type-A tendencies.\n\n" +
            "\n\n", "Use the friend group:\n\n\n" +
            "Even though you might want a new beginning, you should still tap back into those old loving feelings.\n\n " +
            "An easy way to recreate happy times is to meet up in a safe, familiar environment—like an outing with your mutual friend group.\n\n " +
            "Just make sure you can easily break off from the pack to talk. \n" +
            "Maya, from San Antonio, TX, had an ex take that approach—and it worked. “We were telling stories, joking and laughing together. \n\n" +
            "It was comfortable, fun.\n" +
            "Then my ex pulled me aside and asked me if we could give things another try.\n\n " +
            "We talked a lot about our futures, and I felt things could really work.”\n\n" +
            "\n\n", "Don’t compare notes Look; forget that relationship hiatus even existed.\n " +
            "You both up and went on with your lives while you were apart—but that doesn’t mean you need to talk about what went down. \n\n" +
            "“She doesn’t need to hear about the bad dates you went on,” says Spira,\n" +
            "“ or about your conquests either.”" +
            "\n\n Would you want to hear about the guys who took your place? \n\nDidn’t think so.\n\n\n\n"
        , "Tap into your romantic side"
            +"\n\n\nWhile chivalrous acts aren’t the most important thing, they are important. \n" +
            "Chocolates, cards and flowers (sent to her office so all her co-workers can get green with envy) are time-honored clichés for a reason: They kind of work. \n" +
            "\nBut here’s how to make it a legit, not cheesy, gesture: “Write a love letter,” says Frances.\n" +
            "\n“Tell her why you love her and what it is about her that makes her completely special. \n" +
            "\nIt’s OK to rip off lyrics or poetry. \n" +
            "\nSend the letter with flowers. \n" +
            "\nGood, old-fashioned courtship works.”" +
            "\n\n\n\n", "Give her special GIFT or Buy a ring" +
            "\n\n\nAnd even if you’re not ready for the ring? \n" +
            "\nYou can learn something here:\n " +
            "You have got to step it up and have a plan for the relationship. \n" +
            "\nPeriod. No woman will rekindle a romance that’s not moving her forward…at least a little bit." +
            "\n\n\n\n\n"

    };
    /**
     * Heading shown in point_txt; the same twelve entries in the same order as title, so one index
     * selects matching text from all three arrays.
     */
    String [] points = {"Ways to Get Your Ex Back "
            , " Give your partner actual space."
            , " Reconnect with a text"
            , " Take it slow"
            , " Call her "
            , " Tell her you miss her "
            , " Own up "
            , " Avoid rehashing the past"
            , " Use the friend group "
            , " Don’t compare notes"
            , " Tap into your romantic side"
            , " Buy a ring "};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before any findViewById below, since the banner and all three text
        // views come from sto_display.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sto_display);
        //max ad
        adView = findViewById(R.id.banner_container);
        // Load the ad
        adView.loadAd();
        // Start refreshing ads
        adView.startAutoRefresh();
        // The interstitial is prepared before the tip text is filled in; none of the ad work
        // depends on which tip is shown.
        createInterstitialAd();
        //max ad end
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, which makes this line throw
        // NullPointerException; with extras present but no wajedhin entry, getInt returns 0 and
        // the screen shows the introduction at index 0.
        int tip = extras.getInt("wajedhin");
        TextView pointText = findViewById(R.id.point_txt);
        // tip indexes all three arrays; a value outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException here. Each text gets one leading space, so entries that
        // already start with a space show two.
        pointText.setText(" "+ points[tip]);
        // The heading goes to textView5 and the body to textView2; if either id is missing from
        // sto_display, findViewById returns null and setText throws.
        TextView titleText = findViewById(R.id.textView5);
        titleText.setText(" "+ title[tip]);
        TextView storyText = findViewById(R.id.textView2);
        storyText.setText(" "+ sto[tip]);
    }

    void createInterstitialAd()
    {
        // The ad unit id is read from the max_inter string; setListener comes before the first
        // loadAd so this activity gets that first result.
        interstitialAd = new MaxInterstitialAd(getString(R.string.max_inter), this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * A successful load clears the failure count, so the next failure starts again from a 2 second
     * wait.
     */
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
        // The exponent is the failure count capped at 6: failures 1, 2 and 5 wait 2, 4 and 32
        // seconds, and failure 6 and all after it wait 64 seconds, which TimeUnit turns into 64000
        // ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // Each failure queues one delayed loadAd; if that load fails too, its own failure queues
        // the next, so retries follow one another as a chain.
        retryHandler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                // Runs after the delay on the handler's thread and reloads the same interstitial
                // instance.
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    /**
     * A failed display leaves no ad ready, so a new load starts at once, without the retry delay.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display; load the next ad
        interstitialAd.loadAd();
    }

    /**
     * Nothing is needed when the ad appears or is tapped; the next load is started from onAdHidden
     * instead.
     */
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
        // Passing null removes every pending callback and message on this handler, so no queued
        // retry can reach the interstitial once it is destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        adView.destroy();
        // The superclass call comes last, after the ad objects are released.
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_main, menu);
        // Returning true makes the nav_main items appear; a tap on one is then handled by
        // onOptionsItemSelected below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        {
            // Each matching branch starts its target and returns true to mark the item as
            // consumed.
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.about) {
                startActivity(new Intent(getApplicationContext(), About_us.class));

                return true;
            }
            //noinspection SimplifiableIfStatement
            if (id == R.id.topinfo) {
                // The topinfo item leads to About_us, the same screen as about.
                startActivity(new Intent(getApplicationContext(), About_us.class));

                return true;
            }

            if (id == R.id.privacy) {
                startActivity(new Intent(getApplicationContext(), Privacy_Policy.class));

                return true;
            }

            if (id == R.id.fbpage) {
                // ACTION_VIEW hands the page link to whatever app can open it; startActivity
                // throws ActivityNotFoundException if none can.
                Uri uri = Uri.parse("https://facebook.com/ExampleStudio");
                Intent facebook_page = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(facebook_page);
                return true;
            }

            if (id == R.id.exitmenu) {
                // finish closes this tip screen only, returning to whatever screen launched it.
                finish();
                return true;
            }

            if (id == R.id.rateapp) {
                // Using getPackageName means the rating link points at the installed app's own
                // store listing.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
            if (id == R.id.moreapp) {
                // Opens the developer's store page through ACTION_VIEW, like the rating link.
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }

            if (id == R.id.description) {
                startActivity(new Intent(getApplicationContext(), Describe.class));

                return true;
            }
            if (id == R.id.shareapp) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                // The shared text is a fixed word plus a store link built from the package name;
                // the chooser, titled with app_name, lets the user pick the target app each time.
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
