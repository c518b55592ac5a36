// Stand-in for the AppLovin MAX SDK, which no registry here serves: an ad that was loaded. The
// stand-in never loads one, so nothing implements it.
package com.applovin.mediation;

public interface MaxAd {
}
