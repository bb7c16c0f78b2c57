/*
 * Declares an empty abstract class that has no members of its own.
 */
package com.valnomex.pics8;

abstract class bb_edrawalign_eDrawAlign
{
}
