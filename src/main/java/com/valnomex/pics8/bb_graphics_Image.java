/*
 * An image: a bitmap holding its frames side by side, the size of one frame and the handle
 * that drawing places at the drawing position.
 */
package com.valnomex.pics8;

import android.graphics.Bitmap;

class bb_graphics_Image{
	static int g_DefaultFlags;
	Bitmap f_bitmap=null;
	int f_width=0;
	int f_height=0;
	float f_tx=0.0f;
	float f_ty=0.0f;
	public bb_graphics_Image g_new(Bitmap t_bitmap,int t_frameCount){
		f_bitmap=t_bitmap;
		f_width=t_bitmap.getWidth()/t_frameCount;
		f_height=t_bitmap.getHeight();
		return this;
	}
	public int m_Width(){
		return f_width;
	}
	public int m_Height(){
		return f_height;
	}
	public int m_SetHandle(float t_tx,float t_ty){
		f_tx=t_tx;
		f_ty=t_ty;
		return 0;
	}
}
