// Stand-in for the AppLovin MAX SDK, which no registry here serves: a blank banner view that the
// layouts inflate. No ad network is reachable here, so it stays blank.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaxAdView extends View {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
    }

    public void startAutoRefresh() {
    }

    public void destroy() {
    }
}
