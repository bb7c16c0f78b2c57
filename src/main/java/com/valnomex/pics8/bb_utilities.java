/*
 * Static numeric helpers for wrapping values into a range, measuring planar distance and folding
 * angles into zero to 360 degrees.
 */
package com.valnomex.pics8;

class bb_utilities{
    /**
     * A value past either bound jumps to the opposite bound instead of taking a modulo, so
     * wrapNumber(11,0,10) gives 0 and wrapNumber(-1,0,10) gives 10.
     */
    public static int bb_utilities_wrapNumber(int t_number,int t_floor,int t_ceil){
        if(t_number>=t_floor){
            if(t_number>t_ceil){
                t_number=t_floor;
            }
        }else{
            t_number=t_ceil;
        }
        return t_number;
    }

    public static float bb_utilities_wrapNumber2(float t_number,float t_floor,float t_ceil){
        if(!(t_number<t_floor)){
            if(t_number>t_ceil){
                t_number=t_floor;
            }
        }else{
            t_number=t_ceil;
        }
        return t_number;
    }

    public static float bb_utilities_distanceBetween(float t_x0,float t_y0,float t_x1,float t_y1){
        float t_dx=t_x1-t_x0;
        float t_dy=t_y1-t_y0;
        return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
    }

    /**
     * Worked example: -370 first becomes -10 through the float remainder, which keeps the sign,
     * and then 350 after adding 360.
     */
    public static float bb_utilities_normalizeAngle(float t_angle){
        if(bb_math.bb_math_Abs2(t_angle)>=360.0f){
            t_angle%=360.0f;
        }
        if(t_angle<0.0f){
            t_angle+=360.0f;
        }
        return t_angle;
    }
}
