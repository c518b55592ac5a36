/*
 * Runs each user job end to end under Robolectric. Every test starts from the launcher and moves
 * through the screens with the Screens helpers, then checks the text, list rows, menu entries and
 * ad calls the screens show. The two shadows intercept banner and interstitial calls. The
 * interstitial shadow's load log is static and shared by all tests, so it is emptied before each
 * one. Ad timing is checked by advancing the paused main looper's clock, not by waiting.
 */
package com.valbelio.fkr_edsat;

import static com.valbelio.fkr_edsat.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.applovin.mediation.ads.MaxAdView;
import com.valbelio.fkr_edsat.Amharic.AmTop1;
import com.valbelio.fkr_edsat.Amharic.AmTop2;
import com.valbelio.fkr_edsat.Amharic.AmTopic_1.AmIdea1_Adapter;
import com.valbelio.fkr_edsat.Amharic.AmTopic_2.AmIdea2_Adapter;
import com.valbelio.fkr_edsat.English.EnglishHome;
import com.valbelio.fkr_edsat.English.Top1;
import com.valbelio.fkr_edsat.English.Top2;
import com.valbelio.fkr_edsat.English.Topic_1.Idea1_Adapter;
import com.valbelio.fkr_edsat.English.Topic_1.Idea1_Display;
import com.valbelio.fkr_edsat.English.Topic_2.Idea2_Adapter;
import com.valbelio.fkr_edsat.English.Topic_2.Idea2_Display;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;

/** One test a job of shared/jobs.md, each from the launcher on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBanner.class, ShadowInterstitial.class})
public class JobsTest {

    @Before
    public void clearLoads() {
        // The log outlives each test; without clearing it, loads from an earlier test would
        // inflate the counts and shift the indices read below.
        ShadowInterstitial.loads.clear();
    }

    @Test
    public void startShowsThreeButtons() {
        MainActivity main = start();
        assertEquals("English", text(main, R.id.english));
        // The dash in the Amharic labels is an en dash, and assertEquals compares the strings
        // exactly.
        assertEquals("Amharic – list 1", text(main, R.id.amharic_1));
        assertEquals("Amharic – list 2", text(main, R.id.amharic_2));
    }

    @Test
    public void englishHomeShowsTopicsAndAds() {
        Activity home = tap(start(), R.id.english);
        assertTrue(home instanceof EnglishHome);
        assertEquals("Ways to Get Your Ex Back", text(home, R.id.top_1));
        assertEquals("How To Fix A Broken Relationship", text(home, R.id.top_2));
        assertTrue(home.findViewById(R.id.banner_container) instanceof MaxAdView);
        // Only one load is expected here, because the first retry comes 2 s after the first
        // failure and no looper time has been advanced yet.
        assertEquals(1, ShadowInterstitial.loads.size());
    }

    @Test
    public void topic1ListsItsHeadings() {
        Activity top1 = tap(tap(start(), R.id.english), R.id.top_1);
        assertTrue(top1 instanceof Top1);
        // Topic 1 has 12 headings; assertShows also checks that each drawn row shows its own
        // heading.
        assertShows(top1, Idea1_Adapter.class, 12);
    }

    @Test
    public void topic1RowOpensItsTip() {
        // Row 9 is tapped so the tip screen must receive 9 under "wajedhin" and show that tip
        // rather than the first.
        Activity tip = tapRow(tap(tap(start(), R.id.english), R.id.top_1), 9);
        // The point line carries two leading spaces and the title one, and both are compared
        // exactly; the body is checked only for its opening words.
        assertTip(tip, Idea1_Display.class, 9, "  Don’t compare notes", " Don’t compare notes",
                " Don’t compare notes Look; forget");
        // The body's parent must be a ScrollView, so a long tip scrolls instead of being cut off.
        assertTrue(tip.findViewById(R.id.textView2).getParent() instanceof ScrollView);
    }

    @Test
    public void topic2ListsItsHeadings() {
        Activity top2 = tap(tap(start(), R.id.english), R.id.top_2);
        assertTrue(top2 instanceof Top2);
        assertShows(top2, Idea2_Adapter.class, 12);
    }

    @Test
    public void topic2RowOpensItsTip() {
        Activity tip = tapRow(tap(tap(start(), R.id.english), R.id.top_2), 11);
        // Row 11 is the last of the twelve headings, so this checks that the highest index still
        // reaches a tip.
        assertTip(tip, Idea2_Display.class, 11, " Seek Counseling", " Seek Counseling",
                " Seek Counseling\n\nSometimes past hurts");
    }

    @Test
    public void amharicList1ShowsThirteenHeadings() {
        Activity list = tap(start(), R.id.amharic_1);
        assertTrue(list instanceof AmTop1);
        // Amharic list 1 holds 13 headings and list 2 holds 11, unlike the twelve of each English
        // topic; their rows open nothing, so only the counts and row texts are checked.
        assertShows(list, AmIdea1_Adapter.class, 13);
    }

    @Test
    public void amharicList2ShowsElevenHeadings() {
        Activity list = tap(start(), R.id.amharic_2);
        assertTrue(list instanceof AmTop2);
        assertShows(list, AmIdea2_Adapter.class, 11);
    }

    @Test
    public void optionsMenuHoldsNineItems() {
        Activity home = tap(start(), R.id.english);
        MenuBuilder menu = new MenuBuilder(home);
        // onCreateOptionsMenu must return true for the menu to show; the nine ids are then checked
        // in inflation order, which is the order users see.
        assertTrue(home.onCreateOptionsMenu(menu));
        int[] ids = {R.id.about, R.id.topinfo, R.id.privacy, R.id.fbpage, R.id.exitmenu,
                R.id.description, R.id.rateapp, R.id.moreapp, R.id.shareapp};
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.about)));
        // Only the component class of the started intent is compared; the About screen itself is
        // not opened here.
        assertEquals(About_us.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void infoScreensShowTheirText() {
        Activity home = tap(start(), R.id.english);
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        int[][] pickAndText = {{R.id.about, R.string.about_text}, {R.id.privacy, R.string.privacy_text},
                {R.id.description, R.string.describe_text}};
        for (int[] pick : pickAndText) {
            home.onOptionsItemSelected(menu.findItem(pick[0]));
            // The menu's intent is opened, and the first child of the content frame is cast to
            // TextView, so each info layout's root must be the TextView holding that string.
            Activity info = open(next(home));
            TextView shown = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(home.getString(pick[1]), shown.getText().toString());
        }
    }

    @Test
    public void interstitialRetriesWithDoublingDelayUpTo64Seconds() {
        tap(start(), R.id.english);
        // Idles 190 s, the first 2-second wait plus the six later ones, which is just enough to
        // reach the eighth load: one at start, then one after each of seven waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2 + 4 + 8 + 16 + 32 + 64 + 64));
        List<Long> loads = ShadowInterstitial.loads;
        assertEquals(8, loads.size());
        // The first failure reaches the screen a frame after the load.
        assertEquals(2000, loads.get(1) - loads.get(0), 20);
        // Waits double from 4 s and stop at 64 s, so the sixth wait repeats 64 instead of reaching
        // 128.
        long[] waits = {4, 8, 16, 32, 64, 64};
        for (int i = 0; i < waits.length; i++) {
            assertEquals(waits[i] * 1000, loads.get(i + 2) - loads.get(i + 1));
        }
    }

    @Test
    public void bannerLoadsAndRefreshes() {
        ShadowBanner banner = Shadow.extract(tap(start(), R.id.english).findViewById(R.id.banner_container));
        // Both flags must be set once the home screen is up: the banner was asked to load and to
        // refresh on its own.
        assertTrue(banner.loaded);
        assertTrue(banner.refreshing);
    }

    // Checks that the tip screen has the expected class, received the row index under "wajedhin"
    // (-1 when absent), shows the point and title exactly, and has a body starting with the given
    // text.
    private static void assertTip(Activity tip, Class<?> screen, int index, String point, String title, String body) {
        assertTrue(screen.isInstance(tip));
        assertEquals(index, tip.getIntent().getIntExtra("wajedhin", -1));
        assertEquals(point, text(tip, R.id.point_txt));
        assertEquals(title, text(tip, R.id.textView5));
        assertTrue(text(tip, R.id.textView2).startsWith(body));
    }

    // Compares only the rows the ListView has laid out, so the child count must first be above
    // zero. Child i is matched with item i, which holds because position 0 is the first visible
    // row right after opening.
    private static void assertShows(Activity screen, Class<?> adapter, int headings) {
        ListView list = screen.findViewById(R.id.list);
        assertTrue(adapter.isInstance(list.getAdapter()));
        assertEquals(headings, list.getCount());
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(list.getItemAtPosition(i), ((TextView) list.getChildAt(i)).getText().toString());
        }
    }
}
