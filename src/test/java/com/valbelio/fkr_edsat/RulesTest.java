/*
 * Checks the rules that each screen keeps in its own code, so that a broken copy fails here even
 * when the jobs still pass. It covers four rules: adapters reuse recycled rows, a tip screen with
 * no index shows the first tip, every menu item starts its screen or link, and the ad rules hold
 * on the three screens that carry ads. The interstitial checks drive one screen through an
 * ActivityController, call its ad callbacks by hand, and read the load times logged by the
 * interstitial shadow.
 */
package com.valbelio.fkr_edsat;

import static com.valbelio.fkr_edsat.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.applovin.mediation.MaxAdListener;
import com.valbelio.fkr_edsat.Amharic.AmTopic_1.AmIdea1_Adapter;
import com.valbelio.fkr_edsat.Amharic.AmTopic_2.AmIdea2_Adapter;
import com.valbelio.fkr_edsat.English.EnglishHome;
import com.valbelio.fkr_edsat.English.Topic_1.Idea1_Adapter;
import com.valbelio.fkr_edsat.English.Topic_1.Idea1_Display;
import com.valbelio.fkr_edsat.English.Topic_2.Idea2_Adapter;
import com.valbelio.fkr_edsat.English.Topic_2.Idea2_Display;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;

/** The rules and branches the jobs rest on, in each screen that holds its own copy of them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBanner.class, ShadowInterstitial.class})
public class RulesTest {
    // This is the store prefix shared by the rate, more-apps and share checks.
    private static final String STORE = "https://play.google.com/store/apps/";

    @Test
    public void adaptersRebindRecycledRows() {
        Context context = RuntimeEnvironment.getApplication();
        BaseAdapter[] adapters = {new Idea1_Adapter(context), new Idea2_Adapter(context),
                new AmIdea1_Adapter(context), new AmIdea2_Adapter(context)};
        for (BaseAdapter adapter : adapters) {
            FrameLayout parent = new FrameLayout(context);
            // The first row is built from nothing so that the next call has a view to recycle.
            View row = adapter.getView(0, null, parent);
            int last = adapter.getCount() - 1;
            // Passing that row back as convertView for the last position must return the same
            // view, rebound to the last heading rather than newly inflated.
            assertSame(row, adapter.getView(last, row, parent));
            assertEquals(adapter.getItem(last), ((TextView) row).getText().toString());
        }
    }

    @Test
    public void tipScreenWithoutIndexShowsFirstTip() {
        Context context = RuntimeEnvironment.getApplication();
        // The extra goes under another key, so the screen finds no "wajedhin" index and must show
        // the first tip.
        Activity tip1 = open(new Intent(context, Idea1_Display.class).putExtra("other", 5));
        // Each expected string keeps its exact leading and trailing spaces, since assertEquals
        // compares them character for character.
        assertEquals(" Ways to Get Your Ex Back ", text(tip1, R.id.point_txt));
        Activity tip2 = open(new Intent(context, Idea2_Display.class).putExtra("other", 5));
        assertEquals(" How To Fix A Broken Relationship", text(tip2, R.id.textView5));
    }

    @Test
    public void menuItemsDoWhatTheirBranchesSay() {
        Activity home = tap(start(), R.id.english);
        // The same menu rules are checked on the home screen and on one tip screen of each topic,
        // because each of these holds its own menu handling.
        Activity[] screens = {home, tapRow(tap(home, R.id.top_1), 0), tapRow(tap(home, R.id.top_2), 0)};
        for (Activity screen : screens) {
            MenuBuilder menu = new MenuBuilder(screen);
            screen.onCreateOptionsMenu(menu);
            assertStarts(screen, menu, R.id.about, About_us.class);
            assertStarts(screen, menu, R.id.topinfo, About_us.class);
            assertStarts(screen, menu, R.id.privacy, Privacy_Policy.class);
            assertStarts(screen, menu, R.id.description, Describe.class);
            // Links are checked only by prefix, so anything after the expected address still
            // passes.
            assertViews(screen, menu, R.id.fbpage, "https://facebook.com/Example");
            assertViews(screen, menu, R.id.rateapp, STORE + "details?id=com.valbelio.fkr_edsat");
            assertViews(screen, menu, R.id.moreapp, STORE + "developer?id=Example+");

            // Share must go through a chooser titled with the app name. The chooser wraps a
            // plain-text send whose subject is the same name and whose text is "Downloads", a
            // newline, and this package's store page.
            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.shareapp)));
            Intent chooser = next(screen);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Relationship Tips", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Relationship Tips", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
            assertEquals("Downloads \n" + STORE + "details?id=com.valbelio.fkr_edsat",
                    share.getStringExtra(Intent.EXTRA_TEXT));

            // Exit must finish the screen it was picked on; the loop then moves on to the next,
            // separate activity.
            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.exitmenu)));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void interstitialRulesOnEnglishHome() {
        assertInterstitialRules(EnglishHome.class);
    }

    @Test
    public void interstitialRulesOnTopic1Tip() {
        assertInterstitialRules(Idea1_Display.class);
    }

    @Test
    public void interstitialRulesOnTopic2Tip() {
        assertInterstitialRules(Idea2_Display.class);
    }

    @Test
    public void tipScreenBannersLoadAndRefresh() {
        Activity home = tap(start(), R.id.english);
        // Row 0 of each topic opens a tip screen, and each of these must load its banner and turn
        // on auto refresh, as the home screen does.
        for (Activity tip : new Activity[] {tapRow(tap(home, R.id.top_1), 0), tapRow(tap(home, R.id.top_2), 0)}) {
            ShadowBanner banner = Shadow.extract(tip.findViewById(R.id.banner_container));
            assertTrue(banner.loaded);
            assertTrue(banner.refreshing);
        }
    }

    private static void assertStarts(Activity screen, MenuBuilder menu, int item, Class<?> started) {
        assertTrue(screen.onOptionsItemSelected(menu.findItem(item)));
        assertEquals(started.getName(), next(screen).getComponent().getClassName());
    }

    private static void assertViews(Activity screen, MenuBuilder menu, int item, String address) {
        assertTrue(screen.onOptionsItemSelected(menu.findItem(item)));
        Intent view = next(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().startsWith(address));
    }

    /** Failed loads wait 4, 8 … 64 s after the first retry and stay at 64 s; a load resets the
     *  wait to 2 s; a hidden ad and a display failure load again at once; leaving the screen ends
     *  its retries and destroys its ads. */
    private static void assertInterstitialRules(Class<? extends Activity> screenClass) {
        // RulesTest has no @Before, so the shared log is cleared here, before the screen's first
        // load is recorded.
        ShadowInterstitial.loads.clear();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screenClass,
                new Intent(RuntimeEnvironment.getApplication(), screenClass).putExtra("wajedhin", 0)).setup();
        // The screen itself is the interstitial listener, so the test can invoke its callbacks
        // directly.
        MaxAdListener screen = (MaxAdListener) controller.get();
        List<Long> loads = ShadowInterstitial.loads;
        long[] waits = {4, 8, 16, 32, 64, 64, 64};
        // 254 s covers the first 2-second wait and seven later ones, giving nine loads. The wait
        // stays at 64 s for three rounds, showing the cap holds.
        idle(2 + 4 + 8 + 16 + 32 + 64 + 64 + 64);
        assertEquals(waits.length + 2, loads.size());
        for (int i = 0; i < waits.length; i++) {
            assertEquals(waits[i] * 1000, loads.get(i + 2) - loads.get(i + 1));
        }

        // A successful load resets the wait. The 66 s idle lets the already scheduled 64-second
        // retry fire and fail; the next retry then comes 2 s later, which the last gap shows.
        screen.onAdLoaded(null);
        idle(64 + 2);
        assertEquals(2000, loads.get(loads.size() - 1) - loads.get(loads.size() - 2));

        int before = loads.size();
        // Hiding the ad and a display failure each load again at once, so the count rises without
        // any idling.
        screen.onAdHidden(null);
        assertEquals(before + 1, loads.size());
        screen.onAdDisplayFailed(null, null);
        assertEquals(before + 2, loads.size());

        // Destroying the screen must cancel its pending retry and silence later callbacks. 128 s
        // is twice the longest wait, so any retry that survived would show in the count.
        controller.pause().stop().destroy();
        idle(64 + 64);
        assertEquals(before + 2, loads.size());
        // The banner is read back from the destroyed activity to check that destroy reached it.
        ShadowBanner banner = Shadow.extract(controller.get().findViewById(R.id.banner_container));
        assertTrue(banner.destroyed);
    }

    // Advances the paused main looper's clock by this many seconds and runs every task due within
    // it, so delayed retries fire with no real waiting.
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
