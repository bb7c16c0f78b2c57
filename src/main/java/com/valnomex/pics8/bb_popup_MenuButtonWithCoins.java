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
	public void m_setCostText(int bb_popup_coinCost_,boolean bb_popup_alwaysShowCost_){
		String bb_popup_coinString_=bb_textmanager_TextManager.g_free[bb_data2_Data.g_language];
		if(bb_popup_coinCost_>0){
			bb_popup_coinString_=String.valueOf(bb_popup_coinCost_);
			if(!bb_popup_alwaysShowCost_){
				int bb_popup_coinCount_=bb_data2_Data.g_getCoinCount();
				if(bb_popup_coinCost_>bb_popup_coinCount_){
					bb_popup_coinString_=bb_textmanager_TextManager.g_get[bb_data2_Data.g_language];
				}
			}
		}
		f_coinsLabel.m_setText(bb_popup_coinString_);
		f_coinsLabel.m_resizeBy2((f_smallLabel.m_height()*1.10000f)/f_coinsLabel.m_height(),true,true);
		if(f_coinsLabel.m_right()>m_width()){
			f_coinsLabel.m_resizeBy2((m_width()-f_coinsLabel.m_x())/f_coinsLabel.m_width()*2.00000f,true,true);
		}
	}
	public bb_popup_MenuButtonWithCoins g_new(float bb_popup_availableWidth_,float bb_popup_availableHeight_,String bb_popup_bigText_,String bb_popup_smallText_,int bb_popup_coinCost_,boolean bb_popup_alwaysShowCost_){
		super.g_new();
		m_setSize(bb_popup_availableWidth_,bb_popup_availableHeight_,true,true);
		bb_sprite_Sprite bb_popup_bg_=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		bb_popup_bg_.m_setSize(bb_popup_availableWidth_,bb_popup_availableHeight_,true,true);
		bb_popup_bg_.m_setPosition(0.50000f*bb_popup_availableWidth_,0.50000f*bb_popup_availableHeight_);
		bb_popup_bg_.m_setAlpha(0.50000f,true);
		m_addChild(bb_popup_bg_);
		f_bigLabel=new bb_label_Label().g_new(bb_popup_bigText_,bb_.bb__comicFont,1.00000f,1,false,false,0.00000f,0.00000f);
		f_bigLabel.m_resizeBy2((0.50000f*bb_popup_availableHeight_)/f_bigLabel.m_height(),true,true);
		f_bigLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		f_bigLabel.m_setAnchorPoint(0.00000f,1.00000f);
		f_bigLabel.m_setPosition(0.04000f*bb_popup_availableWidth_,0.65000f*bb_popup_availableHeight_);
		m_addChild(f_bigLabel);
		f_smallLabel=new bb_label_Label().g_new(bb_popup_smallText_,bb_.bb__smallFont,1.00000f,1,false,false,0.00000f,0.00000f);
		f_smallLabel.m_resizeBy2((0.42000f*bb_popup_availableHeight_)/f_smallLabel.m_height(),true,true);
		f_smallLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		f_smallLabel.m_setAnchorPoint(0.00000f,0.00000f);
		f_smallLabel.m_setPosition(0.05000f*bb_popup_availableWidth_,0.55000f*bb_popup_availableHeight_);
		m_addChild(f_smallLabel);
		float bb_popup_coinX_=(0.95000f*bb_popup_availableWidth_)-0.28000f*bb_popup_availableHeight_;
		float bb_popup_coinY_=bb_popup_availableHeight_*0.62000f;
		f_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		f_coin.m_resizeBy2((0.56000f*bb_popup_availableHeight_)/f_coin.m_height(),true,true);
		f_coin.m_setAnchorPoint(0.50000f,1.00000f);
		f_coin.m_setPosition(bb_popup_coinX_,bb_popup_coinY_);
		m_addChild(f_coin);
		f_coinsLabel=new bb_label_Label().g_new(" ",bb_.bb__smallFont,1.00000f,1,false,false,0.00000f,0.00000f);
		f_coinsLabel.m_resizeBy2((f_smallLabel.m_height()*1.10000f)/f_coinsLabel.m_height(),true,true);
		f_coinsLabel.m_setAnchorPoint(0.50000f,0.00000f);
		f_coinsLabel.m_setPosition(bb_popup_coinX_,0.58000f*bb_popup_availableHeight_);
		f_coinsLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		m_setCostText(bb_popup_coinCost_,bb_popup_alwaysShowCost_);
		m_addChild(f_coinsLabel);
		return this;
	}
	public bb_popup_MenuButtonWithCoins g_new2(){
		super.g_new();
		return this;
	}
}
