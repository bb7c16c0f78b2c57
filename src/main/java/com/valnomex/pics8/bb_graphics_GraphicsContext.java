/*
 * The graphics context: the canvas being drawn on, the current matrix (x'=ix*x+jx*y+tx,
 * y'=iy*x+jy*y+ty) and its stack, the alpha and the colour tint.
 */
package com.valnomex.pics8;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

class bb_graphics_GraphicsContext{
	Canvas f_canvas=null;
	float f_ix=1.0f;
	float f_iy=0.0f;
	float f_jx=0.0f;
	float f_jy=1.0f;
	float f_tx=0.0f;
	float f_ty=0.0f;
	/**
	 * Holds 32 saved matrices of six floats each before PushMatrix has to grow it.
	 */
	float[] f_matrixStack=new float[192];
	int f_matrixSp=0;
	float f_alpha=1.0f;
	float f_color_r=255.0f;
	float f_color_g=255.0f;
	float f_color_b=255.0f;
	public bb_graphics_GraphicsContext g_new(){
		return this;
	}
	public Matrix m_Matrix(){
		Matrix t_matrix=new Matrix();
		// Android's Matrix takes row-major values, so the first row ix,jx,tx matches
		// x'=ix*x+jx*y+tx.
		t_matrix.setValues(new float[]{f_ix,f_jx,f_tx,f_iy,f_jy,f_ty,0.0f,0.0f,1.0f});
		return t_matrix;
	}
	/**
	 * Builds a new Paint on each call. Alpha 0.5 becomes (int)127.5 = 127. A non-white tint
	 * multiplies the bitmap's colours, so 255,0,0 keeps only red.
	 */
	public Paint m_Paint(){
		Paint t_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
		t_paint.setAlpha((int)(f_alpha*255.0f));
		if(f_color_r!=255.0f || f_color_g!=255.0f || f_color_b!=255.0f){
			t_paint.setColorFilter(new PorterDuffColorFilter(Color.rgb((int)f_color_r,(int)f_color_g,(int)f_color_b),PorterDuff.Mode.MULTIPLY));
		}
		return t_paint;
	}
}
