/*
 * Keeps every loaded image by its path, so that each image file is loaded once.
 */
package com.valnomex.pics8;

import java.util.HashMap;

class bb_imagepool_ImagePool{
	HashMap<String,bb_graphics_Image> f__images=null;
	public bb_imagepool_ImagePool g_new(){
		f__images=new HashMap<String,bb_graphics_Image>();
		return this;
	}
	public bb_graphics_Image m_getImage(String t_path,int t_frames){
		bb_graphics_Image t_image=f__images.get(t_path);
		if(t_image==null){
			t_image=bb_graphics.bb_graphics_LoadImage(t_path,t_frames,bb_graphics_Image.g_DefaultFlags);
			f__images.put(t_path,t_image);
		}
		return t_image;
	}
}
