/*
 * Shows a banner for the earliest-booked pending payment notification, with a live countdown to
 * its payment deadline. The function keeps only two payment-confirmation types, sorts them by
 * booking date and time, and renders just the first one. Countdown state lives in remembered
 * values keyed on the deadline. A LaunchedEffect keyed on the remaining time rewrites that state
 * each tick, which relaunches the effect and recomposes the styled text. Once the deadline passes,
 * the text switches to a fixed cancellation message, and tapping the banner opens the payment
 * screen for that notification's payment sequence.
 */
package com.telrerex.view.main.composeui.main

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.getColor
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.PopNotification
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Draws nothing when no notification matches or when the first one's deadline cannot be parsed. If
 * activity is null, the banner still appears but a tap does nothing.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun UIMainPaymentBanner(
    activity: BaseActivity?,
    infoArrayList: ArrayList<PopNotification>,
) {
    val dividePopupList = ArrayList<PopNotification>()
    for (notification in infoArrayList) {
        // Both sides are lowercased, so the match ignores case: "DivideConfirm" and
        // "divideconfirm" both pass, and every other type is dropped.
        if (notification.type.lowercase() == "divideconfirm" ||
            notification.type.lowercase() == "delegatorpaymentconfirm") {
            dividePopupList.add(notification)
        }
    }

    // Sorts ascending by booking date and time. A notification whose date yields null counts as
    // time 0, so it sorts ahead of every dated one.
    dividePopupList.sortWith { o1, o2 ->
        val dateFormat1 =
            AppUtils.stringToDate(o1.bookDate, o1.bookTime)
        val dateFormat2 =
            AppUtils.stringToDate(o2.bookDate, o2.bookTime)
        (dateFormat1?.time ?: 0L).compareTo(dateFormat2?.time ?: 0L)
    }

    // Only the first, earliest entry is shown, and later matches are ignored.
    if (dividePopupList.size > 0) {
        val firstNotification = dividePopupList[0]

        val currentTime = StaticDataHelper.getInstance().getCurrentTime()
        // An unparseable deadline ends the composable here, so no banner is drawn for that
        // notification.
        val deadline = AppUtils.stringToDateTime(firstNotification.deadline) ?: return
        // These initial values are computed on first composition and again whenever the shown
        // deadline changes. The first tick measures against
        // System.currentTimeMillis(), so any gap from this starting clock is absorbed there.
        var remainingMillis by remember(deadline.time) { mutableStateOf(deadline.time - currentTime) }
        var timeText by remember(deadline.time) { mutableStateOf(AppUtils.milliToString(remainingMillis)) }
        // isUrgent starts false and can only turn true after the first tick. A deadline already
        // under an hour away therefore shows in the non-urgent color for up to about a second.
        var isUrgent by remember(deadline.time) { mutableStateOf(false) }
        var isCancelled by remember(deadline.time) { mutableStateOf(false) }
        var limitText by remember(deadline.time) { mutableStateOf("") }

        // Ticks once per second, re-syncing with the real deadline when the delay drifts negative
        LaunchedEffect(remainingMillis, deadline.time) {
            // The wait is shortened by how far the shown value exceeds the real remaining time.
            // Example: shown 10,000 ms and real 9,700 ms gives 1000 - 300 = 700 ms. If the shown
            // value exceeds the real one by more than a second, delayTime goes negative and delay
            // returns at once. The branch below then snaps to the real value instead of
            // subtracting.
            val delayTime =
                1000 - (remainingMillis - (deadline.time - System.currentTimeMillis()))
            delay(delayTime)
            if (delayTime < 0) {
                remainingMillis = deadline.time - System.currentTimeMillis()
            } else {
                // On the normal path each tick removes one second. Writing remainingMillis changes
                // an effect key, which cancels and relaunches this effect, and that relaunch
                // produces the next tick.
                remainingMillis -= 1000
            }

            // 3,600,000 ms is one hour. At or below it the countdown span below takes its urgent
            // color.
            isUrgent =
                remainingMillis <= 3600000

            // The first time the value reaches 0, the key changes and the effect runs once more.
            // That run clamps back to the same 0, so the state no longer changes, the effect is
            // not relaunched, and the countdown stops.
            if (remainingMillis <= 0) {
                remainingMillis = 0
                limitText = ""
                isCancelled = true
                isUrgent = false
                timeText = "예약 취소 중입니다."
            } else {
                limitText = "결제기한"
                isCancelled = false
                timeText = AppUtils.milliToString(remainingMillis)
            }
        }

        // Padding before paint is the outer margin outside the background. Padding after paint
        // insets the content within the drawn background, which FillBounds stretches to the row's
        // full size.
        Row(
            modifier = Modifier
                .padding(start = 13.dp, top = 16.dp, end = 11.dp)
                .fillMaxWidth()
                .heightIn(min = 87.dp)
                .paint(
                    painterResource(id = R.drawable.bg_personalization),
                    contentScale = ContentScale.FillBounds
                )
                .padding(start = 23.dp, top = 22.dp, end = 28.dp, bottom = 32.dp)
                .composedClickable {
                    activity?.run {
                        // Delegator confirmations open the payment screen with the extra true
                        // argument. All other notifications open it without that argument and also
                        // log a banner tap.
                        if ("delegatorpaymentconfirm" == firstNotification.getType().lowercase(Locale.getDefault())) {
                            PaymentInvitedActivity.startActivity(activity, firstNotification.getPaymentSeq(), true)
                        } else {
                            PaymentInvitedActivity.startActivity(activity, firstNotification.getPaymentSeq())
                            LogHelper.getInstance().logMain1NBannerTap()
                        }
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = buildAnnotatedString {
                        // isCancelled only becomes true once a tick finds the deadline passed.
                        // Until then, even for an already expired deadline, the invitation text is
                        // built from the initial remaining value.
                        if (isCancelled) {
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                // Cancelled message: the name in bold, a line break, then
                                // medium-weight text with one bold word in red.
                                append(firstNotification.getGolfInfoName())
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append( "\n결제기한이 종료되어 ")
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = "#EA5656".getColor(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("예약취소")
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("되었습니다.")
                            }
                        } else {
                            // Invitation message: the name, the amount in the primary color, then
                            // the countdown, whose color follows isUrgent.
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(firstNotification.getGolfInfoName())
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("에 초대되셨네요\n결제금액 ")
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_PRIMARY_600,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(
                                    if (firstNotification.getResMethod()!= null && firstNotification.getResMethod() == "J") {
                                        AppUtils.numberWithComma(firstNotification.getOriginalAmount() + firstNotification.getJoinFee())
                                    } else {
                                        AppUtils.numberWithComma(firstNotification.getOriginalAmount())
                                    }
                                )
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("을 ")
                            }
                            withStyle(SpanStyle(
                                color = if (isUrgent) "#EA5656".getColor() else "#448FFF".getColor(),
                                fontSize = 13.dp.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )) {
                                // Each tick rewrites timeText, so this text recomposes about once
                                // per second while the countdown runs.
                                append(timeText)
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 13.dp.dpToSp(),
                                    color = COLOR_GRAY_1000,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("안에 결제하세요.")
                            }
                        }
                    },
                    fontSize = 13.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
            }
            // The arrow sits to the right of the weighted column, which takes all remaining width.
            // It has a null content description, so accessibility services skip it as decorative.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray_1000),
                contentDescription = null
            )
        }
    }
}
