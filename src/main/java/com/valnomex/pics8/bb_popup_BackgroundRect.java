package com.valnomex.pics8;

class bb_popup_BackgroundRect extends bb_sprite_Sprite
{
	public bb_popup_BackgroundRect() {
	}
	public bb_popup_BackgroundRect g_new(float bb_popup_width_,float bb_popup_height_,int[] bb_popup_backgroundColour_,int[] bb_popup_frameColour_,boolean bb_popup_bgHighlight_){
		super.g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		m_setSize(bb_popup_width_,bb_popup_height_,true,true);
		m_setColor2(bb_popup_frameColour_);
		bb_sprite_Sprite bb_popup_bg_=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		float bb_popup_frameSize_=bb_popup_height_*0.02000f;
		bb_popup_bg_.m_setSize(bb_popup_width_-2.00000f*bb_popup_frameSize_,bb_popup_height_-2.00000f*bb_popup_frameSize_,true,true);
		bb_popup_bg_.m_setPosition(bb_popup_width_*0.50000f,bb_popup_height_*0.50000f);
		bb_popup_bg_.m_setColor2(bb_popup_backgroundColour_);
		m_addChild(bb_popup_bg_);
		if(bb_popup_bgHighlight_){
			bb_sprite_Sprite bb_popup_hl_=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("corner.png",1));
			bb_popup_hl_.m_setAnchorPoint(0.00000f,0.00000f);
			bb_popup_hl_.m_setPosition(0.00000f,0.00000f);
			bb_popup_hl_.m_resizeBy2(bb_math.bb_math_Min2(0.50000f*bb_popup_bg_.m_width()/bb_popup_hl_.m_width(),0.50000f*bb_popup_bg_.m_height()/bb_popup_hl_.m_height()),true,true);
			bb_popup_bg_.m_addChild(bb_popup_hl_);
			bb_popup_hl_.m_setAlpha(0.25000f,true);
		}
		return this;
	}
	public bb_popup_BackgroundRect g_new2(){
		super.g_new3();
		return this;
	}
}
