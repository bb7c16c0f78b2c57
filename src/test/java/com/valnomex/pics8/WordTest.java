/*
 * Plays the level list and word scenes with taps and drags. Progress is seeded through
 * bb_data2_Data, levels open through the level list, and the letters are placed with type, which
 * finds a tile in the tile area by its f_index. Checks then cover the word index, picture states,
 * coin totals, level unlocking and the costs of the help dialog. Every tap and type waits on the
 * fake clock, so the animation checks depend on those waits.
 */
package com.valnomex.pics8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** The level list, a word, the rules popup and the help dialog. */
public class WordTest extends GameTest {
	@Test
	public void levelListOpensUnlockedLevelsScrollsAndGoesBack() {
		startIn(0);
		// Level 0 has words 0 and 1 solved. Level 1 is unlocked with all 20 words solved.
		solve(0, 0, 1);
		bb_data2_Data.g_unlockLevel(1);
		solve(1, positions(20));
		tapNode(scene(bb_scene_title_TitleScene.class).f_playButton);
		bb_carousel_Carousel list = scene(bb_scene_levels_LevelScene.class).f_levelList;
		assertEquals(10, list.f_tiles.m_Size());
		for (int i = 0; i < 10; i++) {
			// Only tiles 0 and 1 are unlocked.
			assertEquals(i > 1, ((bb_scene_levels_LevelTile) list.f_tiles.m_Get(i)).f_isLocked);
		}
		// A tap on locked tile 2 leaves the level list open.
		tapNode(list.f_tiles.m_Get(2));
		list = scene(bb_scene_levels_LevelScene.class).f_levelList;
		tapNode(list.f_tiles.m_Get(1));
		bb_scene_word_WordScene w = scene(bb_scene_word_WordScene.class);
		// The fully solved level opens at word 0 as a revisit. Level 0 opens at its first unsolved
		// word, 2.
		assertEquals(1, w.f_level);
		assertEquals(0, w.f_wordIndex);
		assertTrue(w.f_isRevisiting);
		game.back();
		list = scene(bb_scene_levels_LevelScene.class).f_levelList;
		tapNode(list.f_tiles.m_Get(0));
		w = scene(bb_scene_word_WordScene.class);
		assertEquals(0, w.f_level);
		assertEquals(2, w.f_wordIndex);
		assertFalse(w.f_isRevisiting);
		game.back();

		list = scene(bb_scene_levels_LevelScene.class).f_levelList;
		// A negative limit means the list can scroll.
		assertTrue(list.f_backScrollLimit < 0);
		bb_node2d_Node2d tile = list.f_tiles.m_Get(1);
		bb_geometry_Point p = tile.m_toScene(tile.m_width() * 0.5f, tile.m_height() * 0.7f);
		// Drags 100 px up over 160 ms in ten 16 ms moves.
		game.drag(p.f_x, p.f_y, p.f_x, p.f_y - 100, 160);
		scene(bb_scene_levels_LevelScene.class);
		float released = list.m_getScrollPosition();
		// At release the list has passed -100. It keeps moving after release, settles at
		// backScrollLimit within about 2 s, and stays there.
		assertTrue("dragged to " + released, released < -100);
		game.waitMs(100);
		assertTrue(list.m_getScrollPosition() < released);
		game.waitMs(2000);
		assertEquals(list.f_backScrollLimit, list.m_getScrollPosition(), 0.5f);
		game.waitMs(500);
		assertEquals(list.f_backScrollLimit, list.m_getScrollPosition(), 0.5f);
		game.back();
		scene(bb_scene_title_TitleScene.class);
	}

	@Test
	public void aWordOpensPicturesMovesTilesAndPaysForTheRightWord() {
		startIn(0);
		solve(0, 1, 2);
		int coins = bb_data2_Data.g_getCoinCount();
		bb_scene_word_WordScene w = openLevel(0);
		assertEquals(0, w.f_wordIndex);
		// The help popup shows on word 0 of level 0. A word opened elsewhere has none, as the help
		// test expects.
		assertTrue(w.f_helpPopup.m_visible());
		tapNode(w.f_helpPopup.okButton);
		assertFalse(w.f_helpPopup.m_visible());

		bb_scene_word_Picture[] pics = w.f_picArea.f_pictures;
		// Tapping picture 1 moves it from state 2 to 1 and leaves picture 2 at 2. A tap on picture
		// 0 zooms it to 2, and a second tap zooms it back to 0.
		assertEquals(2, pics[1].f_state);
		tapNode(pics[1]);
		assertEquals(1, pics[1].f_state);
		assertEquals(2, pics[2].f_state);
		tapNode(pics[0]);
		game.waitMs(200);
		assertEquals(2, pics[0].f_zoom);
		tapNode(pics[0]);
		game.waitMs(200);
		assertEquals(0, pics[0].f_zoom);

		bb_scene_word_Place first = w.f_wordArea.f_places.m_Get(0);
		// Puts the tile with index 0 in the first place. A tap on that place sends the tile back
		// to the tile area.
		type(w, 0);
		bb_scene_word_Tile tile = first.f_tile;
		assertEquals(0, tile.f_index);
		tapNode(first);
		assertNull(first.f_tile);
		assertTrue(inTileArea(w, tile));

		int n = w.f_wordArea.f_wordNoSpaces.length();
		int[] wrong = positions(n);
		// Swapping the first two letters gives a wrong word. Sampling the bar's colour channel 1
		// fifteen times over 1.5 s must see two values, and the status stays 0.
		wrong[0] = 1;
		wrong[1] = 0;
		type(w, wrong);
		Set<Float> colours = new HashSet<>();
		for (int i = 0; i < 15; i++) {
			colours.add(w.f_wordArea.f_bar.f__color[1]);
			game.waitMs(100);
		}
		assertEquals(0, w.f_wordArea.f_status);
		assertEquals(2, colours.size());
		// Tapping every place empties the word before it is typed correctly.
		for (int i = 0; i < n; i++) {
			tapNode(w.f_wordArea.f_places.m_Get(i));
		}
		type(w, positions(n));
		assertEquals(1, w.f_wordArea.f_status);
		// The right word pays g_points[0] plus twice g_bonus[0] here, with pictures 0 and 1
		// opened.
		assertEquals(coins + bb_data2_Data.g_points[0] + 2 * bb_data2_Data.g_bonus[0], bb_data2_Data.g_getCoinCount());
		assertTrue(w.f_tileArea.f_bravoLabel.m_visible());
		game.waitMs(1000);
		// The counter animates up and matches the stored coins after 1 s.
		assertEquals(bb_data2_Data.g_getCoinCount(), w.f_coinCounter.m_value2());
		assertTrue(w.f_tileArea.f_nextButton.m_visible());
		tapNode(w.f_tileArea.f_nextButton);
		// Words 1 and 2 are solved, so next skips to word 3, which shows no help popup.
		assertEquals(3, w.f_wordIndex);
		assertFalse(w.f_helpPopup.m_visible());
	}

	@Test
	public void theNextLevelUnlocksWhenSevenWordsAreLeft() {
		startIn(0);
		// Words 0..10 are solved. Solving word 11 leaves 8 of 20 open, so level 1 stays locked.
		// Solving word 12 leaves 7 and unlocks it.
		solve(0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
		bb_scene_word_WordScene w = openLevel(0);
		assertEquals(11, w.f_wordIndex);
		type(w, positions(w.f_wordArea.f_wordNoSpaces.length()));
		assertEquals(1, w.f_wordArea.f_status);
		assertEquals(0, bb_data2_Data.g_getLevelStatus(1));
		assertFalse(w.f_tileArea.f_unlockLabel.m_visible());
		tapNode(w.f_tileArea.f_nextButton);
		assertEquals(12, w.f_wordIndex);
		type(w, positions(w.f_wordArea.f_wordNoSpaces.length()));
		assertEquals(1, bb_data2_Data.g_getLevelStatus(1));
		assertTrue(w.f_tileArea.f_unlockLabel.m_visible());
	}

	@Test
	public void helpRemovesRevealsAndSkipsForCoinsElseOpensTheShop() {
		startIn(0);
		solve(0, 0);
		// Sets the coins to exactly removeCost plus revealCost, so the two helps spend them all.
		bb_data2_Data.g_addCoins(bb_data2_Data.g_removeCost[0] + bb_data2_Data.g_revealCost[0] - bb_data2_Data.g_getCoinCount());
		bb_scene_word_WordScene w = openLevel(0);
		// The level opens at word 1, where there is no help popup.
		assertNull(w.f_helpPopup);
		for (int i = 1; i < 4; i++) {
			// Opening pictures 1..3 brings up the help button.
			tapNode(w.f_picArea.f_pictures[i]);
		}
		assertTrue(w.f_picArea.f_helpButton.m_visible());

		help(w, 0);
		// Remove costs g_removeCost[0] and hides each tile with a negative f_index; the tiles that
		// spell the word stay visible.
		assertEquals(bb_data2_Data.g_revealCost[0], bb_data2_Data.g_getCoinCount());
		for (bb_scene_word_Tile t : w.f_tileArea.f_tiles) {
			assertEquals(t.f_index >= 0, t.m_visible());
		}
		type(w, 1);
		bb_scene_word_Tile wrong = w.f_wordArea.f_places.m_Get(0).f_tile;
		// The wrong tile (index 1) sits in place 0. Reveal sends it back, places one correct tile
		// and spends the remaining revealCost, leaving 0.
		help(w, 1);
		assertTrue(inTileArea(w, wrong));
		assertEquals(0, bb_data2_Data.g_getCoinCount());
		int placed = 0;
		for (int i = 0; i < w.f_wordArea.f_places.m_Size(); i++) {
			bb_scene_word_Tile t = w.f_wordArea.f_places.m_Get(i).f_tile;
			if (t != null) {
				assertEquals(i, t.f_index);
				placed++;
			}
		}
		assertEquals(1, placed);

		// At 0 coins, remove opens the purchase dialog and back closes it. Skip still works at 0
		// coins: it moves to word 2 in the same scene, and the done count stays 1.
		help(w, 0);
		assertEquals(0, bb_data2_Data.g_getCoinCount());
		assertTrue(w.f_purchaseDialog.m_visible());
		game.back();
		assertFalse(w.f_purchaseDialog.m_visible());
		help(w, 2);
		assertSame(w, scene(bb_scene_word_WordScene.class));
		assertEquals(2, w.f_wordIndex);
		assertEquals(1, bb_data2_Data.g_getDoneCount(0));
	}

	private void solve(int level, int... words) {
		for (int i : words) {
			// Status 1 with last open picture 0.
			bb_data2_Data.g_updateWordStatus(level, i, 1, 0);
		}
	}

	private static int[] positions(int n) {
		int[] r = new int[n];
		for (int i = 0; i < n; i++) {
			r[i] = i;
		}
		return r;
	}

	/** Taps the tiles that belong at the given places of the word, then waits for them to land. */
	private void type(bb_scene_word_WordScene w, int... places) {
		for (int p : places) {
			for (bb_scene_word_Place place : w.f_tileArea.f_places) {
				// Taps only a visible tile still in the tile area, one per requested place. The
				// single 1000 ms wait at the end lets every tile land.
				if (place.f_tile != null && place.f_tile.m_visible() && place.f_tile.f_index == p) {
					tapNode(place);
					break;
				}
			}
		}
		game.waitMs(1000);
	}

	private static boolean inTileArea(bb_scene_word_WordScene w, bb_scene_word_Tile tile) {
		for (bb_scene_word_Place place : w.f_tileArea.f_places) {
			if (place.f_tile == tile) {
				return true;
			}
		}
		return false;
	}
}
