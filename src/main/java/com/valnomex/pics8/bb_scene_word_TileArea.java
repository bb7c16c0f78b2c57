/*
 * Holds the 14 letter tiles the player picks from, laid out as a two-row grid of seven places
 * each, and moves them into the word area on request. m_initWith3 pairs every letter of the word,
 * plus random filler letters, with its position in the word (fillers get negative positions). It
 * then deals these pairs into the places in an order drawn from a generator seeded by the word.
 * Taps on a place, and m_revealOneLetter, go through m_sendTileToWord, which empties the place and
 * animates its tile to a slot in the scene's word area. After a word is found, m_showNextButton
 * plays a scale animation on the bravo label, and this area's m_onActionComplete callback then
 * shows the next button, which takes over taps until the next word starts.
 */
package com.valnomex.pics8;

class bb_scene_word_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	bb_popup_BackgroundRect f_nextButton=null;
	bb_scene_word_Tile[] f_tiles=new bb_scene_word_Tile[14];
	bb_scene_word_Place[] f_places=new bb_scene_word_Place[14];
	bb_scene_word_BravoLabel f_bravoLabel=null;
	bb_label_Label f_unlockLabel=null;

	/**
	 * Acts only when the bravo label's visibility differs from t_on, so repeated calls with the
	 * same value do nothing. Showing re-seeds the shared generator from the clock, because
	 * m_initWith3 left it seeded by the word and would otherwise pick the same bravo text every
	 * time.
	 */
	public void m_showNextButton(boolean t_on,boolean t_withUnlockMsg){
		if(f_bravoLabel.m_visible()!=t_on){
			if(t_on){
				f_unlockLabel.m_visible2(t_withUnlockMsg);
				bb_random.bb_random_Seed=nuts.nativeTimeMs();
				// Restores the standard height and then shrinks the label to a tenth of it, so the
				// scale action starts from a small label. This area is passed as the action's
				// callback, so the next button appears only once the animation completes.
				f_bravoLabel.m_resizeBy2(f_bravoLabel.f_standardHeight/f_bravoLabel.m_height(),true,true);
				// Picks a bravo text for the current language at random; the float result of Rnd3
				// is truncated to a whole index.
				f_bravoLabel.m_setText(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][(int)bb_random.bb_random_Rnd3((float)(bb_std_lang.arrayLength(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language])))]);
				f_bravoLabel.m_visible2(true);
				f_bravoLabel.m_resizeBy2(0.1f,true,true);
				bb_scale_ScaleAction t_scaleAction=new bb_scale_ScaleAction().g_new(f_bravoLabel,10.0f,500,this,23);
				f_bravoLabel.m_addAction(t_scaleAction);
			}else{
				f_bravoLabel.m_visible2(false);
				f_nextButton.m_visible2(false);
				f_unlockLabel.m_visible2(false);
			}
		}
	}
	/**
	 * The generator is seeded from the word itself, so the same word always yields the same
	 * letters and the same shuffle.
	 */
	public void m_initWith3(String t_word){
		bb_collections_StringArrayList t_letters=new bb_collections_StringArrayList().g_new();
		bb_collections_IntArrayList t_indexList=new bb_collections_IntArrayList().g_new();
		String t_wordNoSpaces=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		for(int t_i=0;t_i<t_wordNoSpaces.length();t_i++){
			t_letters.m_Add7(new bb_boxes_StringObject().g_new3(t_wordNoSpaces.substring(t_i,t_i+1)));
			t_indexList.m_Add8(new bb_boxes_IntObject().g_new(t_i));
		}
		bb_random.bb_random_Seed=bb_data2_Data.g_getSeed(t_wordNoSpaces);
		String[] t_langCode={"en","en","ru","en","en","en"};
		// filler letters get a negative index so they never match a word position
		for(int t_padIndex=t_wordNoSpaces.length();t_padIndex<14;t_padIndex=t_padIndex+1){
			t_letters.m_Add7(new bb_boxes_StringObject().g_new3(bb_utilities_Letters.g_getRandomLetter(t_langCode[bb_data2_Data.g_language],true)));
			t_indexList.m_Add8(new bb_boxes_IntObject().g_new(-t_padIndex));
		}
		// Drawing a random index and removing it from both lists deals every entry exactly once
		// and keeps each letter paired with its word position. If the word has more than 14
		// letters, only 14 of them, chosen at random, become tiles.
		for(int t_tileIndex=0;t_tileIndex<=13;t_tileIndex=t_tileIndex+1){
			int t_index=(int)bb_random.bb_random_Rnd3((float)(t_letters.m_Size()));
			String t_letter=t_letters.m_RemoveAt(t_index).m_ToString();
			int t_indexInWord=t_indexList.m_RemoveAt(t_index).m_ToInt();
			if(f_tiles[t_tileIndex]==null){
				f_tiles[t_tileIndex]=new bb_scene_word_Tile().g_new(f_places[t_tileIndex].m_width(),f_places[t_tileIndex].m_height(),t_letter);
				m_addChild(f_tiles[t_tileIndex]);
			}else{
				// Reused tiles may still be mid-animation or resized from a stay in the word area,
				// so their actions are cleared and they get the place's size back before being
				// placed again.
				f_tiles[t_tileIndex].m_removeAllActions();
				f_tiles[t_tileIndex].m_setSize(f_places[t_tileIndex].m_width(),f_places[t_tileIndex].m_height(),true,true);
				f_tiles[t_tileIndex].f_letter.m_setText(t_letter);
			}
			f_tiles[t_tileIndex].f_index=t_indexInWord;
			f_tiles[t_tileIndex].m_setPosition(f_places[t_tileIndex].m_x(),f_places[t_tileIndex].m_y());
			f_tiles[t_tileIndex].m_visible2(true);
			f_places[t_tileIndex].f_tile=f_tiles[t_tileIndex];
		}
		// Stops any pending bravo animation so its completion callback cannot show the next button
		// after the reset.
		f_bravoLabel.m_removeAllActions();
		m_showNextButton(false,false);
	}
	/**
	 * A negative t_targetIndex means the first free slot of the word area; otherwise the slot with
	 * that index is used. Nothing happens if the place is empty, its tile is hidden, or no target
	 * slot is found.
	 */
	public void m_sendTileToWord(int t_i,int t_targetIndex){
		if(f_places[t_i].f_tile!=null && f_places[t_i].f_tile.m_visible()){
			bb_scene_word_Tile t_tile=f_places[t_i].f_tile;
			bb_scene_word_Place t_target;
			if(t_targetIndex<0){
				t_target=bb_std_lang.as(bb_scene_word_WordScene.class,m_scene()).f_wordArea.m_getFirstFreeTile();
			}else{
				t_target=bb_std_lang.as(bb_scene_word_WordScene.class,m_scene()).f_wordArea.f_places.m_Get(t_targetIndex);
			}
			if(t_target!=null){
				// The place is cleared before the animation starts, so a second tap on it finds no
				// tile.
				f_places[t_i].f_tile=null;
				// The target's position is in its parent's coordinates; it is converted to scene
				// and then to this area's coordinates, because the tile is a child of this area.
				bb_geometry_Point t_destScene=t_target.m_parent2().m_toScene(t_target.m_x(),t_target.m_y());
				bb_geometry_Point t_destLocal=m_toLocal(t_destScene.f_x,t_destScene.f_y);
				t_tile.m_sendTo(t_target,t_destLocal.f_x,t_destLocal.f_y);
			}
		}
	}
	@Override
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0){
			// While the next button is shown, a tap outside it returns false and never reaches the
			// tiles.
			if(f_nextButton.m_visible()){
				if(f_nextButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_std_lang.as(bb_scene_word_WordScene.class,m_scene()).m_startNextWord();
					return true;
				}else{
					return false;
				}
			}
			for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
				if(f_places[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					if(f_places[t_i].f_tile!=null && f_places[t_i].f_tile.m_visible()){
						bb_director.bb_director_soundManager.m_playSound(0,-1);
					}
					// Returns true for any tap inside a place, even an empty one; the sound plays
					// only when a visible tile is there.
					m_sendTileToWord(t_i,-1);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Returns the first place without a tile, or null if none is free or a hidden place comes
	 * first.
	 */
	public bb_scene_word_Place m_getFreePlace(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			bb_scene_word_Place t_place=f_places[t_i];
			if(!t_place.m_visible()){
				return null;
			}
			if(t_place.f_tile==null){
				return t_place;
			}
		}
		return null;
	}
	public void m_hideExtraLetters(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				if(f_places[t_i].f_tile.f_index<0){
					f_places[t_i].f_tile.m_visible2(false);
				}
			}
		}
	}
	/**
	 * Sends the first grid tile that belongs to the word (index 0 or above) to its own slot in the
	 * word area; filler tiles are skipped.
	 */
	public void m_revealOneLetter(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				if(f_places[t_i].f_tile.f_index>=0){
					m_sendTileToWord(t_i,f_places[t_i].f_tile.f_index);
					break;
				}
			}
		}
	}
	/**
	 * t_tileHeight is capped so that two rows plus margins fit. For example, with width 700,
	 * height 200 and a requested height of 100: the cap is (200-40-5)*0.5 = 77.5, spacing becomes
	 * 5.425, tile width becomes 58.125 and the horizontal margin becomes 130.29. Place positions
	 * are tile centres, and x is truncated to a whole number.
	 */
	public bb_scene_word_TileArea g_new(float t_width,float t_height,float t_tileHeight){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		float t_marginY=t_height*0.1f;
		float t_tileSpacing=0.25f*t_marginY;
		float t_maxTileHeight=(t_height-2.0f*t_marginY-t_tileSpacing)*0.5f;
		if(t_tileHeight>t_maxTileHeight){
			t_tileHeight=t_maxTileHeight;
		}
		t_tileSpacing=0.07f*t_tileHeight;
		t_marginY=(t_height-2.0f*t_tileHeight-t_tileSpacing)*0.5f;
		float t_tileWidth=0.75f*t_tileHeight;
		float t_marginX=(t_width-7.0f*t_tileWidth-6.0f*t_tileSpacing)*0.5f;
		for(int t_row=0;t_row<=1;t_row=t_row+1){
			float t_tileY=0.5f*t_tileHeight+t_marginY+(float)(t_row)*(t_tileSpacing+t_tileHeight);
			for(int t_col=0;t_col<=6;t_col=t_col+1){
				int t_tileX=(int)(0.5f*t_tileWidth+t_marginX+(float)(t_col)*(t_tileSpacing+t_tileWidth));
				int t_i=t_row*7+t_col;
				f_places[t_i]=new bb_scene_word_Place().g_new(t_tileWidth,t_tileHeight,false);
				f_places[t_i].m_setPosition((float)t_tileX,t_tileY);
				m_addChild(f_places[t_i]);
			}
		}
		f_bravoLabel=new bb_scene_word_BravoLabel().g_new(0.4f*t_height);
		f_bravoLabel.m_setPosition(0.5f*t_width,0.35f*t_height);
		f_bravoLabel.m_visible2(false);
		m_addChild(f_bravoLabel);
		// The unlock label is anchored at its top edge and sized to 15% of the area height.
		f_unlockLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_nextLevelUnlocked[bb_data2_Data.g_language],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		f_unlockLabel.m_resizeBy2(0.15f*t_height/f_unlockLabel.m_height(),true,true);
		f_unlockLabel.m_setAnchorPoint(0.5f,0.0f);
		f_unlockLabel.m_setPosition(0.5f*t_width,0.0f);
		f_unlockLabel.m_visible2(false);
		m_addChild(f_unlockLabel);
		f_nextButton=new bb_popup_BackgroundRect().g_new(0.6f*t_width,0.35f*t_height,bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE,bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE_FRAME,true);
		f_nextButton.m_setPosition(0.5f*t_width,0.7f*t_height);
		bb_label_Label t_nextLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_nxt[bb_data2_Data.g_language],bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// Uses the smaller of two scales, so the label fills at most 60% of the button's height
		// and 90% of its width.
		float t_nextLabelScale=bb_math.bb_math_Min2(f_nextButton.m_height()*0.6f/t_nextLabel.m_height(),f_nextButton.m_width()*0.9f/t_nextLabel.m_width());
		t_nextLabel.m_resizeBy2(t_nextLabelScale,true,true);
		t_nextLabel.m_setPosition(f_nextButton.m_width()*0.5f+t_nextLabel.m_height()*0.05f,f_nextButton.m_height()*0.55f);
		f_nextButton.m_addChild(t_nextLabel);
		f_nextButton.m_visible2(false);
		m_addChild(f_nextButton);
		return this;
	}
	public bb_scene_word_TileArea g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * The only action this area registers a callback for is the bravo scale animation.
	 */
	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		f_nextButton.m_visible2(true);
	}
	/**
	 * Hides every tile still in the grid, whether it is filler or a word letter.
	 */
	public void m_hideLeftovers(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				f_places[t_i].f_tile.m_visible2(false);
			}
		}
	}
}
