/*
 * Tweens at constant speed, returning b plus c times t over d, so t equal to d yields b plus c.
 */
package com.valnomex.pics8;

class bb_tweening_LinearTween implements bb_tweening_Tweener{
    public bb_tweening_LinearTween g_new(){
        return this;
    }

    public float m_Do(float t_t,float t_b,float t_c,float t_d){//linear_tween
        return (t_c*t_t/t_d+t_b);
    }
}
