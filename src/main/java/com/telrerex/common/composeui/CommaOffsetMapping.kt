package com.telrerex.common.composeui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

// 원본 텍스트와 변환된 텍스트 간의 오프셋을 매핑하는 클래스
class CommaOffsetMapping(
    private val formatted: String,
    private val original: AnnotatedString
) : OffsetMapping {

    // original 인덱스 → transformed 인덱스
    override fun originalToTransformed(offset: Int): Int {

        // Any offset maps to the end of the formatted text, or to 0 when it shows empty, keeping
        // the cursor after the last digit.
        val comma = if(formatted == "0") 0 else original.text.toLongOrNull().formatWithComma().length

        return comma
    }

    // transformed 인덱스 → original 인덱스
    override fun transformedToOriginal(offset: Int): Int {

        // Likewise returns the original's end, or 0 for the empty "0" display.
        return if(formatted == "0") 0 else original.length
    }
}
