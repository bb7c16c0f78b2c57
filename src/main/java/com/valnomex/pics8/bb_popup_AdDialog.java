package com.valnomex.pics8;

class bb_popup_AdDialog extends bb_popup_Popup
{
	public bb_popup_AdDialog() {
	}
	bb_popup_ButtonWithShadow f_downloadButton;
	bb_label_Label f_pauseButton;
	@Override
	public boolean m_receiveInput(){
		if(super.m_receiveInput()){
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			if(f_downloadButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_show(false);
				callback.m_onButtonPressed(this,0);
				return true;
			}
			if(f_pauseButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_show(false);
				callback.m_onButtonPressed(this,1);
				return true;
			}
		}
		return false;
	}
	public bb_popup_AdDialog g_new(float bb_popup_width_,float bb_popup_height_,String bb_popup_headerTxt_,String bb_popup_adText_,bb_popup_IDialogCallback bb_popup_callback_){
		super.g_new(bb_popup_width_,bb_popup_height_,bb_popup_headerTxt_,bb_popup_callback_);
		float bb_popup_txtScale_=(0.10000f*bb_popup_height_)/bb_.bb__smallFont.m_GetFontHeight();
		bb_label_Label bb_popup_textLabel_=new bb_label_Label().g_new(bb_popup_adText_,bb_.bb__smallFont,bb_popup_txtScale_,2,false,false,bb_popup_width_*0.90000f,0.00000f);
		bb_popup_textLabel_.m_setPosition(0.50000f*bb_popup_width_,0.45000f*bb_popup_height_);
		bb_popup_textLabel_.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(bb_popup_textLabel_);
		f_downloadButton=new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_install[bb_data2_Data.g_language],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,null);
		f_downloadButton.m_resizeBy2((0.12000f*bb_popup_height_)/f_downloadButton.m_height(),true,true);
		f_downloadButton.m_setPosition(0.50000f*bb_popup_width_,0.75000f*bb_popup_height_);
		m_addChild(f_downloadButton);
		f_pauseButton=new bb_label_Label().g_new(bb_textmanager_TextManager.g_remind[bb_data2_Data.g_language],bb_.bb__smallFont,bb_popup_txtScale_,2,false,false,0.90000f*bb_popup_width_,0.00000f);
		f_pauseButton.m_setPosition(0.50000f*bb_popup_width_,0.92000f*bb_popup_height_);
		f_pauseButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
		m_addChild(f_pauseButton);
		return this;
	}
	@Override
	public bb_popup_AdDialog g_new2(){
		super.g_new2();
		return this;
	}
}
