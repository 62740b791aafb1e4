/*
 * Draws a full-width review submit bar whose colors follow state.vm.selectedTagSeqs: gray while it
 * is empty, and the primary color with white text once any tag is chosen. Tapping always emits
 * ClickReviewAdd carrying the same onEventSent callback, whatever the selection, so the handler
 * can send further events back.
 */
package app.review.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable

// -----------------------------------------------------------------------------
// UI.
// -----------------------------------------------------------------------------
@Composable
fun UIReviewAdd(
    state: UIReview.State,
    onEventSent: (UIReview.Event) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (state.vm.selectedTagSeqs.isEmpty()) {
                    // An empty selection picks the muted background, and the text color below
                    // checks the same condition, so both switch together.
                    COLOR_GRAY_50
                } else {
                    COLOR_KAKAOVX_PRIMARY
                }
            )
            .composedClickable {
                // The click does not check the selection, so the ClickReviewAdd handler also runs
                // when no tag is chosen.
                onEventSent(
                    UIReview.Event.ClickReviewAdd(onEventSent)
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp),
            text = "리뷰 등록하기",
            color = if (state.vm.selectedTagSeqs.isEmpty()) {
                COLOR_GRAY_400
            } else {
                Color.White
            },
            fontSize = 16.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
        )
    }
}
