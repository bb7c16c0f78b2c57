/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package com.valnomex.pics8;

class bb_popup
{
	public bb_popup() {
	}
}
