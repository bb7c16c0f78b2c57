/*
 * Eases a value along a sine curve: it returns b when t is zero and adds c times the sine of
 * scaled progress t over d.
 */
package com.valnomex.pics8;

class bb_tweening_EaseOutSine implements bb_tweening_Tweener{
    public bb_tweening_EaseOutSine g_new(){
        return this;
    }

    public float m_Do(float t_t,float t_b,float t_c,float t_d){//ease_out_sine
        return (((float)Math.sin(t_t/t_d*1.57079637f*57.29577637f*bb_std_lang.D2R))*t_c+t_b);
    }
}
