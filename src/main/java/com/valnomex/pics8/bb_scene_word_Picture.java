/*
 * A framed photo tile with a fading question mark and a coin bonus badge, driven by two small
 * state machines. f_state sets what is drawn: 0 is hidden, 1 shows the photo and 2 waits for a
 * tap. f_zoom is 0 when small, 2 when enlarged and 1 while a scale action runs; f_nextZoom is
 * applied when that action completes. The parent must be a PicArea; its help button is hidden
 * while this picture enlarges and shown again once the picture is back to small size. A bonus
 * timer eventually calls m_doShowBonus, which reveals the photo, adds coins to the scene's counter
 * and fires an emitter.
 */
package com.valnomex.pics8;

class bb_scene_word_Picture extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	int f_state;
	int f_zoom;
	int f_nextZoom;
	bb_scale_ScaleAction f_zoomAction;
	float f_smallSize;
	float f_largeSize;
	bb_sprite_Sprite f_photo;
	bb_sprite_Sprite f_question;
	bb_sprite_Sprite f_bonus;
	bb_label_Label f_bonusLabel;
	bb_sprite_Sprite f_frame;
	int f_index;
	public bb_scene_word_Picture g_new(){
		super.g_new();
		this.f_frame=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("frame.png",1));
		// Size starts from the frame image; PicArea later sets it to picSize, and
		// f_smallSize/f_largeSize must be set before m_setPhoto, whose m_setZoom(0) relies on
		// them.
		this.m_setSize(this.f_frame.m_width(), this.f_frame.m_height(), true, true);
		this.f_frame.m_setPosition(this.m_width()*0.5f, this.m_height()*0.5f);
		float questionSize=this.m_height()*0.5f;
		this.f_question=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("question.png",1));
		this.f_question.m_setColor(200, 200, 200);
		this.f_question.m_resizeBy2(questionSize/this.f_question.m_height(), true, true);
		this.f_question.m_setPosition(this.m_width()*0.52f, this.m_height()*0.5f);
		this.m_addChild(this.f_frame);
		this.f_frame.m_addChild(this.f_question);
		this.f_bonus=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		this.f_bonus.m_setSize(0.30f*this.m_width(), 0.30f*this.m_height(), true, true);
		this.f_bonus.m_setPosition(0.8f*this.m_width(), 0.8f*this.m_height());
		this.m_addChild(this.f_bonus);
		this.f_bonusLabel=(new bb_label_Label()).g_new("", bb_.bb__comicFont, 1, 1, false, false, 0, 0);
		this.f_bonusLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		this.f_bonusLabel.m_resizeBy2(0.55f*this.f_bonus.m_height()/this.f_bonusLabel.m_height(), true, true);
		this.f_bonusLabel.m_setPosition(this.f_bonus.m_width()*0.5f, this.f_bonus.m_height()*0.53f);
		this.f_bonus.m_addChild(this.f_bonusLabel);
		return this;
	}
	bb_scene_word_Picture(){
		this.f_state=0;
		this.f_zoom=0;
		this.f_nextZoom=0;
		this.f_largeSize=0.0f;
		this.f_zoomAction=null;
		this.f_smallSize=0.0f;
		this.f_photo=null;
		this.f_question=null;
		this.f_bonus=null;
		this.f_bonusLabel=null;
		this.f_index=0;
		this.f_frame=null;
	}
	// 0: hidden, 1: photo shown, 2: question mark waiting to be tapped
	public void m_setState(int newState){
		this.f_state=newState;
		switch(this.f_state){
			case 0:
				if(this.f_photo!=null){
					this.f_photo.m_setAlpha(0, true);
				}
				this.f_question.m_visible2(false);
				break;
			case 1:
				this.f_photo.m_setAlpha(1, true);
				this.f_question.m_visible2(false);
				break;
			case 2:
				if(this.f_photo!=null){
					this.f_photo.m_setAlpha(0, true);
				}
				this.f_question.m_visible2(true);
				// The question mark restarts from alpha 0 and fades up to 1.
				this.f_question.m_setAlpha(0, true);
				this.f_question.m_addAction((new bb_fade_FadeAction()).g_new(this.f_question, 1.0f, 1.0f, null));
				break;
		}
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0){
			if(this.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				switch(this.f_state){
					case 1:
						if(this.f_zoom==0){
							this.f_zoom=1;
							this.f_nextZoom=2;
							// The scale factor is relative to the current width: for 940 over
							// 459.5 it is about 2.05.
							this.f_zoomAction=(new bb_scale_ScaleAction()).g_new(this, this.f_largeSize/this.m_width(), 500, this, 23);
							this.m_addAction(this.f_zoomAction);
							// Raised while animating so the growing picture draws over its
							// neighbours; m_onActionComplete lowers it again.
							this.m_setZOrder(1);
							bb_scene_word_PicArea picArea=bb_std_lang.as(bb_scene_word_PicArea.class,this.m_parent2());
							if(picArea.f_helpEnabled){
								picArea.m_showHelpButton(false);
							}
							return true;
						}else{
							if(this.f_zoom==2){
								this.f_zoom=1;
								this.f_nextZoom=0;
								this.f_zoomAction=(new bb_scale_ScaleAction()).g_new(this, this.f_smallSize/this.m_width(), 500, this, 22);
								this.m_addAction(this.f_zoomAction);
								this.m_setZOrder(1);
								return true;
							}
						}
						// A tap while mid-zoom (zoom 1) is not consumed.
						break;
					case 2:
						this.m_fadePictureIn();
						return true;
				}
			}
		}
		return false;
	}
	public void m_setPhoto(int index,String imagePath,String imageName){
		// Stored 1-based; m_doShowBonus subtracts 1 before firing the emitter.
		this.f_index=index+1;
		// The file name is built by concatenation, e.g. path "pics/" with name "a1" gives
		// "pics/a1.jpg", so the path needs its own trailing separator.
		bb_graphics_Image image=bb_graphics.bb_graphics_LoadImage(imagePath+imageName+".jpg", 1, bb_graphics_Image.g_DefaultFlags);
		// The photo sprite is reused across words; only its image is swapped and resized to 95% of
		// the frame.
		if(this.f_photo!=null){
			this.f_photo.m_setImage(image, true, true);
			this.f_photo.m_setSize(this.m_width()*0.95f, this.m_height()*0.95f, true, true);
		}else{
			this.f_photo=(new bb_sprite_Sprite()).g_new(image);
			this.f_photo.m_setSize(this.m_width()*0.95f, this.m_height()*0.95f, true, true);
			this.f_photo.m_setPosition(this.m_width()*0.5f, this.m_height()*0.5f);
			this.f_frame.m_addChild(this.f_photo);
		}
		// Cancels any zoom in progress and snaps back to small size for the new word.
		this.m_setZoom(0);
	}
	public void m_setZoom(int newZoom){
		if(this.f_zoomAction!=null){
			this.m_removeAction(this.f_zoomAction);
		}
		this.f_zoom=newZoom;
		// Zoom 1 leaves the size alone, since the scale action is driving it.
		if(this.f_zoom==0){
			this.m_setSize(this.f_smallSize, this.f_smallSize, true, true);
		}else{
			if(this.f_zoom==2){
				this.m_setSize(this.f_largeSize, this.f_largeSize, true, true);
			}
		}
	}
	/**
	 * Only the stored zoom action counts as a zoom; any other timer is taken as a bonus delay from
	 * m_showBonus2.
	 */
	public void m_onActionComplete(bb_action_Action action,bb_node2d_Node2d node){
		if(action==(this.f_zoomAction)){
			this.m_setZOrder(0);
			this.m_setZoom(this.f_nextZoom);
			// The help button comes back only after a shrink has fully finished, not after a grow.
			if(this.f_zoom==0){
				bb_scene_word_PicArea picArea=bb_std_lang.as(bb_scene_word_PicArea.class,this.m_parent2());
				if(picArea.f_helpEnabled){
					picArea.m_showHelpButton(true);
				}
			}
		}else{
			if(action instanceof bb_timer_TimerAction){
				this.m_doShowBonus();
			}
		}
	}
	public void m_fadePictureIn(){
		this.m_setState(1);
		this.f_photo.m_setAlpha(0, true);
		this.f_photo.m_addAction((new bb_fade_FadeAction()).g_new(this.f_photo, 1.0f, 1.0f, null));
	}
	public void m_showBonus2(boolean show,int delay){
		if(show){
			if(delay>0){
				// The timer calls back into m_onActionComplete, which then runs m_doShowBonus.
				this.m_addAction((new bb_timer_TimerAction()).g_new(delay, 0, this, false));
			}else{
				this.m_doShowBonus();
			}
		}else{
			this.f_bonus.m_visible2(false);
		}
	}
	public void m_doShowBonus(){
		this.m_fadePictureIn();
		this.f_bonus.m_visible2(true);
		bb_scene_word_WordScene wordScene=bb_std_lang.as(bb_scene_word_WordScene.class,this.m_scene());
		// The bonus amount is indexed by the scene's current level, so the level must be a valid
		// index into g_bonus.
		int bonus=bb_data2_Data.g_bonus[wordScene.f_level];
		this.f_bonusLabel.m_setText(String.valueOf(bonus));
		wordScene.f_coinCounter.m_value(wordScene.f_coinCounter.m_value2()+bonus);
		// The coin's local position is converted to scene coordinates so the emitter fires where
		// the coin is drawn.
		bb_geometry_Point pt=this.m_toScene(this.f_bonus.m_x(), this.f_bonus.m_y());
		wordScene.m_fireEmitter(this.f_index-1, pt.f_x, pt.f_y);
	}
	/**
	 * Clears pending bonus timers, fades and the zoom action, so no stale callback fires after the
	 * picture is reused.
	 */
	public void m_cancelAllActions(){
		this.f_question.m_removeAllActions();
		if(this.f_photo!=null){
			this.f_photo.m_removeAllActions();
		}
		this.m_removeAllActions();
	}
}
