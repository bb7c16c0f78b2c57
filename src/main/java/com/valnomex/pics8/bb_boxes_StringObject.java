/*
 * Boxes a String so it can be kept where an Object is expected.
 */
package com.valnomex.pics8;

class bb_boxes_StringObject{
	String f_value;
	bb_boxes_StringObject(){
		f_value="";
	}
	public bb_boxes_StringObject g_new3(String t_value){
		f_value=t_value;
		return this;
	}
	public String m_ToString(){
		return f_value;
	}
}
