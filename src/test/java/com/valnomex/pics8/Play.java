package com.valnomex.pics8;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start runner: plays a script against MonkeyGame on a 480x800 mdpi screen.
 * mvn -q test -Dtest=Play -Dplay.script=FILE [-Dplay.adDataUrl=URL]
 * Lines: tap X Y | drag X1 Y1 X2 Y2 MS | back | wait MS | shot FILE | restart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class Play {
	@Test
	public void play() throws Exception {
		GameDriver game = new GameDriver(System.getProperty("play.adDataUrl"));
		report("start", game);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script")), StandardCharsets.UTF_8)) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
				case "tap": game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "drag": game.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]), Long.parseLong(w[5])); break;
				case "back": game.back(); break;
				case "wait": game.waitMs(Long.parseLong(w[1])); break;
				case "shot": game.shot(w[1]); break;
				case "restart": game.restart(); break;
				default: continue;
			}
			report(line.trim(), game);
		}
	}

	private static void report(String line, GameDriver game) {
		System.out.println("> " + line + " | scene " + game.sceneName() + " | started " + game.startedActivities()
			+ " | finished " + game.activity.isFinishing());
	}
}
