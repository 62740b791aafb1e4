/*
 * Draws one booking entry as a Compose row: a left column with the golf course name, a wrapping
 * line of course, hole and short-address text, and a deadline line for upcoming bookings, next to
 * a 52dp logo on the right. Every value comes from the MyBookResult passed in. The BaseActivity is
 * used only to start ElriTroActivity with item.golfInfoSeq when the name row or the address is
 * tapped. Nothing is remembered between recompositions, so each visible choice is recomputed from
 * the item's fields.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_RED_EA5656
import app.theme.COLOR_RENEWAL_POSITIVE_BLUE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

/**
 * Takes the activity only to start ElriTroActivity; the item supplies all text, flags and the logo
 * URL.
 */
@Composable
fun UIBookItemGolfInfo(act : BaseActivity , item : MyBookResult) {
    Row (
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the fixed 52dp logo Box, so
        // long text wraps or ellipsizes instead of pushing the logo out.
        Column(
            modifier = Modifier
                .weight(1f)
                   ,
            verticalArrangement = Arrangement.Center,
         horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .composedClickable {
                        // The screen is started first and the tap event is logged after it. The
                        // address text below opens the same screen but logs nothing.
                        ElriTroActivity.startActivity(act, item.golfInfoSeq)
                        LogHelper.getInstance().setLog(LogHelper.EventName.golfbooking_golfcourse_btn_tap.name)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

            ) {
                // A null name becomes an empty string. maxLines = 1 with Ellipsis keeps a long
                // name on one line ahead of the 16dp accordion icon.
                Text(
                    text = item.golfInfoName ?: "",
                    color = COLOR_GRAY_1000,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Image(
                    painter = painterResource(id = R.drawable.icon_18_accordian),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )

            }



            // FlowRow lets the course, hole and address pieces wrap onto a second line when
            // together they exceed the column width less the 12dp end padding.
            FlowRow(
                modifier = Modifier.padding(
                    top = 4.dp,
                    end = 12.dp
                ),
                crossAxisAlignment = FlowCrossAxisAlignment.Center
            )
            {
                // Course name takes priority. With courseName "A" and holeCntName "18", this
                // branch shows "A" and the block below adds "| 18". With courseName empty, the
                // else branch shows only "18" with no divider.
                if (!item.courseName.isNullOrEmpty()) {
                    Text(
                        text =  item.courseName.toString(),
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )
                } else if(!item.holeCntName.isNullOrEmpty())
                {
                    // Formatting with "%s" gives the same text as holeCntName itself; this branch
                    // is reached only when courseName is null or empty.
                    Text(
                        text =  String.format("%s", item.holeCntName) ,
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                } // if end

                // Runs only when both values are present, so the hole count is never shown twice.
                // The else-if above has already covered the case where only the hole count exists.
                if (!item.holeCntName.isNullOrEmpty() && !item.courseName.isNullOrEmpty()) {

                    // The divider is a 1dp by 11dp vertical bar with 5dp of space on each side, at
                    // half opacity.
                    Divider(
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp)
                            .size(width = 1.dp, height = 11.dp)
                            .alpha(0.5f),
                        color = COLOR_GRAY_500,
                    )

                    Text(
                        text = item.holeCntName ?: "",
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }

                // The safe call makes a null golfInfo count the same as an empty address, so
                // neither the divider nor the text is drawn.
                if (!item.golfInfo?.addressShort.isNullOrEmpty()) {
                    Divider(
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp)
                            .size(width = 1.dp, height = 11.dp)
                            .background(color = COLOR_GRAY_500)
                            .alpha(0.5f),
                    )

                    // The address is tappable on its own and opens the same ElriTroActivity
                    // destination as the name row.
                    Text(
                        text = item.golfInfo?.addressShort ?: "",
                        modifier = Modifier
                            .padding(top = 0.dp)
                            .composedClickable {
                                ElriTroActivity.startActivity(act, item.golfInfoSeq)
                               },
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                } // if end
            }

            // 예정 부킹이면 표출

            if( !item.isPastMidaZo && !item.isCancelIng) {
                // Only one of the two deadline displays below is drawn, and only for bookings
                // where both isPastMidaZo and isCancelIng are false.
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The parse result is nullable. A null result fails the condition below and
                    // leads to the cancellation-deadline branch.
                    val deadline = AppUtils.stringToDateTime(item.deadline)

                    // The payment-deadline branch needs waiting-payment friends and a deadline
                    // later than StaticDataHelper's current time. It also needs at least one of: a
                    // resType containing "N", a paymentStatus of "W", or a resType of "J" with
                    // status "I". For example, resType "J" with status "C" and paymentStatus "P"
                    // fails every alternative and falls to the else branch. A deadline equal to
                    // the current time also fails.
                    if (item.isExistWaitingPaymentFriends && deadline != null && deadline.time > StaticDataHelper.getInstance().currentTime && (item.resType.contains("N") || item.paymentStatus == "W" || (item.resType == "J" && item.status == "I"))
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "결제 가능 기한",
                                color = COLOR_GRAY_1000,
                                fontSize = 13.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start
                            )
                            // Shows the preformatted deadlineDT rather than the parsed deadline,
                            // which is used only for the time comparison.
                            Text(
                                text = item.deadlineDT ?: "",
                                modifier = Modifier.padding(
                                    start = 6.dp
                                ),
                                color = COLOR_RENEWAL_POSITIVE_BLUE,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start
                            )
                        }
                    } else {
                        // The cancellation label and date sit directly in the outer Row, with no
                        // inner Row as in the payment branch.
                        Text(
                            text = "취소 가능기한",
                            color = COLOR_GRAY_1000,
                            fontSize = 13.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )

                        Text(
                            text = item.reserveCancelDTFormat ?: "",
                            modifier = Modifier
                                .padding(
                                    start = 6.dp
                                ),
                            color = COLOR_RED_EA5656,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }

        // 우측 골프장로고
        Box(
            modifier = Modifier.size(52.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null logoUrl is passed to Coil unchanged.
            var imgURL = item.golfInfo?.logoUrl
            // The image request crossfades when the logo loads. If loading fails, it shows img_c
            // instead.
            val imageRequest =   ImageRequest.Builder(LocalContext.current)
                .data(imgURL)
                .error(R.drawable.img_c)
                .crossfade(true)
                .build()

            // A corner radius of 52dp on a 52dp box is at least half its size, so the clip yields
            // a circle. Crop fills that circle without distorting the logo.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape = RoundedCornerShape(52.dp)),
                contentScale = ContentScale.Crop,
                )
        }
    }
}
