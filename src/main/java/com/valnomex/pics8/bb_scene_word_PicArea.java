/*
 * Lays out four Picture nodes in the corners of a square area, tracks how far the player has
 * revealed them, and shows a central help button once all four are open. m_initWith2 loads a new
 * set of photos and derives each picture's state from lastOpenPic. m_receiveInput routes a touch
 * in priority order: first to an enlarged picture, then to the help button, then to each picture
 * in turn. When a waiting picture is revealed, the question mark moves on to the next one. The
 * reused pulse timer, on completion, makes the visible help button bounce via m_onActionComplete.
 */
package com.valnomex.pics8;

class bb_scene_word_PicArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	int[][] f_anchors;
	float[][] f_positions;
	bb_scene_word_Picture[] f_pictures;
	float f_helpButtonSize;
	bb_sprite_Sprite f_helpButton;
	bb_timer_TimerAction f_pulseTimer;
	boolean f_helpEnabled;
	public bb_scene_word_PicArea g_new(float size){
		super.g_new();
		this.m_setSize(size, size, true, true);
		// For size 1000, picSize is 0.5*1000*0.919 = 459.5, leaving room for the 3% margins and a
		// gap between the two pictures in each row.
		float picSize=0.5f*size*(1-0.081f);
		for(int i=0;i<bb_std_lang.arrayLength(this.f_pictures);i=i+1){
			this.f_pictures[i]=(new bb_scene_word_Picture()).g_new();
			this.f_pictures[i].m_setSize(picSize, picSize, true, true);
			// Each picture is anchored at the corner matching its entry in f_positions, so indices
			// 0..3 fill the four corners in table order.
			this.f_pictures[i].m_setAnchorPoint(this.f_anchors[i][0], this.f_anchors[i][1]);
			this.f_pictures[i].m_setPosition(this.m_width()*this.f_positions[i][0], this.m_height()*this.f_positions[i][1]);
			this.m_addChild(this.f_pictures[i]);
			this.f_pictures[i].f_smallSize=picSize;
			// Enlarged size spans both columns plus the gap: for size 1000 it is 2*459.5+21 = 940.
			this.f_pictures[i].f_largeSize=2*picSize+size*0.021f;
		}
		this.f_helpButton=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png",1));
		this.f_helpButtonSize=picSize*0.6f;
		this.f_helpButton.m_resizeBy2(this.f_helpButtonSize/this.f_helpButton.m_height(), true, true);
		this.f_helpButton.m_setPosition(this.m_width()*0.5f, this.m_height()*0.5f);
		this.m_addChild2(this.f_helpButton, 2);
		bb_sprite_Sprite helpSymbol=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("question.png",1));
		helpSymbol.m_resizeBy2(this.f_helpButton.m_height()*0.5f/helpSymbol.m_height(), true, true);
		helpSymbol.m_setPosition(this.f_helpButton.m_width()*0.53f, this.f_helpButton.m_height()*0.5f);
		this.f_helpButton.m_addChild(helpSymbol);
		this.f_helpButton.m_visible2(false);
		// Created once and reused; m_showHelpButton resets it each time the button appears.
		this.f_pulseTimer=(new bb_timer_TimerAction()).g_new(5000, 0, this, true);
		return this;
	}
	bb_scene_word_PicArea(){
		this.f_pictures=new bb_scene_word_Picture[4];
		this.f_helpEnabled=false;
		this.f_anchors=new int[][]{new int[]{0, 0},new int[]{1, 0},new int[]{0, 1},new int[]{1, 1}};
		this.f_positions=new float[][]{new float[]{0.03f, 0.03f},new float[]{1-0.03f, 0.03f},new float[]{0.03f, 1-0.03f},new float[]{1-0.03f, 1-0.03f}};
		this.f_helpButtonSize=0.0f;
		this.f_pulseTimer=null;
		this.f_helpButton=null;
	}
	public bb_scene_word_PicArea g_new2(){
		super.g_new();
		return this;
	}
	public void m_initWith2(String word,String path,int lastOpenPic,String[] imgNames){
		// Drops the pulse timer and any pending actions left over from the previous word.
		this.m_removeAllActions();
		this.f_helpEnabled=false;
		this.m_showHelpButton(false);
		for(int i=0;i<bb_std_lang.arrayLength(this.f_pictures);i=i+1){
			this.f_pictures[i].m_cancelAllActions();
			this.f_pictures[i].m_showBonus2(false, 0);
			// imgNames must hold at least four names, one per picture.
			this.f_pictures[i].m_setPhoto(i, path, imgNames[i]);
			// For lastOpenPic 1, pictures 0 and 1 are open (state 1), picture 2 waits (state 2)
			// and picture 3 stays hidden; -1 leaves only picture 0 waiting.
			if(i<=lastOpenPic){
				this.f_pictures[i].m_setState(1);
			}else{
				if(i==lastOpenPic+1){
					this.f_pictures[i].m_setState(2);
				}else{
					this.f_pictures[i].m_setState(0);
				}
			}
		}
		if(lastOpenPic==bb_std_lang.arrayLength(this.f_pictures)-1){
			this.f_helpEnabled=true;
			this.m_showHelpButton(true);
		}
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0){
			bb_scene_word_Picture zPicture=this.m_getPictureWithZoom(2);
			// An enlarged picture takes every touch so it can shrink back; if any picture is
			// mid-zoom (zoom 1) the touch is ignored and false is returned.
			if(zPicture!=null){
				return zPicture.m_receiveInput();
			}else{
				zPicture=this.m_getPictureWithZoom(1);
				if(zPicture==null){
					if(this.f_helpButton.m_visible() && this.f_helpButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
						bb_std_lang.as(bb_scene_word_WordScene.class,this.m_scene()).f_helpDialog.m_show(true);
						return true;
					}
					for(int i=0;i<bb_std_lang.arrayLength(this.f_pictures);i=i+1){
						// Read before the call, because a waiting picture switches itself to state
						// 1 inside m_receiveInput.
						int oldState=this.f_pictures[i].f_state;
						if(this.f_pictures[i].m_receiveInput()){
							if(oldState==2){
								if(i<bb_std_lang.arrayLength(this.f_pictures)-1){
									this.f_pictures[i+1].m_setState(2);
								}else{
									this.f_helpEnabled=true;
									this.m_showHelpButton(true);
								}
							}
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	public bb_scene_word_Picture m_getPictureWithZoom(int zoom){
		for(int i=0;i<bb_std_lang.arrayLength(this.f_pictures);i=i+1){
			if(this.f_pictures[i].f_zoom==zoom){
				return this.f_pictures[i];
			}
		}
		return null;
	}
	public int m_getLastOpenPic(){
		// Returns the highest open index, and 0 when none is open, the same as when only picture 0
		// is open.
		int lastOpen=0;
		for(int i=0;i<bb_std_lang.arrayLength(this.f_pictures);i=i+1){
			if(this.f_pictures[i].f_state==1){
				lastOpen=i;
			}
		}
		return lastOpen;
	}
	public void m_showHelpButton(boolean show){
		if(show){
			this.f_helpButton.m_visible2(true);
			// Shrinks to a tenth, then the scale by 10 over 250 ms grows it back to its set size.
			this.f_helpButton.m_resizeBy2(0.1f, true, true);
			this.f_helpButton.m_addAction((new bb_scale_ScaleAction()).g_new(this.f_helpButton, 10.0f, 250, null, 23));
			this.f_pulseTimer.m_reset();
			this.m_addAction(this.f_pulseTimer);
		}else{
			this.f_helpButton.m_visible2(false);
			this.m_removeAction(this.f_pulseTimer);
		}
	}
	public void m_onActionComplete(bb_action_Action action,bb_node2d_Node2d node){
		if(action==(this.f_pulseTimer)){
			// Grows by 1.25 and scales by 0.80 over 1000 ms, a net factor of 1.0, so repeated
			// pulses do not drift in size.
			this.f_helpButton.m_resizeBy2(1.25f, true, true);
			this.f_helpButton.m_addAction((new bb_scale_ScaleAction()).g_new(this.f_helpButton, 0.80f, 1000, null, 23));
		}
	}
	public void m_showBonus(boolean show){
		// Only unrevealed pictures get a bonus, staggered 250 ms apart: with pictures 2 and 3
		// closed they fire at 250 and 500 ms.
		int delay=250;
		for(int i=0;i<bb_std_lang.arrayLength(this.f_pictures);i=i+1){
			if(this.f_pictures[i].f_state!=1){
				this.f_pictures[i].m_showBonus2(show, delay);
				delay+=250;
			}
		}
	}
}
