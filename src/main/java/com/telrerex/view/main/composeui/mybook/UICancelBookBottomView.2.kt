package com.telrerex.view.main.composeui.mybook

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
import androidx.compose.runtime.Composable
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
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

@Composable
fun UICancelBookBackView(modifier: Modifier,vm: MyBookingFgViewModel, navController: NavHostController,index: Int, startTime: String, boolItem: Boolean) {

    
    // The caller's modifier comes first, so the 20dp rounded clip applies to whatever size and
    // background the caller sets.
    Row(
        modifier
            .clip(RoundedCornerShape(20.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        /** 좌측 뒤로가기 버튼 */
        Image(painter = painterResource(id = R.drawable.back_wh),
            contentDescription = null, modifier = Modifier
            .padding(start = 20.dp.spToDp())
            .size(24.dp.spToDp())
            .clickable {
                // If there is nothing left to pop, popBackStack returns false and the tap does
                // nothing.
                navController.popBackStack()
            }
        )
    }
}
 @Composable
fun UICancelBookStepCount(vm: MyBookingFgViewModel) {
    // The same 20dp sets both the side margins and the spacer heights above and below the content.
    val outSidePadding = 20.dp
    // This 16dp value is also the font size for both texts, through dpToSp.
    val contentPadding = 16.dp
    // Padding comes before background, so the white fill stays inside the 20dp side margins.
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

        // Clip must precede background, or the red fill would keep square corners.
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


                // The count is shown as given, e.g. 3 reads "… 3 회 남았습니다."; the \n puts the
                // request on a second line.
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
