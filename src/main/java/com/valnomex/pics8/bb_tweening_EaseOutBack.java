/*
 * Back easing out: overshoots past the end by an amount set by bb_tweening_Bounce, then settles
 * on it.
 */
package com.valnomex.pics8;

class bb_tweening_EaseOutBack implements bb_tweening_Tweener{
    public bb_tweening_EaseOutBack g_new(){
        return this;
    }

    public float m_Do(float t_t,float t_b,float t_c,float t_d){//ease_out_back
        float t_s=bb_tweening.bb_tweening_Bounce;
        t_t=t_t/t_d-1.0f;
        return (t_c*(t_t*t_t*((t_s+1.0f)*t_t+t_s)+1.0f)+t_b);
    }
}
