/*
 * Accepts a character sequence of two or more characters: "a" gives false, "ab" gives true.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

private class MinLengthCheck : (CharSequence) -> Boolean {
    override operator fun invoke(sequence: CharSequence): Boolean {
        val length = sequence.length
        return length >= 2
    }
}
