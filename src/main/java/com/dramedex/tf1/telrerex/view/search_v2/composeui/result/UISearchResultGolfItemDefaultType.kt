/*
 * Renders one golf course card in a search result list as a Compose function, driven by a
 * GolfResult and the shared SearchResultState. The card stacks a clickable upper block (optional
 * round image, name, address, distance, score, a row of dot-separated badges), then either a price
 * with a remaining tee time toggle or, when none remain, a status text with a request button. When
 * the result says its remaining list should show, the list is loaded through requestMidazo and
 * drawn with UISearchResultRestMidazoItem. A personal phrase may slide in below, and taps send
 * LogHelper and AirbridgeLogger events.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.gson.Gson
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.telrerex.helper.AirbridgeLogger
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import app.personalization.UIPersonalizationType2
import app.resources.R
import app.search.state.SearchResultState
import app.theme.COLOR_CASH_BLUE
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The caller owns the open or closed state of the remaining tee time list. This function only
 * reads golfResult.isShowRestMidazo() and reports taps through onRestMidazoClick with its own
 * index, so the list toggles only after the caller changes the result and recomposes. A null
 * onGolfInfoClick makes the upper block's tap do nothing. A null onRestMidazoClick still lets the
 * tap logs run. index also sets the top gap, the 1-based adRow log value and the match against the
 * personalization position.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UISearchResultGolfItemDefaultType(
    uiState: SearchResultState,
    index: Int,
    golfResult: GolfResult,
    personalPhrase: PersonalPhrase?,
    onGolfInfoClick: ((golfItem: GolfInfo) -> Unit)?,
    onRestMidazoClick: ((index: Int) -> Unit)?
) {
    // activity may be null, as the ?.let calls below show. When it is, the request button does
    // nothing at all, its logs included, and the personal phrase tap does not redirect.
    val activity = uiState.act

    // Not read directly here. It is passed on unchanged to requestMidazo and to each remaining tee
    // time item.
    val viewModel = uiState.vm
    // condition supplies the search date, the search type and the low-guarantee values used by the
    // logs, the detail screen start and the deep link query.
    val condition = uiState.condition
    // A result without GolfInfo returns before anything is emitted, so this index gets no card and
    // no top padding.
    val golfInfo = golfResult.getGolfInfo() ?: return
    // Copies the result's AD flag onto the GolfInfo object on every composition, so anything that
    // later receives golfInfo, such as onGolfInfoClick, sees the same flag this card used.
    golfInfo.setAD(golfResult.isAD())
    // A null serviceApplyInfo, or any requestYN other than "N", makes the item non-requestable.
    // That empties both labels below and hides the request button.
    val isRequestable = golfResult.serviceApplyInfo?.requestYN == "N"
    // The request area needs three things at once: no remaining tee times, a requestable item, and
    // applyType "11", "21" or "31". Example: applyType "31", requestYN "N" and no remaining times
    // gives true, and the button reads "티타임 오픈 알림". The same data with remaining times gives
    // false, because the price row is shown instead.
    val showRestMidazoArea =
        !golfResult.isExistRemainMidaZo() && isRequestable && when (golfResult.serviceApplyInfo?.applyType) {
            "11", "21", "31" -> {
                true
            }

            else -> {
                false
            }
        }
    // Status text shown in place of the price when no tee times remain. "0" gets text but never a
    // button. A non-requestable item or an unknown type gets an empty string, so the status Text
    // renders with no characters.
    val resetTxt = if (isRequestable) when (golfResult.serviceApplyInfo?.applyType) {
        "11" -> {
            "잔여 티타임이 없어요"
        }

        "21" -> {
            "티타임 오픈 전이에요"
        }

        "31" -> {
            "잔여 티타임이 없어요"
        }

        "0" -> {
            "잔여 티타임이 없어요"
        }

        else -> {
            ""
        }
    } else ""
    // Type "0" maps to an empty label, but it is never shown because showRestMidazoArea excludes
    // "0".
    val requestButtonTxt = if (isRequestable) when (golfResult.serviceApplyInfo?.applyType) {
        "11" -> {
            "잔여티 청약"
        }

        "21" -> {
            "오픈런 청약"
        }

        "31" -> {
            "티타임 오픈 알림"
        }

        "0" -> {
            ""
        }

        else -> {
            ""
        }
    } else ""
    // The first card sits 5dp below the list top. Every later card sits 18dp below the previous
    // one.
    val topMargin = if (index > 0) 18.dp else 5.dp
    // animateContentSize animates the card's height when the remaining list or the personal phrase
    // appears or disappears, so the card does not jump.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = topMargin)
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 중앙 명칭 Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(Color.White)
                .composedClickable {
                    // The whole upper block, badges and price included, forwards taps here. The
                    // remaining list and the personal phrase are outside this Row and do not
                    // trigger it.
                    onGolfInfoClick?.invoke(golfInfo)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this inner Row all the width the outer SpaceBetween row has, so the
            // text column can use the full line after the optional image.
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only AD results get the 55dp round, cropped image loaded from golfInfo.imgB. The
                // Box's 10dp top and 8dp end padding place it beside the text column.
                if (golfResult.isAD()) {
                    Box(
                        modifier = Modifier
                            .background(COLOR_WHITE)
                            .padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 0.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Coil crossfades the loaded image in over the img_b placeholder.
                        // contentDescription is null, so accessibility services skip the image.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(golfInfo.imgB)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(55.dp),
                            placeholder = painterResource(id = R.drawable.img_b),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                Column(modifier = Modifier.fillMaxWidth()) {
                    // On the info line the name is flexible and the address, distance and score
                    // have fixed widths. A long name is therefore cut with an ellipsis rather than
                    // pushing the score off the line.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With weight 1 this Row takes every pixel left after the trailing texts.
                        // The name starts at the left edge, and the address, distance and score
                        // sit at the right end.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f, false) lets the name shrink to the Row's width without
                            // stretching when it is short. maxLines 1 with Ellipsis cuts it on a
                            // single line.
                            Text(
                                text = golfInfo.getNameInformal()!!,
                                modifier = Modifier.weight(1f, false),
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        var addressShort = golfInfo.getAddressShort()
                        if (golfResult.isAD()) {
                            try {
                                // Only AD results have the first area name removed by the helper.
                                // Because Error is caught as well as Exception, even a
                                // non-exception throwable from the helper keeps the card
                                // rendering.
                                addressShort = StaticDataHelper.getInstance().removeFirstAreaName(addressShort)
                            } catch (e: Exception) {
                                // 실패 시 원래 주소를 그대로 사용
                            } catch (e: Error) {
                            }
                        }
                        // The address has no weight and no ellipsis, so it keeps its full width on
                        // the line and the name above gives way instead.
                        Text(
                            text = String.format("%s", addressShort),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )
                        // Separator dots use an 8sp size in VXKakaoFontFamily with 4dp on each
                        // side. The same dot block recurs between the info parts and between
                        // badges below.
                        Text(
                            text = "•",
                            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(8.dp),
                            fontFamily = VXKakaoFontFamily,
                            textAlign = TextAlign.Center
                        )
                        // totalDistanceString is shown exactly as GolfResult provides it; no unit
                        // or rounding is added here.
                        Text(
                            text = golfResult.totalDistanceString,
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )
                        Text(
                            text = "•",
                            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(8.dp),
                            fontFamily = VXKakaoFontFamily,
                            textAlign = TextAlign.Center
                        )
                        // A 14dp star icon sits beside the average score. The score text comes
                        // straight from getAvgStarScore.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_green_star),
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = golfResult.getAvgStarScore(),
                                color = COLOR_GRAY_500,
                                fontSize = dpToSp(13.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start
                            )
                        }
                    }

                    // 뱃지 영역 (멤버십, 캐시백, 모든 티타임, 조인, AD)
                    val resCashBackIcoText: String? = golfResult.resCashBackIcoText
                    // The "모든 티타임" badge shows only for non-AD results whose GolfInfo reports all
                    // open and that have no cashback. A cashback result hides it even when every
                    // time is open.
                    val isAllMidazoOpen =
                        !golfResult.isAD() && golfInfo.isMidazoAllOpen() && golfResult.isResCashBack != "Y"
                    // The badge row gets 10dp of top padding only when at least one badge will
                    // render, so a card with no badges adds no height there. isResCashBack is
                    // tested first, so resCashBackIcoText is dereferenced only when the flag is
                    // "Y", and in that case it must not be null.
                    val badgeTopPadding =
                        (if ((golfResult.isResCashBack == "Y" && resCashBackIcoText!!.isNotEmpty())
                            || golfResult.isJoinMidaZo() || golfResult.isAD() || isAllMidazoOpen
                            || golfResult.membershipTime == "Y"
                        ) 10 else 0).dp
                    // Same tests as the padding without membership. It decides whether a dot
                    // follows the membership label. Example: membership "Y" plus join only gives
                    // true, so the row reads membership label • "조인모집가능".
                    val hasBadgeAfterMembership =
                        (golfResult.isResCashBack == "Y" && resCashBackIcoText!!.isNotEmpty())
                                || isAllMidazoOpen || golfResult.isJoinMidaZo() || golfResult.isAD()
                    // wrapContentWidth keeps the badge row as wide as its badges. The badges are
                    // drawn in a fixed order: membership, cashback text, "모든 티타임", "조인모집가능", "AD".
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = badgeTopPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The membership badge is an icon plus a string resource in the primary
                        // colour. It draws its own trailing dot, because the later badges only
                        // draw leading dots after one another.
                        if (golfResult.membershipTime == "Y") {
                            Image(
                                painter = painterResource(id = R.drawable.ic_membership_manage_primary),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = stringResource(id = R.string.membershiptime_title),
                                modifier = Modifier.padding(start = 2.dp),
                                color = COLOR_PRIMARY_600,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start
                            )
                            if (hasBadgeAfterMembership) {
                                Text(
                                    text = "•",
                                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                    color = COLOR_GRAY_500,
                                    fontSize = dpToSp(8.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        // hasPrevBadge records whether any badge after membership has been drawn,
                        // so each later badge adds a leading dot only when something precedes it.
                        // With membership and cashback there is exactly one dot, supplied by
                        // membership's trailing dot.
                        var hasPrevBadge = false
                        // An empty cashback text counts as no cashback, so neither the badge nor
                        // its dots appear.
                        if (golfResult.isResCashBack == "Y" && resCashBackIcoText!!.isNotEmpty()) {
                            Text(
                                text = resCashBackIcoText,
                                color = COLOR_CASH_BLUE,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start
                            )
                            hasPrevBadge = true
                        }
                        // Example: cashback and all-open cannot both appear, because
                        // isAllMidazoOpen already requires no cashback. Here hasPrevBadge is true
                        // only after the cashback badge, which is impossible, so this dot is drawn
                        // only in combinations the flags allow.
                        if (isAllMidazoOpen) {
                            if (hasPrevBadge) {
                                Text(
                                    text = "•",
                                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                    color = COLOR_GRAY_500,
                                    fontSize = dpToSp(8.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                            Text(
                                text = "모든 티타임",
                                color = COLOR_PRIMARY_600,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            hasPrevBadge = true
                        }
                        // The join badge follows whichever of cashback or all-open was drawn, with
                        // a dot in between. Alone it has no leading dot.
                        if (golfResult.isJoinMidaZo()) {
                            if (hasPrevBadge) {
                                Text(
                                    text = "•",
                                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                    color = COLOR_GRAY_500,
                                    fontSize = dpToSp(8.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                            Text(
                                text = "조인모집가능",
                                color = COLOR_GRAY_400,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            hasPrevBadge = true
                        }
                        // AD 문구가 잘리면 앞의 구분점을 숨긴다
                        var isTextOverflow by remember { mutableStateOf(false) }
                        // The AD badge's leading dot also depends on isTextOverflow, which the AD
                        // text's own layout sets.
                        if (golfResult.isAD()) {
                            if (hasPrevBadge && !isTextOverflow) {
                                Text(
                                    text = "•",
                                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                    color = COLOR_GRAY_500,
                                    fontSize = dpToSp(8.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                            Text(
                                text = "AD",
                                color = COLOR_GRAY_400,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                onTextLayout = { textLayoutResult ->
                                    if (textLayoutResult.hasVisualOverflow) {
                                        // Setting this state recomposes the row without the
                                        // leading dot, freeing the dot's width (8sp glyph plus 4dp
                                        // on each side) for the AD text. The flag is only ever set
                                        // to true, so once the text has overflowed, the dot stays
                                        // hidden for as long as this composition keeps the
                                        // remembered value.
                                        isTextOverflow = true
                                    }
                                }
                            )
                        }
                    }

                    // 가격 및 잔여 티타임 영역
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The price is shown only when remaining tee times exist. Its weight of 1
                        // pushes the remaining count toggle to the right edge.
                        if (golfResult.isExistRemainMidaZo()) {
                            Row(
                                modifier = Modifier.weight(1f),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // There are three price layouts. lowGuarantee 0 shows the
                                // low-price icon, the bold green fee and the struck-through
                                // minGreenFeeNOString. Membership "Y" shows the fee and strikes
                                // the second price only when the strings differ. Any other case
                                // shows only the fee. FlowRow lets the struck price wrap under the
                                // fee on narrow widths.
                                if (golfResult.lowGuarantee == 0) {
                                    FlowRow(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalArrangement = Arrangement.Center
                                    ) {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_low_price),
                                                contentDescription = null,
                                                modifier = Modifier.size(18.dp),
                                                contentScale = ContentScale.Fit
                                            )
                                            Text(
                                                text = golfResult.greenFeeString,
                                                modifier = Modifier.padding(start = 2.dp),
                                                color = COLOR_GRAY_900,
                                                fontSize = dpToSp(16.dp),
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = VXSPOQAFontFamily,
                                                textAlign = TextAlign.Start
                                            )
                                        }
                                        // In the lowGuarantee 0 layout the struck-through price is
                                        // always drawn, even when it equals the green fee string.
                                        Text(
                                            text = golfResult.minGreenFeeNOString.toString(),
                                            modifier = Modifier.padding(start = 2.dp),
                                            color = COLOR_GRAY_300,
                                            fontSize = dpToSp(14.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start,
                                            style = TextStyle(textDecoration = TextDecoration.LineThrough)
                                        )
                                    }
                                } else if (golfResult.membershipTime == "Y") {
                                    FlowRow(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalArrangement = Arrangement.Center
                                    ) {
                                        Text(
                                            text = golfResult.greenFeeString,
                                            color = COLOR_GRAY_1000,
                                            fontSize = dpToSp(16.dp),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start
                                        )
                                        // When both strings are equal, the struck-through copy
                                        // would repeat the same figure, so it is left out.
                                        if (golfResult.greenFeeString != golfResult.minGreenFeeNOString) {
                                            Text(
                                                text = golfResult.minGreenFeeNOString.toString(),
                                                modifier = Modifier.padding(start = 2.dp),
                                                color = COLOR_GRAY_300,
                                                fontSize = dpToSp(14.dp),
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = VXSPOQAFontFamily,
                                                textAlign = TextAlign.Start,
                                                style = TextStyle(textDecoration = TextDecoration.LineThrough)
                                            )
                                        }
                                    }
                                } else {
                                    // Plain layout: the fee alone in bold, with no icon and no
                                    // comparison price.
                                    Text(
                                        text = golfResult.greenFeeString,
                                        color = COLOR_GRAY_1000,
                                        fontSize = dpToSp(16.dp),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }
                        // Uses the same existence test as the price. With remaining times, the
                        // count toggle sits to the right of the price. Without them, the whole row
                        // becomes status text plus an optional request button.
                        if (golfResult.isExistRemainMidaZo()) {
                            Row(
                                modifier = Modifier.wrapContentWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (golfResult.isExistRemainMidaZo()) {
                                    Row(
                                        modifier = Modifier
                                            .padding(end = 1.dp)
                                            .composedClickable {
                                                // Everything in the tap shares one try. If any call
                                                // throws, the rest is skipped, and because
                                                // AirbridgeLogger runs before the callback, a throw
                                                // there keeps the list from toggling.
                                                try {
                                                    // A count below 1 makes the tap a no-op, with no
                                                    // logs and no callback, even though the toggle row
                                                    // is drawn.
                                                    if (golfResult.timeCnt >= 1) {
                                                        AirbridgeLogger.setLog(
                                                            LogHelper.EventName.searchresult_teamsopen_tap.name,
                                                            "Tap",
                                                            golfResult.golfInfo.golfInfoName,
                                                            logToAirbridge = true
                                                        )
                                                        // The callback runs before the logs, so the status
                                                        // below is chosen from isShowRestMidazo as read
                                                        // after the callback returns. A false value is
                                                        // logged as "탭후열림" and a true value as "탭후닫힘".
                                                        onRestMidazoClick?.invoke(index)
                                                        // adRow is the 1-based position, so index 0 logs
                                                        // "1". Only the opening branch also sends
                                                        // todayBargain from condition.lowGuarantee.
                                                        if (!golfResult.isShowRestMidazo()) {
                                                            LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.searchresult_list_ad_lefttime_tap.name,
                                                                "ccName", golfResult.golfInfo.getCcName(),
                                                                "area", golfResult.golfInfo.area1,
                                                                "adRow", (index + 1).toString(),
                                                                "bookDate", condition.date,
                                                                "ccSeq", golfResult.golfInfo.seq.toString(),
                                                                "status", "탭후열림",
                                                                "todayBargain", condition.lowGuarantee
                                                            )
                                                        } else {
                                                            LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.searchresult_list_ad_lefttime_tap.name,
                                                                "ccName", golfResult.golfInfo.getCcName(),
                                                                "area", golfResult.golfInfo.area1,
                                                                "adRow", (index + 1).toString(),
                                                                "bookDate", condition.date,
                                                                "ccSeq", golfResult.golfInfo.seq.toString(),
                                                                "status", "탭후닫힘"
                                                            )
                                                        }
                                                        // This log and the next one run on both opening and
                                                        // closing, after the status log. The weekday is
                                                        // derived from condition.date by
                                                        // VXCalendarDayAndWeek.
                                                        LogHelper.getInstance().log_searchresult_list_showtime_tap(
                                                            golfResult.getGolfInfo().golfInfoName,
                                                            condition.date,
                                                            VXCalendarDayAndWeek.getDayOfTheWeek(condition.date),
                                                            golfResult.getMinGreenFeeDC().toString(),
                                                            condition.isOnlyLowGuaranteeCondition()
                                                        )
                                                        // Sent on every counted tap, with no parameters
                                                        // beyond the event name.
                                                        LogHelper.getInstance().setLog(
                                                            LogHelper.EventName.psnal_searchresult_midazo_rest_tap.name
                                                        )
                                                    }
                                                } catch (e: Exception) {
                                                    // 탭 처리 중 오류는 무시
                                                }
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // With timeCnt 10 the label reads "잔여 10팀". %s prints the
                                        // number as it is.
                                        Text(
                                            text = String.format("잔여 %s팀", golfResult.timeCnt),
                                            color = COLOR_KAKAOVX_PRIMARY,
                                            fontSize = dpToSp(14.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                        )
                                        // The arrow reflects the result's state at composition:
                                        // down while the list is hidden, up while it is shown. It
                                        // flips only after the caller changes that state and this
                                        // item recomposes.
                                        Image(
                                            painter = painterResource(
                                                id = if (!golfResult.isShowRestMidazo()) R.drawable.ic_arrow_gray_circle_to_bottom
                                                else R.drawable.ic_arrow_gray_circle_to_top
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .padding(start = 4.dp)
                                                .size(18.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                    }
                                }
                            }
                        } else {
                            // Without remaining times this row fills the width. SpaceBetween keeps
                            // the status text at the left and the request button at the right.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = resetTxt,
                                    color = COLOR_KAKAOVX_PRIMARY,
                                    fontSize = dpToSp(16.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center
                                )
                                // The button is 20dp high, with 10dp of start padding separating
                                // it from the status text.
                                if (showRestMidazoArea) {
                                    Row(
                                        modifier = Modifier
                                            .height(20.dp)
                                            .padding(start = 10.dp, end = 2.dp)
                                            .composedClickable {
                                                // Reached only when showRestMidazoArea held, which
                                                // requires a non-null serviceApplyInfo with
                                                // applyType "11", "21" or "31". With a null activity
                                                // the tap does nothing, including the logs below.
                                                // "11" opens the detail screen in REOPEN mode, "21"
                                                // in OPEN mode, and "31" asks commonVM for the
                                                // reopen list instead of navigating.
                                                activity?.let { act ->
                                                    when (golfResult.serviceApplyInfo.applyType) {
                                                        "11" -> BrilemexSubscriptionDetailActivity.startActivity(
                                                            act,
                                                            golfResult.golfInfoSeq,
                                                            "REOPEN",
                                                            condition.date,
                                                            golfResult.serviceApplyInfo.weekType
                                                        )

                                                        "21" -> BrilemexSubscriptionDetailActivity.startActivity(
                                                            act,
                                                            golfResult.golfInfoSeq,
                                                            "OPEN",
                                                            condition.date,
                                                            golfResult.serviceApplyInfo.weekType
                                                        )

                                                        "31" -> act.commonVM.requestMidazoReOpenList(
                                                            condition.date,
                                                            golfResult.golfInfoSeq
                                                        )
                                                    }
                                                    val info = golfResult.getGolfInfo()
                                                    // Area searches (searchType 2) log an area-list
                                                    // event plus a per-type S3 event with the seq and
                                                    // name, where a null golfInfo falls back to "".
                                                    // Every other search type logs only the list event
                                                    // for its applyType.
                                                    if (condition.searchType == 2) {
                                                        when (golfResult.serviceApplyInfo.applyType) {
                                                            "11" -> {
                                                                // "11" pairs the area-list left-tee event with the
                                                                // left-tee subscription S3 event.
                                                                LogHelper.getInstance().setLog(
                                                                    LogHelper.EventName.searchresult_Arealist_leftTee_tap.span,
                                                                    "ccName", info.golfInfoName
                                                                )
                                                                LogHelper.getInstance().logSearchResultS3_leftteesubscription_tap(
                                                                    golfResult.golfInfoSeq.toString(),
                                                                    golfResult.golfInfo?.golfInfoName ?: ""
                                                                )
                                                            }

                                                            "21" -> {
                                                                // "21" pairs the area-list open-run event with the
                                                                // tee subscription S3 event.
                                                                LogHelper.getInstance().setLog(
                                                                    LogHelper.EventName.searchresult_Arealist_openrun_tap.span,
                                                                    "ccName", info.golfInfoName
                                                                )
                                                                LogHelper.getInstance().logSearchResultS3_teesubscription_tap(
                                                                    golfResult.golfInfoSeq.toString(),
                                                                    golfResult.golfInfo?.golfInfoName ?: ""
                                                                )
                                                            }

                                                            "31" -> {
                                                                // "31" pairs the area-list open-alarm event with the
                                                                // tee open alarm S3 event.
                                                                LogHelper.getInstance().setLog(
                                                                    LogHelper.EventName.searchresult_Arealist_openalarm_tap.span,
                                                                    "ccName", info.golfInfoName
                                                                )
                                                                LogHelper.getInstance().logSearchResultS3_teeopenalarm_tap(
                                                                    golfResult.golfInfoSeq.toString(),
                                                                    golfResult.golfInfo?.golfInfoName ?: ""
                                                                )
                                                            }
                                                        }
                                                    } else {
                                                        // Outside area searches each type logs a single list
                                                        // event carrying only ccName.
                                                        when (golfResult.serviceApplyInfo.applyType) {
                                                            "11" -> LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.searchresult_list_leftTee_tap.span,
                                                                "ccName", info.golfInfoName
                                                            )

                                                            "21" -> LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.searchresult_list_openrun_tap.span,
                                                                "ccName", info.golfInfoName
                                                            )

                                                            "31" -> LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.searchresult_list_openalarm_tap.span,
                                                                "ccName", info.golfInfoName
                                                            )
                                                        }
                                                    }
                                                }
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The label follows applyType: "11" reads "잔여티 청약", "21"
                                        // reads "오픈런 청약", and "31" reads "티타임 오픈 알림".
                                        Text(
                                            text = requestButtonTxt,
                                            color = COLOR_GRAY_600,
                                            fontSize = dpToSp(16.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                        )
                                        // Of the three types that reach this button, only "21"
                                        // uses the green add icon. "11" and "31" use the gray one.
                                        val addButtonIcon = when (golfResult.serviceApplyInfo.applyType) {
                                            "11" -> R.drawable.ic_add_btn_gray_300
                                            "21" -> R.drawable.ic_add_btn_green
                                            "31" -> R.drawable.ic_add_btn_gray_300
                                            else -> R.drawable.ic_add_btn_green
                                        }
                                        Image(
                                            painter = painterResource(id = addButtonIcon),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .padding(start = 4.dp)
                                                .size(18.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 잔여 티타임 목록
        if (golfResult.isShowRestMidazo()) {
            // The list starts empty, so the LazyRow renders no items until requestMidazo delivers
            // a result through the callback.
            val midazoList = remember { mutableStateListOf<Midazo>() }
            // This block sits inside the if, so the remembered list and the effect are dropped
            // when the list is hidden. Reopening creates a fresh empty list and runs the effect
            // again, so the data is fetched on every open. While the block exists the key is
            // always true, so plain recompositions do not rerun the effect.
            LaunchedEffect(golfResult.isShowRestMidazo()) {
                // Each delivered batch is appended with addAll. The change to the snapshot list
                // makes the LazyRow recompose with the new items.
                requestMidazo(viewModel, condition, golfResult) { midazoList.addAll(it) }
            }
            LazyRow(
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .fillMaxWidth()
            ) {
                // Items are positional with no key. Every item receives the same midazoList
                // together with the state, activity and result it needs.
                items(midazoList) { midazo ->
                    UISearchResultRestMidazoItem(
                        midazo = midazo,
                        midazoList = midazoList,
                        activity = activity,
                        viewModel = viewModel,
                        condition = condition,
                        uiState = uiState,
                        golfResult = golfResult
                    )
                }
            }
        }

        // 개인화 문구 영역
        val personalizationState by uiState.searchResultPersonalizationData.collectAsState()
        // Every card collects the personalization flow. The phrase shows only when its value is
        // "show", no quick filter applies, a phrase was passed and its list is non-empty.
        if (personalizationState == "show" && !uiState.isAppliedQuickFilter()) {
            personalPhrase?.let { phrase ->
                if (phrase.list.isNotEmpty()) {
                    // Only the card whose index equals resultListPosition shows the phrase. The
                    // others keep the AnimatedVisibility with visible false. The phrase slides in
                    // from above by its own height and leaves the same way.
                    val isVisible = uiState.resultListPosition == index
                    AnimatedVisibility(
                        visible = isVisible,
                        enter = slideInVertically(initialOffsetY = { -it }),
                        exit = slideOutVertically(targetOffsetY = { -it })
                    ) {
                        Column {
                            // The 16dp gap sits inside the animated Column, so it appears and
                            // disappears together with the phrase.
                            Spacer(modifier = Modifier.height(16.dp))
                            // Targets without "type=map" redirect as they are. Map targets get
                            // query parameters appended and redirect with the activity's
                            // launcherAfterMapActivity. With a null activity no redirect happens,
                            // but the tap log at the end still runs.
                            UIPersonalizationType2(phrase) { personalPhraseData ->
                                runCatching {
                                    activity?.let {
                                        // The target is lowercased before the test, so a target
                                        // containing "TYPE=Map" also takes the map branch.
                                        if (!personalPhraseData.targetUrlResult.lowercase().contains("type=map")) {
                                            DeepLinkHelper.redirectDeeplink(
                                                activity as BaseActivity,
                                                personalPhraseData.targetUrlResult
                                            )
                                            // Ends this branch with Unit whatever redirectDeeplink
                                            // returns. The let's value is not used either way.
                                            Unit
                                        } else {
                                            runCatching {
                                                // Adds the search date, the state's
                                                // resultListGolfInfoSeq rather than this card's
                                                // golfInfoSeq, and the whole search condition
                                                // serialized by Gson. Uri.Builder percent-encodes
                                                // each value.
                                                val uri = Uri.parse(personalPhraseData.targetUrlResult).buildUpon()
                                                    .appendQueryParameter("date", uiState.condition.date)
                                                    .appendQueryParameter(
                                                        "seq",
                                                        uiState.resultListGolfInfoSeq.toString()
                                                    )
                                                    .appendQueryParameter(
                                                        "searchCondition",
                                                        Gson().toJson(uiState.condition)
                                                    )
                                                    .build()
                                                // Casting activity to BaseActivity throws if it is
                                                // another type. The inner runCatching catches that
                                                // and any URI failure and prints the trace. The
                                                // outer runCatching does the same for the non-map
                                                // branch.
                                                DeepLinkHelper.redirectDeeplink(
                                                    activity as BaseActivity,
                                                    uri.toString(),
                                                    activity.launcherAfterMapActivity
                                                )
                                            }.onFailure { it.printStackTrace() }
                                        }
                                    }
                                }.onFailure { it.printStackTrace() }
                                // This sits outside both runCatching blocks, so the tap is logged
                                // with ppSeq and phraseResult even when the redirect failed or the
                                // activity was null.
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.psnal_searchListArea_tap.name,
                                    "seq", personalPhraseData.ppSeq.toString(),
                                    "text", personalPhraseData.phraseResult
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a sample result with ad, membership and cashback set to "Y", join status "1",
 * lowGuarantee 1, applyType "0" with requestYN "N", and the remaining list flagged to show. It
 * then renders the card at index 0 with no phrase and no callbacks. applyType "0" means the
 * request button never appears, and lowGuarantee 1 means the low-price layout is skipped.
 */
@Composable
fun UISearchResultGolfItemItemDefaultTypePreview() {
    val uiState = SearchResultState()
    val result = GolfResult()
    val info = GolfInfo()
    info.nameInformal = "예시골프장ddddddddddddddddddddd"
    info.golfInfoName = "예시골프장ddddddddddd"
    info.addressShort = "제주 서귀포"
    result.ad = "Y"
    result.membershipTime = "Y"
    result.isResCashBack = "Y"
    // Any value other than 0 skips the low-price layout. With membershipTime "Y" the membership
    // price layout applies whenever remaining times exist.
    result.lowGuarantee = 1
    result.golfJoinStatus = "1"
    result.isResCashBackIco = "1"
    result.totalDistance = 572000L
    result.avgStarScore = 5.0f
    result.greenFeeDP = "170000"
    result.minGreenFeeDC = 170000
    result.minGreenFeeNO = 190000
    result.timeCnt = 10
    // requestYN "N" makes the item requestable. With applyType "0", resetTxt is "잔여 티타임이 없어요", the
    // button label is empty and showRestMidazoArea is false.
    result.serviceApplyInfo = ServiceApplyInfo(applyType = "0", requestYN = "N")
    // Makes the card compose the remaining list. Its effect calls requestMidazo with this fresh
    // state's values.
    result.setShowRestMidazo(true)
    result.golfInfo = info
    UISearchResultGolfItemDefaultType(uiState, 0, result, null, null, null)
}

/**
 * Private preview with the same sample values as the public one, set in a slightly different
 * order. The resulting fields are identical, so it renders the same card at index 0.
 */
@Composable
private fun UISearchResultGolfItemItemDefaultTypePreviewFold3() {
    val uiState = SearchResultState()
    val result = GolfResult()
    val info = GolfInfo()
    info.nameInformal = "예시골프장ddddddddddddddddddddd"
    info.golfInfoName = "예시골프장ddddddddddd"
    info.addressShort = "제주 서귀포"
    result.ad = "Y"
    result.membershipTime = "Y"
    result.isResCashBack = "Y"
    result.golfJoinStatus = "1"
    result.lowGuarantee = 1
    result.isResCashBackIco = "1"
    result.totalDistance = 572000L
    result.avgStarScore = 5.0f
    result.greenFeeDP = "170000"
    result.minGreenFeeDC = 170000
    result.minGreenFeeNO = 190000
    result.timeCnt = 10
    result.serviceApplyInfo = ServiceApplyInfo(applyType = "0", requestYN = "N")
    result.setShowRestMidazo(true)
    result.golfInfo = info
    UISearchResultGolfItemDefaultType(uiState, 0, result, null, null, null)
}
