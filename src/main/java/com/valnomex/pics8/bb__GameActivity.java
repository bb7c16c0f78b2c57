/*
 * The game's activity: starts the director, loads the saved data, the sounds, the billing and
 * ad services and shows the first scene; loads the fonts of the current language.
 */
package com.valnomex.pics8;

class bb__GameActivity extends bb_director_MainActivity
{
	public bb__GameActivity g_new(){
		super.g_new();
		return this;
	}
	public int m_OnCreate(){
		super.m_OnCreate();
		bb_data2_Data.g_loadData();
		bb_.bb__isPayingUser=bb_director.bb_director_sharedPreferences.m_GetItem5("hadIAP",false);
		bb_director.bb_director_soundManager.m_loadSound(0,"sounds/tap.wav",0);
		bb_director.bb_director_soundManager.m_loadSound(1,"sounds/word_found.wav",1);
		bb_.bb__purchaseObserver=(new bb_purchaseobserver_PurchaseObserver()).g_new();
		bb_.bb__billingManager=new BillingManager(bb_.bb__purchaseObserver,bb_data2_Data.g_getAllSkus());
		bb_.bb__adManager=(new bb_admanager_AdManager()).g_new();
		if(bb_data2_Data.g_language<0){
			bb_director.bb_director_replaceScene((new bb_scene_language_LanguageScene()).g_new(),true,true);
		}else{
			m_loadFonts();
			bb_director.bb_director_replaceScene((new bb_scene_title_TitleScene()).g_new(),true,true);
		}
		return 0;
	}
	public void m_loadFonts(){
		String t_suffix="_lat";
		if(bb_data2_Data.g_language==2){
			t_suffix="_cyr";
		}
		bb_.bb__smallFont=bb_bitmapfont_BitmapFont.g_Load("fonts/small/small"+t_suffix+".txt",false);
		bb_.bb__letterFont=bb_bitmapfont_BitmapFont.g_Load("fonts/letter/letter"+t_suffix+".txt",false);
		bb_.bb__comicFont=bb_bitmapfont_BitmapFont.g_Load("fonts/comic/comic"+t_suffix+".txt",false);
	}
}
