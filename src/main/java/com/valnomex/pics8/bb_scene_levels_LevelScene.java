package com.valnomex.pics8;

class bb_scene_levels_LevelScene extends bb_scene_Scene implements bb_carousel_ICarouselCallback{
	bb_sprite_Sprite f_exitButton;
	bb_carousel_Carousel f_levelList;
	
	bb_scene_levels_LevelScene(){
		f_exitButton = null;
		f_levelList = null;
	}
	
	public void m_scrollToTile(bb_scene_levels_LevelTile t_tile){
		//auto-scroll down until visibly positioned
		//position tile on screen
		bb_geometry_Point t_pos = t_tile.m_toScene(t_tile.m_left(), t_tile.m_bottom());
		//check if we need to push it up.
		if(t_pos.f_y>m_height()){
			f_levelList.m_setScrollPosition(f_levelList.m_getScrollPosition()-(t_pos.f_y - m_height()));
		}
	}	
	
	public bb_scene_levels_LevelScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg",1));
		t_bg.m_setSize(m_width(), m_height(),true,true);
		t_bg.m_setAnchorPoint(0,0);
		this.m_addChild(t_bg);
		//add a header
		bb_sprite_Sprite t_headerBg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png",1));
		t_headerBg.m_setSize(m_width(),m_height() * 0.075f,true,true);
		t_headerBg.m_setAnchorPoint(0,0);//bottom-left
		m_addChild2(t_headerBg,2);
		//title
		bb_label_Label t_headerLabel = new bb_label_Label().g_new(bb_textmanager_TextManager.g_chooseLevel[bb_data2_Data.g_language],bb_.bb__comicFont,1.0f, 1,false, false, 0.0f, 0.0f);
		t_headerLabel.m_resizeBy2(t_headerBg.m_height() * 0.7f / t_headerLabel.m_height(),true,true);
		t_headerLabel.m_setPosition(t_headerBg.m_width() * 0.5f, t_headerBg.m_height() * 0.55f);
		t_headerBg.m_addChild(t_headerLabel);
		//exit button
		f_exitButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png",1));
		bb_sprite_Sprite t_arrow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("back_triangle.png",1));
		t_arrow.m_resizeBy2(f_exitButton.m_height() * 0.5f / t_arrow.m_height(),true,true);
		t_arrow.m_setPosition(f_exitButton.m_width() * 0.45f, f_exitButton.m_height() * 0.5f);
		f_exitButton.m_addChild(t_arrow);
		f_exitButton.m_resizeBy2(t_headerBg.m_height() * 0.9f / f_exitButton.m_height(),true,true);
		f_exitButton.m_setAnchorPoint(0,0.5f);
		f_exitButton.m_setPosition(t_headerBg.m_height() * 0.1f, t_headerBg.m_height() * 0.45f);
		t_headerBg.m_addChild(f_exitButton);
		//carousel with list
		f_levelList = new bb_carousel_Carousel().g_new(0, this, m_width() * 0.9f, m_height() - t_headerBg.m_bottom() * 1.25f,true);
		f_levelList.m_setAnchorPoint(0.5f, 0.0f);
		f_levelList.m_setPosition(m_width() * 0.5f, t_headerBg.m_bottom() * 1.25f);
		m_addChild(f_levelList);
				boolean t_promoAdded = false;
		
		//fill
		int t_firstLocked = -1;
		for(int i=0;i<bb_data2_Data.g_getLevelCount();i+=1){
			//after level 5, add sponsor
			if(i==5 && t_promoAdded==false){
				int t_currentPromo = bb_promomanager_PromoManager.g_getNextPromoIndex();
				if(t_currentPromo>=0 && bb_std_lang.arrayLength(bb_promomanager_PromoManager.g_promoIds[1])>0){
					f_levelList.m_addTile(new bb_scene_levels_PromoTile().g_new(f_levelList.m_width(), m_height() * 0.12f));
					bb_promomanager_PromoManager.g_increaseShownCount(t_currentPromo);
					t_promoAdded = true;
					i=i-1;
				}else{
					bb_scene_levels_LevelTile t_tile = new bb_scene_levels_LevelTile().g_new(i, f_levelList.m_width(), m_height() * 0.12f);
					f_levelList.m_addTile(t_tile);
					//check for the index of the first empty tile
					if (t_firstLocked<0) {
						if(bb_data2_Data.g_getLevelStatus(i)==0){
							t_firstLocked = i;						
							//scroll to position this at bot
							m_scrollToTile(t_tile);
						}else if (i==bb_data2_Data.g_getLevelCount()-1){
							//check if the last level is started but not finished
							if (bb_data2_Data.g_getDoneCount(i)<bb_data2_Data.g_getWordCount(i) ) {
								//scroll to show this level
								m_scrollToTile(t_tile);
							}
						}
					}
				}
			}else{
				bb_scene_levels_LevelTile t_tile = new bb_scene_levels_LevelTile().g_new(i, f_levelList.m_width(), m_height() * 0.12f);
				f_levelList.m_addTile(t_tile);
				
				//check for the index of the first empty tile
				if (t_firstLocked<0) {
					if(bb_data2_Data.g_getLevelStatus(i)==0){
						t_firstLocked = i;						
						//scroll to position this at bot
						m_scrollToTile(t_tile);
					}else if (i==bb_data2_Data.g_getLevelCount()-1){
						//check if the last level is started but not finished
						if (bb_data2_Data.g_getDoneCount(i)<bb_data2_Data.g_getWordCount(i) ) {
							//scroll to show this level
							m_scrollToTile(t_tile);
						}
					}
				}
			}
		}
		return this;
	}
	
	public void m_exitScene2(){
		bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
	}

	public boolean m_receiveInput() {
		if (bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0) {
			m_exitScene2();
			return true;
		}
		
		if(f_levelList.m_receiveInput()==false){
			//if no carousel input received, process own
			if (bb_input.bb_input_TouchHit(0) != 0) {
				if (f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))) {
					//pressed
					bb_director.bb_director_soundManager.m_playSound(0,-1);//tap
					m_exitScene2();
				}
			}
			return false;
		}
		return true;
	}	
	
	public void m_onCarouselTileTap(final int t_carouselId,final bb_node2d_Node2d t_tile,final float t_touchX,final float t_touchY){
		if (t_tile instanceof bb_scene_levels_LevelTile) {
			bb_scene_levels_LevelTile t_levelTile = (bb_scene_levels_LevelTile)t_tile;
			//check what tapped
			if (t_levelTile.f_isLocked==false) {
				//push new word scene
				bb_scene_word_WordScene t_wordScene = new bb_scene_word_WordScene().g_new();
				if(t_levelTile.f_isComplete){
					//init with done info
					t_wordScene.m_initWith(t_levelTile.f_index, 0, true);
				}else{
					t_wordScene.m_initWith(t_levelTile.f_index, bb_data2_Data.g_getNextUnsolved(t_levelTile.f_index,-1), false);
				}
				//push scene
				bb_director.bb_director_replaceScene(t_wordScene, true, true);
			}
		}else{
			String t_targetId = "";
			//promo tile
			if(t_tile instanceof bb_scene_levels_PromoTile) {
				//promo clicked
				t_targetId = bb_promomanager_PromoManager.g_promoIds[bb_promomanager_PromoManager.g_currentPromo][1];			
				bb_promomanager_PromoManager.g_increaseClickedCount(bb_promomanager_PromoManager.g_currentPromo);
				
			}
			//open link
			nuts.launchBrowser(bb_.bb__marketUriBase[1] + t_targetId);
		}
	}
}
