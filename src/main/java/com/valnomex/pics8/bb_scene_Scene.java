/*
 * The root node of a screen, sized to the device, which offsets its drawing by a viewport child
 * and routes input to the top of a receiver stack. The viewport bounds default to plus or minus
 * 999999, which leaves it practically unclamped.
 */
package com.valnomex.pics8;

class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	bb_collections_ArrayList2 f__inputReceiverStack;
	bb_scene_Viewport f_viewport;
	float f_minViewportX;
	float f_maxViewportX;
	float f_minViewportY;
	float f_maxViewportY;
	
	bb_scene_Scene(){
		f__inputReceiverStack = new bb_collections_ArrayList2().g_new();
		f_viewport = null;
		f_minViewportX = -999999.0f;
		f_maxViewportX = 999999.0f;
		f_minViewportY = -999999.0f;
		f_maxViewportY = 999999.0f;
	}
	/**
	 * Only the last receiver gets input, and the scene reports it as handled even if that receiver
	 * returned false.
	 */
	public boolean m_receiveInput(){
		if(f__inputReceiverStack.m_Size()>0){
			f__inputReceiverStack.m_GetLast().m_receiveInput();
			return true;
		}
		return false;
	}
	
	public void m_draw(){
		// Drawing is offset by the negative viewport position, so moving the viewport right shifts
		// content left; the translation is undone afterwards.
		bb_graphics.bb_graphics_Translate(-f_viewport.m_x(), -f_viewport.m_y());
		super.m_draw();
		bb_graphics.bb_graphics_Translate(f_viewport.m_x(), f_viewport.m_y());
	}	
	
	public bb_scene_Scene g_new(){
		super.g_new();
		m_setSize(bb_graphics.bb_graphics_DeviceWidth(), bb_graphics.bb_graphics_DeviceHeight(),false,true);
		m_setAnchorPoint(0.0f, 0.0f);
		this.m_setPosition(0.0f,0.0f);
		this.m_setScene(this);
		
		//add viewport
		f_viewport = new bb_scene_Viewport().g_new();
		m_addChild2(f_viewport,999999);
		f_viewport.m_setPosition(0.0f,0.0f);
		return this;
	}
	
	public void m_init(){
		
	}

	/**
	 * The lifecycle hooks do nothing here; onResume and onPause return true.
	 */
	public boolean m_onResume(){
		return true;
	}
	
	public void m_onLayoutChanged(){
		
	}
	
	public void m_onDestroy(){

	}

	public boolean m_onPause() {
		return true;
	};	
}
