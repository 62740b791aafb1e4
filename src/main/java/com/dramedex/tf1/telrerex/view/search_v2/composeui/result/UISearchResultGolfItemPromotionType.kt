/*
 * Draws one promoted golf-course entry in the search result list, plus a preview that builds
 * sample data for it. A GolfResult supplies the header, the optional promotion text, the green fee
 * and the remaining-team count; SearchResultState supplies the activity, view model, search
 * condition and the personalization flow that the lower sections read. Tapping the remaining-team
 * toggle hands the row index to onMidazoClick and sends several log events. The result's
 * isShowRestMidazo() flag then decides whether a tee-time LazyRow is composed, and that row is
 * filled by requestMidazo through a LaunchedEffect into a remembered state list. A personalization
 * panel under the row appears only for the row whose index matches the state's resultListPosition,
 * and only while the state's personalization flow holds "show".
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.AirbridgeLogger
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity

import app.personalization.UIPersonalizationType2
import app.resources.R
import app.search.state.SearchResultState
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_600
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * This draws one promotion-type search result. It shows a header with name, address, distance and
 * rating, then optional promotion text and the green fee with a remaining-team toggle. An
 * expandable midazo row follows, then an optional personalization panel. resultListPosition is
 * this row's index in the list and is also used as the top-padding switch.
 */
@Composable
fun UISearchResultGolfItemPromotionType(
    uiState: SearchResultState,
    resultListPosition: Int,
    golfResult: GolfResult,
    personalPhrase: PersonalPhrase?,
    onGolfInfoClick: ((item: GolfInfo) -> Unit)?,
    onMidazoClick: ((position: Int) -> Unit)?,
) {
    // These are read once from the state and passed down to the midazo items and the logging
    // calls.
    val act = uiState.act
    // The view model goes both to requestMidazo, which loads the tee times, and to every
    // UISearchResultRestMidazoItem, so the items and the loader share one instance.
    val vm = uiState.vm
    // If condition is null, the LaunchedEffect below returns before calling requestMidazo, so the
    // midazo row stays empty; the tap handler and the logging read condition.date directly.
    val condition = uiState.condition

    // If the result has no GolfInfo, nothing is drawn for this row at all, including the midazo
    // and personalization sections.
    val golfInfo = golfResult.getGolfInfo() ?: return
    // The result's ad flag is copied onto the GolfInfo before drawing, so the object passed to
    // onGolfInfoClick already carries it.
    golfInfo.setAD(golfResult.isAD())

    /**
     * 전체 컨테이너
     */
    Column(
        modifier =
            Modifier
                .background(Color.White)
                .padding(
                    top = if (resultListPosition > 0) (18).dp else (5).dp,
                )
                .fillMaxWidth()
                .animateContentSize(), // content size가 변경되었을 때 fade-in, fade-out 없이 애니메이션이 적용된다.
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /**
         * 골프장 정보 컨테이너
         */
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                    )
                    .background(Color.White)
                    .composedClickable { onGolfInfoClick?.invoke(golfInfo) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        )
        {
            /**
             * 골프장명 ~ Post 유형
             */
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween keeps the name group at the left and the address, distance and
                // rating at the right; the name group is the only weighted child here, so it gets
                // only the width that is left after the right-hand texts are measured.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    /**
                     * 골프장명
                     */
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.weight(1f),
                    ) {
                        // The !! means a null informal name throws during composition, so callers
                        // must supply one. weight(1f, false) lets the text shrink to its own width
                        // instead of filling the slot, and with maxLines 1 a long name is cut with
                        // an ellipsis rather than pushing the address and rating off the row.
                        Text(
                            text = golfInfo.getNameInformal()!!,
                            modifier = Modifier.weight(1f, false),
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily,
                            color = COLOR_GRAY_1000,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    /**
                     * 지역(구),
                     * 거리,
                     * 별점
                     */

                    /**
                     * 지역
                     */
                    // 주소(간략)
                    Text(
                        modifier = Modifier,
                        text = String.format("%s", golfInfo.getAddressShort()),
                        fontSize = dpToSp(13.dp),
                        fontFamily = VXSPOQAFontFamily,
                        color = COLOR_GRAY_500,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                    )
                    /**
                     * Dot
                     */
                    Text(
                        modifier =
                            Modifier
                                .padding(
                                    start = (4).dp,
                                    end = (4).dp,
                                ),
                        text = "•",
                        fontSize = dpToSp(8.dp),
                        fontFamily = VXKakaoFontFamily,
                        color = COLOR_GRAY_500,
                        textAlign = TextAlign.Center
                    )
                    /**
                     * 거리
                     */
                    Text(
                        // golfResult.totalDistanceString 거리
                        text = golfResult.getTotalDistanceString(), fontSize = dpToSp(13.dp),
                        fontFamily = VXSPOQAFontFamily,
                        color = COLOR_GRAY_500,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                    )
                    /**
                     * Dot
                     */
                    Text(
                        modifier =
                            Modifier
                                .padding(
                                    start = (4).dp,
                                    end = (4).dp,
                                ),
                        text = "•",
                        fontSize = dpToSp(8.dp),
                        fontFamily = VXKakaoFontFamily,
                        color = COLOR_GRAY_500,
                        textAlign = TextAlign.Center
                    )
                    /**
                     * 별점
                     */
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {
                        // The star icon has a fixed 14dp size, so its height does not depend on
                        // the font scaling that dpToSp applies to the score next to it.
                        Image(
                            painterResource(
                                id = R.drawable.ic_green_star
                            ),
                            modifier = Modifier.size((14).dp),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                        )
                        // The score is shown exactly as getAvgStarScore() formats it, with no
                        // rounding or fallback added here.
                        Text(
                            text = golfResult.getAvgStarScore(), fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily,
                            color = COLOR_GRAY_500,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                // The value is copied into a local so the null-and-empty check below tests one
                // snapshot of the property.
                val promotionTextPre = golfResult.promotionTextPre
                // Comparing with true sends both null and empty prefixes to the else branch, so
                // the prefix layout is used only when there is real prefix text.
                if (promotionTextPre?.isNotEmpty() == true) {
                    // The prefix and the promotion body are joined into one annotated string so
                    // they wrap as a single paragraph. Each span sets its own color, so the
                    // Text-level gray applies only where no span color is given.
                    Text(
                        modifier =
                            Modifier
                                .padding(
                                    top = 10.dp,
                                )
                        ,
                        text = buildAnnotatedString {
                            // The first span draws the prefix in the primary color, which sets it
                            // apart from the gray body that follows.
                            withStyle(
                                SpanStyle(
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    color = COLOR_PRIMARY_600
                                )
                            ) {
                                // The prefix is read again from golfResult here rather than from
                                // the local checked above.
                                append(golfResult.promotionTextPre.toString())
                            }
                            // The second span uses the same size and font as the first and differs
                            // only in color, so both parts share one baseline and line height.
                            withStyle(
                                SpanStyle(
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    color = COLOR_GRAY_400
                                )
                            ) {
                                // A null promotion body becomes an empty string before the helper
                                // call, so when only a prefix exists just the colored prefix is
                                // shown.
                                append(AppUtils.replaceBrWithNewline(golfResult.promotionText ?: ""))
                            }
                        },
                        color = COLOR_GRAY_400,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                } else {
                    // This branch runs only when the prefix is null or empty, so at most one of
                    // the two promotion layouts is composed for a row.
                    val promotionText = golfResult.promotionText
                    // A null body draws nothing and adds no 10dp gap, so the fee row sits right
                    // under the header.
                    if (promotionText != null) {
                        // An empty body is also skipped, which keeps the layout the same as in the
                        // null case.
                        if (promotionText.isNotEmpty()) {
                            // Without a prefix the whole body uses the Text's gray color and keeps
                            // the same 10dp top gap as the prefixed form.
                            Text(
                                modifier =
                                    Modifier.padding(
                                        top = 10.dp,
                                    ),
                                text = AppUtils.replaceBrWithNewline(golfResult.promotionText ?: ""),
                                color = COLOR_GRAY_400,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start
                            )
                        }
                    }

                }

                golfResult.isExistRemainMidaZo()

                /**
                 * Post 유형
                 */
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            top = 10.dp,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The green fee is shown only when some midazo remains. With none left, the
                    // message below takes the row instead.
                    if (golfResult.isExistRemainMidaZo()) {
                        /**
                         * 그린피
                         */
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.wrapContentWidth()
                        ) {
                            // The fee is drawn bold at 16dp, larger than the 14dp remaining-team
                            // label, and uses the text exactly as getGreenFeeString() returns it.
                            Text(
                                text = golfResult.getGreenFeeString(),
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Bold,
                                color = COLOR_GRAY_1000,
                                textAlign = TextAlign.Start
                            )
                        }
                    }

                    /**
                     * spacer
                     */
                    Spacer(modifier = Modifier.weight(1f))

                    /**
                     * 잔여 팀 ~ 버튼
                     *
                     */
                    if (golfResult.isExistRemainMidaZo()) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.wrapContentWidth()
                        ) {
                            if (golfResult.isExistRemainMidaZo()) {
                                // The padding and click handler sit on the inner Row, so the tap
                                // target covers both the "잔여 N팀" label and the arrow icon.
                                Row(
                                    modifier =
                                        Modifier
                                            .padding(
                                                end = (1).dp
                                            )
                                            .composedClickable {
                                                // Any exception thrown by the callback or by the
                                                // logging calls is caught here, so the calls after
                                                // the one that threw are skipped and the tap ends
                                                // quietly.
                                                try {
                                                    // 의미: 잔여팀이 1 이상.

                                                    if (golfResult.timeCnt >= (1)) {
                                                        // The callback receives this row's list index, not
                                                        // the GolfResult, so the caller has to look the
                                                        // result up by position. Nothing happens on tap when
                                                        // timeCnt is 0 or below.
                                                        onMidazoClick?.invoke(resultListPosition)

                                                        // The flag is read after onMidazoClick returns, so
                                                        // whichever state the callback leaves it in chooses
                                                        // the status label below.
                                                        if (!golfResult.isShowRestMidazo()) {
                                                            // When the flag is false the status is logged as
                                                            // 탭후열림 and a todayBargain pair from
                                                            // condition.lowGuarantee is added. adRow is
                                                            // one-based, so position 0 is logged as "1".
                                                            LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.searchresult_list_ad_lefttime_tap.name,
                                                                "ccName",
                                                                golfResult.golfInfo.getCcName(),
                                                                "area",
                                                                golfResult.golfInfo.area1,
                                                                "adRow",
                                                                "${resultListPosition + 1}",
                                                                "bookDate",
                                                                condition.date,
                                                                "ccSeq",
                                                                "${golfResult.golfInfo.seq}",
                                                                "status",
                                                                "탭후열림",
                                                                "todayBargain",
                                                                condition.lowGuarantee
                                                            )
                                                        } else {
                                                            // The closing case logs the same event and keys but
                                                            // sends the status 탭후닫힘 and leaves out the
                                                            // todayBargain pair.
                                                            LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.searchresult_list_ad_lefttime_tap.name,
                                                                "ccName",
                                                                golfResult.golfInfo.getCcName(),
                                                                "area",
                                                                golfResult.golfInfo.area1,
                                                                "adRow",
                                                                "${resultListPosition + 1}",
                                                                "bookDate",
                                                                condition.date,
                                                                "ccSeq",
                                                                "${golfResult.golfInfo.seq}",
                                                                "status",
                                                                "탭후닫힘"
                                                            )
                                                        }
                                                        // This event gets the course name, the search date
                                                        // and the weekday derived from that same date, so
                                                        // both come from condition.date. It also sends the
                                                        // lowest discounted fee as a string and the
                                                        // low-guarantee-only flag.
                                                        LogHelper.getInstance()
                                                            .log_searchresult_list_showtime_tap(
                                                                golfResult.getGolfInfo().golfInfoName,
                                                                condition.date,
                                                                VXCalendarDayAndWeek.getDayOfTheWeek(
                                                                    condition.date
                                                                ),
                                                                golfResult.getMinGreenFeeDC()
                                                                    .toString(),
                                                                condition.isOnlyLowGuaranteeCondition()
                                                            )

                                                        // This event has no parameters and is sent on every
                                                        // accepted tap, whether the list is opening or
                                                        // closing.
                                                        LogHelper.getInstance()
                                                            .setLog(LogHelper.EventName.psnal_searchresult_midazo_rest_tap.name)
                                                        // An accepted tap therefore sends four events: one
                                                        // of the two status logs, the showtime log, the
                                                        // personalization log and this Airbridge event.
                                                        AirbridgeLogger.setLog(
                                                            LogHelper.EventName.searchresult_teamsopen_tap.name,
                                                            "Tap",
                                                            null,
                                                            null,
                                                            null,
                                                            true
                                                        )
                                                    }
                                                } catch (e: Exception) {
                                                }

                                            },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically

                                ) {
                                    // String.format places timeCnt into the label, so a count of 3
                                    // reads "잔여 3팀".
                                    Text(
                                        text = String.format("잔여 %s팀", golfResult.timeCnt),
                                        fontSize = dpToSp(14.dp),
                                        fontFamily = VXSPOQAFontFamily,
                                        color = COLOR_KAKAOVX_PRIMARY,
                                        textAlign = TextAlign.Center,
                                    )

                                    // The arrow points down while the midazo list is collapsed
                                    // and up while it is shown, following the same flag that
                                    // controls the midazo section.
                                    Image(
                                        painterResource(
                                            id = if (!golfResult.isShowRestMidazo()) {
                                                // The same isShowRestMidazo() flag that picks this
                                                // icon also decides whether the midazo LazyRow below
                                                // is composed, so the arrow and the list stay in
                                                // step.
                                                R.drawable.ic_arrow_gray_circle_to_bottom
                                            } else {
                                                R.drawable.ic_arrow_gray_circle_to_top
                                            }
                                        ),
                                        modifier =
                                            Modifier
                                                .padding(
                                                    start = 4.dp,
                                                )
                                                .size((18).dp),
                                        contentDescription = null,
                                        contentScale = ContentScale.Fit,
                                    )

                                }
                            }
                        }
                    } else {
                        // With no remaining midazo, this full-width message replaces both the
                        // green fee and the toggle, and no tap handler is attached.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier =
                                Modifier
                                    .fillMaxWidth(),
                        ) {
                            // This message has no click modifier, so with no tee times left the
                            // row offers no way to open the midazo list.
                            Text(
                                text = "잔여 티타임이 없어요",
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = COLOR_KAKAOVX_PRIMARY,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Midazo
     */
    if (golfResult.isShowRestMidazo()) {
        // This list is remembered inside the isShowRestMidazo() branch. When that flag turns
        // false the list leaves composition and is dropped, so showing the section again starts
        // from an empty list and requests teetimes afresh.
        val midazoList: SnapshotStateList<Midazo> = remember {
            // A snapshot state list is used so that addAll from the request callback triggers
            // recomposition of the LazyRow without replacing the list object.
            mutableStateListOf()
        }

        // The key is isShowRestMidazo(), which is always true inside this branch. So the effect
        // runs once each time the midazo section enters composition, not on every recomposition.
        LaunchedEffect(key1 = golfResult.isShowRestMidazo(),
            block =
            {
                requestMidazo(vm,
                    condition ?: return@LaunchedEffect,
                    golfResult) { teetimes ->
                        midazoList.addAll(teetimes)
                    }
            })

        /**
         * Lazy Row - midazo
         */
        LazyRow(
            modifier = Modifier
                .padding(
                    start = (12).dp,
                    top = (12).dp,
                    end = 12.dp,
                )
                .fillMaxWidth(),
        ) {
            // Each tee time is drawn with the whole list, which keeps the selection.
            items(midazoList) { midazo ->
                UISearchResultRestMidazoItem(midazo, midazoList, act, vm, condition, uiState, golfResult)
            }
        }
    }

    /**
     * AnimatedVisibility + Personalization
     */
    if (!uiState.isAppliedQuickFilter()) {
        // The flow is collected only while no quick filter is applied, so with a filter on this
        // item does not recompose when the personalization data changes.
        val searchResultPersonalizationData by uiState.searchResultPersonalizationData
            .collectAsState()
        // The panel is visible only for the row whose index equals uiState.resultListPosition, and
        // only while the collected value is exactly "show". initialOffsetY returns 0, so entering
        // starts already in place and shows no slide, while exiting moves down by the panel's full
        // height.
        AnimatedVisibility(
            visible = uiState.resultListPosition == resultListPosition && searchResultPersonalizationData == "show",
            /**
             * slide Animation
             */
            enter = slideInVertically(
                initialOffsetY = { 0 }
            ),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            /**
             * Container
             */
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top spacer is added only when the midazo row is hidden, because that row
                // already supplies its own top padding.
                if (!golfResult.isShowRestMidazo()) {
                    /**
                     * Spacer
                     */
                    Spacer(modifier = Modifier.height((16).dp))
                }


                /**
                 * Personalization Type 2
                 */
                if (personalPhrase != null) {
                    // The panel is composed only when a phrase exists; with a null phrase the
                    // AnimatedVisibility can still become visible but shows nothing, or only the
                    // spacer.
                    UIPersonalizationType2(personalPhrase) { data ->
                        runCatching {
                            (act as VXSearchResultActivity?)?.let {
                                // The activity cast and the redirect run inside runCatching, so if
                                // act is not a VXSearchResultActivity the deep link is skipped.
                                // The log call after it sits outside that block and runs either
                                // way.
                                DeepLinkHelper.redirectDeeplink(
                                    it,
                                    data.targetUrlResult
                                )
                            }
                        }
                        // Log
                        LogHelper.getInstance()
                            .setLog(
                                LogHelper.EventName.psnal_searchListArea_tap.name,
                                "seq",
                                data.ppSeq.toString(),
                                "text",
                                data.phraseResult
                            )
                    }
                }
            }
        }
    }

}

/**
 * The preview sets timeCnt to 0, so the "no remaining midazo" message is drawn. The midazo flag
 * is still set to true, so the midazo section is composed as well. The long names exercise the
 * single-line ellipsis.
 */
@Preview(showBackground = true)
@Composable
fun UISearchResultGolfItemPromotionTypePreview(
) {
    // The preview uses a default SearchResultState, so act, vm, condition and the personalization
    // flow all keep whatever defaults that class gives.
    val uiState: SearchResultState = SearchResultState()
    val golfResult = GolfResult()
    val golfInfo = GolfInfo()

    // The informal name is the one shown in the header, and its length exercises the single-line
    // ellipsis; golfInfoName is used only by the showtime log.
    golfInfo.nameInformal = "샘플골프장 예시ddddddddddddddddddddd"
    golfInfo.golfInfoName= "샘플골프장 예시ddddddddddd"
    golfInfo.addressShort = "제주 서귀포"

    // These flags feed isAD() and the cash-back fields; this composable copies only the ad flag
    // onto the GolfInfo.
    golfResult.ad = "Y"
    golfResult.isResCashBack = "Y"
    golfResult.lowGuarantee = 1
    golfResult.isResCashBackIco = "1"
    golfResult.totalDistance = (572000).toLong()
    // With a score of 5.0 the rating text shows whatever getAvgStarScore() makes of it, which
    // helps check the star row's width next to a long name.
    golfResult.avgStarScore = 5.0f
    // The display and discount fees are given equal values, so the green fee text and the minimum
    // fee used in logging refer to one amount.
    golfResult.greenFeeDP = "170000"
    golfResult.minGreenFeeDC = 170000
    golfResult.timeCnt = 0

    // The service-apply info is filled in so the result is fully built, though this composable
    // never reads it directly.
    golfResult.serviceApplyInfo = ServiceApplyInfo(0, "0", "N", "", "")
    golfResult.setShowRestMidazo(true)
    // The GolfInfo is attached last; the composable draws nothing at all when getGolfInfo() yields
    // null.
    golfResult.golfInfo = golfInfo

    // Position 0 selects the 5dp top padding, and the null phrase and callbacks mean no
    // personalization panel is drawn and taps do nothing.
    UISearchResultGolfItemPromotionType(uiState, 0, golfResult, null, null, null)
}
