/*
 * Menu button of a fixed size with a half-transparent background, a big orange title, a smaller
 * grey subtitle, and a coin icon with a cost label on the right. All positions and heights are
 * fractions of the given width and height. m_setCostText picks the cost wording from the cost and
 * the player's coin count, and keeps the cost label inside the button. It can be called again
 * later to refresh the text.
 */
package com.valnomex.pics8;

class bb_popup_MenuButtonWithCoins extends bb_node2d_Node2d
{
	public bb_popup_MenuButtonWithCoins() {
	}
	bb_label_Label f_coinsLabel;
	bb_label_Label f_smallLabel;
	boolean f_isEnabled=true;
	bb_label_Label f_bigLabel;
	bb_sprite_Sprite f_coin;
	/**
	 * A cost of 0 or less shows the free text. Otherwise the number is shown, except that when
	 * t_alwaysShowCost is false and the player has fewer coins than the cost, the get text
	 * replaces it.
	 */
	public void m_setCostText(int t_coinCost,boolean t_alwaysShowCost){
		String t_coinString=bb_textmanager_TextManager.g_free[bb_data2_Data.g_language];
		if(t_coinCost>0){
			t_coinString=String.valueOf(t_coinCost);
			if(!t_alwaysShowCost){
				int t_coinCount=bb_data2_Data.g_getCoinCount();
				if(t_coinCost>t_coinCount){
					t_coinString=bb_textmanager_TextManager.g_get[bb_data2_Data.g_language];
				}
			}
		}
		f_coinsLabel.m_setText(t_coinString);
		// The label is rescaled after every text change so its height is 1.1 times the subtitle's.
		f_coinsLabel.m_resizeBy2((f_smallLabel.m_height()*1.10000f)/f_coinsLabel.m_height(),true,true);
		if(f_coinsLabel.m_right()>m_width()){
			// The label is centre-anchored, so half its width must fit between its x and the right
			// edge. For example, with a width of 300, x of 240 and a label width of 150, the
			// factor is 60/150*2 = 0.8, which gives a width of 120 and a right edge of exactly
			// 300.
			f_coinsLabel.m_resizeBy2((m_width()-f_coinsLabel.m_x())/f_coinsLabel.m_width()*2.00000f,true,true);
		}
	}
	public bb_popup_MenuButtonWithCoins g_new(float t_availableWidth,float t_availableHeight,String t_bigText,String t_smallText,int t_coinCost,boolean t_alwaysShowCost){
		super.g_new();
		m_setSize(t_availableWidth,t_availableHeight,true,true);
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_bg.m_setSize(t_availableWidth,t_availableHeight,true,true);
		t_bg.m_setPosition(0.50000f*t_availableWidth,0.50000f*t_availableHeight);
		t_bg.m_setAlpha(0.50000f,true);
		m_addChild(t_bg);
		f_bigLabel=new bb_label_Label().g_new(t_bigText,bb_.bb__comicFont,1.00000f,1,false,false,0.00000f,0.00000f);
		f_bigLabel.m_resizeBy2((0.50000f*t_availableHeight)/f_bigLabel.m_height(),true,true);
		f_bigLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		f_bigLabel.m_setAnchorPoint(0.00000f,1.00000f);
		f_bigLabel.m_setPosition(0.04000f*t_availableWidth,0.65000f*t_availableHeight);
		m_addChild(f_bigLabel);
		f_smallLabel=new bb_label_Label().g_new(t_smallText,bb_.bb__smallFont,1.00000f,1,false,false,0.00000f,0.00000f);
		f_smallLabel.m_resizeBy2((0.42000f*t_availableHeight)/f_smallLabel.m_height(),true,true);
		f_smallLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		f_smallLabel.m_setAnchorPoint(0.00000f,0.00000f);
		f_smallLabel.m_setPosition(0.05000f*t_availableWidth,0.55000f*t_availableHeight);
		m_addChild(f_smallLabel);
		// The coin is centred 28% of the height in from 95% of the width, which is half the coin's
		// 56% height.
		float t_coinX=(0.95000f*t_availableWidth)-0.28000f*t_availableHeight;
		float t_coinY=t_availableHeight*0.62000f;
		f_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		f_coin.m_resizeBy2((0.56000f*t_availableHeight)/f_coin.m_height(),true,true);
		f_coin.m_setAnchorPoint(0.50000f,1.00000f);
		f_coin.m_setPosition(t_coinX,t_coinY);
		m_addChild(f_coin);
		// The label is created with a single space so it has a height to scale from before
		// m_setCostText sets the real text. That call needs f_smallLabel and the node size already
		// set.
		f_coinsLabel=new bb_label_Label().g_new(" ",bb_.bb__smallFont,1.00000f,1,false,false,0.00000f,0.00000f);
		f_coinsLabel.m_resizeBy2((f_smallLabel.m_height()*1.10000f)/f_coinsLabel.m_height(),true,true);
		f_coinsLabel.m_setAnchorPoint(0.50000f,0.00000f);
		f_coinsLabel.m_setPosition(t_coinX,0.58000f*t_availableHeight);
		f_coinsLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		m_setCostText(t_coinCost,t_alwaysShowCost);
		m_addChild(f_coinsLabel);
		return this;
	}
	public bb_popup_MenuButtonWithCoins g_new2(){
		super.g_new();
		return this;
	}
}
