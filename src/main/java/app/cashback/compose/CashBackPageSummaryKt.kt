/*
 * Renders a cashback summary card from a CashBackState: a bold title, a header line from
 * saveInfoTotal, a bordered box holding the formatted accumulated total, and a collapsible list of
 * per-item amounts, followed by a thick section divider. The expansion flag is a remembered
 * MutableState local to the composable, and it is read and written only through the two private
 * extension functions at the bottom. Tapping the arrow icon flips the flag, swaps the arrow
 * drawable and logs an event. AnimatedVisibility then shows or hides the item list. A preview
 * builds a sample state with two entries.
 */
package app.cashback.compose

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.cashback.SaveHistory
import com.dramedex.tf1.telrerex.data.model.cashback.SaveInfoTotal
import app.cashback.state.CashBackState

@Composable
fun UICashBackPageSummary(uiState: CashBackState) {
    // The flag starts false, so the list is collapsed on first composition. remember keeps it
    // across recompositions, but it resets to false if this composable leaves composition and
    // comes back.
    val isExpanded = remember { mutableStateOf(false) }

    // The nested box pads 20dp on each side before drawing its border, then pads 18dp inside it,
    // so its content sits 38dp from the card edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 30.4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 헤더
        Text(
            text = "누적 멤버십 환급할인 적립",
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(dp = 15.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start
        )

        // 서브 텍스트
        Text(
            text = uiState.cashBackSaveInfo.saveInfoTotal.headerText ?: "",
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 7.5.dp),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(dp = 13.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start
        )
        // 누적 총 적립, 환급 가능 캐시
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .fillMaxWidth()
                .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(4.6.dp))
                .background(ColorPalette.COLOR_GRAY_5)
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 누적 총 적립
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This inner row groups the label and amount on the left, so the parent's
                // SpaceBetween pushes only the arrow icon to the right edge.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "누적 총 적립",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )

                    // "%,d" uses the default locale's grouping separator, so 100000 renders as
                    // "100,000원" in a comma-grouping locale. %d accepts only integral values; any
                    // other type makes format throw at runtime.
                    Text(
                        text = "%,d원".format(uiState.cashBackSaveInfo.saveInfoTotal.saveTotalAmount),
                        modifier = Modifier.padding(start = 2.dp),
                        color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }

                // The drawable follows the flag: a down arrow while collapsed and an up arrow
                // while expanded. A null contentDescription gives the icon no accessibility label.
                Image(
                    painter = painterResource(
                        if (!isExpanded.isExpanded()) {
                            R.drawable.ic_arrow_down_round_black
                        } else {
                            R.drawable.ic_arrow_up_round_black
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .composedClickable {
                            // Writes the negation of the current value, which recomposes every
                            // reader of the state, including the drawable choice above and the
                            // AnimatedVisibility below.
                            isExpanded.setExpanded(!isExpanded.isExpanded())
                            // The event is logged on every tap, in both the expanding and the
                            // collapsing direction.
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.cashmanage_accumalate_tap.name)
                        }
                )
            }

            // 환급 가능 캐시
            AnimatedVisibility(
                visible = isExpanded.isExpanded(),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each row gets 12dp bottom padding except the last, which gets 0, so the box's
                // 18dp inner padding closes the list. With three items, indices 0 and 1 get 12dp
                // and index 2 gets 0.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 리스트 상단 디바이더
                    if (uiState.cashBackSaveInfo.saveInfoTotal.saveList.isNotEmpty()) {
                        // The divider is drawn only when there are entries, so expanding an empty
                        // list adds no visible space.
                        Divider(
                            modifier = Modifier
                                .padding(top = 18.dp, bottom = 18.dp)
                                .fillMaxWidth(),
                            color = ColorPalette.COLOR_GRAY_100,
                            thickness = 1.dp
                        )
                    }

                    (0 until uiState.cashBackSaveInfo.saveInfoTotal.saveList.size).forEach { i ->
                        Row(
                            modifier = Modifier
                                .padding(bottom = if (i == uiState.cashBackSaveInfo.saveInfoTotal.saveList.size - 1) 0.dp else 12.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // run makes the SaveHistory entry the receiver, so name and amount
                            // resolve on that entry.
                            uiState.cashBackSaveInfo.saveInfoTotal.saveList[i].run {
                                // A null name shows as an empty string. The Text still occupies
                                // its slot, so SpaceBetween keeps the amount at the right edge.
                                Text(
                                    text = this.name ?: "",
                                    color = ColorPalette.COLOR_GRAY_500,
                                    fontSize = dpToSp(dp = 14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start
                                )

                                // Uses the same locale-grouped format as the total; for example,
                                // 70000 becomes "70,000원".
                                Text(
                                    text = "%,d원".format(this.amount),
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = dpToSp(dp = 14.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                    }

                }
            }
        }
        // This divider lies outside the bordered box and closes the whole summary section with a
        // 6dp band.
        Divider(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            color = ColorPalette.COLOR_GRAY_10,
            thickness = 6.dp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun UICashBackPageSummaryPreview() {
    // apply mutates a default-constructed state in place, which requires cashBackSaveInfo to be
    // initialized by the constructor.
    val uiState =
        CashBackState().apply {
            // Replaces saveInfoTotal with a freshly built object instead of editing the existing
            // one.
            this.cashBackSaveInfo.saveInfoTotal =
                SaveInfoTotal().apply {
                    this.headerText = "멤버십 가입 기간동안의 총 환급가능 캐시 적립 내역입니다."
                    this.saveTotalAmount = 100000
                    // The two sample amounts, 70000 and 30000, add up to saveTotalAmount 100000.
                    // The composable never checks this sum, because it displays the total and the
                    // entries independently.
                    saveList.add(SaveHistory("ROUND", "라운드 환급 받은 금액", "L라운드 환급 잔여 횟수", 70000))
                    saveList.add(SaveHistory("SCREEN", "스크린 환급 받은 금액", "L스크린 환급 잔여 횟수", 30000))
                }
        }

    // Expansion is not set here, so the preview renders collapsed and shows only the total.
    UICashBackPageSummary(uiState = uiState)
}

// private 함수를 파일 하단에 배치
private fun MutableState<Boolean>.isExpanded(): Boolean {
    // Reading value inside composition subscribes the caller to recomposition when the flag
    // changes.
    return this.value
}

private fun MutableState<Boolean>.setExpanded(value: Boolean) {
    // Assigning value schedules recomposition of every scope that read the flag.
    this.value = value
}
