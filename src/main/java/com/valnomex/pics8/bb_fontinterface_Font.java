/*
 * Declares an empty interface that adds no methods.
 */
package com.valnomex.pics8;

interface bb_fontinterface_Font
{
}
