/*
 * Shows a popup of four coin-pack buttons, each with a title, a price line made of the language's
 * price prefix, a space and that pack's price, and the pack's coin count. A touch on an enabled
 * button plays a sound, hands its index (0 to 3) to the callback and then hides the popup.
 */
package com.valnomex.pics8;

class bb_popup_PurchaseDialog extends bb_popup_Popup
{
	bb_popup_MenuButtonWithCoins[] buttons = new bb_popup_MenuButtonWithCoins[4];
	
	public boolean m_receiveInput()
	{
		if (!super.m_receiveInput())
		{
			if (bb_input.bb_input_TouchHit(0) != 0)
			{
				for (int i = 0; i < bb_std_lang.arrayLength(this.buttons); i++)
				{
					if (this.buttons[i].f_isEnabled && this.buttons[i].m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)))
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
	
	public bb_popup_PurchaseDialog g_new(float width, float height, String headerTxt, bb_popup_IDialogCallback callback)
	{
		super.g_new(width, height, headerTxt, callback);
		
		float spaceY = height-this.headerBg.m_bottom();
		
		float buttonWidth = width*.95f;
		float buttonHeight = buttonWidth*.2f;
		
		// Even spacing for any button count n: gap = (spaceY - n*h) / (n+1); with width 400 (h =
		// 76) and spaceY 400, gap = (400 - 304) / 5 = 19.2.
		float buttonSpaceY =  (spaceY-bb_std_lang.arrayLength(this.buttons)*buttonHeight)/(bb_std_lang.arrayLength(this.buttons)+1);
		
		float buttonY = headerBg.m_bottom()+buttonSpaceY;
		
		for (int i = 0; i < bb_std_lang.arrayLength(this.buttons); i++)
		{
			this.buttons[i] = new bb_popup_MenuButtonWithCoins().g_new(buttonWidth,buttonHeight,bb_textmanager_TextManager.g_pbBigText[bb_data2_Data.g_language][i],bb_textmanager_TextManager.g_pbPricePrefix[bb_data2_Data.g_language]+" "+bb_data2_Data.g_skuPrice[bb_data2_Data.g_language][i], bb_data2_Data.g_skuCoins[i],true);
			this.buttons[i].m_setAnchorPoint(.5f,0);
			this.buttons[i].m_setPosition(.5f*width,buttonY);
			buttonY += buttonHeight+buttonSpaceY;
			m_addChild(this.buttons[i]);
		}
		
		return this;
	}
	
	public bb_popup_PurchaseDialog g_new2()
	{
		super.g_new2();
		return this;
	}
}
