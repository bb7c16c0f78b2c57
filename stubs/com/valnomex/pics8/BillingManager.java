/*
 * Stand-in for the billing service. It answers every purchase unpaid, asynchronously on the main
 * looper: 6 (item not available) for an unknown sku, 5 (billing unavailable) for a known one.
 */
package com.valnomex.pics8;

import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;

class BillingManager
{
	BillingObserver observer;
	String[] skus;

	BillingManager(BillingObserver observer, String[] skus) {
		this.observer = observer;
		this.skus = skus;
	}

	public boolean isInAppBillingSupported() {
		return true;
	}

	public void requestPurchase(final String sku) {
		final int code = Arrays.asList(skus).contains(sku) ? 5 : 6;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				observer.onPurchaseResult(code, sku, 0, "");
			}
		});
	}
}
