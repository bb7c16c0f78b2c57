/*
 * A font read from a TrueType asset. Measures lines of text and draws one line on the canvas of the
 * graphics context under its matrix, alpha and tint.
 */
package com.valnomex.pics8;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

class bb_bitmapfont_BitmapFont implements bb_fontinterface_Font{
	Paint f__paint=null;
	public static bb_bitmapfont_BitmapFont g_Load(String t_path,boolean t_dynamic){
		bb_bitmapfont_BitmapFont t_font=new bb_bitmapfont_BitmapFont();
		t_font.f__paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		t_font.f__paint.setTypeface(Typeface.createFromAsset(MonkeyGame.activity.getAssets(),t_path));
		t_font.f__paint.setTextSize(64.0f);
		return t_font;
	}
	public float m_GetFontHeight(){
		return f__paint.descent()-f__paint.ascent();
	}
	public float m_GetTxtWidth(String t_text){
		return f__paint.measureText(t_text);
	}
	public void m_DrawText(String t_text,float t_x,float t_y){
		bb_graphics_GraphicsContext t_context=bb_graphics.bb_graphics_context;
		Canvas t_canvas=t_context.f_canvas;
		f__paint.setARGB((int)(t_context.f_alpha*255.0f),(int)t_context.f_color_r,(int)t_context.f_color_g,(int)t_context.f_color_b);
		t_canvas.save();
		t_canvas.concat(t_context.m_Matrix());
		t_canvas.drawText(t_text,t_x,t_y-f__paint.ascent(),f__paint);
		t_canvas.restore();
	}
}
