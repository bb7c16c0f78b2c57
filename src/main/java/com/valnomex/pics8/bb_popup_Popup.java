/*
 * Builds the base dialog that every popup here extends: a sticky-note coloured background with a
 * slightly larger shadow, a header strip with a fitted title, and a round exit button at the
 * header's left end. m_show plays a scale animation in or out; only the hide animation names this
 * popup as its callback, so m_onActionComplete then makes it invisible and restores its stored
 * size. Escape, joystick button 6 or a touch on the exit button closes it and reports index -1;
 * subclasses call this m_receiveInput first and check their own buttons only when it returns
 * false.
 */
package com.valnomex.pics8;

class bb_popup_Popup extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback
{
	bb_popup_IDialogCallback callback = null;
	float standardWidth = 0.0f;
	float standardHeight = 0.0f;
	bb_sprite_Sprite headerBg = null;
	bb_label_Label headerLabel = null;
	bb_sprite_Sprite exitButton = null;
	bb_scale_ScaleAction scaleAction = null;
	
	public bb_popup_Popup g_new(float width, float height, String headerTxt, bb_popup_IDialogCallback callback)
	{
		super.g_new();
		this.callback = callback;
		//--------------------------------------------
		m_setSize(width, height, true, true);
		// Kept so m_onActionComplete can undo the relative shrink and growth applied by m_show.
		standardWidth = width;
		standardHeight = height;
		//--------------------------------------------
		bb_sprite_Sprite bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		bg.m_setSize(width, height, true, true);
		bg.m_setPosition(width * .5f, height * .5f);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		m_addChild(bg);
		//--------------------------------------------
		bb_sprite_Sprite shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
		shadow.m_setSize(width*1.05f, height*1.05f, true, true);
		shadow.m_setPosition(width * .5f, height * .5f);
		m_addChild2(shadow, -1);
		//--------------------------------------------
		headerBg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		// Header is 95% of the popup width and 12% of that tall; with width 400 it is 380 by 45.6,
		// its top 4 below the popup's top.
		headerBg.m_setSize(width * .95f, width * .95f * .12f, true, true);
		headerBg.m_setAnchorPoint(.5f,0);
		headerBg.m_setPosition(width * .5f, width * .01f);
		m_addChild(headerBg);
		//--------------------------------------------
		headerLabel = new bb_label_Label().g_new(headerTxt, bb_.bb__comicFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		// Scales the title to the smaller of two fits, 90% of header height and 70% of header
		// width; a 200 by 30 title in a 380 by 45.6 header gets min(1.368, 1.33) = 1.33.
		headerLabel.m_resizeBy2(bb_math.bb_math_Min2((headerBg.m_height()*.9f / headerLabel.m_height()), (headerBg.m_width()*.7f / headerLabel.m_width())), true, true);
		headerLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		headerLabel.m_setPosition(headerBg.m_width() * .5f, headerBg.m_height() * .55f);
		headerBg.m_addChild(headerLabel);
		//--------------------------------------------
		exitButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png", 1));
		//--------------------------------------------
		bb_sprite_Sprite cross = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("cross.png", 1));
		cross.m_resizeBy2((exitButton.m_height()*.4f) / cross.m_height(), true, true);
		cross.m_setPosition(exitButton.m_width()*.5f, exitButton.m_height()*.5f);
		exitButton.m_addChild(cross);
		//--------------------------------------------
		exitButton.m_resizeBy2((headerBg.m_height() * 1.7f) / exitButton.m_height(), true, true);
		exitButton.m_setPosition(headerBg.m_height() * .5f, headerBg.m_centerY());
		m_addChild(exitButton);
		//--------------------------------------------
		return this;
	}
	
	public bb_popup_Popup g_new2()
	{
		super.g_new();
		return this;
	}
	
	public void m_show(boolean on)
	{
		// Removes the previous show or hide action so a new one started mid-animation does not run
		// alongside it.
		if (this.scaleAction != null)
			m_removeAction(this.scaleAction);
		
		if (on)
		{
			m_visible2(true);
			m_resizeBy2(.1f, true, true);
			this.scaleAction = new bb_scale_ScaleAction().g_new(this, 10, 250, null, 23);
			m_addAction(this.scaleAction);
		}
		else
		{
			// Unlike the show path, which passes null, this passes the popup as callback so the
			// end of the shrink reaches m_onActionComplete.
			this.scaleAction = new bb_scale_ScaleAction().g_new(this, .1f, 250, this, 22);
			m_addAction(this.scaleAction);
		}
	}
	
	public void m_exitPopup()
	{
		bb_director.bb_director_soundManager.m_playSound(0, -1);
		m_show(false);
		// Index -1 tells the callback the popup was dismissed rather than a button chosen.
		if (this.callback != null)
			this.callback.m_onButtonPressed(this, -1);
	}
	
	public boolean m_receiveInput()
	{
		// escape key or the joystick back button closes the popup
		if ((bb_input.bb_input_KeyHit(27) != 0) || (bb_input.bb_input_JoyHit(6, 0) != 0))
		{
			m_exitPopup();
			return true;
		}
		if (bb_input.bb_input_TouchHit(0) != 0 && this.exitButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)))
		{
			m_exitPopup();
			return true;
		}
		return false;
	}
	
	public void m_onActionComplete(bb_action_Action action, bb_node2d_Node2d node2d)
	{
		// the shrink animation has finished: hide and restore the original size
		if (action == this.scaleAction)
		{
			m_visible2(false);
			// Restoring the stored size means the next m_show shrinks from full size, not from the
			// already shrunken one.
			m_setSize(this.standardWidth, this.standardHeight, true, true);
		}
	}
}
