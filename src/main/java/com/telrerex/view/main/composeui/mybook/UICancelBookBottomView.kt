/*
 * Compose pieces for a booking-cancellation flow: a back-icon row that pops the navigation stack,
 * a card showing how many cancellations the member has left from the view model, and a bottom
 * sheet for a join event with two buttons. The bottom sheet reports the user's choice through a
 * Consumer<Boolean>, where false means cancel and true means view details, and it dismisses the
 * sheet first when one is given. The two previews build sample data and render step composables
 * without a running app.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.theme.spToDp
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import app.dialog.sheet.ComposeBottomSheet
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import java.util.function.Consumer

// Preview of the cancel-booking step info with a sample booking.
@Preview
@Composable
fun Preview() {
    // Builds a sample booking by setting fields on a default MyBookResult with apply; the very
    // long golfInfoName shows how a long name lays out in the preview.
    val result = MyBookResult().apply {
        totalamount = 100000
        resType = "N"
        golfInfoName = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"
        isConsignment = "B"
        couponFee = 10
        amountDP = "10,000원"
        useCash = 10000
        userGradeSaleFee = 1000
    }

    UICancelBookStepInfo(result)
}

// Preview of the cancel-booking reason step with two sample cancel codes.
@Preview
@Composable
fun Preview2() {
    // Both sample codes match except for their third argument, so the preview renders two separate
    // rows.
    val list = ArrayList<CancelCode>()
    list.add((CancelCode("rescnlcode", "C1", "1", "단순변심", "N", "취소구분코드", "0", "")))
    list.add((CancelCode("rescnlcode", "C1", "2", "단순변심", "N", "취소구분코드", "0", "")))

    // The view model is built directly from a new MainActivityKt instance, outside any navigation
    // or lifecycle scope.
    UICancelBookStepReason(MyBookingFgViewModel(MainActivityKt()), list)
}

/**
 * The caller's modifier is applied first and then clipped to 20dp corners. Only the back icon is
 * clickable, not the whole row.
 */
@Composable
fun UICancelBookBackView(modifier: Modifier,vm: MyBookingFgViewModel, navController: NavHostController,index: Int, startTime: String, boolItem: Boolean) {

    
    Row(
        modifier
            .clip(RoundedCornerShape(20.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        /** 좌측 뒤로가기 버튼 */
        Image(painter = painterResource(id = R.drawable.icon_back_white),
            contentDescription = null, modifier = Modifier
            .padding(start = 20.dp.spToDp())
            .size(24.dp.spToDp())
            .clickable {
                // Returns to the previous destination; if the stack has nothing to pop,
                // popBackStack returns false and nothing else happens here.
                navController.popBackStack()
            }
        )
    }
}
 /**
  * Padding is applied before background, so the white fill sits inside the 20dp side margins
  * rather than under them.
  */
 @Composable
fun UICancelBookStepCount(vm: MyBookingFgViewModel) {
    // outSidePadding serves as both the side margin and the vertical spacer height. contentPadding
    // is never used as padding; it only becomes the 16sp font size through dpToSp.
    val outSidePadding = 20.dp
    val contentPadding = 16.dp
    Column(
        modifier = Modifier
            .padding(start = outSidePadding, end = outSidePadding)
            .background(color = ColorPalette.COLOR_WHITE)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.height(outSidePadding))

        ///////////////// 좌측에서 우측으로 100 % 넓이 // /////////////////////////////
        Image(
            painter = painterResource(id = R.drawable.membership_withdraw_complete_ryan),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
        )


        Spacer(modifier = Modifier.height(height = outSidePadding))

        // Clip comes before background, so the pale red fill follows the 8dp rounded corners.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .background(ColorPalette.COLOR_RED_FCECEC),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "잔여 취소 가능 횟수 안내",
                    modifier = Modifier.wrapContentHeight(),
                    color = ColorPalette.COLOR_RED_EA5656,
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = contentPadding.dpToSp()
                )
                Spacer(modifier = Modifier.height(6.dp))


                // The count is read from the view model when this text composes. For example, a
                // value of 3 produces a message saying 3 cancellations remain this month.
                val cancelCount = "회원님의 월 예약 취소 횟수가 ${vm.cancelAbleCnt} 회 남았습니다.\n신중한 취소 부탁드립니다."
                Text(
                    text = cancelCount,
                    modifier = Modifier.wrapContentHeight(),
                    color = ColorPalette.COLOR_GRAY_600,
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = contentPadding.dpToSp()
                )
            }
        }

        Spacer(modifier = Modifier.height(height = outSidePadding))

    }
}

/**
 * Only the two bottom buttons call onClickBtn; the close icon dismisses the sheet without
 * reporting any choice. bottomSheet may be null, in which case the buttons only invoke the
 * callback.
 */
@Composable
fun UICancelJoinBookConfirmBottomView(
    vm: MyBookingFgViewModel,
    myBookResult: MyBookResult,
    bottomSheet: ComposeBottomSheet?,
    onClickBtn: Consumer<Boolean>
) {
    // Starts as false so that the smaller bottom padding applies if the edge-to-edge check throws
    // and runCatching swallows the failure.
    var isEdgeToEdge = false
    runCatching {
        isEdgeToEdge = AppUtils.isEdgeToEdgeEnabled(LocalContext.current)
    }

    // The 60dp top padding leaves empty space above the white sheet.
    Box(
        modifier = Modifier.padding(top = 60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The order matters here: clip, then background, then padding. The bottom padding (45dp
        // with edge-to-edge, 30dp otherwise) therefore lies inside the white area and lifts the
        // bottom-aligned button row above the screen edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
                .padding(bottom = if (isEdgeToEdge) 45.dp else 30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 62dp bottom padding reserves room for the 52dp button row plus a 10dp gap, so
            // the notice content does not run under the buttons.
            Column(
                modifier = Modifier.padding(bottom = 62.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 30.dp, end = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title all width left after the 5dp gap and the 24dp
                    // close icon, so a long title wraps instead of pushing the icon out.
                    Text(
                        text = "실시간 조인 오픈 이벤트 진행중",
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(18.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Left
                    )
                    Image(
                        painter = painterResource(R.DrawableIds2.ic_close_round_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(24.dp)
                            .composedClickable {
                                // Dismisses only. The caller is not told the sheet closed this
                                // way.
                                bottomSheet?.dismiss()
                            },
                        contentScale = ContentScale.Fit
                    )
                }

                // Shows the notice for a fixed event URL, independent of myBookResult.
                UICancelBookStepNoti(vm, "https://webview.booking.example/joinPromotion/bottom_invite")
            }

            // align(BottomCenter) pins this row to the bottom of the white box, inside that box's
            // bottom padding, and its height matches the 52dp reserved above.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 예약 취소 버튼
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxHeight()
                        .background(ColorPalette.COLOR_GRAY_600)
                ) {
                    // The click modifier sits on the Text, whose height wraps its content, so the
                    // tap target is the text line rather than the full 52dp button box.
                    Text(
                        text = "예약 취소",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .composedClickable {
                                // Dismisses the sheet before reporting, so the caller acts after
                                // the sheet has started closing.
                                if (bottomSheet != null) {
                                    bottomSheet.dismiss()
                                }
                                // false tells the caller the user chose to cancel the booking.
                                onClickBtn.accept(false)
                            },
                        color = ColorPalette.COLOR_WHITE,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                }

                // With both buttons weighted 1f, they split the width that remains after this 8dp
                // gap into two equal halves.
                Spacer(modifier = Modifier.width(8.dp))

                // 자세히 보기 버튼
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxHeight()
                        .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                ) {
                    Text(
                        text = "자세히 보기",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .composedClickable {
                                if (bottomSheet != null) {
                                    bottomSheet.dismiss()
                                }
                                // true tells the caller the user chose to view details. Apart from
                                // the value passed, this path is the same as the cancel button.
                                onClickBtn.accept(true)
                            },
                        color = Color.White,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                }
            }
        }
    }
}
