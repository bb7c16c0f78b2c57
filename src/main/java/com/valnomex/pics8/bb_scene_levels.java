/*
 * Declares an empty class with no fields or methods.
 */
package com.valnomex.pics8;

class bb_scene_levels extends Object{

}
