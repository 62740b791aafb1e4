package app.review.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.skydoves.balloon.compose.BalloonWindow

/**
 * Composable lambdas of the additional-info bottom sheet, held once as singletons.
 */
internal object ComposableSingletons {
    /**
     * Text shown inside the balloon; the explicit \n fixes where the first line breaks.
     */
    val additionalInfoTextLambda: @Composable () -> Unit = {
        Text(
            text = "선택한 평균 타수는 ‘나의 프로필 관리 >\n내 정보 > 평균타수’ 정보에 업데이트됩니다.",
            color = Color.White,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start
        )
    }

    /**
     * Invisible 20x20 dp box, 70 dp in from the start, that serves only as the tap target and anchor
     * for the balloon window passed in.
     */
    val balloonContentLambda: @Composable (BalloonWindow) -> Unit = { balloonWindow ->
        Box(
            modifier = Modifier
                .padding(start = 70.dp)
                .size(20.dp, 20.dp)
                .background(Color.Transparent)
                .composedClickable {
                    // Places the balloon above this box, using it as the anchor.
                    balloonWindow.showAlignTop()
                }
        )
    }
}
