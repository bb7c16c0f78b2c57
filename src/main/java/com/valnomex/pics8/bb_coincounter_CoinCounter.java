/*
 * Shows a coin icon followed by a numeric label, both scaled to the counter's height. Setting the
 * value updates the text and widens the node to fit the icon and the label.
 */
package com.valnomex.pics8;

class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	bb_label_Label f_counter;
	int f__value;
	bb_sprite_Sprite f_coin;
	bb_coincounter_CoinCounter(){
		super();
		f_counter=null;
		f__value=0;
		f_coin=null;
	}
	public void m_value(int t_count){
		f_counter.m_setText(String.valueOf(t_count));
		f__value=t_count;
		// The new width is the coin width plus a 2% gap plus the label width, and the height does
		// not change.
		m_setSize(f_coin.m_width()*1.02f+f_counter.m_width(),m_height(),false,false);
	}
	public int m_value2(){
		return f__value;
	}
	/**
	 * The coin is scaled to the full height, and the label is scaled to 80% of it and placed just
	 * past the coin. m_value(0) runs last because the width it computes needs both children.
	 */
	public bb_coincounter_CoinCounter g_new(float t_height,int[] t_color){
		super.g_new();
		m_setSize(1.0f,t_height,true,true);
		f_coin=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		f_coin.m_resizeBy2(t_height/f_coin.m_height(),true,true);
		f_coin.m_setAnchorPoint(0.0f,0.5f);
		f_coin.m_setPosition(0.0f,t_height*.5f);
		m_addChild(f_coin);
		f_counter=(new bb_label_Label()).g_new("",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		f_counter.m_resizeBy2(t_height*.8f/f_counter.m_height(),true,true);
		f_counter.m_setAnchorPoint(0.0f,0.5f);
		f_counter.m_setPosition(f_coin.m_width()*1.02f,t_height*.56f);
		f_counter.m_setColor2(t_color);
		m_addChild(f_counter);
		m_value(0);
		return this;
	}
	public bb_coincounter_CoinCounter g_new2(){
		super.g_new();
		return this;
	}
}
