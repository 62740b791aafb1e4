/*
 * Shows the empty state of a review list: a warning icon, a centered gray message and, for
 * golf-course reviews only, a rounded button that asks the shared view model to show older
 * reviews. The caller picks golf or blog mode through isGfReview, and everything else is read from
 * the view model's golfInfoView on each recomposition.
 */
package app.elritro.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elritro.LocalElriTroViewModel
import app.resources.R
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * isGfReview picks golf-course review wording over blog review wording, and in blog mode the
 * old-review button is never shown.
 */
@Composable
fun UIReviewEmpty(isGfReview: Boolean) {
    // The view model comes from a composition local, so this must be composed under a provider of
    // LocalElriTroViewModel.
    val viewModel = LocalElriTroViewModel.current
    Column(
        modifier = Modifier
            .padding(top = 80.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_attention),
            contentDescription = null,
        )
        Text(
            text = if (isGfReview) {
                // Only an explicit true counts as enabled, so a null golfInfoView and a false flag
                // both show the message saying the course does not provide reviews.
                if (viewModel.golfInfoView?.isReviewEnabledGolf == true) {
                    "작성된 리뷰가 없습니다."
                } else {
                    "골프장 요청으로 리뷰를 제공하지 않습니다."
                }
            } else {
                "작성된 블로그 리뷰가 없습니다."
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            color = COLOR_GRAY_300,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
        // Link to older reviews, shown only when the golf course has reviews enabled and old ones exist
        if (isGfReview && viewModel.golfInfoView?.isReviewEnabledGolf == true && (viewModel.golfInfoView?.oldReviewCnt ?: 0) > 0) {
            // Padding placed before clip and background forms the outer gap above the button,
            // while the padding after background becomes the gray area around the label.
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(COLOR_GRAY_600)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .clickable {
                        // The tap only forwards to the view model, and this composable keeps no
                        // old-review state of its own.
                        viewModel.clickShowOldReview()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "2024년 7월 이전 평가 보러가기",
                    fontSize = 14.dp.dpToSp(),
                    color = androidx.compose.ui.graphics.Color.White,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }


        }

    }
}
