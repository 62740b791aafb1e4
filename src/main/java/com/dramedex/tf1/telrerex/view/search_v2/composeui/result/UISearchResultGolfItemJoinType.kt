/*
 * Draws one golf course row in the search results: a tappable summary with name, short address,
 * distance and star score, then status labels, then the price and the join-team count. When the
 * result asks for it, a horizontal strip of tee-time items is filled through requestMidazo and
 * shown below the summary. A personalization phrase panel can slide in beneath the row, but only
 * when no quick filter is applied, this row's position matches uiState.resultListPosition and the
 * state flow holds "show". The activity, view model and search condition all come from uiState and
 * may be null, and every use of them tolerates that.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import com.dramedex.tf1.telrerex.data.model.Midazo
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import app.theme.COLOR_CASH_BLUE
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.personalization.UIPersonalizationType2
import app.resources.R
import app.search.state.SearchResultState

/**
 * Emits nothing at all when the result carries no GolfInfo. Taps go to two nullable callbacks:
 * golfInfoClick gets the course info and midazoClick gets this row's list index; a null callback
 * makes that tap do nothing.
 */
@Composable
fun UISearchResultGolfItemJoinType(
    uiState: SearchResultState,
    position: Int,
    golfResult: GolfResult,
    phrase: PersonalPhrase?,
    golfInfoClick: ((info: GolfInfo) -> Unit)?,
    midazoClick: ((resultListPosition: Int) -> Unit)?
) {
    // All three are nullable: a null act skips the deep-link redirect, a null condition skips the
    // tee-time request, and vm is passed through as is.
    val act: VXSearchResultActivity? = uiState.act
    val vm: VXSearchResultViewModel? = uiState.vm
    val condition: SearchCondition? = uiState.condition

    // Returning here, before the Column, leaves no space at all in the list for a result without
    // course info.
    val golfInfo = golfResult.getGolfInfo() ?: return
    // Copies the result's ad flag into golfInfo on every composition, before golfInfo is read
    // below or handed to golfInfoClick.
    golfInfo.setAD(golfResult.isAD())
    // animateContentSize smooths the height change when the tee-time strip or the phrase panel
    // appears or disappears.
    Column(
        modifier =
            Modifier
                .background(Color.White)
                .padding(
                    top = if (position > 0) 18.dp else 5.dp
                )
                .fillMaxWidth()
                .animateContentSize()
    ) {
        // The whole summary area is one tap target that passes golfInfo to golfInfoClick.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(Color.White)
                    .composedClickable {
                        golfInfoClick?.invoke(golfInfo)
                    },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weighted name Row takes whatever width the address, distance and
                        // score leave over. Inside it, weight(1f, fill = false) lets a short name
                        // keep its natural width, while a long one is cut to one line with an
                        // ellipsis, as the preview's long name shows.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier =
                                    Modifier
                                        .weight(1f, fill = false),
                                text = golfInfo.getNameInformal(),
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = COLOR_GRAY_1000,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        // This text has no weight and no ellipsis, so it is measured before the
                        // weighted name and keeps its full width.
                        Text(
                            text = String.format("%s", golfInfo.getAddressShort()),
                            fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily,
                            color = COLOR_GRAY_500,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                        )

                        // Plain bullet separator between the address and the distance.
                        Text(
                            modifier =
                                Modifier
                                    .padding(start = 4.dp, end = 4.dp),
                            fontSize = dpToSp(8.dp),
                            fontFamily = VXKakaoFontFamily,
                            text = "•",
                            color = COLOR_GRAY_500,
                            textAlign = TextAlign.Center,
                        )

                        Text(
                            text = golfResult.getTotalDistanceString(),
                            fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily,
                            color = COLOR_GRAY_500,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                        )
                        Text(
                            modifier =
                                Modifier
                                    .padding(start = 4.dp, end = 4.dp),
                            fontSize = dpToSp(8.dp),
                            fontFamily = VXKakaoFontFamily,
                            text = "•",
                            color = COLOR_GRAY_500,
                            textAlign = TextAlign.Center,
                        )

                        // 별점
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Decorative 14dp star icon with no content description, followed by
                            // the score text.
                            Image(
                                painter = painterResource(id = R.drawable.ic_green_star),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .size(14.dp),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = golfResult.getAvgStarScore(),
                                fontSize = dpToSp(13.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = COLOR_GRAY_500,
                                textAlign = TextAlign.Start,
                            )
                        }
                    }

                    var resCashBackIcoText = golfResult.getResCashBackIcoText()

                    // This flag only controls the "모든 티타임" label. It is false for ads and for
                    // cash-back results, and it is separate from golfResult.isShowRestMidazo(),
                    // which controls the tee-time row further down.
                    val isShowRestMidazo = !golfResult.isAD() && golfInfo.isMidazoAllOpen() && golfResult.isResCashBack != "Y"
                    // 현금환급 및 조인모집
                    Row(
                        modifier =
                            Modifier
                                .wrapContentWidth()
                                .padding(top =
                                    if (golfResult.isResCashBack == "Y" && resCashBackIcoText.isNotEmpty()) 10.dp
                                    else if (golfResult.isJoinMidaZo() || isShowRestMidazo) 10.dp
                                    else 0.dp
                                ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Set to true once a label has been placed, so each later label is
                        // preceded by a bullet. For example, a cash-back result that also allows
                        // joining renders as the cash-back text, then a bullet, then "조인모집가능".
                        var addPoint: Boolean = false
                        // The cash-back label needs both isResCashBack == "Y" and a non-empty icon
                        // text. These are the same three conditions that give the row its 10dp top
                        // padding, so the row adds no gap when no label is drawn.
                        if (golfResult.isResCashBack == "Y" && resCashBackIcoText.isNotEmpty()) {

                            Text(
                                text = resCashBackIcoText,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = COLOR_CASH_BLUE,
                                textAlign = TextAlign.Start,
                            )

                            addPoint = true
                        }

                        // Uses the local flag computed above, not golfResult.isShowRestMidazo().
                        if (isShowRestMidazo) {
                            if (addPoint)
                                Text(
                                    modifier =
                                        Modifier
                                            .padding(start = 4.dp, end = 4.dp),
                                    fontSize = dpToSp(8.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    text = "•",
                                    color = COLOR_GRAY_500,
                                    textAlign = TextAlign.Center,
                                )

                            Text(
                                text = "모든 티타임",
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = COLOR_CASH_BLUE,
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                            )

                            addPoint = true
                        }

                        // The join label is always last, so it needs a bullet whenever either
                        // earlier label was drawn.
                        if (golfResult.isJoinMidaZo()) {
                            if (addPoint)
                                Text(
                                    modifier =
                                        Modifier
                                            .padding(start = 4.dp, end = 4.dp),
                                    fontSize = dpToSp(8.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    text = "•",
                                    color = COLOR_GRAY_500,
                                    textAlign = TextAlign.Center,
                                )

                            Text(
                                text = "조인모집가능",
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = COLOR_GRAY_400,
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                            )
                        }
                    }

                    // Price on the start side, team count after the weighted Spacer.
                    Row(
                        modifier =
                            Modifier
                                .wrapContentWidth()
                                .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The price string is only drawn when isExistRemainMidaZo() is true.
                        // Otherwise the Spacer and the team count are the only children.
                        if (golfResult.isExistRemainMidaZo()) {
                            Row(
                                modifier =
                                    Modifier
                                        .wrapContentWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = golfResult.greenFeeDPString,
                                    fontSize = dpToSp(16.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Bold,
                                    color = COLOR_GRAY_1000,
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }

                        // The weighted Spacer takes the leftover width between the price and the
                        // team count.
                        Spacer(Modifier.weight(1f))

                        // With timeCnt at 0 or below, nothing is drawn on this side, as in the
                        // preview.
                        if (golfResult.timeCnt > 0) {
                            Row(
                                modifier =
                                    Modifier
                                        .wrapContentWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // Only the team-count text is wired to midazoClick; the rest of
                                // the summary reports through golfInfoClick.
                                Row(
                                    modifier =
                                        Modifier
                                            .padding(
                                                start = 0.dp,
                                                top = 0.dp,
                                                end = 1.dp,
                                                bottom = 0.dp
                                            )
                                            .composedClickable {
                                                try {
                                                    // Passes the row index, not the course. The phrase
                                                    // panel below compares the same index with
                                                    // uiState.resultListPosition.
                                                    midazoClick?.invoke(position)
                                                } catch (e: Exception) {
                                                    // errors from the click handler are ignored
                                                }
                                            },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // timeCnt is formatted with %s, so a count of 3 reads "조인 모집중
                                    // 3팀".
                                    Text(
                                        text = String.format("조인 모집중 %s팀", golfResult.timeCnt),
                                        fontSize = dpToSp(14.dp),
                                        fontFamily = VXSPOQAFontFamily,
                                        color = COLOR_KAKAOVX_PRIMARY,
                                        textAlign = TextAlign.Center,
                                    )

                                }
                            }
                        }
                    }
                }
            }
        }

        // The tee-time strip depends on the result's own isShowRestMidazo(), not the local label
        // flag, so it can appear even for ads or cash-back results.
        if (golfResult.isShowRestMidazo()) {

            // The list is kept across recompositions of this block. It starts empty again whenever
            // the block leaves and re-enters composition, or golfResult changes.
            val tootimeList = remember(golfResult) {
                // A snapshot state list, so each addAll from the request callback recomposes the
                // LazyRow with the new items.
                mutableStateListOf<Midazo>()
            }

            // The request runs once each time the block enters composition or golfResult changes.
            // A later recomposition with the same golfResult does not repeat it.
            LaunchedEffect(golfResult, golfResult.isShowRestMidazo()) {
                // Without a condition the effect ends at once, and the list stays empty, so the
                // LazyRow shows nothing. The callback appends and never clears, so teetimes from
                // every invocation pile up in the list.
                requestMidazo(vm, condition ?: return@LaunchedEffect, golfResult) { teetimes ->
                    tootimeList.addAll(teetimes)
                }
            }

            // Horizontal scroller with 12dp side and top padding and no bottom padding.
            LazyRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
            ) {
                // Each item also gets the whole list and the shared state, along with its own
                // Midazo.
                items(tootimeList) { midazo ->
                    UISearchResultRestMidazoItem(
                        midazo = midazo,
                        midazoList = tootimeList,
                        activity = act,
                        viewModel = vm,
                        condition = condition,
                        uiState = uiState,
                        golfResult = golfResult
                    )
                }
            }
        }

        // A quick filter hides the whole phrase panel, and the flow is not collected at all in
        // that case.
        if (!uiState.isAppliedQuickFilter()) {
            // collectAsState without an initial value reads the state flow's current value, and
            // this row recomposes whenever that value changes.
            val isVisibleResultPhraseItem by uiState.searchResultPersonalizationData
                .collectAsState()

            // Both checks must hold. For example, the panel shows on the row at position 2 only
            // while resultListPosition is 2 and the flow's value is exactly "show".
            AnimatedVisibility(
                visible = uiState.resultListPosition == position && isVisibleResultPhraseItem == "show",
                enter = slideInVertically(initialOffsetY = { -it }),
                exit = slideOutVertically(targetOffsetY = { -it })
            ) {

                Column {
                    // The 16dp gap is added only when the tee-time strip is not drawn above the
                    // panel.
                    if (!golfResult.isShowRestMidazo())
                        Spacer(Modifier.height(16.dp))

                    // With a null phrase, the visible panel holds at most the spacer.
                    if (phrase != null)
                        // The lambda's argument supplies the deep-link target, the seq value and
                        // the text used below.
                        UIPersonalizationType2(phrase) {
                            // runCatching drops any failure from the redirect, and a null act
                            // skips it entirely. In either case the tap is still logged below.
                            runCatching {
                                act?.let { activity ->
                                    DeepLinkHelper.redirectDeeplink(
                                        activity,
                                        it.targetUrlResult
                                    )
                                }
                            }

                            // Records the tap under the psnal_searchListArea_tap event name, with
                            // "seq" and "text" key/value pairs.
                            LogHelper
                                .getInstance()
                                .setLog(
                                    LogHelper
                                        .EventName
                                        .psnal_searchListArea_tap
                                        .name,
                                    "seq",
                                    it.ppSeq.toString(),
                                    "text",
                                    it.phraseResult
                                )
                        }
                }
            }

        }
    }
}

/**
 * Renders one sample row at position 0 with no callbacks and no phrase, so taps do nothing and the
 * phrase panel stays empty.
 */
@Preview
@Composable
fun UISearchResultGolfItemJoinTypePreview() {
    val uiState = SearchResultState()
    val result = GolfResult()
    val info = GolfInfo()
    // The long name exercises the one-line ellipsis of the weighted name text.
    info.nameInformal = "해비치컨트리클럽 제주ddddddddddddddddddddd"
    info.golfInfoName = "해비치컨트리클럽 제주ddddddddddd"
    info.addressShort = "제주 서귀포"

    result.ad = "Y"
    result.promotionText = "노캐디, 식사제공"
    result.isResCashBack = "Y"
    result.lowGuarantee = 1
    result.isResCashBackIco = ""
    result.totalDistance = 572000
    result.avgStarScore = 5.0f
    result.greenFeeDP = "170000"
    result.minGreenFeeDC = 170000
    // A zero count hides the "조인 모집중" team label.
    result.timeCnt = 0
    result.serviceApplyInfo = ServiceApplyInfo(0, "0", "N")
    // Turns on the tee-time strip block, whose request only runs if the default state holds a
    // condition.
    result.setShowRestMidazo(true)
    result.golfInfo = info

    // Both callbacks are null here, so the summary tap and the team-count tap are no-ops.
    UISearchResultGolfItemJoinType(
        uiState = uiState,
        position = 0,
        golfResult = result,
        phrase = null,
        golfInfoClick = null,
        midazoClick = null
    )
}
