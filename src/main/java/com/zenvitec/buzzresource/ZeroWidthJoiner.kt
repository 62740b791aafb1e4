package com.zenvitec.buzzresource

/** Joins a text's characters with zero width joiners, so a line breaks only at its spaces. */
object ZeroWidthJoiner {
    private const val ZERO_WIDTH_JOINER = '\u200D'

    @JvmStatic
    fun insertZeroWidthJoiner(text: String): String =
        text.split(' ').joinToString(" ") { word -> word.toList().joinToString(ZERO_WIDTH_JOINER.toString()) }
}
