/*
 * Builds a promotional tile for the promo currently selected in bb_promomanager_PromoManager. A
 * sticky-note background sits over a scaled shadow image. The promo icon is right-aligned, and a
 * title and pitch text in the current language fill the space left of it. Each text is scaled to
 * fit both a share of the tile height and the width left of the icon.
 */
package com.valnomex.pics8;

class bb_scene_levels_PromoTile extends bb_node2d_Node2d
{
	public bb_scene_levels_PromoTile g_new(float t_width,float t_height)
	{
		super.g_new();
		this.m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_bg.m_setSize(t_width,t_height*0.85f,true,true);
		t_bg.m_setPosition(t_width*0.5f,t_height*0.5f);
		t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		this.m_addChild(t_bg);
		bb_sprite_Sprite t_shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
		// This shadow uses its own image at 105% of the width and 110% of the height, unlike the
		// two-unit outlines on level tiles.
		t_shadow.m_setSize(t_bg.m_width()*1.05f,t_bg.m_height()*1.1f,true,true);
		t_shadow.m_setPosition(t_width*0.5f,t_height*0.5f);
		this.m_addChild2(t_shadow,-1);
		String t_iconFile = bb_promomanager_PromoManager.g_PROMO_ICON[bb_promomanager_PromoManager.g_currentPromo];
		bb_sprite_Sprite t_icon = new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/"+t_iconFile,1,bb_graphics_Image.g_DefaultFlags));
		// The icon is scaled to the full tile height and anchored by its right edge at the tile's
		// right edge.
		t_icon.m_resizeBy2(t_height/t_icon.m_height(),true,true);
		t_icon.m_setAnchorPoint(1.0f,0.5f);
		t_icon.m_setPosition(t_width,t_height*0.4f);
		this.m_addChild(t_icon);
		String t_titleText = bb_promomanager_PromoManager.g_promoTitle[bb_promomanager_PromoManager.g_currentPromo][bb_data2_Data.g_language];
		bb_label_Label t_title = new bb_label_Label().g_new(t_titleText,bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// The title takes the smaller of two scales: one to fit 35% of the height, and one to fit
		// the width from the tile's left up to 5% of the width before the icon.
		float t_titleScale = bb_math.bb_math_Min2(t_height*0.35f/t_title.m_height(),(t_icon.m_left()-t_width*0.05f)/t_title.m_width());
		t_title.m_resizeBy2(t_titleScale,true,true);
		t_title.m_setAnchorPoint(0.0f,1.0f);
		t_title.m_setPosition(t_width*0.03f,t_height*0.55f);
		t_title.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
		this.m_addChild(t_title);
		String t_promoText = bb_promomanager_PromoManager.g_promoPitch[bb_promomanager_PromoManager.g_currentPromo][bb_data2_Data.g_language];
		bb_label_Label t_text = new bb_label_Label().g_new(t_promoText,bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		float t_textScale = bb_math.bb_math_Min2(t_height*0.4f/t_text.m_height(),(t_icon.m_left()-t_width*0.05f)/t_text.m_width());
		t_text.m_resizeBy2(t_textScale,true,true);
		t_text.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		t_text.m_setAnchorPoint(0.0f,0.0f);
		// The pitch text is left-aligned with the title and overlaps the title's bottom by a fifth
		// of its own height.
		t_text.m_setPosition(t_title.m_left(),t_title.m_bottom()-t_text.m_height()*0.2f);
		this.m_addChild(t_text);
		return this;
	}
	public bb_scene_levels_PromoTile g_new2()
	{
		super.g_new();
		return this;
	}
}
