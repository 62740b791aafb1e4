package app.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.resources.R

val VXKakaoFontFamily = FontFamily(
    Font(R.font.kakao_regular, weight = FontWeight.Normal),
    Font(R.font.kakao_bold, weight = FontWeight.Bold),
    Font(R.font.kakao_light, weight = FontWeight.Light)
)

/**
 * Normal and Medium both load spoqa_medium, so text requested at Normal weight renders at medium
 * weight.
 */
val VXSPOQAFontFamily = FontFamily(
    Font(R.font.spoqa_medium, weight = FontWeight.Normal),
    Font(R.font.spoqa_medium, weight = FontWeight.Medium),
    Font(R.font.spoqa_bold, weight = FontWeight.Bold),
    Font(R.font.spoqa_light, weight = FontWeight.Light)

)

val VXKakaoTypography = Typography(
    h1 = TextStyle(
        fontFamily = VXKakaoFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 19.sp
    )
)

/**
 * Composable only because it reads LocalDensity. The result is divided by the user's font scale,
 * so 13.dp at font scale 1.3 gives 10.sp and renders 13dp tall.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit {
    return with(LocalDensity.current) {
        dp.toSp()
    }
}

/** The same as dpToSp(this), for callers that write 13.dp.dpToSp(). */
@Composable
@JvmName("dpToSpOf")
fun Dp.dpToSp(): TextUnit = dpToSp(dp = this)

/**
 * The reverse of dpToSp: reads the value as sp and gives its height in dp, so 20.dp.spToDp() at
 * font scale 1.3 gives 26.dp.
 */
@Composable
fun Dp.spToDp(): Dp {
    return with(LocalDensity.current) {
        value.sp.toDp()
    }
}
