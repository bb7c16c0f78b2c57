/*
 * A 2D affine matrix in the graphics module's six floats: a point maps as x'=ix*x+jx*y+tx,
 * y'=iy*x+jy*y+ty. Each operation post-multiplies, like bb_graphics_Transform, so the last one
 * applied acts on the point first.
 */
package com.valnomex.pics8;

class bb_geometry_Matrix{
	float f_ix;
	float f_iy;
	float f_jx;
	float f_jy;
	float f_tx;
	float f_ty;
	bb_geometry_Matrix(){
		m_setIdentity();
	}
	public bb_geometry_Matrix g_new(){
		return this;
	}
	public void m_setIdentity(){
		f_ix=1.0f;
		f_iy=.0f;
		f_jx=.0f;
		f_jy=1.0f;
		f_tx=.0f;
		f_ty=.0f;
	}
	/**
	 * this = this * given, the same as bb_graphics_Transform does on the current matrix.
	 */
	public void m_transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float t_ix2=t_ix*f_ix+t_iy*f_jx;
		float t_iy2=t_ix*f_iy+t_iy*f_jy;
		float t_jx2=t_jx*f_ix+t_jy*f_jx;
		float t_jy2=t_jx*f_iy+t_jy*f_jy;
		float t_tx2=t_tx*f_ix+t_ty*f_jx+f_tx;
		float t_ty2=t_tx*f_iy+t_ty*f_jy+f_ty;
		f_ix=t_ix2;
		f_iy=t_iy2;
		f_jx=t_jx2;
		f_jy=t_jy2;
		f_tx=t_tx2;
		f_ty=t_ty2;
	}
	public void m_translate(float t_x,float t_y){
		m_transform(1.0f,.0f,.0f,1.0f,t_x,t_y);
	}
	/**
	 * The angle is in degrees, and the matrix is (cos,-sin,sin,cos,0,0) like bb_graphics_Rotate.
	 */
	public void m_rotate(float t_angle){
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		m_transform(t_c,-t_s,t_s,t_c,.0f,.0f);
	}
	public void m_scale(float t_sx,float t_sy){
		m_transform(t_sx,.0f,.0f,t_sy,.0f,.0f);
	}
	public float m_transformX(float t_x,float t_y){
		return f_ix*t_x+f_jx*t_y+f_tx;
	}
	public float m_transformY(float t_x,float t_y){
		return f_iy*t_x+f_jy*t_y+f_ty;
	}
}
