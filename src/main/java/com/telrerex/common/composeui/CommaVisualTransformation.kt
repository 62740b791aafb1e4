/*
 * Displays the field's text as toLongOrNull().formatWithComma() without changing the stored text,
 * shows nothing when that result is "0", and builds the cursor mapping from the same result.
 */
package com.telrerex.common.composeui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// 숫자에 콤마 삽입하는 VisualTransformation
class CommaVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val formattedText = originalText.toLongOrNull().formatWithComma()
        // The unblanked result goes to CommaOffsetMapping, whose own "0" check maps every offset
        // to 0 for the empty display.
        val formattedString = if (formattedText == "0") "" else originalText.toLongOrNull().formatWithComma()

        // 변환된 텍스트와 OffsetMapping 설정
        return TransformedText(
            text = AnnotatedString(formattedString),
            offsetMapping = CommaOffsetMapping(formattedText, text)
        )
    }
}
