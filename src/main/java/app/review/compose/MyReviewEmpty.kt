/*
 * Shows a placeholder for an empty review list: an attention icon with a gray, centered message
 * below it. The composable takes no state and reports no events. A preview function renders it on
 * its own.
 */
package app.review.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * 내 리뷰 목록보기 - 비어있음
 */
@Composable
fun UIMyReviewEmpty() {
    // The Box fills all the space it is given and centers the Column both ways, so the icon and
    // message sit in the middle of the list area.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(id = R.drawable.ic_attention), contentDescription = null)
            // The text fills the full width and is center aligned, so any wrapped lines stay
            // centered under the icon; its 14 dp size is turned into sp through dpToSp.
            Text(
                "작성된 리뷰가 없습니다.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = COLOR_GRAY_300,
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * showBackground draws a background behind the composable in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun UIMyReviewEmptyPreView() {
    UIMyReviewEmpty()
}
