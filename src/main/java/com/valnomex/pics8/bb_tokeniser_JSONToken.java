/*
 * Pairs an integer token type with a boxed value. All the static g_CreateToken helpers overwrite
 * and return the single shared g_reusableToken, so g_reusableToken must be assigned before they
 * run. Each call also changes the token that every earlier call returned, so a caller must read a
 * token before creating the next one. m_GetValueString unboxes by type: 11 as a float box, 13 as
 * an int box, 9 as the text NULL, and any other type as a string box.
 */
package com.valnomex.pics8;

class bb_tokeniser_JSONToken {
  int f_tokenType = 0;
  Object f_value = null;
  public bb_tokeniser_JSONToken g_new(int t_tokenType,Object t_value) {
    f_tokenType=t_tokenType;
    f_value=t_value;
    return this;
  }
  public bb_tokeniser_JSONToken g_new2() {
    return this;
  }
  static bb_tokeniser_JSONToken g_reusableToken;
  public static bb_tokeniser_JSONToken g_CreateToken(int t_tokenType,float t_value) {
    g_reusableToken.f_tokenType=t_tokenType;
    // Each call allocates a new box, but the token holding it is always the same shared instance.
    g_reusableToken.f_value=(new bb_boxes_FloatObject().g_new2(t_value));
    return g_reusableToken;
  }
  public static bb_tokeniser_JSONToken g_CreateToken2(int t_tokenType,int t_value) {
    g_reusableToken.f_tokenType=t_tokenType;
    g_reusableToken.f_value=(new bb_boxes_IntObject().g_new(t_value));
    return g_reusableToken;
  }
  public static bb_tokeniser_JSONToken g_CreateToken3(int t_tokenType,String t_value) {
    g_reusableToken.f_tokenType=t_tokenType;
    g_reusableToken.f_value=(new bb_boxes_StringObject().g_new3(t_value));
    return g_reusableToken;
  }
  public static bb_tokeniser_JSONToken g_CreateToken4(int t_tokenType,Object t_value) {
    g_reusableToken.f_tokenType=t_tokenType;
    g_reusableToken.f_value=t_value;
    return g_reusableToken;
  }
  public String m_GetValueString() {
    String t_text;
    // For types 11 and 13 the value's box must match the type, because a mismatched box is cast to
    // null and then dereferenced.
    if(f_tokenType==11){
      t_text=bb_std_lang.as(bb_boxes_FloatObject.class,f_value).m_ToString();
    }else{
      if(f_tokenType==13){
        t_text=bb_std_lang.as(bb_boxes_IntObject.class,f_value).m_ToString();
      }else{
        if(f_tokenType==9){
          t_text="NULL";
        }else{
          // Number tokens of type 12 hold string boxes and are read here. Failure tokens of type
          // -1 carry a null value and give "Null value".
          if(f_value!=null){
            t_text=bb_std_lang.as(bb_boxes_StringObject.class,f_value).m_ToString();
          }else{
            t_text="Null value";
          }
        }
      }
    }
    return t_text;
  }
  /**
   * Example: type 10 with value abc gives "JSONToken - type: 10, value: abc".
   */
  public String m_ToString() {
    return "JSONToken - type: "+String.valueOf(f_tokenType)+", value: "+m_GetValueString();
  }
}
