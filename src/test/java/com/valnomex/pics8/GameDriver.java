/*
 * Drives MonkeyGame through a Robolectric ActivityController. The helpers send touches straight to
 * MonkeyGame.view and keys to the activity, then move the main looper's fake clock forward in
 * waitMs, which is what lets frames, animations and posted tasks run. Each helper's pause gives
 * the game time to react before the next step. restart tears the activity down and builds a new
 * one with the same ad data URL, replacing controller and activity.
 */
package com.valnomex.pics8;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Does the host's part for the start runner and the tests: starts MonkeyGame, feeds it touches and keys, runs its clock. */
class GameDriver {
	/**
	 * Replaced on each restart, so callers must read it again instead of keeping an old reference.
	 */
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;
	final String adDataUrl;

	/** Without an ad data URL the game is pointed at a closed port of this machine, never at the studio's server. */
	GameDriver(String adDataUrl) {
		this.adDataUrl = adDataUrl != null ? adDataUrl : "http://127.0.0.1:9/";
		start();
	}

	void start() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.putExtra("adDataUrl", adDataUrl);
		// setup takes the activity through create, start and resume and makes it visible; the
		// intent carries the ad URL as the "adDataUrl" extra.
		controller = Robolectric.buildActivity(MonkeyGame.class, intent).setup();
		activity = controller.get();
		// Lets the first frames run before a caller inspects the active scene.
		waitMs(200);
	}

	void restart() {
		// Calls finish only if the activity is not already finishing, for example after back has
		// exited the game.
		if (!activity.isFinishing()) {
			activity.finish();
		}
		controller.pause().stop().destroy();
		start();
	}

	void waitMs(long ms) {
		// Moves the fake clock forward and runs the main-looper tasks that fall due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
	}

	private void touch(int action, float x, float y, long downTime) {
		// Every event of one gesture shares its downTime; metaState is 0, and the event is
		// recycled after dispatch.
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		MonkeyGame.view.dispatchTouchEvent(e);
		e.recycle();
	}

	void tap(float x, float y) {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y, down);
		waitMs(60);
		// A 60 ms press, then 400 ms for any transition the tap starts.
		touch(MotionEvent.ACTION_UP, x, y, down);
		waitMs(400);
	}

	void drag(float x1, float y1, float x2, float y2, long ms) {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x1, y1, down);
		// Roughly one move per 16 ms frame, with integer division. For example, 160 ms gives 10
		// moves of 16 ms, 100 ms gives 6 moves of 16 ms (96 ms in all), and anything under 32 ms
		// gives a single move.
		int steps = (int) Math.max(1, ms / 16);
		for (int i = 1; i <= steps; i++) {
			waitMs(ms / steps);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps, down);
		}
		touch(MotionEvent.ACTION_UP, x2, y2, down);
		waitMs(100);
	}

	void back() {
		// Sends a full press, key down and then key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitMs(400);
	}

	Bitmap screen() {
		// Sized to the view as it is now; draw renders it off-screen into the bitmap.
		Bitmap b = Bitmap.createBitmap(MonkeyGame.view.getWidth(), MonkeyGame.view.getHeight(), Bitmap.Config.ARGB_8888);
		MonkeyGame.view.draw(new Canvas(b));
		return b;
	}

	void shot(String file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The activities the game started since the last call, as "action data". */
	List<String> startedActivities() {
		List<String> r = new ArrayList<>();
		Intent i;
		// getNextStartedActivity removes each intent it returns, so the next call lists only
		// activities started after this one.
		while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
			r.add(i.getAction() + " " + i.getDataString());
		}
		return r;
	}

	String sceneName() {
		bb_scene_Scene s = bb_director.bb_director_activeScene;
		// Gives the simple class name of the active scene, or "none" when there is none.
		return s == null ? "none" : s.getClass().getSimpleName();
	}
}
