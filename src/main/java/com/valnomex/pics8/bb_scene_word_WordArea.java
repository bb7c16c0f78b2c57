/*
 * Shows the player's answer: a row of slots, one for each non-space character of the word, above a
 * coloured bar. m_initWith3 lays the slots out for a new word, and the grid area fills them with
 * tiles. Tapping a filled slot sends its tile back home. m_checkWord compares the letters in the
 * slots with the word; a match locks input, turns the bar green and notifies the scene, while a
 * full but wrong row starts a timer that makes the bar blink. The blink relies on
 * m_onActionComplete, which toggles the bar's colour on each timer tick.
 */
package com.valnomex.pics8;

class bb_scene_word_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	int f_status=0;
	String f_wordNoSpaces="";
	float f_standardTileHeight=0.0f;
	bb_collections_ArrayList7 f_places=null;
	boolean f_isLocked=false;
	/**
	 * Records the bar's current colour, so the blink timer can toggle it.
	 */
	boolean f_isBarGreen=false;
	bb_sprite_Sprite f_bar=null;
	bb_timer_TimerAction f_blinkTimer=null;
	int f_blinkCount=0;

	public void m_makeBarGreen(boolean t_on){
		f_isBarGreen=t_on;
		if(t_on){
			f_bar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		}else{
			f_bar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		}
	}
	/**
	 * Tile width is the width left after gaps, divided by the letter count, capped at 0.75 of the
	 * standard height. Height then shrinks so width/height stays at least 0.5. Example: width 400,
	 * standard height 80, word "AB C": spacing is 4 and a space gap is 20. The width works out to
	 * 122.7 and is capped to 60. The first centre is (400-180-4-20)*0.5+30 = 128, then B sits at
	 * 192 and C at 272, centring the span from 98 to 302.
	 */
	public void m_initWith3(String t_word){
		m_removeAllActions();
		f_wordNoSpaces=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		int t_spaceCount=bb_data2_Data.g_getSpaceCount(t_word," ");
		float t_tileSpacing=f_standardTileHeight*0.05f;
		if(f_wordNoSpaces.length()>10){
			t_tileSpacing=t_tileSpacing*0.5f;
		}
		float t_spaceSpacing=t_tileSpacing*5.0f;
		float t_tileWidth=(m_width()-(float)((f_wordNoSpaces.length()-t_spaceCount+1))*t_tileSpacing-(float)(t_spaceCount)*t_spaceSpacing)/(float)(f_wordNoSpaces.length());
		t_tileWidth=bb_math.bb_math_Min2(f_standardTileHeight*0.75f,t_tileWidth);
		float t_tileHeight=f_standardTileHeight;
		if(t_tileWidth/t_tileHeight<0.5f){
			t_tileHeight=t_tileWidth/0.5f;
		}
		float t_tileX=(m_width()-(float)(f_wordNoSpaces.length())*t_tileWidth-(float)((f_wordNoSpaces.length()-t_spaceCount-1))*t_tileSpacing-(float)(t_spaceCount)*t_spaceSpacing)*0.5f+0.5f*t_tileWidth;
		float t_tileY=m_height()-f_standardTileHeight*0.6f;
		boolean t_addSpacing=false;
		int t_spaceIndex=0;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			// A space adds the wider gap and suppresses the normal spacing before the next letter.
			if(t_word.charAt(t_i)==32){
				t_tileX=t_tileX+t_spaceSpacing;
				t_addSpacing=false;
			}else{
				bb_scene_word_Place t_place;
				// Slots are reused from earlier words where possible and created only when the
				// word is longer than any before it.
				if(t_spaceIndex<f_places.m_Size()){
					t_place=f_places.m_Get(t_spaceIndex);
					t_place.m_visible2(true);
					t_place.f_tile=null;
					t_place.m_setSize(t_tileWidth,t_tileHeight,true,true);
				}else{
					t_place=new bb_scene_word_Place().g_new(t_tileWidth,t_tileHeight,true);
					m_addChild(t_place);
					f_places.m_Add6(t_place);
				}
				if(t_addSpacing){
					t_tileX=t_tileX+t_tileSpacing;
				}
				t_place.m_setPosition(t_tileX,t_tileY);
				t_tileX=t_tileX+t_tileWidth;
				t_addSpacing=true;
				t_spaceIndex=t_spaceIndex+1;
			}
		}
		// Slots beyond the word's length are hidden, so the visible slots always form a prefix of
		// the list, which m_getFirstFreeTile and m_checkWord rely on.
		for(int t_i2=f_wordNoSpaces.length();t_i2<f_places.m_Size();t_i2=t_i2+1){
			bb_scene_word_Place t_place2=f_places.m_Get(t_i2);
			t_place2.m_visible2(false);
			t_place2.f_tile=null;
		}
		f_isLocked=false;
		f_status=0;
		m_makeBarGreen(false);
	}
	public bb_scene_word_Place m_getFirstFreeTile(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=f_places.m_Get(t_i);
			// A hidden slot marks the end of the current word, so the search stops there.
			if(!t_place.m_visible()){
				return null;
			}
			if(t_place.f_tile==null){
				return t_place;
			}
		}
		return null;
	}
	public void m_sendTileHome(bb_scene_word_Place t_fromPlace,boolean t_withAnimation){
		if(t_fromPlace.f_tile!=null){
			t_fromPlace.f_tile.m_sendHome(t_withAnimation);
			t_fromPlace.f_tile=null;
		}
	}
	@Override
	public boolean m_receiveInput(){
		boolean t_handled=false;
		// Locked after the word is found, so finished words cannot be taken apart.
		if(!f_isLocked && bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
				bb_scene_word_Place t_place=f_places.m_Get(t_i);
				if(t_place.m_visible() && t_place.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					if(t_place.f_tile!=null){
						bb_director.bb_director_soundManager.m_playSound(0,-1);
					}
					m_sendTileHome(t_place,true);
					t_handled=true;
					break;
				}
			}
		}
		return t_handled;
	}
	/**
	 * Returns, without animation, every tile whose word position differs from its slot index;
	 * filler tiles carry negative positions and always go back.
	 */
	public void m_sendWrongTilesHome(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=f_places.m_Get(t_i);
			if(t_place.m_visible() && t_place.f_tile!=null){
				if(t_place.f_tile.f_index!=t_i){
					m_sendTileHome(t_place,false);
				}
			}
		}
	}
	public bb_scene_word_WordArea g_new(float t_width,float t_height){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		f_standardTileHeight=0.8f*t_height;
		f_bar=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		f_bar.m_setSize(t_width,t_height*0.5f,true,true);
		f_bar.m_setPosition(t_width*0.5f,0.55f*t_height);
		f_bar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(f_bar);
		f_places=new bb_collections_ArrayList7().g_new();
		return this;
	}
	public bb_scene_word_WordArea g_new2(){
		super.g_new();
		return this;
	}
	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action==f_blinkTimer){
			f_blinkCount=f_blinkCount+1;
			// The bar starts green and toggles on ticks 1 to 5, then turns orange on the sixth
			// tick, which also removes the timer.
			if(f_blinkCount>5){
				m_makeBarGreen(false);
				m_removeAction(t_action);
			}else{
				m_makeBarGreen(!f_isBarGreen);
			}
		}
	}
	public void m_blinkBar(){
		// The timer is reused: it is removed and reset, so restarting a blink does not stack two
		// timers.
		if(f_blinkTimer!=null){
			m_removeAction(f_blinkTimer);
			f_blinkTimer.m_reset();
		}else{
			// The timer is created with a 200 period and this area as its callback.
			f_blinkTimer=new bb_timer_TimerAction().g_new(200,0,this,true);
		}
		f_blinkCount=0;
		m_makeBarGreen(true);
		m_addAction(f_blinkTimer);
	}
	public void m_checkWord(){
		// Status 1 means the word was already found.
		if(f_status==1){
			return;
		}
		String t_playerWord="";
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=f_places.m_Get(t_i);
			if(t_place.m_visible()){
				// An empty visible slot means the row is incomplete, so the check neither matches
				// nor blinks.
				if(t_place.f_tile==null){
					return;
				}
				// Letters are compared by text, so two tiles with the same letter are
				// interchangeable.
				t_playerWord=t_playerWord+t_place.f_tile.f_letter.m_text();
				if(t_playerWord.compareTo(f_wordNoSpaces)==0){
					f_isLocked=true;
					f_status=1;
					m_makeBarGreen(true);
					bb_std_lang.as(bb_scene_word_WordScene.class,m_scene()).m_onWordFound();
					return;
				}
			}
		}
		// Reached with all visible slots filled but not matching; the bar blinks to signal a wrong
		// answer.
		if(t_playerWord.length()==f_wordNoSpaces.length()){
			m_blinkBar();
		}
	}
}
