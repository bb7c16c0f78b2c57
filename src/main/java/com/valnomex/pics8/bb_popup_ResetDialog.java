/*
 * Shows the erase warning text with two buttons, a red reset button at index 0 and a green cancel
 * button at index 1. A touch on a button hides the popup and then passes its index to the
 * callback; escape or the exit button give -1 through the base class, so 0 is the only value that
 * comes from the reset button.
 */
package com.valnomex.pics8;

class bb_popup_ResetDialog extends bb_popup_Popup
{
	bb_popup_ButtonWithShadow[] buttons = new bb_popup_ButtonWithShadow[2];
	
	public bb_popup_ResetDialog g_new(float width, float height, String headerTxt,bb_popup_IDialogCallback callback)
	{
		super.g_new(width, height, headerTxt, callback);
		// Sizes the comic font so one line is 10% of the popup height.
		float txtScale = .1f*height / bb_.bb__comicFont.m_GetFontHeight();
		bb_label_Label txt = new bb_label_Label().g_new(bb_textmanager_TextManager.g_eraseWarning[bb_data2_Data.g_language],bb_.bb__comicFont,txtScale,2,false,false,.9f*width,0);
		txt.m_setPosition(width*.5f,height*.35f);
		txt.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		m_addChild(txt);
		
		this.buttons[0] = new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED,null);
		this.buttons[1] = new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_cancel[bb_data2_Data.g_language], bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,null);
		
		// Both buttons get 12% of the popup height, centred at 62% and 82% of it, leaving a gap
		// between them.
		this.buttons[0].m_resizeBy2(.12f*height/this.buttons[0].m_height(),true,true);
		this.buttons[0].m_setPosition(.5f*width, .62f*height);
		m_addChild(this.buttons[0]);
		
		
		this.buttons[1].m_resizeBy2(.12f*height/this.buttons[1].m_height(),true,true);
		this.buttons[1].m_setPosition(.5f*width, .82f*height);
		m_addChild(this.buttons[1]);
		
		return this;
	}
	
	public bb_popup_ResetDialog g_new2()
	{
		super.g_new2();
		return this;
	}
	
	public boolean m_receiveInput()
	{
		if (!super.m_receiveInput())
		{
			if (bb_input.bb_input_TouchHit(0) != 0)
			{
				for (int i = 0; i < bb_std_lang.arrayLength(this.buttons); i++)
				{
					if (this.buttons[i].m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)))
					{
						bb_director.bb_director_soundManager.m_playSound(0, -1);
						
						m_show(false);
						this.callback.m_onButtonPressed(this, i);
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}
}
