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
    String t_2;
    Object t_=f_tokenType;
    // Boxing the int lets equals compare it with integer literals. For types 11 and 13 the value's
    // box must match the type, because a mismatched box is cast to null and then dereferenced.
    if(t_.equals(11)){
      Object t_2x=this.f_value;
      t_2x=(t_2x instanceof bb_boxes_FloatObject ? (bb_boxes_FloatObject)t_2x : null);
      t_2=((bb_boxes_FloatObject)t_2x).m_ToString();
    }else{
      if(t_.equals(13)){
        Object t_3=this.f_value;
        t_3=(t_3 instanceof bb_boxes_IntObject ? (bb_boxes_IntObject)t_3 : null);
        t_2=((bb_boxes_IntObject)t_3).m_ToString();
      }else{
        if(t_.equals(9)){
          t_2="NULL";
        }else{
          // Number tokens of type 12 hold string boxes and are read here. Failure tokens of type
          // -1 carry a null value and give "Null value".
          if(f_value!=null){
            Object t_4=this.f_value;
            t_4=(t_4 instanceof bb_boxes_StringObject ? (bb_boxes_StringObject)t_4 : null);
            t_2=((bb_boxes_StringObject)t_4).m_ToString();
          }else{
            t_2="Null value";
          }
        }
      }
    }
    return t_2;
  }
  /**
   * Example: type 10 with value abc gives "JSONToken - type: 10, value: abc".
   */
  public String m_ToString() {
    return "JSONToken - type: "+String.valueOf(f_tokenType)+", value: "+m_GetValueString();
  }
}
