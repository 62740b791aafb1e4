/*
 * Draws one golf course search result as a white, rounded card with a fixed width, for a list of
 * results on a map. The card has three rows: the course name with an optional AD badge and the
 * star score; the short address and the distance; and the green fee with optional event and
 * prepayment badges next to the team count. Every value comes from the GolfResult that is passed
 * in, and the card keeps no state of its own. A tap passes the course's GolfInfo and the card's
 * index back to the caller, and the preview below shows a sample card with no tap handler.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.search.state.SearchResultState
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo

/**
 * Preview entry point that fills one GolfResult with sample values and draws it at index 0, so the
 * preview uses the wider first-card width.
 */
@Preview
@Composable
fun UISearchResultMapItemPreview() {
    SearchResultState()
    val item = GolfResult()
    val golfInfo = GolfInfo().apply {
        // The title row reads nameInformal, so this long value is cut to a single line with an
        // ellipsis in the preview, while the card width stays fixed.
        nameInformal = "해비치컨트리클럽 제주ddddddddddddddddddddd"
        golfInfoName = "해비치컨트리클럽 제주ddddddddddd"
        addressShort = "제주 서귀포"
    }

    item.ad = "N"
    item.isResCashBack = "Y"
    item.lowGuarantee = 1
    item.isResCashBackIco = "1"
    // The address row shows totalDistanceString, which comes from the result model and is not
    // built in this composable.
    item.totalDistance = 572000L
    item.avgStarScore = 5F
    item.greenFeeDP = "170000"
    item.minGreenFeeDC = 170000
    item.timeCnt = 7
    item.serviceApplyInfo = ServiceApplyInfo(0, "0", "N")
    item.isShowRestMidazo = true

    item.golfInfo = golfInfo

    // A null handler is passed, so the safe call inside the click modifier does nothing and
    // tapping the preview card has no effect.
    UISearchResultMapItem(0, item, null)
}

/**
 * Draws one card. index sets the width and is returned with the GolfInfo when the card is tapped,
 * and onItemClick may be null when a tap should do nothing.
 */
@Composable
fun UISearchResultMapItem(index: Int, golfResult: GolfResult, onItemClick: ((Pair<GolfInfo, Int>) -> Unit)?) {
    // The width comes from the current configuration's screen width in dp. For example, on a 360dp
    // screen the card at index 0 is 310dp wide and every other card is 300dp wide, because index 0
    // subtracts 50dp and the others subtract 60dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    Column(
        modifier = Modifier
            .width(screenWidth - if (index == 0) 50.dp else 60.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White)
            .padding(16.dp)
            .composedClickable {
                // The pair is built when the tap happens, so it holds whatever golfResult.golfInfo
                // refers to at that moment.
                onItemClick?.invoke(Pair(golfResult.golfInfo, index))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header uses SpaceBetween, and the name group has weight(1F). The unweighted
        // star-score row is measured first, and the name group gets only the width that remains.
        // This is why a long name is cut with an ellipsis instead of pushing the score off the
        // card.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            content = {

                Row(
                    modifier = Modifier.weight(1F),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The !! requires getNameInformal() to return a non-null value. A null throws
                    // a NullPointerException while the card is being composed.
                    Text(
                        text = golfResult.getGolfInfo().getNameInformal()!!,
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(17.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // The AD label only appears when isAD() is true. Its 26dp end padding keeps a
                    // gap between the name group and the star score, which is on the right.
                    if (golfResult.isAD()) {
                        Text(
                            text = "AD",
                            Modifier
                                .padding(start = 4.dp, end = 26.dp),
                            color = ColorPalette.COLOR_GRAY_200,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_green_star),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .size(14.dp),
                            contentScale = ContentScale.Fit
                        )

                        Text(
                            text = golfResult.getAvgStarScore(),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start
                        )
                    }
                )

            })
        // The second row is the short address, a bullet separator and the distance string, all in
        // gray at 14sp. String.format with "%s" turns a null address into the text "null" instead
        // of failing.
        Row(
            modifier = Modifier.padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            content = {
                Text(
                    text = String.format(
                        "%s",
                        golfResult.getGolfInfo().getAddressShort()
                    ),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )

                Text(
                    text = "•",
                    Modifier.padding(horizontal = 4.dp),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
                Text(
                    text = golfResult.totalDistanceString,
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
            }
        )

        // The fee row has a fixed height of 30dp. The fee and its badges are on the left, and the
        // team count is pushed to the right edge by SpaceBetween.
        Row(
            modifier = Modifier
                .padding(top = 11.dp)
                .fillMaxWidth()
                .height(30.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        Text(
                            text = golfResult.greenFeeString,
                            color = ColorPalette.COLOR_PRIMARY_600,
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )

                        if (golfResult.isEvent == 0) {
                            // The event badge is drawn only when isEvent equals 0, and any other
                            // value leaves it out. The padding before the clip spaces the badge
                            // away from the fee, and the padding after the background makes the
                            // gray area around the text.
                            Text(
                                text = "이벤트",
                                Modifier
                                    .padding(start = 6.dp)
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(ColorPalette.COLOR_GRAY_50)
                                    .wrapContentHeight()
                                    .padding(horizontal = 4.dp, vertical = 6.dp),
                                color = ColorPalette.COLOR_GRAY_600,
                                fontSize = dpToSp(11.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }

                        if (golfResult.isPrepayment == 0) {
                            // The prepayment badge follows the same rule with isPrepayment: it is
                            // shown only for 0. When both flags are 0, it appears after the event
                            // badge in the same row.
                            Text(
                                text = "선결제",
                                Modifier
                                    .padding(start = 6.dp)
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(ColorPalette.COLOR_GRAY_50)
                                    .wrapContentHeight()
                                    .padding(horizontal = 4.dp, vertical = 6.dp),
                                color = ColorPalette.COLOR_GRAY_600,
                                fontSize = dpToSp(11.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                )


                Text(
                    text = "${golfResult.timeCnt}팀",
                    color = ColorPalette.COLOR_PRIMARY_600,
                    fontSize = dpToSp(16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
            }
        )


    }
}
