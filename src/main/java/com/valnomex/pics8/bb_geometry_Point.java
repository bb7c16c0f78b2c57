/*
 * A 2D point or vector.
 */
package com.valnomex.pics8;

class bb_geometry_Point{
	float f_x;
	float f_y;
	bb_geometry_Point(){
		f_x=.0f;
		f_y=.0f;
	}
	public bb_geometry_Point g_new(){
		return this;
	}
}
