/*
 * Boxes an int so it can be kept where an Object is expected.
 */
package com.valnomex.pics8;

class bb_boxes_IntObject{
	int f_value;
	bb_boxes_IntObject(){
		f_value=0;
	}
	public bb_boxes_IntObject g_new(int t_value){
		f_value=t_value;
		return this;
	}
	public int m_ToInt(){
		return f_value;
	}
	public String m_ToString(){
		return String.valueOf(f_value);
	}
}
