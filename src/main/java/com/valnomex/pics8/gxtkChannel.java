/*
 * Plain record of one channel's stream, state, volume, pan and rate, with volume and rate
 * defaulting to 1.
 */
package com.valnomex.pics8;

class gxtkChannel{
    int stream;
    int state;
    float volume=1.0f;
    float pan;
    float rate=1.0f;
}
