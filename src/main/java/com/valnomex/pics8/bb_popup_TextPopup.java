/*
 * Shows a header and a message in the small font with one OK button; m_setMsg swaps both texts so
 * one instance can show different messages. Touching OK plays a sound, hides the popup and, when a
 * callback is set, reports index 0, while escape or the exit button report -1 through the base
 * class.
 */
package com.valnomex.pics8;

class bb_popup_TextPopup extends bb_popup_Popup
{
	bb_label_Label helpLabel = null;
	bb_popup_ButtonWithShadow okButton = null;
	
	public void m_setMsg(String header, String text)
	{
		this.helpLabel.m_setText(text);
		this.headerLabel.m_setText(header);
	}
	
	public bb_popup_TextPopup g_new(float width, float height, String headerTxt,String msgTxt, bb_popup_IDialogCallback callback, float relTextHeight)
	{
		super.g_new(width, height, headerTxt, callback);
		// relTextHeight is the share of popup height one small-font line takes; 0.08 on a 500 tall
		// popup gives 40.
		float txtScale = height*relTextHeight/bb_.bb__smallFont.m_GetFontHeight();
		this.helpLabel = new bb_label_Label().g_new(msgTxt,bb_.bb__smallFont,txtScale,2,false,false,width*.9f,0);
		this.helpLabel.m_setPosition(width*.5f,height*.53f);
		this.helpLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(this.helpLabel);
		this.okButton = new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_ok[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,null);
		this.okButton.m_resizeBy2(0.15f*height/this.okButton.m_height(),true,true);
		this.okButton.m_setPosition(0.5f*width, 0.85f*height);
		m_addChild(this.okButton);
		return this;
	}
	
	public bb_popup_TextPopup g_new2()
	{
		super.g_new2();
		return this;
	}
	
	public boolean m_receiveInput()
	{
		if (!super.m_receiveInput())
		{
			if ((bb_input.bb_input_TouchHit(0) != 0) && this.okButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)))
			{
				bb_director.bb_director_soundManager.m_playSound(0, -1);
				m_show(false);
				
				if (this.callback != null)
					this.callback.m_onButtonPressed(this, 0);
			}
			else
				return false;
		}
		return true;
	}
}
