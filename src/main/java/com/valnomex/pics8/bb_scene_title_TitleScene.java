/*
 * Runs the title screen. The constructor lays out a full-screen background, a play button, and a
 * reset button with its confirm dialog. The reset pair is built only when every level is unlocked.
 * A language button and a sound toggle complete the screen. Input goes first to the open reset
 * dialog, then to the buttons in a fixed order, and each button either replaces the scene, toggles
 * sound or opens the dialog. The scene also acts as the dialog's callback, erasing saved data on
 * confirmation.
 */
package com.valnomex.pics8;

class bb_scene_title_TitleScene extends bb_scene_Scene implements bb_popup_IDialogCallback
{
	bb_popup_SimpleButton f_playButton;
	bb_popup_SimpleButton f_resetButton;
	bb_popup_ResetDialog f_resetDialog;
	bb_node2d_Node2d f_languageButton;
	float f_soundButtonHeight;
	bb_graphics_Image f_imgSoundOff;
	bb_graphics_Image f_imgSoundOn;
	bb_sprite_Sprite f_soundButton;
	
	public bb_scene_title_TitleScene()
	{
		this.f_playButton = null;
		this.f_resetButton = null;
		this.f_resetDialog = null;
		this.f_languageButton = null;
		this.f_soundButtonHeight = 0.0f;
		this.f_imgSoundOff = null;
		this.f_imgSoundOn = null;
		this.f_soundButton = null;
	}
	/**
	 * After the image swap, the sprite is rescaled to f_soundButtonHeight because the two images
	 * may differ in native size. The sprite and the height must already be set up by the
	 * constructor.
	 */
	public void m_setSoundImage(boolean t_on)
	{
		if(t_on)
		{
			this.f_soundButton.m_setImage(this.f_imgSoundOn,true,true);
		}
		else
		{
			this.f_soundButton.m_setImage(this.f_imgSoundOff,true,true);
		}
		this.f_soundButton.m_resizeBy2(this.f_soundButtonHeight/this.f_soundButton.m_height(),true,true);
	}
	@Override
	public bb_scene_title_TitleScene g_new()
	{
		super.g_new();
		boolean t_showReset = bb_data2_Data.g_allLevelsUnlocked();
		//- background
		bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg",1));
		// The larger of the two ratios is used, so the background covers the whole scene and may
		// crop on one axis rather than leave gaps.
		t_bg.m_resizeBy2(bb_math.bb_math_Max2(this.m_width()/t_bg.m_width(),this.m_height()/t_bg.m_height()),true,true);
		t_bg.m_setPosition(this.m_width()*0.5f,this.m_height()*0.5f);
		this.m_addChild(t_bg);
		//- buttons
		float t_btnHeight = this.m_height()*0.1f;
		float t_btnWidth = t_btnHeight*4.0f;
		this.f_playButton = new bb_popup_SimpleButton().g_new(t_btnWidth,t_btnHeight,bb_textmanager_TextManager.g_play[bb_data2_Data.g_language],bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE,bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE_FRAME,0.9f,true,0.55f);
		this.f_playButton.m_setPosition(this.m_width()*0.5f,this.m_height()*0.4f);
		this.m_addChild(this.f_playButton);
		// When this is false, f_resetButton and f_resetDialog stay null, and both input paths
		// check for that.
		if(t_showReset)
		{
			this.f_resetButton = new bb_popup_SimpleButton().g_new(t_btnWidth*0.75f,t_btnHeight*0.75f,bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language],bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW,bb_imagemanager_ImageManager.g_COLOR_BTN_RED,bb_imagemanager_ImageManager.g_COLOR_BTN_RED_FRAME,0.9f,true,0.55f);
			this.f_resetButton.m_setPosition(this.m_width()*0.5f,this.f_playButton.m_bottom()+this.f_resetButton.m_height()*1.5f);
			this.m_addChild(this.f_resetButton);
			// The dialog is square, 70% of the scene width on each side. It starts hidden, is
			// added at layer 2, and reports its buttons back to this scene.
			this.f_resetDialog = new bb_popup_ResetDialog().g_new(this.m_width()*0.7f,this.m_width()*0.7f,bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language]+"?",this);
			this.f_resetDialog.m_setPosition(this.m_width()*0.5f,this.m_height()*0.45f);
			this.f_resetDialog.m_visible2(false);
			this.m_addChild2(this.f_resetDialog,2);
		}
		//- language
		this.f_languageButton = new bb_node2d_Node2d().g_new();
		bb_sprite_Sprite t_globe = new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/globe.png",1,bb_graphics_Image.g_DefaultFlags));
		t_globe.m_resizeBy2(this.m_height()*0.08f/t_globe.m_height(),true,true);
		t_globe.m_setAnchorPoint(1.0f,0.0f);
		bb_popup_ButtonWithShadow t_langLabel = new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_languageLabel[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW,null);
		t_langLabel.m_resizeBy2(t_globe.m_height()*0.5f/t_langLabel.m_height(),true,true);
		t_langLabel.m_setAnchorPoint(0.0f,0.5f);
		// The language node is sized to hold the label plus the globe with 10% spacing. The globe
		// is anchored by its right edge at the node's width, so the label fills the space on the
		// left.
		this.f_languageButton.m_setSize(t_langLabel.m_width()+t_globe.m_width()*1.1f,t_globe.m_height(),true,true);
		t_globe.m_setPosition(this.f_languageButton.m_width(),0.0f);
		this.f_languageButton.m_addChild(t_globe);
		t_langLabel.m_setPosition(0.0f,this.f_languageButton.m_height()*0.55f);
		this.f_languageButton.m_addChild(t_langLabel);
		this.f_languageButton.m_setAnchorPoint(1.0f,1.0f);
		this.f_languageButton.m_setPosition(this.m_width()*0.98f,this.m_height()-this.m_width()*0.02f);
		this.m_addChild(this.f_languageButton);
		//- sound
		this.f_soundButtonHeight = this.m_height() * 0.07f;
		this.f_imgSoundOff = bb_graphics.bb_graphics_LoadImage("images/no_sound.png",1,bb_graphics_Image.g_DefaultFlags);
		this.f_imgSoundOn = bb_graphics.bb_graphics_LoadImage("images/sound.png",1,bb_graphics_Image.g_DefaultFlags);
		this.f_soundButton = new bb_sprite_Sprite().g_new(this.f_imgSoundOn);
		// The sprite starts with the "on" image, and this call swaps it to match the sound
		// manager's state and applies the fixed height.
		this.m_setSoundImage(bb_director.bb_director_soundManager.m_soundEnabled2());
		this.f_soundButton.m_setAnchorPoint(0.0f,0.5f);
		// The sound button is vertically centered on the language button, on the opposite side of
		// the screen.
		this.f_soundButton.m_setPosition(this.f_soundButton.m_width()*0.1f,this.f_languageButton.m_centerY());
		this.m_addChild(this.f_soundButton);
		return this;
	}
	@Override
	public boolean m_receiveInput()
	{
		boolean handled = true;
		// A hit on key 27 or on joystick button 6 of pad 0 exits the app. Otherwise only a touch
		// is handled.
		if(bb_input.bb_input_KeyHit(27) == 0 && bb_input.bb_input_JoyHit(6,0) == 0)
		{
			if(bb_input.bb_input_TouchHit(0) != 0)
			{
				if(this.f_resetDialog != null)
				{
					// While the dialog is visible, it gets the touch and its result is returned,
					// so buttons underneath can't fire.
					if(this.f_resetDialog.m_visible())
					{
						//- let dialog handle input
						return this.f_resetDialog.m_receiveInput();
					}
				}
				if(this.f_playButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0)))
				{
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_director.bb_director_replaceScene((new bb_scene_levels_LevelScene().g_new()),true,true);
					return handled;
				}
				else
				{
					if(this.f_soundButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0)))
					{
						bb_director.bb_director_soundManager.m_playSound(0,-1);
						bb_director.bb_director_soundManager.m_soundEnabled(!bb_director.bb_director_soundManager.m_soundEnabled2());
						this.m_setSoundImage(bb_director.bb_director_soundManager.m_soundEnabled2());
						return handled;
					}
					else
					{
						// The visibility check matters because confirming a reset hides the button
						// but leaves it in the scene.
						if(this.f_resetButton != null && this.f_resetButton.m_visible() && this.f_resetButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0)))
						{
							bb_director.bb_director_soundManager.m_playSound(0,-1);
							this.f_resetDialog.m_show(true);
							return handled;
						}
						if(this.f_languageButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0)))
						{
							bb_director.bb_director_soundManager.m_playSound(0,-1);
							bb_director.bb_director_replaceScene((new bb_scene_language_LanguageScene().g_new()),true,true);
							return handled;
						}
					}
				}
			}
			// This line is reached when there was no touch or the touch missed every button, so
			// the method returns false.
			handled = false;
		}
		else
		{
			bb_director.bb_director_activity.m_exitApp();
		}
		return handled;
	}
	@Override
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index)
	{
		// Button index 0 confirms the reset: it erases the data and hides the reset button. Any
		// other index only closes the dialog.
		if(t_index == 0)
		{
			bb_data2_Data.g_eraseData();
			this.f_resetButton.m_visible2(false);
		}
		this.f_resetDialog.m_show(false);
	}
}
