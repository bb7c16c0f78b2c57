/*
 * Static bridges from game code to Android services, using the shared activity and view to open
 * URLs, send intents and mail, read display density, clock and launch data, and toggle screen
 * wake.
 */
package com.valnomex.pics8;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

class nuts{

	static void triggerExit(){
		MonkeyGame.activity.finish();		
	}

	static void launchBrowser(String address){
		Uri uriUrl = Uri.parse(address);
		Intent launchBrowserActivity = new Intent(Intent.ACTION_VIEW, uriUrl);
		MonkeyGame.activity.startActivity(launchBrowserActivity);
	}

	static void startActivityWithIntent(String action, String[] extras){
		Intent intent=new Intent();
		intent.setAction(action);
		// Extras come as alternating key and value entries, so an odd-length array makes the last
		// key read past the end and throw.
		for (int i=0;i<extras.length;i+=2) {
			intent.putExtra(extras[i], extras[i+1]);
		}
		MonkeyGame.activity.startActivity(intent);
	}

	static void launchEmail(String email, String subject, String text) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// Passed as a one-element array because the recipients extra is read as a string array.
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_TEXT, text);
		MonkeyGame.activity.startActivity(emailIntent);
	}	

	static float xDPI() {
		DisplayMetrics metrics = new DisplayMetrics();
		MonkeyGame.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.xdpi;
	}

	static float yDPI() {
		DisplayMetrics metrics = new DisplayMetrics();
		MonkeyGame.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.ydpi;
	}

	static int nativeTimeMs() {
		// The cast keeps only the low 32 bits, so the value wraps and only differences between
		// readings are meaningful.
		return (int) System.currentTimeMillis();
	}

	static String getIntentData() {
		Intent intent=MonkeyGame.activity.getIntent();
		String URI=intent.getDataString();
		// A launch with no data yields an empty string, so callers never receive null.
		if (URI==null) {
			URI="";
		}
		return URI;
	}

    static void keepScreenOn(final boolean b) {
        // Posted to the view's queue so the flag is changed on the thread that owns the view,
        // whichever thread calls this.
        MonkeyGame.view.post(new Runnable() {
            @Override
            public void run() {
                MonkeyGame.view.setKeepScreenOn(b);
            }
        });
    }
}
