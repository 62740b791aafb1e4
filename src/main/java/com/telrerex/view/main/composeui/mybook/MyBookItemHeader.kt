/*
 * Draws the header of one booking card: a status label, a link to the booking detail screen, the
 * booked date and time, and a divider under the card. The label, its color and the date color come
 * from the booking's past flag, its cancel-in-progress flag and its status codes. When isJoin is 0
 * the label comes from the booking itself; otherwise it comes from the nested join record, which
 * adds a badge image.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity

/**
 * Emits a Column followed by a Divider with no wrapper of its own, so the caller's layout decides
 * how the two are stacked.
 */
@Composable
fun UIBookItemHeader(act: BaseActivity, item: MyBookResult) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 10.dp)
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {

            // Any isJoin value other than 0 takes the join branch, and that branch draws nothing
            // on the left if join is null.
            if(item.isJoin == 0) {
                /**예약정보*/
                val text = if(item.isPastMidaZo == false || item.isCancelIng == true ) { item.statusName?:"" } else { "라운드완료" }
                val fontSize = 14.dp.dpToSp()
                // The primary color is used only for upcoming bookings that are not being
                // cancelled and have status "E" or "I", or "PE" with cancelStatus "2". For
                // example, "PE" with cancelStatus "1" stays gray.
                val color = if(item.isPastMidaZo == false && item.isCancelIng == false ) {
                    if("E" == item.status || ("PE" == item.status && "2" == item.cancelStatus) || "I" == item.status) { COLOR_KAKAOVX_PRIMARY }
                    else { COLOR_GRAY_1000 } }
                else { COLOR_GRAY_1000 }

                Text( text = text
                    , color = color
                    , fontSize = fontSize
                    , fontWeight = FontWeight.Bold
                    , fontFamily = VXSPOQAFontFamily
                    , maxLines = 1
                    , textAlign = TextAlign.Left
                )
            }else{
                // Because of the safe call, a null join skips the badge, its spacer and the label,
                // leaving only the detail link in this row.
                item.join
                    ?.let {
                        val badge = it.badge
                        val wrap = LocalContext.current

                        val request = ImageRequest.Builder(wrap)
                            .data(badge) // 데이터 설정
                            .build()

                        AsyncImage(model = request, contentDescription = null,
                            modifier = Modifier.width(48.dp).size(20.dp),
                            contentScale = ContentScale.FillWidth
                        )
                        Spacer(modifier = Modifier.width(5.dp))

                        // The cancel check runs first, so "취소진행 중" wins over the past-date check.
                        // A past join that is not being cancelled shows "라운드완료".
                        val text = if(item.isCancelIng == true){"취소진행 중"} else if(item.isPastMidaZo == false || item.isCancelIng == true ) { it.statusAsString } else { "라운드완료" }
                        val fontSize = 14.dp.dpToSp()
                        // Unlike the booking branch, cancellation does not change the color here.
                        // Only a past join with status 7 or 8 turns gray; for example, a past join
                        // with status 3 stays in the primary color.
                        val color = if(item.isPastMidaZo == false) { COLOR_KAKAOVX_PRIMARY }
                        else {
                            if (it.status ==7 ||  it.status==8)
                                COLOR_GRAY_1000
                            else COLOR_KAKAOVX_PRIMARY
                        }

                        Text( text = text
                            , color = color
                            , fontSize = fontSize
                            , fontWeight = FontWeight.Bold
                            , fontFamily = VXSPOQAFontFamily
                            , maxLines = 1
                            , textAlign = TextAlign.Left
                        )
                    }
            }

            // The weighted spacer takes up all free width and pushes the detail link to the right
            // edge.
            Spacer(modifier = Modifier.weight(1F))

            // A tap opens the detail screen for this item first and then records the tap event.
            Row(modifier = Modifier
                .composedClickable(onClick = {
                    MyBookingDetailActivity.startActivity(act, item)
                    LogHelper.getInstance().setLog(LogHelper.EventName.golfbooking_bookingdetails_btn_tap.name)
                }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Text( text = "예약상세"
                    , color = COLOR_GRAY_1000
                    , fontSize = 13.dp.dpToSp()
                    , fontWeight = FontWeight.Normal
                    , fontFamily = VXSPOQAFontFamily
                    , maxLines = 1
                    , textAlign = TextAlign.Center
                )

                Image(painter = painterResource(R.drawable.icon_18_accordian)
                    , contentDescription = null
                    , modifier = Modifier.size(16.dp)
                )
            }

        }

        Spacer(modifier = Modifier.height(4.dp))


        // The two fields are joined into a single string before formatting, so getFormatDate4
        // receives the date and time as one value.
        val date = item.bookDate + item.bookTime
        val formatDate4 = AppUtils.getFormatDate4(date)

        // This uses the same upcoming-and-not-cancelling test as the booking label, but it applies
        // in both branches.
        val color0217 = if(item.isPastMidaZo == false && item.isCancelIng == false) { COLOR_GRAY_1000 }
        else { COLOR_GRAY_300 }

        // With no line limit, a long formatted date wraps instead of being cut off.
        Text( text = formatDate4
            , color = color0217
            , fontSize = 16.dp.dpToSp()
            , fontWeight = FontWeight.Bold
            , fontFamily = VXSPOQAFontFamily
            , maxLines = Int.MAX_VALUE
            , textAlign = TextAlign.Left
        )
    }

    // The divider color depends only on the past flag, so cancelled upcoming bookings get the same
    // divider as active ones.
    Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth().height(1.dp)
        , color = if(item.isPastMidaZo) {COLOR_GRAY_100} else {COLOR_GRAY_50}
    )
}
