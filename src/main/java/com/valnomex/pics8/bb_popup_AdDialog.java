/*
 * Popup dialog that shows a text message, a green install button and a grey remind label, with
 * sizes set as fractions of the dialog height. A touch on either one plays sound 0, hides the
 * dialog and reports the choice to the callback that the superclass stores.
 */
package com.valnomex.pics8;

class bb_popup_AdDialog extends bb_popup_Popup
{
	public bb_popup_AdDialog() {
	}
	bb_popup_ButtonWithShadow f_downloadButton;
	bb_label_Label f_remindButton;
	@Override
	public boolean m_receiveInput(){
		// Input the superclass consumes takes priority, and then only touch 0 is checked. The
		// download button is tested first, so if the two areas overlapped, it would win.
		if(super.m_receiveInput()){
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			if(f_downloadButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_show(false);
				// Index 0 means the install button and index 1 the remind label.
				callback.m_onButtonPressed(this,0);
				return true;
			}
			if(f_remindButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_show(false);
				callback.m_onButtonPressed(this,1);
				return true;
			}
		}
		return false;
	}
	public bb_popup_AdDialog g_new(float t_width,float t_height,String t_headerTxt,String t_adText,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		// Scales the small font so one line is 10% of the dialog height. For example, with a
		// height of 400 and a font height of 20, the scale is 2. The message wraps within 90% of
		// the width.
		float t_txtScale=(0.10000f*t_height)/bb_.bb__smallFont.m_GetFontHeight();
		bb_label_Label t_textLabel=new bb_label_Label().g_new(t_adText,bb_.bb__smallFont,t_txtScale,2,false,false,t_width*0.90000f,0.00000f);
		t_textLabel.m_setPosition(0.50000f*t_width,0.45000f*t_height);
		t_textLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(t_textLabel);
		f_downloadButton=new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_install[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,null);
		f_downloadButton.m_resizeBy2((0.12000f*t_height)/f_downloadButton.m_height(),true,true);
		f_downloadButton.m_setPosition(0.50000f*t_width,0.75000f*t_height);
		m_addChild(f_downloadButton);
		f_remindButton=new bb_label_Label().g_new(bb_textmanager_TextManager.g_remind[bb_data2_Data.g_language],bb_.bb__smallFont,t_txtScale,2,false,false,0.90000f*t_width,0.00000f);
		f_remindButton.m_setPosition(0.50000f*t_width,0.92000f*t_height);
		f_remindButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
		m_addChild(f_remindButton);
		return this;
	}
	@Override
	public bb_popup_AdDialog g_new2(){
		super.g_new2();
		return this;
	}
}
