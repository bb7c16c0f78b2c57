/*
 * The game's colours (set by bbInit) and its images under images/, each loaded once through the
 * image pool.
 */
package com.valnomex.pics8;

class bb_imagemanager_ImageManager{
	static bb_imagepool_ImagePool g_imagePool;
	static int[] g_COLOR_WHITE;
	static int[] g_COLOR_BTN_ORANGE;
	static int[] g_COLOR_BTN_ORANGE_FRAME;
	static int[] g_COLOR_BLACK;
	static int[] g_COLOR_BRIGHTS_YELLOW;
	static int[] g_COLOR_BTN_RED;
	static int[] g_COLOR_BTN_RED_FRAME;
	static int[] g_COLOR_STICKY_NOTE;
	static int[] g_COLOR_DARK_GREY;
	static int[] g_COLOR_BRIGHTS_RED;
	static int[] g_COLOR_BRIGHTS_GREEN;
	static int[] g_COLOR_BRIGHTS_ORANGE;
	static int[] g_COLOR_BTN_BLUE_FRAME;
	static int[] g_COLOR_GREEN;
	static int[] g_COLOR_YELLOW;
	static int[] g_COLOR_GREY;
	public static bb_graphics_Image g_getCached(String t_name,int t_frames){
		return g_imagePool.m_getImage("images/"+t_name,t_frames);
	}
}
