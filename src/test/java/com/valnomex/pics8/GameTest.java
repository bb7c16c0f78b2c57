package com.valnomex.pics8;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Base of the tests that play the game through MonkeyGame, as the start runner does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public abstract class GameTest {
	GameDriver game;

	@After
	public void stopGame() {
		if (game != null && !game.activity.isDestroyed()) {
			game.controller.pause().stop().destroy();
		}
	}

	/** Starts the game for the first time and picks a language (0 English, 2 Russian …). */
	void startIn(int language) {
		startIn(language, null);
	}

	void startIn(int language, String adDataUrl) {
		game = new GameDriver(adDataUrl);
		bb_scene_language_LanguageScene s = scene(bb_scene_language_LanguageScene.class);
		for (int i = 0; i < s.f_buttons.m_Size(); i++) {
			if (s.f_buttons.m_Get(i).f_id == language) {
				tapNode(s.f_buttons.m_Get(i));
				return;
			}
		}
		throw new AssertionError("no button for language " + language);
	}

	/** Taps the centre of a node, where the screen shows it. */
	void tapNode(bb_node2d_Node2d node) {
		bb_geometry_Point p = node.m_toScene(node.m_width() * 0.5f, node.m_height() * 0.5f);
		game.tap(p.f_x, p.f_y);
	}

	<T> T scene(Class<T> type) {
		Object s = bb_director.bb_director_activeScene;
		if (!type.isInstance(s)) {
			throw new AssertionError("active scene is " + game.sceneName() + ", not " + type.getSimpleName());
		}
		return type.cast(s);
	}

	/** From the title, opens the level list and taps a level's tile. */
	bb_scene_word_WordScene openLevel(int level) {
		tapNode(scene(bb_scene_title_TitleScene.class).f_playButton);
		bb_scene_levels_LevelScene levels = scene(bb_scene_levels_LevelScene.class);
		tapNode(levels.f_levelList.f_tiles.m_Get(level));
		return scene(bb_scene_word_WordScene.class);
	}

	/** Taps the help button of a word, then one of the help dialog's buttons (0 remove, 1 reveal, 2 skip). */
	void help(bb_scene_word_WordScene w, int button) {
		tapNode(w.f_picArea.f_helpButton);
		if (!w.f_helpDialog.m_visible()) {
			throw new AssertionError("the help dialog did not open");
		}
		tapNode(w.f_helpDialog.buttons[button]);
	}
}
