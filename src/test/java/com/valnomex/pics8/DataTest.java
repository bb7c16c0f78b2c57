/*
 * Runs under Robolectric so Android graphics and an activity can exist, and JUnit calls bb_.bbInit
 * before every test. Each test then drives one piece of the game directly, with no scene or touch
 * involved: the JSON writer and reader, the per-language word table, the tween table and sprite
 * mirroring. The tests share the game's static fields, so a static such as
 * bb_data2_Data.g_language must be set before the call that reads it.
 */
package com.valnomex.pics8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules under the data and the drawing: JSON reading and writing, word data, the tweens, sprite mirroring. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
	@Before
	public void init() {
		bb_.bbInit();
	}

	@Test
	public void jsonRoundTripKeepsEscapesAccentsCyrillicAndTypes() {
		// The string holds a quote, backslashes, two non-ASCII letters, a newline, a tab and a
		// trailing backslash. It is used as both key and value, so escaping is checked on both
		// sides.
		String tricky = "a \"quoted\" \\path\\ é Ж\n\ttab \\";
		bb_jsondata_JSONObject o = new bb_jsondata_JSONObject().g_new();
		o.m_AddPrim4(tricky, tricky);
		o.m_AddPrim2("n", -42);
		o.m_AddPrim("b", true);
		bb_jsondata_JSONObject inner = new bb_jsondata_JSONObject().g_new();
		inner.m_AddPrim2("x", 7);
		o.m_AddItem("o", inner);
		String json = o.m_ToJSONString();
		// Every char of the output must be below 128, so the writer has to emit the accented and
		// Cyrillic letters as escapes rather than raw.
		assertTrue(json.chars().allMatch(c -> c < 128));
		bb_jsondata_JSONObject back = (bb_jsondata_JSONObject) bb_jsondata_JSONData.g_ReadJSON(json);
		assertEquals(tricky, back.m_GetItem2(tricky, ""));
		assertEquals(-42, back.m_GetItem3("n", 0));
		assertTrue(back.m_GetItem5("b", false));
		assertEquals(7, ((bb_jsondata_JSONObject) back.m_GetItem("o")).m_GetItem3("x", 0));
		// A key that is absent returns the default passed in, here 3.
		assertEquals(3, back.m_GetItem3("missing", 3));
		// Writing the parsed object again must give the same text, so the reader has to keep the
		// key order in which it read the keys.
		assertEquals(json, back.m_ToJSONString());
	}

	@Test
	public void readerHandlesHumanReadableTextArraysAndRejectsBrokenInput() {
		// The flag is static and switches the writer to its multi-line form.
		bb_jsondata_JSONData.g_humanReadable = true;
		bb_jsondata_JSONObject o = new bb_jsondata_JSONObject().g_new();
		o.m_AddPrim2("a", 1);
		o.m_AddPrim4("s", "x");
		String pretty = o.m_ToJSONString();
		assertTrue(pretty.contains("\n"));
		bb_jsondata_JSONObject back = (bb_jsondata_JSONObject) bb_jsondata_JSONData.g_ReadJSON(pretty);
		assertEquals(1, back.m_GetItem3("a", 0));
		bb_jsondata_JSONArray list = (bb_jsondata_JSONArray) ((bb_jsondata_JSONObject) bb_jsondata_JSONData
			.g_ReadJSON("{\"l\":[1, \"two\", {\"t\":true}, null, 2.5]}")).m_GetItem("l");
		assertEquals(5, list.m_Size());
		// A string element's m_ToString gives the bare text, with no quotes.
		assertEquals("two", list.m_Get(1).m_ToString());
		// Each malformed input gives null rather than an exception: a missing colon, a cut-off
		// literal, an unterminated string, 3000000000 (above the int maximum 2147483647) and a
		// lone minus sign.
		assertNull(bb_jsondata_JSONData.g_ReadJSON("{\"a\" 1}"));
		assertNull(bb_jsondata_JSONData.g_ReadJSON("{\"a\":tru"));
		assertNull(bb_jsondata_JSONData.g_ReadJSON("\"open"));
		assertNull(bb_jsondata_JSONData.g_ReadJSON("{\"big\":3000000000}"));
		assertNull(bb_jsondata_JSONData.g_ReadJSON("[-,1]"));
		assertEquals(1, ((bb_jsondata_JSONObject) bb_jsondata_JSONData.g_ReadJSON("/* note **/ {\"a\":1}")).m_GetItem3("a", 0));
	}

	@Test
	public void wordDataGivesTheWordOfTheLanguageAndTheFourPictures() {
		// Only create is run, which gives the data loader an activity.
		Robolectric.buildActivity(MonkeyGame.class).create();
		// Index 2 is Russian, so word 0 of level 0 comes back in Cyrillic.
		bb_data2_Data.g_language = 2;
		bb_data2_Data.g_loadWordData(0, 0);
		assertEquals("КОШКА", bb_data2_Data.g_wordData.m_Get2("word"));
		assertEquals("images/words/4-1-7/1/1/", bb_data2_Data.g_wordData.m_Get2("folder"));
		assertEquals("4", bb_data2_Data.g_wordData.m_Get2("3"));
		// For language 4 this entry gives an empty word, not null and not the Russian word left
		// from the previous load.
		bb_data2_Data.g_language = 4;
		bb_data2_Data.g_loadWordData(0, 0);
		assertEquals("", bb_data2_Data.g_wordData.m_Get2("word"));
	}

	@Test
	public void tweensStartAtTheBeginningAndEndAtTheTarget() {
		for (int id : new int[] {0, 14, 22, 23}) {
			// With b=1, c=9 and d=250, every filled id must give b at t=0 and b+c=10 at t=d. For
			// back-out at t=250, t/d-1 is 0, so the result is c*1+b.
			assertEquals(1.0f, bb_tweening.bb_tweening_Tweening(id, 0, 1.0f, 9.0f, 250), 1e-4f);
			assertEquals(10.0f, bb_tweening.bb_tweening_Tweening(id, 250, 1.0f, 9.0f, 250), 1e-4f);
		}
		// At t=200 back-out uses 200/250-1=-0.2, so the factor is 1+0.04*(0.8s-0.2), where s is
		// bb_tweening_Bounce. This passes 10 only when s is above 0.25.
		assertTrue(bb_tweening.bb_tweening_Tweening(23, 200, 1.0f, 9.0f, 250) > 10.0f);
		// At t=50 back-in uses 50/250=0.2 and gives b+c*0.04*(0.2-0.8s). With c=-0.9 the result
		// rises above b when s is above 0.25.
		assertTrue(bb_tweening.bb_tweening_Tweening(22, 50, 1.0f, -0.9f, 250) > 1.0f);
	}

	@Test
	public void mirrorXFlipsASpriteSidewaysAndMirrorYUpsideDown() {
		// The 20x10 image is red, with a blue top-right quarter (10..20 by 0..5) and a green
		// bottom-left quarter (0..10 by 5..10).
		Bitmap img = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(img);
		c.drawColor(Color.RED);
		Paint p = new Paint();
		p.setColor(Color.BLUE);
		c.drawRect(10, 0, 20, 5, p);
		p.setColor(Color.GREEN);
		c.drawRect(0, 5, 10, 10, p);
		bb_sprite_Sprite sprite = new bb_sprite_Sprite().g_new(new bb_graphics_Image().g_new(img, 1));
		sprite.m_setPosition(20, 20);
		// A fresh context whose canvas is replaced on each pass, so every draw starts on an empty
		// screen.
		bb_graphics.bb_graphics_context = new bb_graphics_GraphicsContext().g_new();
		// The top-left quarter of the drawn image, which spans 10..30 by 15..25.
		int[] expected = {Color.BLUE, Color.GREEN};
		for (int i = 0; i < 2; i++) {
			Bitmap screen = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
			bb_graphics.bb_graphics_context.f_canvas = new Canvas(screen);
			sprite.f_mirrorX = i == 0;
			sprite.f_mirrorY = i == 1;
			sprite.m_draw();
			// Screen pixel (14,17) lies in the drawn top-left quarter. Mirroring in X brings the
			// blue top-right quarter there, and mirroring in Y brings the green bottom-left
			// quarter.
			assertEquals(expected[i], screen.getPixel(14, 17));
		}
	}
}
