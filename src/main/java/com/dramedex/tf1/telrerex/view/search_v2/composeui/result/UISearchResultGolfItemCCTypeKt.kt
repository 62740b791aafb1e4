/*
 * Draws one tee-time row of a golf search result in Compose and, when the row is tapped, starts a
 * booking validation and sends analytics events. UISearchResultGolfItemCCType reads the activity,
 * vm, search condition and list data from SearchResultState, and the slot details from Midazo. It
 * lays out a time-and-name line, then a line with course, holes, head count and fee, then a
 * divider. Its click handler first records the row's list position on the shared
 * SearchResultState, then calls the validation request, and only after that writes the log events.
 * UIDrawOptions separately turns one option code into a tag image or a grey text chip, and the
 * preview fills a Midazo with sample values.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources.DrawableIds
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.search.state.SearchResultState
import app.util.AppUtils

import com.telrerex.common.composeui.clickable
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType

/**
 * Renders at most one tag for a single option code. Letters C, F, I, S, P, N and Y map to
 * drawables, PP becomes a text chip, and the head-count codes 2&2 through 4&4 become text chips.
 * Matching ignores case, so "c" draws the same cart image as "C", and any other code, including an
 * empty string, draws nothing. It emits no container of its own, so the tags flow into whatever
 * Row the caller places it in.
 */
@Composable
fun UIDrawOptions(optionStr: String) {
    // tmpString starts empty on every call, so each contains check below passes the first time it
    // is reached; the appends only record which code was drawn during this call.
    var tmpString = StringBuffer("")
    // paymentOption에 따른 아이콘 표시
    var iconHeight = 22.dp
    // This is a trailing gap only: start, top and bottom padding are zero, so the first tag sits
    // flush at the start.
    var margin_right = 4.dp
    // Example: optionStr "C" draws ic_midazo_tag_cart, 22dp high with a 4dp end gap, and no other
    // branch below matches it.
    if (optionStr.equals("C", ignoreCase = true) && tmpString.toString()
            .contains("C") == false
    ) {
        tmpString.append("C")
        Image(
            painter = painterResource(
                id = DrawableIds.ic_midazo_tag_cart
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.0.dp, top = 0.0.dp, end = margin_right, bottom = 0.0.dp)
                .height(iconHeight),
            contentScale = ContentScale.Fit
        )
    }
    // "F" draws the food tag image with the same size and gap as the cart tag.
    if (optionStr.equals("F", ignoreCase = true) && tmpString.toString()
            .contains("F") == false
    ) {
        tmpString.append("F")
        Image(
            painter = painterResource(
                id = DrawableIds.ic_midazo_tag_food
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.0.dp, top = 0.0.dp, end = margin_right, bottom = 0.0.dp)
                .height(iconHeight),
            contentScale = ContentScale.Fit
        )
    }
    // "I" draws the internet tag image.
    if (optionStr.equals("I", ignoreCase = true) && tmpString.toString()
            .contains("I") == false
    ) {
        tmpString.append("I")
        Image(
            painter = painterResource(
                id = DrawableIds.ic_midazo_tag_internet
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.0.dp, top = 0.0.dp, end = margin_right, bottom = 0.0.dp)
                .height(iconHeight),
            contentScale = ContentScale.Fit
        )
    }
    // "S" draws the price tag image; the tap logger below reports benefit "Y" whenever
    // paymentOption contains an S.
    if (optionStr.equals("S", ignoreCase = true) && tmpString.toString()
            .contains("S") == false
    ) {
        tmpString.append("S")
        Image(
            painter = painterResource(
                id = DrawableIds.ic_midazo_tag_price
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.0.dp, top = 0.0.dp, end = margin_right, bottom = 0.0.dp)
                .height(iconHeight),
            contentScale = ContentScale.Fit
        )
    }
    // PP is tested first and the P test sits in its else branch, so "PP" shows only the 선결제 text
    // chip and never the plus-one image.
    if (optionStr.equals("PP", ignoreCase = true) && tmpString.toString()
            .contains("PP") == false
    ) {
        tmpString.append("PP")
        // The end padding comes first, so the 4dp gap stays outside the grey fill. Clipping before
        // background makes the fill rounded, and wrapContentHeight centres the 12dp text
        // vertically in the 22dp box before the 6dp side padding.
        Text(
            text = "선결제",
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = margin_right, bottom = 0.dp)
                .height(iconHeight)
                .clip(RoundedCornerShape(3.dp))
                .background(COLOR_GRAY_50)
                .wrapContentHeight()
                .padding(start = 6.dp, end = 6.dp),
            color = Color(0xFF626363),
            fontSize = dpToSp(12.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }else if (optionStr.equals("P", ignoreCase = true) && tmpString.toString()
            .contains("P") == false
    ) {
        tmpString.append("P")
        Image(
            painter = painterResource(
                id = DrawableIds.ic_midazo_tag_plus_one
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.0.dp, top = 0.0.dp, end = margin_right, bottom = 0.0.dp)
                .height(iconHeight),
            contentScale = ContentScale.Fit
        )
    }
    // "N" draws the no-caddie image; the result row below shows its 노캐디 text from
    // midaZo.isNoCaddy(), not from this code.
    if (optionStr.equals("N", ignoreCase = true) && tmpString.toString()
            .contains("N") == false
    ) {
        tmpString.append("N")
        Image(
            painter = painterResource(
                id = DrawableIds.ic_midazo_tag_no_caddie
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.0.dp, top = 0.0.dp, end = margin_right, bottom = 0.0.dp)
                .height(iconHeight),
            contentScale = ContentScale.Fit
        )
    }
    // "Y" draws the event tag image.
    if (optionStr.equals("Y", ignoreCase = true) && tmpString.toString()
            .contains("Y") == false
    ) {
        tmpString.append("Y")
        Image(
            painter = painterResource(
                id = DrawableIds.ic_midazo_tag_event
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 0.0.dp, top = 0.0.dp, end = margin_right, bottom = 0.0.dp)
                .height(iconHeight),
            contentScale = ContentScale.Fit
        )
    }

    // 인원수 표시
    if(tmpString.toString().contains("2&2") == false
        && tmpString.toString().contains("2&3") == false
        && tmpString.toString().contains("2&4") == false
        && tmpString.toString().contains("3&3") == false
        && tmpString.toString().contains("3&4") == false
        && tmpString.toString().contains("4&4") == false
    ) {
        // The guard above lets only one head-count chip through. The labels treat each code as a
        // lower and upper player count: "2&3" shows 2~3인, "2&4" shows 2인 이상 and "4&4" shows 4인 필수.
        if (optionStr.equals("2&2", ignoreCase = true)) {
            Text(
                text = "2인만",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = margin_right, bottom = 0.dp)
                    .height(iconHeight)
                    .clip(RoundedCornerShape(3.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 6.dp, end = 6.dp),
                color = Color(0xFF626363),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            // The code is appended after drawing, so within this same buffer the guard would block
            // a second head-count code.
            tmpString.append(optionStr)
        }
        else if (optionStr.equals("2&3", ignoreCase = true)) {
            Text(
                text = "2~3인",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = margin_right, bottom = 0.dp)
                    .height(iconHeight)
                    .clip(RoundedCornerShape(3.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 6.dp, end = 6.dp),
                color = Color(0xFF626363),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            tmpString.append(optionStr)
        }
        else if (optionStr.equals("2&4", ignoreCase = true)) {
            Text(
                text = "2인 이상",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = margin_right, bottom = 0.dp)
                    .height(iconHeight)
                    .clip(RoundedCornerShape(3.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 6.dp, end = 6.dp),
                color = Color(0xFF626363),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            tmpString.append(optionStr)
        }
        else if (optionStr.equals("3&3", ignoreCase = true)) {
            Text(
                text = "3인만",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = margin_right, bottom = 0.dp)
                    .height(iconHeight)
                    .clip(RoundedCornerShape(3.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 6.dp, end = 6.dp),
                color = Color(0xFF626363),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            tmpString.append(optionStr)
        }
        else if (optionStr.equals("3&4", ignoreCase = true)) {
            Text(
                text = "3인 이상",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = margin_right, bottom = 0.dp)
                    .height(iconHeight)
                    .clip(RoundedCornerShape(3.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 6.dp, end = 6.dp),
                color = Color(0xFF626363),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            tmpString.append(optionStr)
        }
        else if (optionStr.equals("4&4", ignoreCase = true)) {
            Text(
                text = "4인 필수",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = margin_right, bottom = 0.dp)
                    .height(iconHeight)
                    .clip(RoundedCornerShape(3.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 6.dp, end = 6.dp),
                color = Color(0xFF626363),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            tmpString.append(optionStr)
        }
    }
}

/**
 * Shows one result row for a Midazo slot. midaZo is only read, and resultListPosition is the only
 * uiState value the row writes back; act, vm, condition, info and listType are only read.
 */
@Composable
fun UISearchResultGolfItemCCType(
    uiState: SearchResultState,
    midaZo: Midazo
)
{
    // act is captured by both booking callbacks and handed to PaymentActivity as BaseActivity?.
    val act = uiState.act
    val vm = uiState.vm

    // The top padding comes before the background and the clickable, so the 18dp gap above each
    // row shows the parent's colour and cannot be tapped. The click area covers the rest of the
    // column, including the divider.
    Column(
        modifier = Modifier
            .padding(top = 18.dp)
            .background(Color.White)
            .fillMaxWidth()
            .clickable(
                onClick = {
                    try {
                        // This is written before the request so the position is kept even if a
                        // later step in this try block throws.
                        uiState.resultListPosition = midaZo.listPosition
                        // ad is the same reference as vm.
                        val ad = vm
                        // With ?. a null vm skips the request and both callbacks, but the logging
                        // below still runs. BookFilter("N") and the three nulls are fixed
                        // arguments, while membershipTime and membershipTimeSeq are passed through
                        // as given. Everything sits in one try, so an exception from this call
                        // skips every log call after it.
                        ad?.requestBookInfoValidation(
                            midaZo.seq,
                            BookFilter("N"),
                            null,
                            null,
                            null,
                            midaZo.membershipTime,
                            midaZo.membershipTimeSeq,
                            {
                                // The first callback opens payment with only the slot seq and "N".
                                // Which callback fires, if any, is decided inside
                                // requestBookInfoValidation.
                                PaymentActivity.startActivity(
                                    act as BaseActivity?,
                                    midaZo.seq,
                                    "N"
                                )
                            },
                            {
                                // The second callback also hands membershipTime and
                                // membershipTimeSeq to PaymentActivity.
                                PaymentActivity.startActivity(
                                    act as BaseActivity?,
                                    midaZo.seq,
                                    "N",
                                    midaZo.membershipTime,
                                    midaZo.membershipTimeSeq
                                )
                            }
                        )
                        // The second argument joins bookDate and bookTime with no separator, so a
                        // time like "0531" follows the date string directly. The label 멤버십특가 is
                        // sent only when membershipTime is exactly "Y", and the member label
                        // depends on memberShipInfo.joinYN being "Y".
                        LogHelper.getInstance().log_searchresult_list_timeselect_tap(
                            midaZo.CourseName,
                            midaZo.bookDate + midaZo.bookTime,
                            VXCalendarDayAndWeek.getDayOfTheWeek(midaZo.bookDate),
                            midaZo.minGreenFeeDC.toString(),
                            uiState.condition.isOnlyLowGuaranteeCondition(),
                            if (midaZo.membershipTime == "Y") "멤버십특가" else "",
                            if (uiState.info.memberShipInfo.joinYN == "Y") "가입자" else "미가입자"
                        )
                        // golfInfoName falls back to an empty string when null; both seq values
                        // are sent as strings.
                        LogHelper.getInstance().logSearchResultS3_midazo_tap(
                            midaZo.golfInfo.seq.toString(),
                            midaZo.golfInfo.golfInfoName?:"",
                            midaZo.seq.toString()
                        )
                        // The list type is compared by identity. The tee-time branch sends only a
                        // teelist event, while the other branch also scans the list for ad rows.
                        if (uiState.listType === SearchResultListType.TEE_TIME_LIST) {
                            // Only the MAIN_AREA and MAIN_SEARCH enter types log here; any other
                            // enterType sends no teelist event. benefit and exclusive are
                            // substring tests on paymentOption, so "C,S" gives benefit Y and
                            // exclusive N.
                            if (uiState.condition.enterType == SearchCondition.eEnterType.MAIN_AREA.value) {
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.area_time_teelist_tap.name,
                                    "teeSeq",
                                    midaZo.seq.toString(),
                                    "ccSeq",
                                    midaZo.golfInfoSeq.toString(),
                                    "date", uiState.condition.date,
                                    "benefit", if (midaZo.paymentOption.contains("S")) "Y" else "N",
                                    "exclusive", if (midaZo.paymentOption.contains("E")) "Y" else "N",
                                    "benefitCategory", AppUtils.getPaymentOptionString(midaZo.paymentOption)
                                )
                            } else if (uiState.condition.enterType == SearchCondition.eEnterType.MAIN_SEARCH.value) {
                                // The search event carries the same fields as the area event, plus
                                // the keyword from condition.searchName.
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.searchresult_time_teelist_tap.name,
                                    "teeSeq",
                                    midaZo.seq.toString(),
                                    "ccSeq",
                                    midaZo.golfInfoSeq.toString(),
                                    "date",
                                    uiState.condition.date,
                                    "benefit",
                                    if (midaZo.paymentOption.contains("S")) "Y" else "N",
                                    "exclusive",
                                    if (midaZo.paymentOption.contains("E")) "Y" else "N",
                                    "benefitCategory",
                                    AppUtils.getPaymentOptionString(midaZo.paymentOption),
                                    "keyword",
                                    uiState.condition.searchName
                                )
                            }
                        } else {
                            // Outside the tee-time list the same enterType split applies, using
                            // the cc_teelist event names.
                            if (uiState.condition.enterType == SearchCondition.eEnterType.MAIN_AREA.value) {
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.area_cc_teelist_tap.name,
                                    "teeSeq",
                                    midaZo.seq.toString(),
                                    "ccSeq",
                                    midaZo.golfInfoSeq.toString(),
                                    "date", uiState.condition.date,
                                    "benefit", if (midaZo.paymentOption.contains("S")) "Y" else "N",
                                    "exclusive", if (midaZo.paymentOption.contains("E")) "Y" else "N",
                                    "benefitCategory", AppUtils.getPaymentOptionString(midaZo.paymentOption)
                                )
                            } else if (uiState.condition.enterType == SearchCondition.eEnterType.MAIN_SEARCH.value) {
                                // As in the tee-time branch, only the search-entry event adds the
                                // keyword.
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.searchresult_cc_teelist_tap.name,
                                    "teeSeq",
                                    midaZo.seq.toString(),
                                    "ccSeq",
                                    midaZo.golfInfoSeq.toString(),
                                    "date",
                                    uiState.condition.date,
                                    "benefit",
                                    if (midaZo.paymentOption.contains("S")) "Y" else "N",
                                    "exclusive",
                                    if (midaZo.paymentOption.contains("E")) "Y" else "N",
                                    "benefitCategory",
                                    AppUtils.getPaymentOptionString(midaZo.paymentOption),
                                    "keyword",
                                    uiState.condition.searchName)
                            }
                            // Each entry in info.list whose golfInfo.seq equals this slot's
                            // golfInfoSeq and whose isAD() is true sends its own ad event, so two
                            // matching ad entries send two events. adRow is 1-based: the third
                            // list entry logs "3".
                            for ((index, connector) in uiState.info.list.withIndex()) {
                                if (midaZo.golfInfoSeq == connector.golfInfo.seq) {
                                    if(connector.isAD())
                                    {
                                        LogHelper.getInstance().setLog(
                                            LogHelper.EventName.searchresult_list_ad_lefttime_list_tap.name,
                                            "ccName", connector.golfInfo.ccName,
                                            "area", connector.golfInfo.area1,
                                            "adRow", (index + 1).toString(),
                                            "bookDate", uiState.condition.date,
                                            "ccSeq", connector.golfInfo.seq.toString(),
                                            "todayBargain", uiState.condition.lowGuarantee)
                                    }
                                }
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                    }
                }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The first line holds the formatted time in the primary colour, followed by bookName
            // in dark grey.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both spans set their own colour and size, so the Text's COLOR_GRAY_400 and 14
                // size apply only where a span leaves a style unset.
                val text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = COLOR_PRIMARY_600,
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        // The time comes from AppUtils.getFormatTime applied to
                        // getBookTimeNoSemi() and is converted to a string before it is appended.
                        append(AppUtils.getFormatTime(midaZo.getBookTimeNoSemi()).toString())
                    }
                    withStyle(
                        style = SpanStyle(
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            letterSpacing = 0.sp
                        )
                    ) {
                        // A non-breaking space keeps the time and the first word of bookName from
                        // being split across the two allowed lines.
                        append("\u00A0")
                        append(midaZo.bookName.toString())
                    }
                }
                // With maxLines 2 and Ellipsis, a long booking name is cut on its second line.
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }

            // The row has a fixed 20dp height with one line per Text, and its 18dp side padding is
            // 2dp narrower than the first row's 20dp.
            Row(
                modifier = Modifier
                    .padding(start = 18.dp, top = 7.dp, end = 18.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .height(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null course name renders as empty text, but the bullet after it is still
                // drawn.
                Text(
                    text = midaZo.CourseName?:"",
                    modifier = Modifier.alpha(0.6f),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
                Text(
                    text = "•",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // A null hole count name also becomes empty text, and its bullet still shows.
                Text(
                    text = midaZo.holeCntName?:"",
                    modifier = Modifier.alpha(0.6f),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
                Text(
                    text = "•",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // The head-count text comes from AppUtils.personCntText, built from the two-green
                // flag and the visitor range.
                Text(
                    text = AppUtils.personCntText(midaZo.isTwoGreenETCType,midaZo.visitorCnt, midaZo.maxVisitorCnt),
                    modifier = Modifier.alpha(0.6f),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
                // The extra bullet and 노캐디 appear only when isNoCaddy() is true, so no separator
                // trails the head count otherwise.
                if(midaZo.isNoCaddy()) {
                    Text(
                        text = "•",
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "노캐디",
                        modifier = Modifier.alpha(0.6f),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                }
                // weight(1f) takes all remaining width, so the fee sits at the end edge however
                // short the left texts are.
                Spacer(modifier = Modifier.weight(1f))
                // The fee is bold at 16 in the darkest grey, and its text comes entirely from
                // getGreenFeeString().
                Text(
                    text = midaZo.getGreenFeeString(),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            }

            // padding(18.dp) applies on all four sides before the 1dp height, so the line is inset
            // 18dp horizontally and adds 18dp of space above and below. The alpha of 0.5 halves
            // the grey background drawn inside.
            HorizontalDivider(
                modifier = Modifier
                    .padding(18.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .alpha(0.5f)
                    .background(COLOR_GRAY_50)
            )
        }
}

@Composable
@Preview(widthDp = 375)
fun UISearchResultMidazoItemPreview() {
    // A default SearchResultState is used as it is, and only display fields of the slot are set.
    var uiState = SearchResultState()
    var midaZo = Midazo()
    // The golfInfo values are attached to the slot, but the row reads golfInfo only in its tap
    // logs, not on screen.
    val golfInfo = GolfInfo()
    golfInfo.nameInformal = "샘플골프클럽 ddddddddddddddddddddd"
    golfInfo.golfInfoName = "샘플골프클럽 ddddddddddd"
    golfInfo.addressShort = "제주 서귀포"

    midaZo.CourseName = "IN"
    midaZo.holeCntName = "18홀"
    // bookTime "0531" feeds the time text through getBookTimeNoSemi and getFormatTime.
    midaZo.bookTime = "0531"
    midaZo.greenFeeDP = "100000"
    midaZo.greenFeeDC = 100000

    // In the tap logs "C,P" gives benefit N and exclusive N, since it contains neither S nor E.
    midaZo.paymentOption = "C,P"

    midaZo.golfInfo = golfInfo

    // The trailing comma in the argument list is valid Kotlin and changes nothing.
    UISearchResultGolfItemCCType(uiState, midaZo,)
}
