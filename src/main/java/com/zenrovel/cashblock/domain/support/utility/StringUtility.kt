/*
 * Appends one of two suffixes to a string, chosen by its final Hangul syllable.
 */
package com.zenrovel.cashblock.domain.support.utility

object StringUtility {

    fun convertFinalConsonant(input: String, existCase: String, notExistCase: String): String {
        return try {
            val lastChar = input.last()
            if (lastChar !in '가'..'힣') return ""
            // Example: '각' is 0xAC01, and 1 % 28 = 1, so existCase is appended; '가' gives 0, so
            // notExistCase is appended. Empty input throws in last() and yields "".
            if ((lastChar.code - 0xAC00) % 28 > 0) "$input$existCase" else "$input$notExistCase"
        } catch (exception: Exception) {
            ""
        }
    }
}
