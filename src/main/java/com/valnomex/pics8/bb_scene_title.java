/*
 * Empty class with a single no-argument constructor and no state.
 */
package com.valnomex.pics8;

class bb_scene_title
{
	public bb_scene_title()
	{
	}
}
