/*
 * Draws a tappable header card for the golf course linked to the quick filter last clicked in the
 * search results, plus a preview that builds sample state to show it. The course is looked up
 * through StaticDataHelper by the filter's golfInfoSeq, and when that lookup returns null nothing
 * is drawn. The card shows the course's informal name with an arrow icon, then one line with the
 * short address, the distance in whole kilometres and the average star score. The distance and
 * score come from the clicked filter, not from the course record. Tapping the card opens
 * ElriTroActivity for that course, but only when the state carries an activity.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.SearchQuickFilter
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchResultInfo
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import app.resources.R
import app.search.state.SearchResultState
import app.theme.ColorPalette
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

@Composable
fun UISearchResultTopGolfInfo(
    uiState: SearchResultState,
) {
    // With no clicked filter, seq 0 is passed to selectGolfInfo. A null result skips the whole
    // card, so the filter fields read further down are only used when a course was found.
    val golfInfo: GolfInfo? = StaticDataHelper.getInstance().selectGolfInfo(uiState.lastClickQuickFilterType?.golfInfoSeq ?: 0)
    if (golfInfo != null) {

        // Padding comes before composedClickable, so the tappable area is the card inside the 20dp
        // side margins, not the margins themselves.
        val modifier = Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .composedClickable {
                // Reading act once into a local lets the null check cover the value passed on.
                // When the state has no activity, a tap does nothing.
                val act = uiState.act
                if (act != null) {
                    // Passes the course seq, focusDate formatted by AppUtils.dateToString, -1, the
                    // filter's qfSeq widened to Long (0L when there is no filter), and an empty
                    // string.
                    ElriTroActivity.startActivity(act, golfInfo.seq, AppUtils.dateToString(uiState.focusDate), -1, uiState.lastClickQuickFilterType?.qfSeq?.toLong() ?: 0L, "")
                }
            }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                // The name plus a fixed suffix stays on one line and ends in an ellipsis when too
                // long. Because of wrapContentWidth, the arrow sits right after the text rather
                // than at the far edge.
                Text(
                    text = golfInfo.nameInformal + " 골프장 보러가기",
                    modifier = Modifier
                        .wrapContentWidth()
                ,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 18.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_black),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit,
                )
            }
            // The fixed 20dp height, with children centred vertically, keeps the mixed 13sp text,
            // 8sp bullets and 14dp star icon on one baseline-like line.
            Row(
                modifier = Modifier
                    .padding(
                        top = 5.dp
                    )
                    .height(20.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                // The "%s" format simply renders addressShort as text. Overflow is clipped rather
                // than ellipsized, so a long address is cut off.
                Text(
                    text = "%s".format(golfInfo.addressShort),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 13.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                )

                // This is a small separator with 4dp of padding on each side. The same separator
                // is repeated before the star score.
                Text(
                    text = "•",
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp)
                    ,
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 8.dp),
                    fontFamily = VXKakaoFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                )

                // Integer division by 1000 truncates, so 2500 shows "2 km" and 999 shows "0 km". A
                // missing filter gives 0 and shows "0 km".
                Text(
                    text = "%d km".format(((uiState.lastClickQuickFilterType?.totalDistance ?: 0L) / 1000).toInt()),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 13.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                )

                Text(
                    text = "•",
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp)
                    ,
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 8.dp),
                    fontFamily = VXKakaoFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                )
                // The nested Row keeps the star icon and its score together as one unit in the
                // info line.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.ic_green_star),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                        ,
                        contentScale = ContentScale.Fit,
                    )

                    // Float.toString prints the score as-is, so 4.3f shows "4.3", 4f shows "4.0",
                    // and no filter shows "0.0".
                    Text(
                        text = (uiState.lastClickQuickFilterType?.avgStarScore ?: 0f).toString(),
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 13.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Clip,
                    )
                }

            }
        }
    }
}

/**
 * The preview fills the state with a list type, a quick filter and search info with a cashback
 * banner. The card still appears only if StaticDataHelper resolves the filter's golfInfoSeq to a
 * course.
 */
@Preview
@Composable
fun UISearchResultTopGolfInfoPreview() {
    val uiState = SearchResultState()
    uiState.listType = SearchResultListType.GOLF_CLUB_LIST

    val info = SearchResultInfo()
    uiState.lastClickQuickFilterType = SearchQuickFilter(
        "", "GOLF", "테스트", "", "", 0, 0, 58, 0L, 4.3f, "", 3, "",
    )
    val banner = Banner()
    banner.imageUrl = "https://www.google.co.kr"
    info.cashbackBanner = banner
    info.cashbackBannerVisible = true
    uiState.info = info

    // The banner and list type set above are not read by UISearchResultTopGolfInfo. Only
    // lastClickQuickFilterType, act and focusDate affect what it draws or does.
    UISearchResultTopGolfInfo(uiState)
}
