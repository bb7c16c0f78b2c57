/*
 * A device-wide text banner with a black copy of the label offset by two units behind a yellow
 * label. The constructor must run first, since setText uses both labels. setText then fits any new
 * text within the standard height and 90% of the width.
 */
package com.valnomex.pics8;

class bb_scene_word_BravoLabel extends bb_node2d_Node2d
{
	float f_standardHeight;
	bb_label_Label f_label;
	bb_label_Label f_shadow;
	
	public bb_scene_word_BravoLabel()
	{
		this.f_standardHeight = 0.0f;
		this.f_label = null;
		this.f_shadow = null;
	}
	public void m_setText(String t_text)
	{
		this.f_label.m_setText(t_text);
		this.f_shadow.m_setText(t_text);
		// The scale is the smaller fit. For example, a 60-unit-high label with a standard height
		// of 40 scales by 0.667, unless the width fit at 90% of the device width is tighter.
		float t_lblScale = bb_math.bb_math_Min2(this.f_standardHeight/this.f_label.m_height(),this.m_width()*0.9f/this.f_label.m_width());
		this.f_label.m_resizeBy2(t_lblScale,true,true);
		this.f_shadow.m_resizeBy2(t_lblScale,true,true);
	}
	public bb_scene_word_BravoLabel g_new(float t_size)
	{
		super.g_new();
		this.f_standardHeight = t_size;
		this.m_setSize(bb_graphics.bb_graphics_DeviceWidth(),t_size,true,true);
		this.f_label = new bb_label_Label().g_new(" ",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		this.f_label.m_resizeBy2(this.m_height()/this.f_label.m_height(),true,true);
		this.f_label.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		this.f_label.m_setPosition(this.m_width()*0.5f,this.m_height()*0.5f);
		this.f_shadow = new bb_label_Label().g_new(" ",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// The shadow is matched to the label's height and offset two units on both axes. It is
		// added before the label.
		this.f_shadow.m_resizeBy2(this.f_label.m_height()/this.f_shadow.m_height(),true,true);
		this.f_shadow.m_setPosition(this.f_label.m_x()+2.0f,this.f_label.m_y()+2.0f);
		this.f_shadow.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BLACK);
		this.m_addChild(this.f_shadow);
		this.m_addChild(this.f_label);
		return this;
	}
	/**
	 * This constructor only runs the base constructor, so the labels stay null and setText can't
	 * be used.
	 */
	public bb_scene_word_BravoLabel g_new2()
	{
		super.g_new();
		return this;
	}
}
