/*
 * Holds a reusable composable for a white, medium-weight guide line saying the edit button lets
 * round conditions and companions be changed.
 */
package app.join.inject

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

object JoinViewerSingletons {
    /**
     * Stored as a lambda value so callers can pass it around or invoke it directly.
     */
    internal val editGuideText: @Composable () -> Unit = {
        Text(
            text = "수정하기 버튼을 통해 라운드 조건과\n동반자 편집이 가능해요!",
            color = COLOR_WHITE,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.W500,
            fontFamily = VXSPOQAFontFamily,
        )
    }
}
