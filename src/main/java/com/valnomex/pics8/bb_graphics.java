/*
 * The graphics module: the device size, image loading, the current matrix, alpha and colour of
 * the graphics context, and image drawing on the canvas of the screen buffer.
 */
package com.valnomex.pics8;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * All members are static and act on the one shared bb_graphics_context, which must be set before
 * any of them runs. Drawing reads the context's canvas, which BeginRender takes from the device.
 */
class bb_graphics{
	static MonkeyGame.GameView bb_graphics_device;
	/**
	 * BeginRender sets this to the device canvas and EndRender sets it back to null. DrawImage2
	 * draws through the context's canvas, not this field.
	 */
	static Canvas bb_graphics_renderDevice;
	static bb_graphics_GraphicsContext bb_graphics_context;

	public static int bb_graphics_DeviceWidth(){
		return bb_graphics_device.getWidth();
	}

	public static int bb_graphics_DeviceHeight(){
		return bb_graphics_device.getHeight();
	}

	/**
	 * The path is opened among the app's assets and decoded. An IOException, or a stream the
	 * decoder returns null for, gives a null result instead of an exception. t_flags is not read
	 * here, and t_frameCount splits the bitmap width into frames.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frameCount,int t_flags){
		Bitmap t_bitmap=null;
		try{
			InputStream t_in=MonkeyGame.activity.getAssets().open(t_path);
			t_bitmap=BitmapFactory.decodeStream(t_in);
			t_in.close();
		}catch(IOException t_e){
		}
		if(t_bitmap==null){
			return null;
		}
		return (new bb_graphics_Image()).g_new(t_bitmap,t_frameCount);
	}

	/**
	 * Resets the state at the start of each frame: identity matrix, empty stack, alpha 1 and a
	 * white tint. Nothing from the previous frame carries over, including pushes left unpopped.
	 */
	public static int bb_graphics_BeginRender(){
		bb_graphics_renderDevice=bb_graphics_device.canvas;
		bb_graphics_context.f_canvas=bb_graphics_renderDevice;
		bb_graphics_context.f_matrixSp=0;
		bb_graphics_context.f_ix=1.0f;
		bb_graphics_context.f_iy=0.0f;
		bb_graphics_context.f_jx=0.0f;
		bb_graphics_context.f_jy=1.0f;
		bb_graphics_context.f_tx=0.0f;
		bb_graphics_context.f_ty=0.0f;
		bb_graphics_SetAlpha(1.0f);
		bb_graphics_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}

	public static int bb_graphics_EndRender(){
		bb_graphics_renderDevice=null;
		return 0;
	}

	/**
	 * Post-multiplies, so the given matrix acts on a point before the current one. Example: the
	 * current matrix translates by (10,0) and the given one scales by 2. Then ix2=2, jy2=2 and tx2
	 * stays 10, so (1,1) maps to (12,2).
	 */
	public static int bb_graphics_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float t_ix2=t_ix*bb_graphics_context.f_ix+t_iy*bb_graphics_context.f_jx;
		float t_iy2=t_ix*bb_graphics_context.f_iy+t_iy*bb_graphics_context.f_jy;
		float t_jx2=t_jx*bb_graphics_context.f_ix+t_jy*bb_graphics_context.f_jx;
		float t_jy2=t_jx*bb_graphics_context.f_iy+t_jy*bb_graphics_context.f_jy;
		float t_tx2=t_tx*bb_graphics_context.f_ix+t_ty*bb_graphics_context.f_jx+bb_graphics_context.f_tx;
		float t_ty2=t_tx*bb_graphics_context.f_iy+t_ty*bb_graphics_context.f_jy+bb_graphics_context.f_ty;
		bb_graphics_context.f_ix=t_ix2;
		bb_graphics_context.f_iy=t_iy2;
		bb_graphics_context.f_jx=t_jx2;
		bb_graphics_context.f_jy=t_jy2;
		bb_graphics_context.f_tx=t_tx2;
		bb_graphics_context.f_ty=t_ty2;
		return 0;
	}

	public static int bb_graphics_Translate(float t_x,float t_y){
		return bb_graphics_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}

	/**
	 * The angle is in degrees. With x'=ix*x+jx*y, a 90 degree turn has ix=0 and iy=-1, so the
	 * point (1,0) maps to (0,-1).
	 */
	public static int bb_graphics_Rotate(float t_angle){
		float t_cos=(float)Math.cos(Math.toRadians(t_angle));
		float t_sin=(float)Math.sin(Math.toRadians(t_angle));
		return bb_graphics_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}

	/**
	 * Stores the six floats at the stack pointer and advances it by 6. The initial 192 floats hold
	 * 32 matrices, and the array doubles when full.
	 */
	public static int bb_graphics_PushMatrix(){
		int t_sp=bb_graphics_context.f_matrixSp;
		if(t_sp==bb_graphics_context.f_matrixStack.length){
			bb_graphics_context.f_matrixStack=Arrays.copyOf(bb_graphics_context.f_matrixStack,t_sp*2);
		}
		bb_graphics_context.f_matrixStack[t_sp+0]=bb_graphics_context.f_ix;
		bb_graphics_context.f_matrixStack[t_sp+1]=bb_graphics_context.f_iy;
		bb_graphics_context.f_matrixStack[t_sp+2]=bb_graphics_context.f_jx;
		bb_graphics_context.f_matrixStack[t_sp+3]=bb_graphics_context.f_jy;
		bb_graphics_context.f_matrixStack[t_sp+4]=bb_graphics_context.f_tx;
		bb_graphics_context.f_matrixStack[t_sp+5]=bb_graphics_context.f_ty;
		bb_graphics_context.f_matrixSp=t_sp+6;
		return 0;
	}

	/**
	 * Needs a matching earlier push. At pointer 0 the read index is -6 and the array access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int bb_graphics_PopMatrix(){
		int t_sp=bb_graphics_context.f_matrixSp-6;
		bb_graphics_context.f_ix=bb_graphics_context.f_matrixStack[t_sp+0];
		bb_graphics_context.f_iy=bb_graphics_context.f_matrixStack[t_sp+1];
		bb_graphics_context.f_jx=bb_graphics_context.f_matrixStack[t_sp+2];
		bb_graphics_context.f_jy=bb_graphics_context.f_matrixStack[t_sp+3];
		bb_graphics_context.f_tx=bb_graphics_context.f_matrixStack[t_sp+4];
		bb_graphics_context.f_ty=bb_graphics_context.f_matrixStack[t_sp+5];
		bb_graphics_context.f_matrixSp=t_sp;
		return 0;
	}

	public static int bb_graphics_SetAlpha(float t_alpha){
		bb_graphics_context.f_alpha=t_alpha;
		return 0;
	}

	public static float bb_graphics_GetAlpha(){
		return bb_graphics_context.f_alpha;
	}

	/**
	 * Components run 0..255. White means no tint, because m_Paint adds a filter only for other
	 * colours.
	 */
	public static int bb_graphics_SetColor(float t_r,float t_g,float t_b){
		bb_graphics_context.f_color_r=t_r;
		bb_graphics_context.f_color_g=t_g;
		bb_graphics_context.f_color_b=t_b;
		return 0;
	}

	/**
	 * Translate, rotate, scale and then the handle shift, so the handle shift acts first and the
	 * handle point lands at (x,y). The canvas concatenates the matrix and draws the frame's slice
	 * at the origin; for width 32, frame 2 copies bitmap columns 64 to 96. The push/pop pair and
	 * save/restore leave the matrix and the canvas as they were.
	 */
	public static int bb_graphics_DrawImage2(bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		bb_graphics_PushMatrix();
		bb_graphics_Translate(t_x,t_y);
		bb_graphics_Rotate(t_rotation);
		bb_graphics_Transform(t_scaleX,0.0f,0.0f,t_scaleY,0.0f,0.0f);
		bb_graphics_Translate(-t_image.f_tx,-t_image.f_ty);
		Canvas t_canvas=bb_graphics_context.f_canvas;
		int t_fx=t_frame*t_image.f_width;
		t_canvas.save();
		t_canvas.concat(bb_graphics_context.m_Matrix());
		t_canvas.drawBitmap(t_image.f_bitmap,new Rect(t_fx,0,t_fx+t_image.f_width,t_image.f_height),new Rect(0,0,t_image.f_width,t_image.f_height),bb_graphics_context.m_Paint());
		t_canvas.restore();
		bb_graphics_PopMatrix();
		return 0;
	}
}
