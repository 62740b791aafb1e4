/*
 * Holds two reusable composable lambdas as internal values: a one-line notice text, and an
 * invisible 20dp tap target that shows a caller-supplied BalloonWindow above itself.
 */
package app.elritro.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
 * updateNoticeText is fixed white text with start alignment; it is kept as a value so the same
 * composable can be handed around.
 */
object TagReviewComposables {
    /**
     * Color here is the Compose Color type, not the android.graphics.Color int used for the review
     * item's HTML text.
     */
    internal val updateNoticeText: @Composable () -> Unit = {
        Text(
            text = "전일 기준, 하루 단위로 업데이트됩니다.",
            color = Color.White,
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start
        )
    }
    /**
     * The anchor draws nothing itself: it has a transparent background and no children. Each tap
     * calls showAlignTop, so the balloon appears aligned above this 20dp box. The BalloonWindow is
     * passed in by the caller rather than created here.
     */
    internal val tooltipAnchor: @Composable (BalloonWindow) -> Unit = { balloonWindow ->
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(Color.Transparent)
                .composedClickable { balloonWindow.showAlignTop() }
        )
    }
}
