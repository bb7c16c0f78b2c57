package com.valnomex.pics8;

interface bb_popup_IDialogCallback
{
	void m_onButtonPressed(bb_popup_Popup bb_popup_dialog_,int bb_popup_index_);
}
