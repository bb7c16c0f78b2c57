/*
 * Plays the game through GameTest with a local HttpServer in place of the ad server. start serves
 * stubs/ads/ads.json at /ads/ads.json only, so passing "/ads/" gives the game three ads and
 * "/none/" finds no ad list. Progress is written through bb_data2_Data before a level opens.
 * Billing is either left as the game set it up or replaced by AnsweringBilling, which posts its
 * answer to the main looper so it arrives during a later wait, as a callback would. Each test must
 * call start, because stopServer stops that server afterwards.
 */
package com.valnomex.pics8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Coin shop, rate dialog, cross-promotion and full-screen ads; the billing answers and the ad choice. */
public class ShopTest extends GameTest {
	/**
	 * The form startedActivities gives for a store intent; tests append the app id.
	 */
	static final String VIEW = "android.intent.action.VIEW market://details?id=";
	HttpServer server;

	/** A billing service that answers every request with the code the test sets. */
	static class AnsweringBilling extends BillingManager {
		/**
		 * Set by the test before each request. In the paid test, codes 1 and 3 leave no popup and
		 * code 0 brings the thanks message.
		 */
		int code;

		AnsweringBilling() {
			// Uses the game's purchase observer and its full SKU list.
			super(bb_.bb__purchaseObserver, bb_data2_Data.g_getAllSkus());
		}

		@Override
		public void requestPurchase(final String sku) {
			// The answer is posted rather than called inline, so it arrives after the tap's own
			// handling, when the looper next runs.
			new Handler(Looper.getMainLooper()).post(() -> observer.onPurchaseResult(code, sku, 0, ""));
		}
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** First start in a language, the ad list served on 127.0.0.1 under path (stubs/ads/ads.json at /ads/, nothing elsewhere). */
	void start(int language, String path) throws Exception {
		byte[] ads = Files.readAllBytes(Paths.get("stubs/ads/ads.json"));
		// Port 0 lets the system pick a free port, which is read back for the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ads/ads.json", x -> {
			// Sends the exact length, so the body is sent complete with that length.
			x.sendResponseHeaders(200, ads.length);
			x.getResponseBody().write(ads);
			x.close();
		});
		server.start();
		startIn(language, "http://127.0.0.1:" + server.getAddress().getPort() + path);
	}

	void waitForAds() throws InterruptedException {
		// Up to 100 rounds, about 5 s in all. The real sleep gives the HTTP request wall-clock
		// time, and the looper idle delivers anything posted back.
		for (int i = 0; i < 100 && bb_.bb__adManager.f_ads.isEmpty(); i++) {
			Thread.sleep(50);
			game.waitMs(50);
		}
		// The stub file lists three ads.
		assertEquals(3, bb_.bb__adManager.f_ads.size());
	}

	/** Level 1: words solved up to first, from there all pictures open; opens it and returns its word. */
	bb_scene_word_WordScene openWord(int first) {
		// Level 0 has 20 words: those below first get status 1, the rest 0. The data is saved
		// before the level opens.
		for (int i = 0; i < 20; i++) {
			bb_data2_Data.g_updateWordStatus(0, i, i < first ? 1 : 0, 3);
		}
		bb_data2_Data.g_saveData();
		return openLevel(0);
	}

	String adTitle(bb_scene_word_WordScene w) {
		// Back leaves the word; the ad dialog shows only if an ad was chosen, and otherwise the
		// result is "none".
		game.back();
		return w.f_adDialog.m_visible() ? w.f_adDialog.headerLabel.m_text() : "none";
	}

	@Test
	public void shopAsksTheBillingServiceAndShowsItsAnswer() throws Exception {
		start(0, "/none/");
		bb_scene_word_WordScene w = openWord(1);
		// With 0 coins, the remove help opens the purchase dialog.
		help(w, 0);
		assertTrue(w.f_purchaseDialog.m_visible());
		// The billing manager the game set up answers with the unavailable error, and the coin
		// count stays 0.
		tapNode(w.f_purchaseDialog.buttons[0]);
		assertEquals("ERROR", w.f_msgPopup.headerLabel.m_text());
		assertEquals("Billing is unavailable", w.f_msgPopup.helpLabel.m_text());
		assertTrue(w.f_msgPopup.m_visible());
		assertEquals(0, bb_data2_Data.g_getCoinCount());
	}

	@Test
	public void rateDialogAfterTheLastWordClosesOrPaysAndOpensTheStore() throws Exception {
		start(0, "/none/");
		// Words 0..18 are solved, so opening gives word 19, the last one, and skipping it brings
		// the rate dialog.
		bb_scene_word_WordScene w = openWord(19);
		help(w, 2);
		// Button 1 closes the dialog without rating. The second time, button 0 rates, pays 100
		// coins and opens the store page of the game's own package.
		tapNode(w.f_rateUsDialog.buttons[1]);
		tapNode(scene(bb_scene_levels_LevelScene.class).f_levelList.f_tiles.m_Get(0));
		assertFalse(bb_data2_Data.g_hasRated());
		w = scene(bb_scene_word_WordScene.class);
		help(w, 2);
		tapNode(w.f_rateUsDialog.buttons[0]);
		scene(bb_scene_levels_LevelScene.class);
		assertTrue(bb_data2_Data.g_hasRated());
		assertEquals(100, bb_data2_Data.g_getCoinCount());
		assertEquals(Arrays.asList(VIEW + "com.valnomex.pics8"), game.startedActivities());
	}

	@Test
	public void leavingAWordPromotesAnAdThatPaysOrSnoozesUntilTheNextStart() throws Exception {
		start(0, "/ads/");
		waitForAds();
		bb_scene_word_WordScene w = openWord(1);
		// Ads come in turn. Download pays 50 and opens that app's store page, and the clicked ad
		// is not offered again. Remind snoozes PICTURE QUIZ, so CROSSWORDS follows. After a
		// restart the snooze is gone, PICTURE QUIZ returns, and nothing more is paid or started.
		assertEquals("WORDS GAME", adTitle(w));
		tapNode(w.f_adDialog.f_downloadButton);
		assertEquals(50, bb_data2_Data.g_getCoinCount());
		assertEquals(Arrays.asList(VIEW + "com.example.wordsgame"), game.startedActivities());
		tapNode(scene(bb_scene_levels_LevelScene.class).f_levelList.f_tiles.m_Get(0));
		w = scene(bb_scene_word_WordScene.class);
		assertEquals("PICTURE QUIZ", adTitle(w));
		tapNode(w.f_adDialog.f_remindButton);
		tapNode(scene(bb_scene_levels_LevelScene.class).f_levelList.f_tiles.m_Get(0));
		assertEquals("CROSSWORDS", adTitle(scene(bb_scene_word_WordScene.class)));
		game.restart();
		waitForAds();
		assertEquals("PICTURE QUIZ", adTitle(openLevel(0)));
		assertEquals(50, bb_data2_Data.g_getCoinCount());
		assertEquals(Collections.emptyList(), game.startedActivities());
	}

	@Test
	public void fullScreenAdEveryThirteenWordsOnlyForPlayersWhoNeverPaid() throws Exception {
		// The test starts from the not-loaded state.
		GoogleAdsNut.ready = false;
		start(0, "/none/");
		bb_scene_word_WordScene w = openWord(1);
		List<Integer> shownAt = new ArrayList<>();
		for (int i = 1; i <= 17; i++) {
			help(w, 2);
			// A new log entry under this tag marks the skip (1..17) during which a full-screen ad
			// was shown.
			if (ShadowLog.getLogsForTag("GoogleAdsNut").size() > shownAt.size()) {
				shownAt.add(i);
			}
		}
		// the first word change loads an ad, the next shows it; then 13 words count down before the next load
		assertEquals(Arrays.asList(2, 17), shownAt);
		// Marks the player as having bought. After the restart, two skips add no log entry, the ad
		// is never made ready, and the count stays at the 2 entries from before.
		bb_director.bb_director_sharedPreferences.m_AddPrim("hadIAP", true);
		bb_director.bb_director_sharedPreferences.m_commit();
		game.restart();
		w = openLevel(0);
		help(w, 2);
		help(w, 2);
		assertFalse(GoogleAdsNut.ready);
		assertEquals(2, ShadowLog.getLogsForTag("GoogleAdsNut").size());
	}

	@Test
	public void adChoiceSkipsClickedSnoozedAndAdsWithoutTheLanguage() throws Exception {
		start(1, "/none/");
		bb_admanager_AdManager m = new bb_admanager_AdManager();
		// The second list holds only ad x, whose title and text sit under different keys; x is
		// never returned by the choices below.
		m.m_setAds(new String(Files.readAllBytes(Paths.get("stubs/ads/ads.json")), "UTF-8"));
		m.m_setAds("{\"ads\":[{\"id\":\"x\",\"title\":{\"f\":\"X\"},\"text\":{\"e\":\"x\"}}]}");
		// First choice is the ad shown in language 1. Once it is clicked, crosswords comes next.
		// Once that is snoozed, no ad is left and the call returns false.
		assertTrue(m.m_chooseNextAd());
		assertEquals("JEU DE MOTS", m.m_adTitle());
		m.m_setAdClicked();
		assertTrue(m.m_chooseNextAd());
		assertEquals("com.example.crosswords", m.m_appId());
		m.m_snoozeAd();
		assertFalse(m.m_chooseNextAd());
	}

	@Test
	public void paidAnswerPaysAndCancelledShowsNothing() throws Exception {
		start(0, "/none/");
		bb_scene_word_WordScene w = openWord(1);
		// Swapped in after the word is open, so the purchase dialog's requests go to it.
		AnsweringBilling billing = new AnsweringBilling();
		bb_.bb__billingManager = billing;
		// Codes 1 and 3 must leave no popup and no paying flag. Code 0 comes last, and its result
		// is checked after the loop.
		for (int code : new int[] {1, 3, 0}) {
			billing.code = code;
			help(w, 0);
			tapNode(w.f_purchaseDialog.buttons[1]);
			if (code != 0) {
				assertNull(w.f_msgPopup);
				assertFalse(bb_.bb__isPayingUser);
			}
		}
		assertTrue(w.f_msgPopup.m_visible());
		assertEquals("Thank you for your purchase", w.f_msgPopup.helpLabel.m_text());
		assertTrue(bb_.bb__isPayingUser);
		assertTrue(bb_director.bb_director_sharedPreferences.m_GetItem5("hadIAP", false));
		// The counter shows 1500, and reloading the saved data gives the same count, so the
		// purchase was saved.
		assertEquals(1500, w.f_coinCounter.m_value2());
		bb_data2_Data.g_loadData();
		assertEquals(1500, bb_data2_Data.g_getCoinCount());
	}
}
