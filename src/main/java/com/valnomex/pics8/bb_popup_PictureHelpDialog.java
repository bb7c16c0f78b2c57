/*
 * Shows a popup with three coin-priced buttons stacked under the header, each labelled from the
 * help text tables for the current language. A touch on an enabled button plays a sound, gives the
 * button's index (0 to 2) to the callback and then hides the popup. Costs shown on the buttons
 * come from the cost array, which m_setItemCosts replaces.
 */
package com.valnomex.pics8;

class bb_popup_PictureHelpDialog extends bb_popup_Popup
{
	bb_popup_MenuButtonWithCoins[] buttons = new bb_popup_MenuButtonWithCoins[3];
	/**
	 * Starts as zeros, so the buttons built in g_new show a cost of 0 until m_setItemCosts is
	 * called.
	 */
	int[] cost = new int[3];
	
	public void m_updateButtonStatus()
	{
		for (int i = 0; i < bb_std_lang.arrayLength(buttons); i++)
		{
			buttons[i].m_setCostText(cost[i],false);
		}
	}
	
	public boolean m_receiveInput()
	{
		if (!super.m_receiveInput())
		{
			if (bb_input.bb_input_TouchHit(0) != 0)
			{
				for (int i = 0; i < bb_std_lang.arrayLength(buttons); i++)
				{
					if (buttons[i].f_isEnabled && buttons[i].m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)))
					{
						bb_director.bb_director_soundManager.m_playSound(0, -1);
						
						this.callback.m_onButtonPressed(this, i);
						m_show(false);
						return true;
					}
				}
			}
			
			return false;
		}
		return true;
	}
	
	public void m_setItemCosts(int[] newCost)
	{
		// Keeps the caller's array itself, so m_updateButtonStatus later redraws whatever values
		// that array then holds.
		cost = newCost;
		for (int i = 0; i < bb_std_lang.arrayLength(buttons); i++)
		{
			buttons[i].m_setCostText(newCost[i],false);
		}
	}
	
	public bb_popup_PictureHelpDialog g_new(float width, float height, String headerTxt, bb_popup_IDialogCallback callback)
	{
		super.g_new(width, height, headerTxt, callback);
		
		float spaceY = height-this.headerBg.m_bottom();
		
		float buttonWidth = width*.95f;
		// Example: width 400 gives 380 by 95 buttons; with 325 free below the header the gap is
		// (325 - 3*95) / 4 = 10.
		float buttonHeight = buttonWidth*.25f;
		
		// equal gaps above, between and below the three buttons
		float buttonSpaceY =  (spaceY-3*buttonHeight)/4;
		
		float buttonY = headerBg.m_bottom()+buttonSpaceY;
		
		for (int i = 0; i < 3; i++)
		{
			buttons[i] = new bb_popup_MenuButtonWithCoins().g_new(buttonWidth,buttonHeight,bb_textmanager_TextManager.g_hbBigText[bb_data2_Data.g_language][i],bb_textmanager_TextManager.g_hbSmallText[bb_data2_Data.g_language][i], cost[i], false);
			buttons[i].m_setAnchorPoint(.5f,0);
			buttons[i].m_setPosition(.5f*width,buttonY);
			buttonY += buttonHeight+buttonSpaceY;
			m_addChild(buttons[i]);
		}
		
		return this;
	}
	
	public bb_popup_PictureHelpDialog g_new2()
	{
		super.g_new2();
		return this;
	}
}
