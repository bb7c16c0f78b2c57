/*
 * Framed panel built from one tinted tile: this sprite, tinted with the frame colour, forms the
 * border. A centred inner sprite in the background colour is inset by 2% of the height on each
 * side; with a height of 500, the frame is 10 and the inner panel is 480 high. The option can add
 * a corner highlight at 25% alpha to the inner panel's top-left.
 */
package com.valnomex.pics8;

class bb_popup_BackgroundRect extends bb_sprite_Sprite
{
	public bb_popup_BackgroundRect() {
	}
	public bb_popup_BackgroundRect g_new(float t_width,float t_height,int[] t_backgroundColour,int[] t_frameColour,boolean t_bgHighlight){
		super.g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		m_setSize(t_width,t_height,true,true);
		m_setColor2(t_frameColour);
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		float t_frameSize=t_height*0.02000f;
		t_bg.m_setSize(t_width-2.00000f*t_frameSize,t_height-2.00000f*t_frameSize,true,true);
		t_bg.m_setPosition(t_width*0.50000f,t_height*0.50000f);
		t_bg.m_setColor2(t_backgroundColour);
		m_addChild(t_bg);
		if(t_bgHighlight){
			bb_sprite_Sprite t_hl=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("corner.png",1));
			t_hl.m_setAnchorPoint(0.00000f,0.00000f);
			t_hl.m_setPosition(0.00000f,0.00000f);
			// Takes the smaller of the two ratios, so the highlight never exceeds half the inner
			// panel in either direction.
			t_hl.m_resizeBy2(bb_math.bb_math_Min2(0.50000f*t_bg.m_width()/t_hl.m_width(),0.50000f*t_bg.m_height()/t_hl.m_height()),true,true);
			t_bg.m_addChild(t_hl);
			t_hl.m_setAlpha(0.25000f,true);
		}
		return this;
	}
	public bb_popup_BackgroundRect g_new2(){
		super.g_new3();
		return this;
	}
}
