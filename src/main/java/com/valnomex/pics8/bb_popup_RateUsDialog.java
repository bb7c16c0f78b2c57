/*
 * Shows a rating invitation with a green rate button (index 0) and a grey close button (index 1);
 * the invitation text and header depend on bb__canUseCoinsForRating. A touch on either button
 * hides the popup before the callback gets the index, while escape or the exit button report -1
 * through the base class.
 */
package com.valnomex.pics8;

class bb_popup_RateUsDialog extends bb_popup_Popup
{
	bb_popup_ButtonWithShadow[] buttons = new bb_popup_ButtonWithShadow[2];
	bb_label_Label helpLabel = null;
	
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
	
	public bb_popup_RateUsDialog g_new(float width, float height, String headerTxt, bb_popup_IDialogCallback callback)
	{
		super.g_new(width, height, headerTxt, callback);
		
		// Scale that makes one line of the small font 10% of the popup height.
		float txtScale = .1f*height / bb_.bb__smallFont.m_GetFontHeight();
		String helpText = bb_textmanager_TextManager.g_rateInvitationStart[bb_data2_Data.g_language];
		
		if (bb_.bb__canUseCoinsForRating)
			helpText += bb_textmanager_TextManager.g_rateInvitationWithCoins[bb_data2_Data.g_language];
		else
		{
			helpText += bb_textmanager_TextManager.g_rateInvitationFree[bb_data2_Data.g_language];
			// Without the coin offer the header title is replaced by the rate text, overriding
			// headerTxt.
			headerLabel.m_setText(bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language]);
		}
	
		this.helpLabel = new bb_label_Label().g_new(helpText,bb_.bb__smallFont,txtScale,2,false,false,.9f*width,0);
		this.helpLabel.m_setPosition(width*.5f,height*.4f);
		this.helpLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(this.helpLabel);
		// Vertical centres of the two buttons as fractions of popup height, matched by index with
		// txt and c.
		float[] h = { .67f, .87f };
		String[] txt = {bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language], bb_textmanager_TextManager.g_close[bb_data2_Data.g_language] };
		int[][] c = {bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,bb_imagemanager_ImageManager.g_COLOR_GREY};
		for (int i = 0; i < bb_std_lang.arrayLength(this.buttons); i++)
		{
			
			this.buttons[i] = new bb_popup_ButtonWithShadow().g_new(txt[i], c[i],null);
			// Scales each button so its height is 12% of the popup height; a 500 tall popup gives
			// 60.
			this.buttons[i].m_resizeBy2(.12f*height/this.buttons[i].m_height(),true,true);
			this.buttons[i].m_setPosition(.5f*width, h[i] * height);
			m_addChild(this.buttons[i]);
		}
		
		return this;
	}
	
	public bb_popup_RateUsDialog g_new2()
	{
		super.g_new2();
		return this;
	}
}
