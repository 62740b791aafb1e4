/*
 * Draws the amateur golf tournament notice for one booking. The notice appears only when the
 * booking's golfLockStatus is "3". It is a padded, full-width row with a title on the left and a
 * rounded gray button on the right. Tapping the button opens the booking's golfLockUrl in a web
 * screen and records a tap event. A preview builds a sample booking with that status so the
 * visible state can be rendered.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

@Composable
fun UICompetitionMsg(act: BaseActivity, vm: MyBookingFgViewModel, item: MyBookResult) {

    // Status "3" is the only value that produces UI; for any other value this composable emits
    // nothing and takes up no space in the list.
    if (item.golfLockStatus == "3") {
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp
                )
                .fillMaxWidth(), // Column이 전체 너비를 채우도록 함
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(), // Row가 전체 너비를 차지하도록 함
                verticalAlignment = Alignment.CenterVertically, // 자식들(Row와 Box)을 수직 중앙 정렬
                horizontalArrangement = Arrangement.SpaceBetween // 자식들(Row와 Box) 사이에 공간을 동일하게 배치
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = if (item.golfLockStatus == "3") "아마추어 골프대회" else "",
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
                // The clip comes before the background, so the gray fill follows the 4dp rounded
                // corners. The border is drawn in the same gray, so it blends into the fill rather
                // than standing out.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(4.dp))
                        .background(COLOR_GRAY_600)
                        .border(
                            1.dp, COLOR_GRAY_600, RoundedCornerShape(4.dp)
                        )
                        .padding(6.dp)
                        .composedClickable {
                            // The URL is passed straight through with an empty second argument.
                            // The log call runs right after the screen is started, so each tap
                            // both navigates and records the championship button event.
                            KakaoWebActivity.startActivity(act, item.golfLockUrl, "")
                            LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_championship_btn_tap.name)
                        }, contentAlignment = Alignment.Center
                ) {
                    // maxLines = 1 keeps the button label on a single line, so the button does not
                    // grow taller next to the single-line title.
                    Text(
                        text = "대회 안내 보러가기",
                        color = Color.White,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Creates MainActivityKt and a default MyBookResult directly, then forces the status to "3" so the
 * preview shows the notice. With any other status the preview would render nothing.
 */
@Preview(showBackground = true)
@Composable
fun UICompetitionMsgPreview() {
    val act = MainActivityKt()
    val item = MyBookResult()
    item.golfLockStatus = "3"
    val vm = MyBookingFgViewModel(act)
    UICompetitionMsg(act, vm, item)
}
