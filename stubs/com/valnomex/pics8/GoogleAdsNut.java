/*
 * Stand-in for the full-screen ad network: loading makes one ad ready, showing uses it up and
 * logs that an ad was shown.
 */
package com.valnomex.pics8;

import android.util.Log;

class GoogleAdsNut
{
	static boolean ready = false;

	static void loadInterstitial() {
		ready = true;
	}

	static void showInterstitial() {
		if (!ready) {
			return;
		}
		ready = false;
		Log.i("GoogleAdsNut", "interstitial ad shown");
	}

	static boolean isInterstitialReady() {
		return ready;
	}
}
