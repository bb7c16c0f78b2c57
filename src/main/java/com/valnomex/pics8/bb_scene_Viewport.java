/*
 * The node a scene uses as its camera: its position is clamped to the scene's viewport bounds and
 * its size follows the scene.
 */
package com.valnomex.pics8;

class bb_scene_Viewport extends bb_node2d_Node2d{
	public bb_scene_Viewport(){
		
	}
	
	public bb_scene_Viewport g_new(){
		super.g_new();
		m_setAnchorPoint(0.0f,0.0f);
		return this;
	}

	public void m_setPosition(float t_x,float t_y){
		// With maxViewportX at 500, a request for x 800 places it at 500.
		float t_vpX = bb_math.bb_math_Clamp2(t_x,m_scene().f_minViewportX,m_scene().f_maxViewportX);
		float t_vpY = bb_math.bb_math_Clamp2(t_y,m_scene().f_minViewportY,m_scene().f_maxViewportY);
		super.m_setPosition(t_vpX, t_vpY);
	}
	
	public void m_setScene(bb_scene_Scene t_scene){
		super.m_setScene(t_scene);
		m_setSize(t_scene.m_width(), t_scene.m_height(),true,true);
	}
}
