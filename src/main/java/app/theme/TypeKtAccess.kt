package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** TypeKt.kt's values under the names that Java gives them (its getters, its file class). */
fun getVXSPOQAFontFamily(): FontFamily = VXSPOQAFontFamily

fun getVXKakaoFontFamily(): FontFamily = VXKakaoFontFamily

object TypeKt {
    val VXSPOQAFontFamily: FontFamily get() = app.theme.VXSPOQAFontFamily

    val VXKakaoFontFamily: FontFamily get() = app.theme.VXKakaoFontFamily

    @Composable
    fun dpToSp(dp: Dp): TextUnit = app.theme.dpToSp(dp = dp)
}
