/*
 * Shows a text in a font at a scale as a scene node. The node's size is the text's size at that
 * scale; '\n' breaks a line and a wrap width above 0 wraps words to it. Align 2 centres each line,
 * align 1 starts each line at the left. Resizing the node rescales the text, and m_setText keeps
 * the scale.
 */
package com.valnomex.pics8;

import java.util.ArrayList;

class bb_label_Label extends bb_node2d_Node2d{
	String f__text="";
	bb_bitmapfont_BitmapFont f__font=null;
	float f__scale=1.0f;
	int f__align=1;
	float f__wrapWidth=0.0f;
	String[] f__lines=new String[0];
	float f__textWidth=0.0f;
	float f__textHeight=0.0f;
	boolean f__hasCustomColor=false;
	float[] f__color=new float[3];
	/**
	 * The wrap width is kept in unscaled font units, so a wrap of 200 at scale 2 tests lines
	 * against 100. The three option arguments are not read here.
	 */
	public bb_label_Label g_new(String t_text,bb_bitmapfont_BitmapFont t_font,float t_scale,int t_align,boolean t_option1,boolean t_option2,float t_wrapWidth,float t_option3){
		super.g_new();
		f__font=t_font;
		f__scale=t_scale;
		f__align=t_align;
		if(t_wrapWidth>0.0f){
			f__wrapWidth=t_wrapWidth/t_scale;
		}
		m_setText(t_text);
		return this;
	}
	/**
	 * Splits on '\n' and keeps empty lines. With wrapping on, a word moves to a new line when it
	 * would widen a non-empty line past the limit, so one over-long word still fills a line by
	 * itself. The size is the widest line by the font height times the line count, then scaled;
	 * font height 10 with three lines at scale 2 gives height 60, and m_setSize then keeps the
	 * scale at 2.
	 */
	public void m_setText(String t_text){
		f__text=t_text;
		ArrayList<String> t_lines=new ArrayList<String>();
		String[] t_paragraphs=t_text.split("\n",-1);
		for(int t_p=0;t_p<t_paragraphs.length;t_p=t_p+1){
			if(f__wrapWidth<=0.0f){
				t_lines.add(t_paragraphs[t_p]);
				continue;
			}
			String[] t_words=t_paragraphs[t_p].split(" ",-1);
			String t_line=t_words[0];
			for(int t_w=1;t_w<t_words.length;t_w=t_w+1){
				String t_longer=t_line+" "+t_words[t_w];
				if(t_line.length()>0 && f__font.m_GetTxtWidth(t_longer)>f__wrapWidth){
					t_lines.add(t_line);
					t_line=t_words[t_w];
				}else{
					t_line=t_longer;
				}
			}
			t_lines.add(t_line);
		}
		f__lines=t_lines.toArray(new String[0]);
		f__textWidth=0.0f;
		for(int t_i=0;t_i<f__lines.length;t_i=t_i+1){
			f__textWidth=Math.max(f__textWidth,f__font.m_GetTxtWidth(f__lines[t_i]));
		}
		f__textHeight=f__font.m_GetFontHeight()*(float)f__lines.length;
		m_setSize(f__textWidth*f__scale,f__textHeight*f__scale,true,true);
	}
	public String m_text(){
		return f__text;
	}
	/**
	 * The scale comes from the height alone: height 30 over text height 10 gives 3. m_draw
	 * stretches the width separately, by width over text width, or by the scale when the text
	 * width is 0.
	 */
	public void m_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.m_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
		f__scale=t_height/f__textHeight;
	}
	public void m_setColor2(int[] t_color){
		f__hasCustomColor=true;
		f__color[0]=(float)t_color[0];
		f__color[1]=(float)t_color[1];
		f__color[2]=(float)t_color[2];
		if(m_visible()){
			bb_director.bb_director_invalidated=true;
		}
	}
	/**
	 * Translate, rotate, then shift back by the anchor share of the size, so the anchor point sits
	 * at (x,y). The inner push keeps the text scale off the children, and the tint is reset to
	 * white before they draw. The children draw with this node's alpha, and the old alpha comes
	 * back at the end.
	 */
	public void m_draw(){
		if(!m_visible()){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		float t_oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_graphics.bb_graphics_SetAlpha(m_alpha());
		bb_graphics.bb_graphics_Translate(m_x(),m_y());
		bb_graphics.bb_graphics_Rotate(m_angle());
		bb_graphics.bb_graphics_Translate(-m_width()*m_anchorX(),-m_height()*m_anchorY());
		if(f__hasCustomColor){
			bb_graphics.bb_graphics_SetColor(f__color[0],f__color[1],f__color[2]);
		}
		bb_graphics.bb_graphics_PushMatrix();
		float t_scaleX=f__scale;
		if(f__textWidth>0.0f){
			t_scaleX=m_width()/f__textWidth;
		}
		bb_graphics.bb_graphics_Transform(t_scaleX,0.0f,0.0f,f__scale,0.0f,0.0f);
		float t_lineHeight=f__font.m_GetFontHeight();
		for(int t_i=0;t_i<f__lines.length;t_i=t_i+1){
			float t_lineX=0.0f;
			// Lines are centred within the widest line: a 40-wide line in 100-wide text starts at
			// 30. Any align value other than 2 starts lines at 0.
			if(f__align==2){
				t_lineX=(f__textWidth-f__font.m_GetTxtWidth(f__lines[t_i]))*0.5f;
			}
			f__font.m_DrawText(f__lines[t_i],t_lineX,t_lineHeight*(float)t_i);
		}
		bb_graphics.bb_graphics_PopMatrix();
		if(f__hasCustomColor){
			bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		}
		for(int t_index=0;t_index<f_children.m_Size();t_index=t_index+1){
			bb_node2d_Node2d t_child=f_children.m_Get(t_index);
			t_child.m_draw();
		}
		bb_graphics.bb_graphics_SetAlpha(t_oldAlpha);
		bb_graphics.bb_graphics_PopMatrix();
	}
}
