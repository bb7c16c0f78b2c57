/*
 * The translator's language runtime: array length, checked casts, string/char conversion,
 * Monkey-style split and slice, printing and array resizing.
 */
package com.valnomex.pics8;

class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	public static int arrayLength(Object t_arr){
		if(t_arr==null){
			return 0;
		}
		return java.lang.reflect.Array.getLength(t_arr);
	}
	public static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	public static String fromChars(int[] t_chars){
		char[] t_buf=new char[t_chars.length];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			t_buf[t_i]=(char)t_chars[t_i];
		}
		return new String(t_buf);
	}
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			t_chars[t_i]=(int)t_str.charAt(t_i);
		}
		return t_chars;
	}
	public static String[] stringArray(int t_length){
		String[] t_arr=new String[t_length];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	/**
	 * Keeps empty pieces: "a::b" split by ":" gives "a", "" and "b".
	 */
	public static String[] split(String t_str,String t_sep){
		int t_i=0;
		int t_i2;
		int t_n=1;
		while((t_i2=t_str.indexOf(t_sep,t_i))!=-1){
			t_n+=1;
			t_i=t_i2+t_sep.length();
		}
		String[] t_bits=new String[t_n];
		t_i=0;
		for(int t_j=0;t_j<t_n;t_j++){
			t_i2=t_str.indexOf(t_sep,t_i);
			if(t_i2==-1){
				t_i2=t_str.length();
			}
			t_bits[t_j]=t_str.substring(t_i,t_i2);
			t_i=t_i2+t_sep.length();
		}
		return t_bits;
	}
	/**
	 * A negative index counts from the end; both indices are then clamped to 0..length, and the
	 * result is empty when from is not below to. For "abc": (1,10) gives "bc", (0,-1) gives "ab".
	 */
	public static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		if(t_from<0){
			t_from+=t_len;
			if(t_from<0){
				t_from=0;
			}
		}else{
			if(t_from>t_len){
				t_from=t_len;
			}
		}
		if(t_term<0){
			t_term+=t_len;
			if(t_term<0){
				t_term=0;
			}
		}else{
			if(t_term>t_len){
				t_term=t_len;
			}
		}
		if(t_term>t_from){
			return t_str.substring(t_from,t_term);
		}
		return "";
	}
	public static void print(String t_str){
		android.util.Log.i("[Monkey]",t_str);
	}
	/**
	 * The new array has the same component type; extra slots are null, and a shorter length
	 * drops the tail.
	 */
	public static Object[] resizeArray(Object[] t_arr,int t_length){
		return java.util.Arrays.copyOf(t_arr,t_length);
	}
}
