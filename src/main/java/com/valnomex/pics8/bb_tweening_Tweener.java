/*
 * Shared four-float signature that each tween class implements to compute one interpolated float.
 */
package com.valnomex.pics8;

interface bb_tweening_Tweener{
    public float m_Do(float t_t,float t_b,float t_c,float t_d);
};
