/*
 * Boxes a float so it can be kept where an Object is expected.
 */
package com.valnomex.pics8;

class bb_boxes_FloatObject{
	float f_value;
	bb_boxes_FloatObject(){
		f_value=.0f;
	}
	public bb_boxes_FloatObject g_new2(float t_value){
		f_value=t_value;
		return this;
	}
	public String m_ToString(){
		return String.valueOf(f_value);
	}
}
