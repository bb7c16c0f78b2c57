/*
 * Each test starts MonkeyGame through GameTest, changes state through the UI or bb_data2_Data, and
 * often restarts to check what a new activity keeps: language, coins, levels, word progress and
 * sound. The state is stored under "state" in the "monkeystate" preferences. Its "data" field is
 * XOR-ciphered and then Base64-encoded. A cut-off value at either level sends the game back to the
 * language choice. Other tests cover language switching, the reset flow, back on the title and
 * pause or resume.
 */
package com.valnomex.pics8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Start, language choice, title, persistence, pause and resume. */
public class StartTest extends GameTest {
	/**
	 * The play button's third child is its label.
	 */
	String playText(bb_scene_title_TitleScene title) {
		return ((bb_label_Label) title.f_playButton.f_children.m_Get(2)).m_text();
	}

	@Test
	public void firstStartAsksTheLanguageAndLaterStartsKeepLanguageCoinsProgressAndSound() {
		startIn(2);
		bb_scene_title_TitleScene title = scene(bb_scene_title_TitleScene.class);
		assertEquals("ИГРАТЬ", playText(title));
		// The sound button toggles sound off, and the setting must survive the restart.
		tapNode(title.f_soundButton);
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
		bb_data2_Data.g_addCoins(70);
		bb_data2_Data.g_unlockLevel(3);
		// Level 0, word 4, status 1 and last open picture 2. After the restart this gives a done
		// count of 1 and picture 2.
		bb_data2_Data.g_updateWordStatus(0, 4, 1, 2);
		bb_data2_Data.g_saveData();
		game.restart();
		assertEquals("ИГРАТЬ", playText(scene(bb_scene_title_TitleScene.class)));
		assertEquals(70, bb_data2_Data.g_getCoinCount());
		assertEquals(1, bb_data2_Data.g_getLevelStatus(3));
		assertEquals(1, bb_data2_Data.g_getDoneCount(0));
		assertEquals(2, bb_data2_Data.g_getLastOpenPic2(0, 4));
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
	}

	@Test
	public void truncatedSavedStateStartsAfreshWithTheLanguageChoice() {
		// The stored JSON is cut off inside the data string. The game must still start, and it
		// asks for the language.
		RuntimeEnvironment.getApplication().getSharedPreferences("monkeystate", Context.MODE_PRIVATE).edit()
			.putString("state", "{\"data\":\"abc").commit();
		startIn(1);
		assertEquals(1, bb_data2_Data.g_language);
		scene(bb_scene_title_TitleScene.class);
		// The saved data itself cut short: it decodes to {"l":0
		bb_app.bb_app_SaveState("{\"data\":\"H0BeFlgH\"}");
		// After the restart the cut-off data must again lead to the language scene, not the title.
		game.restart();
		scene(bb_scene_language_LanguageScene.class);
	}

	@Test
	public void savedDataIsStoredXorCipheredAndBase64Encoded() {
		startIn(0);
		bb_data2_Data.g_addCoins(5);
		bb_data2_Data.g_saveData();
		String state = game.activity.getSharedPreferences("monkeystate", Context.MODE_PRIVATE).getString("state", "");
		String data = bb_preferences_SharedPreferences.g_init().m_GetItem2("data", "");
		// The data travels as a string value inside the state JSON, and the plain key "c" never
		// appears in it.
		assertTrue(state.contains("\"data\":\"" + data + "\""));
		assertFalse(data.contains("\"c\""));
		// Undoes the encoding in reverse order: Base64 decode, then XOR decode, then JSON. Key "c"
		// holds the coin count, which starts from 0 here, so 5 was added.
		String plain = bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(data)));
		assertEquals(5, ((bb_jsondata_JSONObject) bb_jsondata_JSONData.g_ReadJSON(plain)).m_GetItem3("c", 0));
	}

	@Test
	public void languageButtonOpensTheChoiceAndATapSwitchesLanguageAndFonts() {
		startIn(0);
		// Kept so the font object can be compared after the switch.
		bb_bitmapfont_BitmapFont latin = bb_.bb__comicFont;
		tapNode(scene(bb_scene_title_TitleScene.class).f_languageButton);
		bb_scene_language_LanguageScene languages = scene(bb_scene_language_LanguageScene.class);
		// The fourth button, whose language (3) is still set after the restart.
		tapNode(languages.f_buttons.m_Get(3));
		assertEquals("JUGAR", playText(scene(bb_scene_title_TitleScene.class)));
		assertNotSame(latin, bb_.bb__comicFont);
		game.restart();
		assertEquals(3, bb_data2_Data.g_language);
	}

	@Test
	public void resetShowsOnlyWhenAllLevelsAreUnlockedAndErasesAfterAsking() {
		startIn(0);
		// With only level 0 unlocked, the title has no reset button. Unlocking 1..9 makes all 10
		// levels open, and the button is created on the next start.
		assertNull(scene(bb_scene_title_TitleScene.class).f_resetButton);
		for (int i = 1; i < 10; i++) {
			bb_data2_Data.g_unlockLevel(i);
		}
		bb_data2_Data.g_saveData();
		game.restart();
		bb_scene_title_TitleScene title = scene(bb_scene_title_TitleScene.class);
		tapNode(title.f_resetButton);
		assertTrue(title.f_resetDialog.m_visible());
		// Button 0 confirms the reset and hides the button. After a restart the levels are locked
		// again, and there is again no button.
		tapNode(title.f_resetDialog.buttons[0]);
		assertFalse(title.f_resetButton.m_visible());
		game.restart();
		assertFalse(bb_data2_Data.g_allLevelsUnlocked());
		assertNull(scene(bb_scene_title_TitleScene.class).f_resetButton);
	}

	@Test
	public void backOnTheTitleExitsTheGame() {
		startIn(0);
		game.back();
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void pauseAndResumeReachTheSceneAndTheMusicState() {
		startIn(0);
		bb_audio.bb_audio_musicState = 1;
		bb_director.bb_director_soundManager.m_syncMusicState();
		// Pausing must mark the activity paused, drop the update rate to the paused FPS and move
		// the music state from 1 to 2. Resuming restores all three.
		game.controller.pause();
		assertTrue(bb_director.bb_director_activity.f__isPaused);
		assertEquals(bb_director.bb_director_PAUSED_FPS, bb_app.bb_app_updateRate);
		assertEquals(2, bb_audio.bb_audio_MusicState());
		game.controller.resume();
		assertFalse(bb_director.bb_director_activity.f__isPaused);
		assertEquals(bb_director.bb_director_NORMAL_FPS, bb_app.bb_app_updateRate);
		assertEquals(1, bb_audio.bb_audio_MusicState());
	}
}
