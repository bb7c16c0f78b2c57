/*
 * Receives tile taps from a carousel, tagged with the carousel's id.
 */
package com.valnomex.pics8;

interface bb_carousel_ICarouselCallback{
	public void m_onCarouselTileTap(int t_carouselId,bb_node2d_Node2d t_tile,float t_tapX,float t_tapY);
}
