/*
 * A JSON number with a fraction or an exponent; read as an int it is truncated.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONFloat extends bb_jsondata_JSONDataItem {
	float f_value;
	public bb_jsondata_JSONFloat g_new(float t_value){
		f_value=t_value;
		return this;
	}
	public int m_ToInt(){
		return (int)f_value;
	}
	public String m_ToJSONString(){
		return String.valueOf(f_value);
	}
	public String m_ToString(){
		return String.valueOf(f_value);
	}
}
