/*
 * Declares the one input method scenes implement; true means handled.
 */
package com.valnomex.pics8;

abstract interface bb_scene_IUserInputReceiver{
	public abstract boolean m_receiveInput();
}
