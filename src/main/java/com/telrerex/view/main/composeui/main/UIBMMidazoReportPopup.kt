/*
 * Shows a centered white report dialog with a title, a message, two mutually exclusive radio
 * options and a row of cancel and confirm buttons. The chosen option lives only in local
 * remembered state inside the composable. Confirm passes that choice (1 or 2) to
 * reportEndConsumer, or shows a short toast if nothing is chosen yet. Cancel passes true to
 * cancelConsumer. The popup never removes itself, so closing it is left to whoever handles the two
 * consumers.
 */
package com.telrerex.view.main.composeui.main

import io.reactivex.functions.Consumer
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRadioButtonType2
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo

/**
 * Both callbacks are RxJava Consumers and are called directly from the click lambdas, on the
 * thread that handles the tap.
 */
@Composable
fun UIBMMidazoReportPopup(
    reportEndConsumer: Consumer<Int> ,
    cancelConsumer: Consumer<Boolean>
) {
    // The context is read here during composition because LocalContext.current is a composable
    // read and cannot be made inside the non-composable clickable lambda below.
    val context = LocalContext.current

    // The box fills the host and centers the card both vertically and horizontally.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here. Padding comes first, so the 30dp margins sit outside the
        // card. Clip comes before background, so the white fill follows the 6dp rounded corners
        // instead of drawing square ones.
        Column(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(6.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = StringResources.round_plan_midazo_report_bottom_sheet_title),
                modifier = Modifier
                    .padding(top = 30.dp),
                color = COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = StringResources.round_plan_midazo_report_bottom_sheet_msg),
                modifier = Modifier
                    .padding(top = 12.dp),
                color = COLOR_GRAY_400,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            // 0 means nothing selected yet; 1 or 2 is the chosen radio option
            var sel1 by remember { mutableStateOf(0) }
            // The handler only ever assigns 1, so any change event leaves option 1 selected. Once
            // a choice is made, sel1 cannot return to 0 while this composition lives.
            UIRadioButtonType2(
                modifier = Modifier.padding(top = 31.dp),
                checked = sel1 == 1,
                iconSize = 20.dp,
                text = stringResource(id = StringResources.round_plan_midazo_report_radio1_msg),
                textStartPadding = 7.dp,
                onCheckedChange = { sel1 = 1}
            )
            // Both checked flags derive from the single Int sel1. At most one option can show as
            // checked, and neither does at first.
            UIRadioButtonType2(
                modifier = Modifier.padding(top = 18.dp),
                checked = sel1 == 2,
                iconSize = 20.dp,
                text = stringResource(id = StringResources.round_plan_midazo_report_radio2_msg),
                textStartPadding = 7.dp,
                onCheckedChange = { sel1 = 2 }
            )
            // The 60dp-high row holds the two buttons, which take equal halves of the width
            // through weight(1f).
            Row(
                modifier = Modifier
                    .padding(top = 31.dp)
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each button is a Text. fillMaxHeight lets the background cover the full 60dp
                // row, then wrapContentHeight centers the label vertically inside it.
                Text(
                    text = stringResource(id = StringResources.common_cancel),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(color = COLOR_GRAY_600)
                        .wrapContentHeight()
                        .clickable {
                            // Cancel always reports true, whatever option is currently selected.
                            cancelConsumer.accept(true)
                        },
                    color = Color.White,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = StringResources.round_plan_midazo_report_ok_btn),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(color = COLOR_KAKAOVX_PRIMARY)
                        .wrapContentHeight()
                        .clickable {
                            // This guard covers the untouched state. Tapping confirm right after
                            // opening finds sel1 at 0, shows the toast and skips
                            // reportEndConsumer. Picking the second option first gives sel1 = 2,
                            // which goes down the else branch.
                            if (sel1 <= 0) {
                                // context.getString is used because stringResource is composable
                                // and cannot be called from this click lambda.
                                Toast
                                    .makeText(
                                        context,
                                        context.getString(StringResources.round_plan_midazo_report_no_select_toast_msg),
                                        Toast.LENGTH_SHORT
                                    )
                                    .show()
                            } else {
                                // Only 1 or 2 can reach here, since the guard above rejects 0 and
                                // the radio handlers assign no other values.
                                reportEndConsumer.accept(sel1)
                            }
                        },
                    color = Color.White,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The preview draws on a white background, so the white card is shown against the same color.
 */
@Preview(showBackground = true
    , backgroundColor = 0xFFFFFFFF)
@Composable
fun UIBMMidazoReportPopupPreview() {
    // A sample BMMatchTimeInfo is filled in place with apply, setting fields of its nested
    // matchTimeInfo plus messageTemplate.
    val dummy = BMMatchTimeInfo().apply {
        this.matchTimeInfo.bookTimeCloseDT = "0"
        this.matchTimeInfo.golfInfoName = "필로스"
        this.matchTimeInfo.golfInfoSeq = 8
        this.matchTimeInfo.bookType = "1"
        this.matchTimeInfo.bookDate = "20230224"
        this.matchTimeInfo.greenFeeDC = 150000
        this.matchTimeInfo.holeCD = "18홀"
        this.matchTimeInfo.area1Name = "서울/경기"
        this.matchTimeInfo.area2Name = "안성군"
        this.matchTimeInfo.joinOption = "부부"
        this.matchTimeInfo.paymentOption = "카트비"
        this.matchTimeInfo.paymentOption2 = "노캐디"
        this.matchTimeInfo.paymentOption2 = "식사"
        this.matchTimeInfo.userContact = "01000000000"
        this.matchTimeInfo.nickName = "테스트닉네임"
        this.messageTemplate = "골프장:세라지오\n일자:2023.01.22(일)"
    }

    // The empty lambdas become Consumer instances through SAM conversion, because Consumer is a
    // single-method Java interface. Taps in the preview therefore trigger nothing beyond the toast
    // path.
    UIBMMidazoReportPopup(
        reportEndConsumer = {},
        cancelConsumer = {}
    )
}
