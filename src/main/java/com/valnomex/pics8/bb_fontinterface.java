/*
 * Declares an empty class with no fields or methods in this package.
 */
package com.valnomex.pics8;

class bb_fontinterface
{
}
