/*
 * Callback for dialog buttons; bb_popup_AdDialog passes index 0 or 1.
 */
package com.valnomex.pics8;

interface bb_popup_IDialogCallback
{
	void m_onButtonPressed(bb_popup_Popup t_dialog,int t_index);
}
