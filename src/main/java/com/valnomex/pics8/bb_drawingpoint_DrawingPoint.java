/*
 * Holds a mutable point with float x and y coordinates, both starting at zero.
 */
package com.valnomex.pics8;

class bb_drawingpoint_DrawingPoint
{
    float f_x;
    float f_y;

    public bb_drawingpoint_DrawingPoint(){
        f_x = 0.0f;
        f_y = 0.0f;
    }

    public bb_drawingpoint_DrawingPoint g_new(){
        return this;
    }

}
