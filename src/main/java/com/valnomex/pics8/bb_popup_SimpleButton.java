/*
 * Builds a fixed-size button node from a background rectangle and a label centred horizontally,
 * with an optional black drop shadow under the text.
 */
package com.valnomex.pics8;

class bb_popup_SimpleButton extends bb_node2d_Node2d
{
	int f_id = 0;
	
	public bb_popup_SimpleButton g_new(float width,float height,String text,bb_bitmapfont_BitmapFont font,int[] color,int[] bgColor,int[] frameColor,float relLblHeight,boolean lblShadow , float relLblY)
	{
		super.g_new();
		m_setSize(width, height, true, true);
		bb_sprite_Sprite bg = new bb_popup_BackgroundRect().g_new(width,height,bgColor,frameColor,true);
		
		bg.m_setPosition(width * .5f, height * .5f);
		m_addChild(bg);
		bb_label_Label lbl = new bb_label_Label().g_new(text,font,1.0f,1,false,false,0.0f,0.0f);
		// The label must fit both limits, relLblHeight of the height and 90% of the width; a 200
		// by 50 button with relLblHeight .5 and a 180 by 20 label gets min(1.25, 1.0) = 1.0.
		float lblScale = bb_math.bb_math_Min2(height*relLblHeight/lbl.m_height(),(width*0.9f)/lbl.m_width());
		lbl.m_resizeBy2(lblScale, true, true);
		lbl.m_setPosition(width * .5f, height * relLblY);
		lbl.m_setColor2(color);
		m_addChild2(lbl,2);
		
		if (lblShadow)
		{
			// black copy of the label, offset by one pixel, drawn below it
			bb_label_Label sh = new bb_label_Label().g_new(text,font,1.0f,1,false,false,0.0f,0.0f);
			sh.m_resizeBy2(lblScale, true, true);
			sh.m_setPosition(lbl.m_x()+1.0f,lbl.m_y()+1.0f);
			sh.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BLACK);
			m_addChild2(sh,1);
		}
			
		return this;
	}
	
	public bb_popup_SimpleButton g_new2()
	{
		super.g_new();
		return this;
	}
}
