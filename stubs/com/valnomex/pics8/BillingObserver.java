/*
 * Stand-in for the billing service's observer: receives the answer to a purchase request.
 */
package com.valnomex.pics8;

abstract class BillingObserver
{
	public abstract void onPurchaseResult(int code, String productId, int type, String payload);
}
