/*
 * Helpers the tests share to move between screens as a user would, plus two shadows that record ad
 * calls. start opens the launcher activity from the package manager's launch intent. tap and
 * tapRow click a view or list row, then open whatever intent that click started, and open builds
 * and resumes any activity an intent names. The banner shadow sets flags on each view. The
 * interstitial shadow logs each load time in a static list and still runs the class's own load, so
 * its failure callback arrives.
 */
package com.valbelio.fkr_edsat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.util.reflector.Reflector.reflector;

/** Drives the app as a user does: from the launcher, by taps, one screen after another. */
final class Screens {

    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, and the cast fails if that
        // activity is not MainActivity.
        return (MainActivity) open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Opens the screen an intent names, as the host does. */
    static Activity open(Intent intent) {
        try {
            // The class is found by name from the intent's component, so an intent with no
            // component throws NullPointerException here.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and makes the window visible, so the returned
            // screen has its views and listeners ready.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent the screen started last, or null. */
    static Intent next(Activity from) {
        // Robolectric removes the intent it returns, so a second call gives the next one, or null.
        return shadowOf(from).getNextStartedActivity();
    }

    static Activity tap(Activity from, int button) {
        from.findViewById(button).performClick();
        // If the click started nothing, next returns null and open throws, which fails the test.
        return open(next(from));
    }

    static Activity tapRow(Activity from, int row) {
        ListView list = from.findViewById(R.id.list);
        // A fresh row view is built for the click, since a row that is not laid out has no child
        // to pass; the listener receives the position and the list's item id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        return open(next(from));
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Records what the screens ask of their banners. */
    @Implements(MaxAdView.class)
    public static class ShadowBanner extends ShadowView {
        /**
         * Each flag is set by the first matching call and never cleared, and each banner view has
         * its own shadow.
         */
        boolean loaded;
        boolean refreshing;
        boolean destroyed;

        @Implementation
        protected void loadAd() {
            loaded = true;
        }

        @Implementation
        protected void startAutoRefresh() {
            refreshing = true;
        }

        @Implementation
        protected void destroy() {
            destroyed = true;
        }
    }

    /** Records the clock at each interstitial load, then loads through the ad stand-in; a test clears it first. */
    @Implements(MaxInterstitialAd.class)
    public static class ShadowInterstitial {
        /**
         * Holds uptime in milliseconds at each load, in call order. It is static, so it is shared
         * across instances and tests until cleared.
         */
        static final List<Long> loads = new ArrayList<>();
        @RealObject
        MaxInterstitialAd real;

        @Implementation
        protected void loadAd() {
            loads.add(android.os.SystemClock.uptimeMillis());
            // Calls the class's own loadAd past this shadow, so the posted failure still reaches
            // the listener and drives the retries.
            reflector(Loader.class, real).loadAd();
        }

        @ForType(MaxInterstitialAd.class)
        interface Loader {
            @Direct
            void loadAd();
        }
    }
}
