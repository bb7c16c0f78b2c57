/*
 * Text button drawn twice: a coloured label on top and a dark grey copy behind it. The copy is
 * placed at z-order -1 and offset down and right by 2% of the button height. The node takes the
 * size of the front label. A null font falls back to bb__comicFont.
 */
package com.valnomex.pics8;

class bb_popup_ButtonWithShadow extends bb_node2d_Node2d
{
	public bb_popup_ButtonWithShadow() {
	}
	bb_label_Label f_textLabel;
	bb_label_Label f_shadowLabel;
	public bb_popup_ButtonWithShadow g_new(String t_text,int[] t_colour,bb_bitmapfont_BitmapFont t_font){
		super.g_new();
		if(t_font==null){
			t_font=bb_.bb__comicFont;
		}
		f_textLabel=new bb_label_Label().g_new(t_text,t_font,1.00000f,1,false,false,0.00000f,0.00000f);
		// The node is sized before the shadow is placed, because the offset on the shadow line
		// reads m_height().
		m_setSize(f_textLabel.m_width(),f_textLabel.m_height(),true,true);
		f_textLabel.m_setAnchorPoint(0.00000f,0.00000f);
		m_addChild(f_textLabel);
		f_textLabel.m_setColor2(t_colour);
		f_shadowLabel=new bb_label_Label().g_new(t_text,t_font,1.00000f,1,false,false,0.00000f,0.00000f);
		f_shadowLabel.m_setAnchorPoint(0.00000f,0.00000f);
		f_shadowLabel.m_setPosition(m_height()*0.02000f,m_height()*0.02000f);
		m_addChild2(f_shadowLabel,-1);
		f_shadowLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		return this;
	}
	public bb_popup_ButtonWithShadow g_new2(){
		super.g_new();
		return this;
	}
}
