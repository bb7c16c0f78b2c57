/*
 * Declares a class with no members in this package.
 */
package com.valnomex.pics8;

class bb_coincounter{
}
