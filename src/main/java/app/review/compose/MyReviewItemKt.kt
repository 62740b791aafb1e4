/*
 * Draws one row of the user's review list, with a circular course image on the left and a text
 * column holding course name, short address, star score and round date. Course details come from a
 * lookup keyed by golfInfoSeq, while name, score, date and status are read directly off the review
 * through `with(review)`. A tap on the row hands the whole review back as a ClickReviewItem
 * action. A blocked review keeps this layout but gains a warning header, and its other elements
 * are dimmed through one shared alpha.
 */
package app.review.compose

import app.review.compose.MyReviewScreen.MyReviewAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.data.model.review.MyReView

@Composable
fun UIMyReviewItem(
    review: MyReView,
    onEventSent: (MyReviewAction) -> Unit
) = with(review) {
    // A null golfInfoSeq is looked up as 0. The result may be null, so each field read from it
    // below falls back: imgB becomes null data and addressShort becomes "".
    val golfInfo = StaticDataHelper.getInstance().selectGolfInfo(golfInfoSeq ?: 0)

    // Blocked reviews (status 1) are drawn dimmed
    val textOpacity = when (status) {
        // This alpha is applied to the image, name, address, separator, star and date texts, but
        // not to the blocked header, so the warning stays fully opaque.
        1 -> 0.3f
        else -> 1.0f
    }

    // The click is not gated on status, so a blocked review still emits ClickReviewItem.
    Row(
        modifier = Modifier
            .clickable {
                onEventSent(
                    MyReviewAction.ClickReviewItem(
                        review
                    )
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder shows while the image loads, and the error drawable replaces it if
        // loading fails. Clipping before sizing crops the image to a 60dp circle.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(golfInfo?.imgB)
                .error(R.drawable.img_b)
                .crossfade(true)
                .build(),
            placeholder = painterResource(id = R.drawable.img_c),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .clip(CircleShape)
                .size(60.dp)
                .alpha(textOpacity),
        )

        Column(
            modifier = Modifier
                .padding(start = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows an alert icon with "This is a blocked post." only for status 1. The text is
            // limited to one line and is ellipsized if it is too wide.
            if (status == 1) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_alert_gray),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 2.5.dp),
                        text = "차단된 게시물입니다.",
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
            // The name comes from the review's own golfInfoName, not from the looked-up course.
            // Its top padding is 8dp under the blocked header and 0dp otherwise.
            Text(
                modifier = Modifier
                    .padding(
                        top = if (status != 1) {
                            0.dp
                        } else {
                            8.dp
                        }
                    )
                    .alpha(textOpacity),
                text = golfInfoName ?: "",
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // Places address, a middle-dot separator, the star icon and the score on one line.
            // These texts set no maxLines, so a long address can wrap.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    modifier = Modifier.alpha(textOpacity),
                    text = golfInfo?.addressShort ?: "",
                    color = COLOR_GRAY_400,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )

                Text(
                    modifier = Modifier.alpha(textOpacity),
                    text = " · ",
                    color = COLOR_GRAY_400,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )

                Image(
                    modifier = Modifier
                        .alpha(textOpacity),
                    painter = painterResource(id = R.drawable.ic_green_star),
                    contentDescription = null
                )

                // A null starScore renders as empty text; otherwise its string form is shown.
                Text(
                    modifier = Modifier
                        .padding(start = 2.dp, top = 1.dp)
                        .alpha(textOpacity),
                    text = "${starScore ?: ""}",
                    color = COLOR_GRAY_400,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // The label means "round completion date". A null bookDate is passed to the formatter
            // as "", and two spaces separate the label from the formatted value.
            Text(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .alpha(textOpacity),
                text = "라운드 완료일  ${AppUtils.getFormatDate3(bookDate ?: "")}",
                color = COLOR_GRAY_300,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
