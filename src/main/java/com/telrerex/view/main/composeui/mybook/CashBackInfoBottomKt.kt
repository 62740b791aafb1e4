/*
 * Builds the cashback bottom sheet: a white, top-rounded panel nearly as tall as the screen. It
 * holds a header with badges, an HTML title and a close icon, then a scrollable list of guide
 * messages, membership round cards, a course-list link and an optional banner, with a fixed action
 * button at the bottom. All content comes from one CashbackBottomInfo object. The memberShipJoinYN
 * flag selects the header badge, marks the current round, and sets the button label and logged
 * event. Each round card keeps its own expand/collapse state and lists its reservations when
 * opened.
 */
package com.telrerex.view.main.composeui.mybook

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.UILazyColumnScrollbar
import com.telrerex.common.composeui.UITextViewHtml
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.cashback.CashbackBottomInfo
import com.dramedex.tf1.telrerex.data.model.cashback.RefundReservation
import com.dramedex.tf1.telrerex.data.model.cashback.RoundInfo

/**
 * Renders the whole sheet; `bottomSheet` is only used to dismiss it, and `act` is the context
 * handed to every deep-link redirect.
 */
@Composable
fun UICashBackInfoBottom(
    bottomSheet: ComposeBottomSheet?,
    act: BaseActivity, cashBackBottomInfo: CashbackBottomInfo
) {
    // Height is the screen height minus 50 dp, so an 800 dp tall screen gives a 750 dp panel,
    // leaving a strip of the screen above the sheet.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((LocalConfiguration.current.screenHeightDp - 50).dp)
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The 76 dp bottom padding keeps this column clear of the button: 52 dp button height plus
        // 20 dp bottom padding is 72 dp, leaving a 4 dp gap.
        Column(
            modifier = Modifier
                .padding(bottom = 76.dp)
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 20.dp, top = 30.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A Box lets the close icon sit in the top-end corner over the same area as the badges
            // and title.
            Box(modifier = Modifier
                .fillMaxWidth(), contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // This check ignores case, so "y" also shows the membership badge; the
                        // other membership checks in this file compare exactly with "Y".
                        if (cashBackBottomInfo.memberShipJoinYN.equals("Y", true)) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_membership_dark),
                                contentDescription = null,
                                modifier = Modifier.size(width = 69.dp, height = 23.dp)
                            )
                            // The 9 dp gap is added only together with the badge, so the cashback
                            // image starts flush left for non-members.
                            Spacer(modifier = Modifier.width(9.dp))
                        }

                        // The cashback image is shown for members and non-members alike.
                        Image(
                            painter = painterResource(id = R.drawable.ic_search_autokeyword_cashback),
                            contentDescription = null,
                            modifier = Modifier.size(width = 76.dp, height = 24.dp)
                        )

                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // A null popTitle is rendered as empty HTML instead of being skipped, so the
                    // 14 dp spacer above still takes space.
                    UITextViewHtml(
                        textSize = 18f,
                        textColor = AndroidColor.parseColor("#ff272833"),
                        html = cashBackBottomInfo.popTitle ?: "",
                        typeface = ResourcesCompat.getFont(LocalContext.current, R.font.spoqa_bold)
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .composedClickable {
                            // When the sheet reference is null, tapping the close icon does
                            // nothing.
                            bottomSheet?.dismiss()
                        },
                    contentScale = ContentScale.Fit
                )
            }

            // The same state object is given to the scrollbar wrapper and to the LazyColumn, so
            // the scrollbar works from the list's own scroll position; both must receive this one
            // instance.
            val lazyListState = rememberLazyListState()
            // The list area is fixed at 230 dp, so longer content scrolls inside it while the
            // header and button stay put.
            UILazyColumnScrollbar(
                state = lazyListState,
                alwaysShowScrollBar = true,
                thickness = 2.dp,
                endPadding = 0.dp,
                thumbMinHeight = 0f,
                thumbColor = COLOR_GRAY_200,
                trackColor = COLOR_GRAY_200,
                height = 230.dp,
                thumbOffset = 0,
            ) {
                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier.padding(top = 0.dp, end = 0.dp, bottom = 23.dp)
                ) {

                    // Items are added in a fixed order: guide messages, round cards, the
                    // course-list link, then the banner. None has a key, so the list tells items
                    // apart only by position.
                    cashBackBottomInfo.topGuideList.forEach {
                        item {
                            UICashbackMsg(it)
                        }
                    }

                    // Each membership round with the cashbacks saved in it; a member's first round is the current one.
                    cashBackBottomInfo.roundInfoList.forEach {
                        item {
                            // Only a member's level-1 round gets isCurrent; for non-members the
                            // level-1 card reads as the first round after joining.
                            UICashbackItem(it, cashBackBottomInfo.memberShipJoinYN == "Y" && it.lvl == 1)
                        }
                    }

                    // The link text reads as an invitation to browse golf courses that qualify for
                    // the refund discount.
                    item {
                        Text(
                            text = "환급할인 가능 골프장 보러가기>",
                            color = Color(0xFF448FFF),
                            fontFamily = VXSPOQAFontFamily,
                            textDecoration = TextDecoration.Underline,
                            fontSize = 16.dp.dpToSp(),
                            modifier = Modifier
                                .padding(start = 10.dp, top = 12.dp)
                                .composedClickable {
                                    // The course-list URL is passed without a null fallback,
                                    // unlike the banner link below, which falls back to an empty
                                    // string.
                                    DeepLinkHelper.redirectDeeplink(
                                        act,
                                        cashBackBottomInfo.cashBackGolfListUrl,
                                        null,
                                        false
                                    )

                                    // The tap is logged after the redirect call returns.
                                    LogHelper.getInstance().setLog(LogHelper.EventName.Rvnhistory_cashsheet_cclist_tap.name)
                                }
                        )
                    }

                    // The banner item exists only when its image URL is non-null and non-empty.
                    // The banner object itself is read without a null check, so only its URL may
                    // be absent.
                    if (!cashBackBottomInfo.cashbackEvtBanner.bannerImgUrl.isNullOrEmpty()) {
                        item {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(cashBackBottomInfo.cashbackEvtBanner.bannerImgUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 23.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .fillMaxSize()
                                    .composedClickable {
                                        // A missing link URL is passed as an empty string, so the
                                        // tap still goes through the redirect helper and is still
                                        // logged.
                                        DeepLinkHelper.redirectDeeplink(
                                            act,
                                            cashBackBottomInfo.cashbackEvtBanner.bannerLinkUrl ?: ""
                                        )
                                        // The banner tap has its own event name, so it is logged
                                        // apart from the course-list tap.
                                        LogHelper.getInstance()
                                            .setLog(LogHelper.EventName.Rvnhistory_cashsheet_banner_tap.name)
                                    },
                                contentScale = ContentScale.FillWidth,
                            )
                        }
                    }
                }
            }

        }

        // The button is a direct child of the outer Box, aligned to its bottom, so it stays fixed
        // while the list scrolls. On tap it redirects to buttomUrl and then logs a member or
        // non-member event.
        Button(
            onClick = {
                DeepLinkHelper.redirectDeeplink(
                    act,
                    cashBackBottomInfo.buttomUrl,
                    null,
                    false
                )
                if(cashBackBottomInfo.memberShipJoinYN == "Y") {
                    // Members log the detail-view event; any other flag value, including
                    // lower-case "y", logs the join event.
                    LogHelper.getInstance().setLog(LogHelper.EventName.Rvnhistory_cashsheet_memdt_tap.name)
                } else {
                    LogHelper.getInstance().setLog(LogHelper.EventName.Rvnhistory_cashsheet_mem_tap.name)
                }

            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .height(52.dp)
                .background(Color.White),
            elevation = ButtonDefaults.elevation(0.dp),
            colors = ButtonDefaults.buttonColors(
                COLOR_PRIMARY_600,
                Color.White
            )
        ) {
            // Members see a label for viewing scheduled refund details; everyone else sees an
            // invitation to join the membership and start earning.
            Text(
                text = if(cashBackBottomInfo.memberShipJoinYN == "Y") "환급 예정 내역 상세보기" else "멤버십 가입하고 적립 받기",
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
            )
        }
    }
}

/**
 * Draws one membership round as a card whose header row shows the round label, its date range and
 * the used/maximum reservation count. Tapping the header toggles a local flag that reveals the
 * round's reservations. isCurrent only changes the wording for level-1 rounds.
 */
@Composable
fun UICashbackItem(item: RoundInfo, isCurrent: Boolean = false) {
    // Uses plain remember, not rememberSaveable, so the flag starts false on first composition and
    // resets to collapsed when the card leaves composition, for example after scrolling out of the
    // lazy list.
    val expanded = remember { mutableStateOf(false) }
    // Background is drawn before the border, so the 7 dp rounded corners apply to the border
    // outline only.
    Column(
        Modifier
            .fillMaxWidth()
            .background(COLOR_GRAY_5)
            .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(7.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole header row, arrow included, is the tap target for toggling.
            Row(
                Modifier
                    .fillMaxWidth()
                    .composedClickable {
                        // Only rounds with reservations can be expanded
                        if (item.useCashBackCnt != 0) {
                            expanded.value = !expanded.value
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the texts all remaining width and keeps the 18 dp arrow at the
                // row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_900,
                                    fontSize = 16.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                ),
                            ) {
                                // The prefix and the text after it form one label: level 1 with
                                // isCurrent reads as the current round, level 1 without it as the
                                // first round after joining, and any other level as an upcoming
                                // round.
                                append("멤버십")
                                if (item.lvl == 1) {
                                    if (isCurrent)
                                        append(" 현재 ") else append(" 가입 첫 ")
                                } else {
                                    append(" 예정 ")
                                }
                            }
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_900,
                                    fontSize = 16.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                ),
                            ) {
                                // The start and end values are printed as given, joined by a
                                // hyphen with no reformatting.
                                append("회차 : ${item.useStartDate}-${item.useEndDate}")
                            }
                        },
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_500,
                                    fontSize = 14.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                ),
                            ) {
                                append("환급할인 추가 대상 예약건 : ")
                            }
                            withStyle(
                                SpanStyle(
                                    color = COLOR_PRIMARY_600,
                                    fontSize = 14.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                ),
                            ) {
                                // With 2 used and a maximum of 5, this shows "2/5", with only the
                                // 2 in the primary color.
                                append(item.useCashBackCnt.toString())
                            }
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_500,
                                    fontSize = 14.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                ),
                            ) {
                                append("/${item.maxCashBackSaveCnt}")
                            }
                        }
                    )
                }
                // The arrow points up while expanded and down otherwise. A round with zero
                // reservations can never be toggled, so it always shows the down arrow.
                Image(
                    painter = painterResource(id = if (expanded.value) R.drawable.ic_arrow_up_round_black else R.drawable.ic_arrow_down_round_black),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp)
                )
            }

            // The count is checked again because a recomposed card can keep expanded = true from
            // earlier even when its new data has zero reservations; this check hides the list in
            // that case.
            if (expanded.value && item.useCashBackCnt != 0) {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 18 dp space, a 1 dp divider line and another 18 dp space separate the header
                    // from the reservation rows.
                    Spacer(modifier = Modifier.height(18.dp))
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(COLOR_GRAY_50)
                            .height(1.dp)
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Reservations are drawn all at once in a plain Column inside this lazy
                        // item, so a long list makes the card tall rather than lazily loaded.
                        item.list.forEach {
                            UICashbackSubItem(it)
                        }
                    }
                }
            }
        }
    }

    // Emitted after the card rather than inside it, leaving a 10 dp gap below each round.
    Spacer(modifier = Modifier.height(10.dp))
}

/**
 * Draws one guide line: a grey bullet followed by the message rendered as HTML, with 5 dp above
 * and below.
 */
@Composable
fun UICashbackMsg(msg: String) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet is its own Text, so wrapped HTML lines stay indented after it instead of
        // running under it.
        Text(
            text = "・",
            color = COLOR_GRAY_400,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
        )
        UITextViewHtml(
            textSize = 16f,
            textColor = AndroidColor.parseColor("#ff818c98"),
            html = msg,
            typeface = ResourcesCompat.getFont(LocalContext.current, R.font.spoqa_medium)
        )
    }
}

/**
 * Draws one reservation row with the course name and booking date on the left and the formatted
 * saved amount, as HTML, on the right. Rows that have not been saved are greyed out.
 */
@Composable
fun UICashbackSubItem(info: RefundReservation) {
    // Padding comes before height, so each row takes 60 dp: 50 dp of content plus 5 dp on each
    // side. Text that needs more than 50 dp is cut off by the fixed height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp)
            .height(50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only a value of exactly "Y" uses the darker colors; any other value, including null,
            // shows both texts in COLOR_GRAY_300.
            Text(
                text = info.golfInfoName,
                color = if (info.saveCashbackYN == "Y") COLOR_GRAY_1000 else COLOR_GRAY_300,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
            )
            Text(
                text = info.bookDateDP,
                color = if (info.saveCashbackYN == "Y") COLOR_GRAY_500 else COLOR_GRAY_300,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
            )
        }

        // The amount keeps the same grey color whether or not the cashback was saved, unlike the
        // name and date to its left.
        UITextViewHtml(
            textSize = 16f,
            textColor = AndroidColor.parseColor("#ff818c98"),
            html = info.saveAmountDP,
            typeface = ResourcesCompat.getFont(LocalContext.current, R.font.spoqa_medium)
        )
    }
}
