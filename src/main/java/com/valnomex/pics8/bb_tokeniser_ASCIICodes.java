/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valnomex.pics8;

class bb_tokeniser_ASCIICodes {
}
