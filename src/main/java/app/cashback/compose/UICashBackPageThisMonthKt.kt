/*
 * Renders the current-month cashback section from a CashBackState: a title, a header line, and a
 * bordered card whose top row shows the month's total next to an arrow that expands or collapses a
 * list of per-type history entries. The only local state is a remembered expand flag. Tapping the
 * arrow flips it, swaps the arrow drawable and logs an event, and AnimatedVisibility shows or
 * hides the list from the new value. All displayed data is read from
 * uiState.cashBackSaveInfo.saveInfoNow on each composition, and a preview function builds a sample
 * state with two entries.
 */
package app.cashback.compose

import androidx.compose.ui.text.style.TextAlign
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.cashback.state.CashBackState
import com.telrerex.common.composeui.clickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.cashback.SaveHistory
import com.dramedex.tf1.telrerex.data.model.cashback.SaveInfoNow

/**
 * Stateless apart from the expand flag: the caller owns uiState, and a new state with different
 * saveInfoNow data recomposes the texts and rows below.
 */
@Composable
fun UICashBackPageThisMonth(
    uiState : CashBackState
){
    // Starts collapsed. Because it uses remember rather than a saveable variant, the flag drops
    // back to false whenever this composable leaves composition.
    val isExpanded = remember { mutableStateOf(false) }
    // The outer padding has no bottom value, so the section ends flush with the card's lower edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "이달의 멤버십 환급할인 적립",
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(dp = 16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start,
        )
        // A null headerText becomes an empty string, so the Text is still laid out and its 7.7 dp
        // top padding still takes space.
        Text(
            uiState.cashBackSaveInfo.saveInfoNow.headerText ?: "",
            modifier = Modifier.padding(top = 7.7f.dp),
            color = ColorPalette.COLOR_GRAY_600,
            fontSize = dpToSp(13.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start,
        )
        // The 18 dp padding comes after border and background in the chain, so it insets the
        // content inside the grey box instead of pushing the box away from its neighbours.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .border(
                    1.dp,
                    ColorPalette.COLOR_GRAY_50,
                    RoundedCornerShape(4.6f.dp)
                )
                .background(
                    ColorPalette.COLOR_GRAY_5
                )
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the label-and-amount group to the left edge and the arrow icon
            // to the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        "이번달 총 적립",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                    )
                    // The total comes straight from saveAmount and is not summed from saveHistory.
                    // The %,d pattern adds the default locale's grouping separator, so 5000 prints
                    // as "5,000원" under a comma-grouping locale.
                    Text(
                        String.format("%,d원",uiState.cashBackSaveInfo.saveInfoNow.saveAmount),
                        modifier = Modifier.padding(start = 2.dp),
                        color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
                // Only this 16 dp icon receives the tap, so taps elsewhere on the row do nothing.
                Image(
                    painter = painterResource(
                        if (!isExpanded.value) {
                            // A down arrow while collapsed points to the list that tapping will
                            // reveal, and the up arrow replaces it once the list is open.
                            R.drawable.ic_arrow_down_round_black
                        } else {
                            R.drawable.ic_arrow_up_round_black
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = {
                            isExpanded.value = !isExpanded.value
                            LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_thismonth_tap.name)
                        })
                )
            }
            // With default transitions, the list content is removed from layout when collapsed, so
            // the divider and rows add no height until the arrow is tapped.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth(),
                visible = isExpanded.value
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // The 18 dp above and below the divider separates the total row from the
                    // history rows only while the list is open.
                    Divider(
                        modifier = Modifier
                            .padding(top = 18.dp,bottom = 18.dp)
                            .fillMaxWidth(),
                        color = ColorPalette.COLOR_GRAY_100,
                        thickness = 1.dp,
                        startIndent = 0.dp
                    )
                    // Iterates by index instead of forEach because the index is needed to detect
                    // the last entry's padding. An empty saveHistory shows only the divider.
                    repeat(uiState.cashBackSaveInfo.saveInfoNow.saveHistory.size){ index ->
                        with(uiState.cashBackSaveInfo.saveInfoNow.saveHistory[index]){
                            // The last entry gets 0 dp bottom padding and every earlier entry 12
                            // dp. With two entries, index 0 gets 12 dp and index 1 gets 0 dp.
                            Row(
                                modifier = Modifier
                                    .padding(bottom = if(index == uiState.cashBackSaveInfo.saveInfoNow.saveHistory.size-1){ 0.dp }else{ 12.dp })
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                Text(
                                    name ?: "",
                                    color = ColorPalette.COLOR_GRAY_500,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start
                                )
                                // Uses the same grouped "%,d원" format as the monthly total, so an
                                // amount of 5000 appears as "5,000원".
                                Text(
                                    String.format("%,d원",amount),
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start
                                )
                            }
                            // The second row appears only when subName has text. Entries without
                            // it show just the name and amount row.
                            if(!subName.isNullOrEmpty()){
                                // This row always pads 12 dp below, even for the last entry,
                                // unlike the main row above it.
                                Row(
                                    modifier = Modifier
                                        .padding(bottom = 12.dp)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ){
                                    // The elvis fallback repeats the emptiness check above and
                                    // never produces the empty string here.
                                    Text(
                                        subName ?: "",
                                        color = ColorPalette.COLOR_GRAY_500,
                                        fontSize = dpToSp(14.dp),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Start
                                    )
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ){
                                        // The count and the "/max회" suffix are separate Texts so
                                        // the count can be bold. With count 3 and maxCount 5 the
                                        // pair reads "3/5회".
                                        Text(
                                            "${count}",
                                            color = ColorPalette.COLOR_GRAY_1000,
                                            fontSize = dpToSp(14.dp),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start
                                        )
                                        Text(
                                            "/${maxCount}회",
                                            color = ColorPalette.COLOR_GRAY_1000,
                                            fontSize = dpToSp(14.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview content starts collapsed, so in the static preview only the title, header and total row
 * appear until the arrow is toggled in interactive mode.
 */
@Preview
@Composable
fun UICashBackPageThisMonthPreview(){
    // apply mutates a fresh CashBackState in place and passes it straight in, so no state holder
    // or flow is involved.
    UICashBackPageThisMonth(uiState = CashBackState().apply {
        // Replaces saveInfoNow wholesale, which leaves the preview's saveHistory containing only
        // the two entries added below.
        cashBackSaveInfo.saveInfoNow = SaveInfoNow().apply {
            headerText = "이번 멤버십 가입기간(23.10.10~23.11.09)의 적립 내역입니다."
            // The displayed total comes from this field alone, so it shows 5,000원 even though the
            // two entries below add up to 10,000.
            saveAmount = 5000
            maxSaveAmount = 30000
            // The first entry has a non-empty subName, so it draws both rows. As a non-last entry,
            // its main row gets 12 dp bottom padding.
            saveHistory.add(
                SaveHistory(
                    saveType = "ROUND",
                    name = "라운드 환급 받은 금액",
                    subName = "L라운드 환급 잔여 횟수",
                    amount = 5000,
                    count = 3,
                    maxCount = 5
                )
            )
            // The second entry is last, so its main row gets 0 dp bottom padding, while its
            // subName row still adds 12 dp below.
            saveHistory.add(
                SaveHistory(
                    saveType = "SCREEN",
                    name = "스크린 환급 받은 금액",
                    subName = "L스크린 환급 잔여 횟수",
                    amount = 5000,
                    count = 3,
                    maxCount = 5
                )
            )
        }
    })
}
