/*
 * Reads JSON text into JSON items over the tokeniser, and holds the writer's settings and its
 * escaping helpers.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONData {
	static boolean g_humanReadable;
	/**
	 * The current nesting depth while writing. Each array and object raises it for its items and
	 * lowers it afterwards, and g_Indent writes this many tabs.
	 */
	static int g_tabCount;
	static boolean g_escapeUnicode;
	/**
	 * Reads only the first value; any text after it is not looked at. Input the reader does not
	 * accept gives null.
	 */
	public static bb_jsondata_JSONDataItem g_ReadJSON(String t_jsonString){
		bb_tokeniser_JSONTokeniser t_tokeniser=(new bb_tokeniser_JSONTokeniser()).g_new(t_jsonString,false);
		return g_GetJSONDataItem(t_tokeniser);
	}
	public static bb_jsondata_JSONDataItem g_GetJSONDataItem(bb_tokeniser_JSONTokeniser t_tokeniser){
		return g_GetJSONDataItem2(t_tokeniser,t_tokeniser.m_NextToken());
	}
	/**
	 * Chooses the item by token type: 1 reads an object, 3 an array, 10 a string, 13 an int, 12 a
	 * float, 7 true, 8 false and 9 null. Any other type gives null, and the callers pass that up.
	 */
	public static bb_jsondata_JSONDataItem g_GetJSONDataItem2(bb_tokeniser_JSONTokeniser t_tokeniser,bb_tokeniser_JSONToken t_token){
		int t_type=t_token.f_tokenType;
		if(t_type==1){
			return g_GetJSONObject(t_tokeniser);
		}
		if(t_type==3){
			return g_GetJSONArray(t_tokeniser);
		}
		if(t_type==10){
			return (new bb_jsondata_JSONString()).g_new(g_UnEscapeJSON(t_token.m_GetValueString()));
		}
		if(t_type==13){
			// Integer.parseInt throws NumberFormatException for whole numbers outside the int
			// range. The exception leaves the reader; it does not become null.
			return (new bb_jsondata_JSONInteger()).g_new(Integer.parseInt(t_token.m_GetValueString()));
		}
		if(t_type==12){
			return (new bb_jsondata_JSONFloat()).g_new(Float.parseFloat(t_token.m_GetValueString().trim()));
		}
		if(t_type==7 || t_type==8){
			return (new bb_jsondata_JSONBool()).g_new(t_type==7);
		}
		if(t_type==9){
			return (new bb_jsondata_JSONNull()).g_new();
		}
		return null;
	}
	/**
	 * Called after the opening token. Each member is a type 10 key, then type 6, then a value,
	 * then type 2 to finish or type 0 before the next key. Any other token makes the whole object
	 * null. A repeated key replaces the earlier value but keeps the first position.
	 */
	public static bb_jsondata_JSONObject g_GetJSONObject(bb_tokeniser_JSONTokeniser t_tokeniser){
		bb_jsondata_JSONObject t_object=(new bb_jsondata_JSONObject()).g_new();
		bb_tokeniser_JSONToken t_token=t_tokeniser.m_NextToken();
		if(t_token.f_tokenType==2){
			return t_object;
		}
		while(t_token.f_tokenType==10){
			String t_key=g_UnEscapeJSON(t_token.m_GetValueString());
			if(t_tokeniser.m_NextToken().f_tokenType!=6){
				return null;
			}
			bb_jsondata_JSONDataItem t_item=g_GetJSONDataItem(t_tokeniser);
			if(t_item==null){
				return null;
			}
			t_object.m_AddItem(t_key,t_item);
			t_token=t_tokeniser.m_NextToken();
			if(t_token.f_tokenType==2){
				return t_object;
			}
			if(t_token.f_tokenType!=0){
				return null;
			}
			t_token=t_tokeniser.m_NextToken();
		}
		return null;
	}
	/**
	 * Called after the opening token; a type 4 token right away gives an empty array. Otherwise
	 * the token already read goes to GetJSONDataItem2, so it is not skipped. After each item, type
	 * 4 ends the array, type 0 moves on to the next item, and anything else gives null.
	 */
	public static bb_jsondata_JSONArray g_GetJSONArray(bb_tokeniser_JSONTokeniser t_tokeniser){
		bb_jsondata_JSONArray t_array=(new bb_jsondata_JSONArray()).g_new();
		bb_tokeniser_JSONToken t_token=t_tokeniser.m_NextToken();
		if(t_token.f_tokenType==4){
			return t_array;
		}
		while(true){
			bb_jsondata_JSONDataItem t_item=g_GetJSONDataItem2(t_tokeniser,t_token);
			if(t_item==null){
				return null;
			}
			t_array.m_AddItem(t_item);
			t_token=t_tokeniser.m_NextToken();
			if(t_token.f_tokenType==4){
				return t_array;
			}
			if(t_token.f_tokenType!=0){
				return null;
			}
			t_token=t_tokeniser.m_NextToken();
		}
	}
	public static String g_Indent(){
		StringBuilder t_sb=new StringBuilder();
		t_sb.append("\n");
		for(int t_i=0;t_i<g_tabCount;t_i+=1){
			t_sb.append("\t");
		}
		return t_sb.toString();
	}
	public static String g_EscapeJSON(String t_input){
		StringBuilder t_sb=new StringBuilder();
		for(int t_i=0;t_i<t_input.length();t_i+=1){
			int t_c=(int)t_input.charAt(t_i);
			if(t_c==34){
				t_sb.append("\\\"");
			}else if(t_c==92){
				t_sb.append("\\\\");
			}else if(t_c==8){
				t_sb.append("\\b");
			}else if(t_c==12){
				t_sb.append("\\f");
			}else if(t_c==10){
				t_sb.append("\\n");
			}else if(t_c==13){
				t_sb.append("\\r");
			}else if(t_c==9){
				t_sb.append("\\t");
			}else if(t_c<32 || t_c>127 && g_escapeUnicode){
				t_sb.append(String.format("\\u%04x",t_c));
			}else{
				t_sb.append((char)t_c);
			}
		}
		return t_sb.toString();
	}
	public static String g_UnEscapeJSON(String t_input){
		if(t_input.indexOf("\\",0)==-1){
			return t_input;
		}
		StringBuilder t_sb=new StringBuilder();
		int t_i=0;
		while(t_i<t_input.length()){
			char t_c=t_input.charAt(t_i);
			t_i+=1;
			if(t_c!='\\' || t_i>=t_input.length()){
				t_sb.append(t_c);
				continue;
			}
			t_c=t_input.charAt(t_i);
			t_i+=1;
			if(t_c=='b'){
				t_sb.append('\b');
			}else if(t_c=='f'){
				t_sb.append('\f');
			}else if(t_c=='n'){
				t_sb.append('\n');
			}else if(t_c=='r'){
				t_sb.append('\r');
			}else if(t_c=='t'){
				t_sb.append('\t');
			}else if(t_c=='u' && t_i+4<=t_input.length()){
				t_sb.append((char)Integer.parseInt(t_input.substring(t_i,t_i+4),16));
				t_i+=4;
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.toString();
	}
}
