/*
 * Back easing in: first pulls back below the start by an amount set by bb_tweening_Bounce, then
 * speeds up to the end.
 */
package com.valnomex.pics8;

class bb_tweening_EaseInBack implements bb_tweening_Tweener{
    public bb_tweening_EaseInBack g_new(){
        return this;
    }

    public float m_Do(float t_t,float t_b,float t_c,float t_d){//ease_in_back
        float t_s=bb_tweening.bb_tweening_Bounce;
        t_t=t_t/t_d;
        return (t_c*t_t*t_t*((t_s+1.0f)*t_t-t_s)+t_b);
    }
}
