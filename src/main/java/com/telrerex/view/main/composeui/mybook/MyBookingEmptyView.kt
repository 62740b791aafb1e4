/*
 * Draws the empty states for booking lists: a general one, and a subscription one whose message
 * depends on the selected BookingPlusTab. Both fill the space they are given and centre a warning
 * icon above centred 14-size gray text. The general view adds a planner hint line unless the
 * caller hides it. For the open-run tab only, the subscription view adds a shortcut card. When an
 * activity was supplied, tapping the card follows a deep link and then records a tap event through
 * LogHelper. Two previews render the views without an activity.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity

/**
 * The caller's modifier comes first and fillMaxSize is chained after it, so the view always fills
 * its parent. Callers set hidePlannerGuide to true where the planner hint does not fit.
 */
@Composable
fun MyBookingEmptyView(modifier: Modifier = Modifier, hidePlannerGuide : Boolean = false) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative to accessibility services, so the
        // text below carries the message.
        Image(painter = painterResource(id = DrawableIds2.ic_attention), contentDescription = null)
        Text(
            "내역이 없습니다.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            color = COLOR_GRAY_700,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
        // The default false shows the hint. For example, MyBookingEmptyView() shows both lines,
        // while MyBookingEmptyView(hidePlannerGuide = true) shows only the first.
        if(!hidePlannerGuide) {
            Text(
                "예약+ > 예약매니저 에서 라운드 계획을 세워보세요!",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                color = COLOR_GRAY_300,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Uses the defaults, so the preview includes the hint line.
 */
@Preview
@Composable
fun MyBookingEmptyViewPreview(){
    MyBookingEmptyView()
}

/**
 * Uses the open-run tab so the shortcut card appears; with no activity passed, tapping it in the
 * preview does nothing.
 */
@Preview
@Composable
fun SubscriptionEmptyPreView(){
    SubscriptionEmptyView(BookingPlusTab.OPEN_TEE_SUBSCRIPTION)
}
/**
 * Unlike MyBookingEmptyView, this takes no modifier and always fills its parent. The activity
 * defaults to null, which leaves the card visible but inert.
 */
@Composable
fun SubscriptionEmptyView(bookingPlusTab : BookingPlusTab,activity : BaseActivity? = null) {
    Column (modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
            Image(painter = painterResource(id = DrawableIds2.ic_attention), contentDescription = null)
            // The tabs are checked in order, and any tab other than the three named falls back to
            // the general message.
            Text(
                if(bookingPlusTab == BookingPlusTab.OPEN_TEE_SUBSCRIPTION) "오픈런 청약 내역이 없습니다."
                else if (bookingPlusTab == BookingPlusTab.REMAIN_TEE_SUBSCRIPTION) "잔여티 청약 내역이 없습니다."
                else if (bookingPlusTab == BookingPlusTab.MIDAZO_OPEN_ALRAM) "티타임 오픈 알림 내역이 없습니다."
                else "내역이 없습니다.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = COLOR_GRAY_300,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        // Only the open-run tab gets a shortcut; the other tabs show just the icon and text.
        if(bookingPlusTab == BookingPlusTab.OPEN_TEE_SUBSCRIPTION) {
            Card(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clickable {
                        // The redirect and the log call both sit inside let, so a null activity
                        // skips navigation and logging together. When an activity is present, the
                        // event is logged after the redirect call returns.
                        activity?.let {
                            DeepLinkHelper.redirectDeeplink(
                                it,
                                "exampleapp://deeplink.example?type=resplusopentee",
                                null,
                                false
                            )
                            // 오픈런 청약 신청 버튼 클릭
                            LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_openrun_apply_tap.name)
                        }
                    },
                shape = RoundedCornerShape(4.dp),
                backgroundColor = COLOR_GRAY_600,
                elevation = 0.dp
            ) {
                // The height is fixed at 34dp and wrapContentHeight centres the text vertically
                // inside it. The width follows the label plus 17dp on each side.
                Text(
                    text = "오픈런 신청 바로가기",
                    modifier = Modifier
                        .height(34.dp)
                        .wrapContentWidth()
                        .padding(horizontal = 17.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }

    }
}
