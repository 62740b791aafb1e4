/*
 * Draws a review form's photo strip: a fixed camera tile followed by a horizontally scrolling row
 * with one thumbnail per URL in state.vm.imageUrls. The composable keeps no state of its own. It
 * reads that list and reports taps upward through onEventSent. Tapping the camera tile sends
 * Event.ClickCamera, and tapping a thumbnail's close icon sends Event.ClickRemoveImage with that
 * thumbnail's list index. The caller updates the state, and recomposition then redraws both the
 * count and the thumbnails.
 */
package app.review.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import app.resources.R
import app.review.compose.UIReview.Event
import app.review.compose.UIReview.State
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.rememberAsyncImagePainter

@Composable
fun UIReviewPhoto(
    state: State,
    onEventSent: (Event) -> Unit
) {
    // The camera tile sits outside the scrolling row, so it stays in place at the left however
    // many thumbnails follow it.
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The box is 71 by 72 dp while the 66 dp frame is aligned bottom-start. This leaves a
        // small margin at the top and right, and each thumbnail reuses the same geometry.
        Box(
            modifier = Modifier
                .size(71.dp, 72.dp)
                .composedClickable { onEventSent(Event.ClickCamera) },
            contentAlignment = Alignment.BottomStart
        ) {
            Image(
                painter = painterResource(R.drawable.bg_border_picture),
                contentDescription = null,
                modifier = Modifier.size(66.dp)
            )

            // The column is centred in the whole 71 by 72 box, and its top and end padding then
            // nudge the icon and count toward the 66 dp frame.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 6.dp, end = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_camera),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 10.dp)
                )

                // Number of attached photos out of the maximum of three
                Text(
                    text = "${state.vm.imageUrls.size}/3",
                    modifier = Modifier.padding(start = 1.dp, top = 6.dp, bottom = 7.dp),
                    color = COLOR_GRAY_300,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }

        // fillMaxWidth gives this row the rest of the width, and horizontalScroll lets the
        // thumbnails run past the screen edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The lambda's it is the index into imageUrls. With two URLs, indices 0 and 1 are
            // drawn, each after a 10 dp spacer, which also separates the first thumbnail from the
            // camera tile. An empty list draws nothing here.
            repeat(state.vm.imageUrls.count()) {
                Spacer(modifier = Modifier.width(10.dp))

                Box(
                    modifier = Modifier.size(71.dp, 72.dp),
                    contentAlignment = Alignment.BottomStart
                ) {
                    // The gray rounded backdrop has the same size and clip as the image drawn over
                    // it, so it shows wherever the image has not painted, such as while it loads.
                    Box(
                        modifier = Modifier
                            .size(66.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(COLOR_GRAY_1000)
                    )

                    Image(
                        painter = rememberAsyncImagePainter(state.vm.imageUrls[it]),
                        contentDescription = null,
                        modifier = Modifier
                            .size(66.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )

                    // Because the close icon is aligned TopEnd in the 71 by 72 box, it sits in the
                    // margin beyond the 66 dp picture. It sends the same index that was used to
                    // read imageUrls, so removal refers to that position in the current list.
                    Image(
                        painter = painterResource(R.drawable.ic_close_circle_gray5),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .composedClickable { onEventSent(Event.ClickRemoveImage(it)) },
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
