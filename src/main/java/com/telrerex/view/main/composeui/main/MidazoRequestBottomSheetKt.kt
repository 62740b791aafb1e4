/*
 * Renders a Compose bottom sheet for requesting one tee time, reading almost every displayed value
 * from the matchTimeInfo inside a BMMatchTimeInfo. A remembered flag chooses between the details
 * form and a completion popup. The form changes that flag only through a callback it gives the
 * caller inside a ResRequestConsumer. Links in the form build further ComposeBottomSheets and show
 * them on the activity's supportFragmentManager: one holds MidazoTermsContent, the other
 * MidazoWebViewContent filled with HTML fetched through NetworkManager. The action button either
 * starts PaymentActivity or hands off to the caller and opens an SMS composer, and a sample-data
 * function at the top renders the whole sheet with empty callbacks.
 */
package com.telrerex.view.main.composeui.main

import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.functions.Consumer
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestConsumer
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.NetworkManager
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import java.text.SimpleDateFormat

/**
 * Composes the request sheet with fixed sample values and no-op callbacks, so the form branch can
 * be viewed without a live listing. It builds a MainActivityKt instance directly and a
 * ComposeBottomSheet around a fresh ComposeView made from LocalContext, so no activity navigation
 * is involved.
 */
@Composable
fun UIBMMidazoRequestBottomSheetPreview() {

    // All sample values go through apply on the nested matchTimeInfo, plus messageTemplate on the
    // outer object, and these are the exact fields the sheet reads when it renders.
    val bmMatchTimeInfo = BMMatchTimeInfo().apply {
        matchTimeInfo.bookTimeCloseDT = "0"
        matchTimeInfo.golfInfoName = "샘플골프장"
        matchTimeInfo.golfInfoSeq = 8
        // bookType "2" drives the hidden-price path: the grey badge next to the name, the plain
        // hidden-price terms text instead of links, the hidden-price button label, and a tap that
        // opens PaymentActivity instead of the SMS flow.
        matchTimeInfo.bookType = "2"
        matchTimeInfo.bookDate = "20230224"
        // greenFeeDC feeds the price text, so 150000 renders as "150,000원" under a locale that
        // groups digits with commas.
        matchTimeInfo.greenFeeDC = 150000
        matchTimeInfo.holeCD = "18"
        // A non-empty regDate makes the nickname row show the separator and the
        // AppUtils.getTimeMsg2 text, and joinDate is then not consulted at all.
        matchTimeInfo.regDate = "202304171422"
        // The date row parses bookDate with the pattern yyyyMMdd, so "20230418" renders as
        // "04/18(", then the weekday from VXCalendarDayAndWeek, then ")".
        matchTimeInfo.bookDate = "20230418"
        matchTimeInfo.area1Name = "서울/경기"
        matchTimeInfo.area2Name = "안성군"
        // joinOption "2" passes the number check (2 > 0), but the join chip also needs a non-empty
        // joinOptionDP, which this sample does not assign.
        matchTimeInfo.joinOption = "2"
        // The chip row splits paymentOptionDP and paymentOption2DP, not these fields, so the
        // values set here do not appear as chips by themselves.
        matchTimeInfo.paymentOption = "카트비"
        matchTimeInfo.paymentOption2 = "노캐디"
        matchTimeInfo.paymentOption2 = "식사"
        // userContact becomes the number in the smsto: URI and the "address" extra of the fallback
        // SMS intent.
        matchTimeInfo.userContact = "01000000000"
        matchTimeInfo.nickName = "테스트닉네임"

        // The literal newline reaches the SMS body unchanged; the click handler additionally turns
        // the two-character sequences "/n" and "/r" into real line breaks.
        messageTemplate =
            "골프장:예시골프장\n일자:2023.01.22(일)"

    }

    // This sheet is passed on as bottomSheet, so the close icon and both popup actions call
    // dismiss on it.
    val commonActions = ComposeBottomSheet.Builder()
        .setComposeView(ComposeView(LocalContext.current))
        .build()

    // commonActions sits in the fourth position, which binds it to the bottomSheet parameter even
    // though the arguments around it are named.
    UIBMMidazoRequestResBottomSheet(
        act = MainActivityKt(),
        bmMatchTimeInfo = bmMatchTimeInfo,
        isMainHome = false,
        commonActions,
        onResRequest = {

        },
        onMatchTimeResult = {

        },
    )

}



/**
 * Request sheet for one tee time, with two states: the details form and a completion popup.
 * isMainHome switches the name source and hides the distance, the terms rows and the action
 * button. isBookintManager hides the agreement row, changes the button label, and keeps the popup
 * from appearing. onMatchTimeResult is only passed on to MidazoTermsContent. onReportResult and
 * onPopupAccept fire from the popup, each after bottomSheet is dismissed. Every callback is
 * optional and is skipped when null.
 */
@Composable
fun UIBMMidazoRequestResBottomSheet(
    act: BaseActivity,
    bmMatchTimeInfo: BMMatchTimeInfo,
    isMainHome: Boolean = false,
    bottomSheet: ComposeBottomSheet?,
    onResRequest: Consumer<ResRequestConsumer>? = null,
    onMatchTimeResult: Consumer<Pair<BMMatchTimeInfo, ComposeBottomSheet?>>? = null,
    onReportResult: Consumer<Any?>? = null,
    onPopupAccept: Consumer<Any?>? = null,
    isBookintManager: Boolean = false,
) {

    // remember keeps the flag across recompositions but not when the composable leaves the
    // composition, so a re-added sheet starts in the form again. It starts false, which means the
    // form is shown.
    val isResRequest = remember { mutableStateOf(false) }
    if(isResRequest.value == false) {
        // Clipping before background makes the white fill follow the 20dp rounded top corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 31.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this inner row all leftover width, so the close icon is always
                // pushed to the trailing edge.
                Row(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(id = R.string.round_plan_request_midazo_bottom_sheet_title),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 18.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .composedClickable {
                            // With a null bottomSheet the tap does nothing, since the safe call
                            // skips dismiss.
                            bottomSheet?.dismiss()
                        },
                    contentScale = ContentScale.Fit
                )
            }

            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 23.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null name from either source shows as an empty string. One line with an
                    // ellipsis keeps a long name from pushing the nickname and time text off the
                    // row.
                    Text(
                        text = (if (isMainHome) bmMatchTimeInfo.matchTimeInfo.golfInfoName else bmMatchTimeInfo.matchTimeInfo.golfNameDP) ?: "",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The comparison is against the string "2"; any other value, null included,
                    // shows no badge.
                    if (bmMatchTimeInfo.matchTimeInfo.bookType == "2") {
                        Text(
                            text = stringResource(R.string.bm_midazo_hidden_price_title),
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(ColorPalette.COLOR_GRAY_700)
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            color = Color.White,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                Row {
                    // A null nickName renders as empty, so the row may start directly with the
                    // separator.
                    Text(
                        text = bmMatchTimeInfo.matchTimeInfo.nickName ?: "",
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    // regDate takes precedence; joinDate is used only when regDate is null or
                    // empty. If both are empty, neither the separator nor a time is drawn. Only
                    // the joinDate branch appends " 요청" to the time text.
                    if (!bmMatchTimeInfo.matchTimeInfo.regDate.isNullOrEmpty()) {
                        Text(
                            text = " \u16eb ",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )

                        // The raw timestamp string is passed unchanged to AppUtils.getTimeMsg2,
                        // which produces the displayed text; the sample value "202304171422" is
                        // one such input.
                        val msg = AppUtils.getTimeMsg2(bmMatchTimeInfo.matchTimeInfo.regDate)
                        Text(
                            text = msg,
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    } else if (!bmMatchTimeInfo.matchTimeInfo.joinDate.isNullOrEmpty()) {
                        Text(
                            text = " \u16eb ",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                        val msg =
                            AppUtils.getTimeMsg2(bmMatchTimeInfo.matchTimeInfo.joinDate)
                        // The space before 요청 is part of the template, so the result reads as the
                        // time text, a space, then the word.
                        Text(
                            text = "$msg 요청",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Only the exact value "Y" appends the modification note, with its leading
                    // space; any other value, null included, adds nothing.
                    if (bmMatchTimeInfo.matchTimeInfo.editYn == "Y") {
                        Text(
                            text = " " + stringResource(R.string.bookingmanager_list_midazo_modifydate_add_msg),
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                }
            }

            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // bookTime is expected as HHmm digits, so "0930" becomes "09:30". A null value
                    // gives an empty string. A value shorter than four characters makes substring
                    // throw, and the catch turns that into an empty string too, leaving only the
                    // divider and the date.
                    val bookTime = try {
                        bmMatchTimeInfo.matchTimeInfo.bookTime?.let { "${it.substring(0, 2)}:${it.substring(2, 4)}" } ?: ""
                    } catch (ex: Exception) {
                        ""
                    }
                    Text(
                        text = bookTime,
                        color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    // The divider is sized to a 1dp by 12dp bar by its modifier, so it separates
                    // the time from the date as a short vertical line.
                    Divider(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .width(1.dp)
                            .height(12.dp)
                            .background(ColorPalette.COLOR_GRAY_400)
                            .alpha(0.4f)
                    )

                    // bookDate is parsed twice with the same yyyyMMdd pattern: once for the MM/dd
                    // text and once for the weekday lookup. For example, "20230224" gives "02/24("
                    // plus the getDayOfTheWeek result plus ")". SimpleDateFormat uses the device's
                    // default locale and time zone here.
                    val date = "${SimpleDateFormat("MM/dd").format(SimpleDateFormat("yyyyMMdd").parse(bmMatchTimeInfo.matchTimeInfo.bookDate))}(" + VXCalendarDayAndWeek.getDayOfTheWeek(
                        SimpleDateFormat("yyyyMMdd").parse(bmMatchTimeInfo.matchTimeInfo.bookDate))+ ")"
                    Text(
                        text = date,
                        modifier = Modifier
                            .padding(start = 6.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The course prefix and its " / " appear only for a non-empty courseNameDP, so
                    // a course named East with holeCD "18" reads "East / 18홀", and without a
                    // course it reads "18홀".
                    if (!(bmMatchTimeInfo.matchTimeInfo.courseNameDP.isNullOrEmpty())) {
                        Text(
                            text = "${bmMatchTimeInfo.matchTimeInfo.courseNameDP} / ",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    Text(
                        text = "${bmMatchTimeInfo.matchTimeInfo.holeCD}홀",
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                }
            }

            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 6.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // golfInfo stays null whenever the lookup by golfInfoSeq throws, since the
                    // catch is empty. The address text then falls back to an empty string rather
                    // than failing the whole sheet.
                    var golfInfo: GolfInfo? = null

                    try {
                        golfInfo = StaticDataHelper.getInstance().selectGolfInfo(bmMatchTimeInfo.matchTimeInfo.golfInfoSeq)
                    } catch (t: Throwable) {
                    }

                    Text(
                        text = "${golfInfo?.addressShort ?: ""}",
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    // The separator and the distance are drawn only outside the main home.
                    if (!isMainHome) {
                        Text(
                            text = " \u16eb ",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )

                        // Zero or a negative totalDistance prints "0km". Any larger value is
                        // divided by 1000 before "km" is appended, so 25000 prints "25km".
                        val distance = if (bmMatchTimeInfo.matchTimeInfo.totalDistance <= 0) {
                            "0km"
                        } else {
                            "${(bmMatchTimeInfo.matchTimeInfo.totalDistance / 1000)}km"
                        }
                        Text(
                            text = distance,
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // The %,d pattern inserts the default locale's grouping separator, so 150000
                // prints as "150,000원" where commas group digits.
                Text(
                    text = String.format("%,d원", bmMatchTimeInfo.matchTimeInfo.greenFeeDC),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            // Horizontal scrolling lets an unbounded number of option chips stay on one line
            // instead of wrapping or being clipped.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 14.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top,
            ) {
                // Only paymentMethod "PP" adds the prepay chip; every other value, null included,
                // adds no chip here.
                when (bmMatchTimeInfo.matchTimeInfo.paymentMethod) {
                    "PP" -> {
                        Text(
                            text = stringResource(id = R.string.bm_midazo_regist_greenfee_prepay),
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(Color(0xFFE6EBF0))
                                .padding(horizontal = 6.dp, vertical = 4.dp),
                            color = ColorPalette.COLOR_GRAY_600,
                            fontSize = dpToSp(dp = 11.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Splitting on commas and skipping empty pieces means "카트비,,노캐디" yields two chips,
                // and a null field yields none.
                bmMatchTimeInfo.matchTimeInfo.paymentOptionDP?.split(",")
                    ?.forEach() { option ->
                        if (!TextUtils.isEmpty(option)) {
                            Text(
                                text = "${option}",
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(Color(0xFFE6EBF0))
                                    .padding(horizontal = 6.dp, vertical = 4.dp),
                                color = ColorPalette.COLOR_GRAY_600,
                                fontSize = dpToSp(dp = 11.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                // The second option list is handled the same way, and its chips are placed after
                // those from the first list.
                bmMatchTimeInfo.matchTimeInfo.paymentOption2DP?.split(",")
                    ?.forEach() { option ->
                        if (!TextUtils.isEmpty(option)) {
                            Text(
                                text = "${option}",
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(Color(0xFFE6EBF0))
                                    .padding(horizontal = 6.dp, vertical = 4.dp),
                                color = ColorPalette.COLOR_GRAY_600,
                                fontSize = dpToSp(dp = 11.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                // The join chip needs all three conditions: a non-empty joinOption, a value that
                // parses to more than zero, and a non-empty joinOptionDP. So "2" with a label
                // shows the chip, while "0" hides it.
                if (!bmMatchTimeInfo.matchTimeInfo.joinOption.isNullOrEmpty() && bmMatchTimeInfo.matchTimeInfo.joinOption?.toInt()!! > 0 && !TextUtils.isEmpty(
                        bmMatchTimeInfo.matchTimeInfo.joinOptionDP
                    )
                ) {

                    Text(
                        text = "${bmMatchTimeInfo.matchTimeInfo.joinOptionDP}",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(Color(0xFFE6EBF0))
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        color = ColorPalette.COLOR_GRAY_600,
                        fontSize = dpToSp(dp = 11.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }


            // A null or empty etcInfo hides the notes box entirely. Otherwise the box has a fixed
            // 142dp height and scrolls vertically, so long notes do not grow the sheet.
            if (!bmMatchTimeInfo.matchTimeInfo.etcInfo.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 16.dp)
                        .fillMaxWidth()
                        .height(142.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(ColorPalette.COLOR_GRAY_5)
                        .border(
                            width = 1.dp,
                            color = ColorPalette.COLOR_GRAY_50,
                            shape = RoundedCornerShape(6.dp),
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = bmMatchTimeInfo.matchTimeInfo.etcInfo ?: "",
                        modifier = Modifier
                            .padding(start = 14.dp, end = 21.dp, top = 16.dp, bottom = 16.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left,
                    )
                }
            }
            // Everything below, meaning the terms rows and the action button, exists only outside
            // the main home. That leaves the close icon as the only control in a main-home form.
            if (!isMainHome) {

                // The string carries tag ranges so ClickableText can map a tap offset back to a
                // span: click1 covers the plain notice, then a bare space, then click2 covers the
                // underlined button text.
                val annotatedString = buildAnnotatedString {
                    pushStringAnnotation(tag = "click1", annotation = "")

                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append(
                            stringResource(id = R.string.imminent_midazo_sms_bottomsheet_term_msg3)
                        )
                    }
                    // pop closes the click1 range before the space is appended, so the space
                    // belongs to no tag and a tap on it opens nothing.
                    pop()

                    append(" ")

                    pushStringAnnotation(tag = "click2", annotation = "")

                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.COLOR_GRAY_700,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(
                            stringResource(id = R.string.imminent_midazo_sms_bottomsheet_term_btn)
                        )
                    }
                    pop()
                }

                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = " \u00b7 ",
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )

                    // For hidden-price listings, this row shows static two-line text instead of
                    // the link. The annotatedString built above is then not used.
                    if (bmMatchTimeInfo.matchTimeInfo.bookType == "2") {

                        val annotatedString = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_GRAY_400,
                                    fontSize = dpToSp(dp = 12.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(
                                    stringResource(id = R.string.imminent_midazo_bottomsheet_hidden_price_term_msg1)
                                )
                            }

                            // The newline puts the bold first message and the medium-weight second
                            // message on separate lines within one Text.
                            append("\n")

                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_GRAY_400,
                                    fontSize = dpToSp(dp = 12.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(
                                    stringResource(id = R.string.imminent_midazo_bottomsheet_hidden_price_term_msg2)
                                )
                            }
                        }

                        Text(text = annotatedString)

                    } else {

                        // The style here applies to the whole text; the span styles inside
                        // annotatedString override its colour and decoration on their own ranges.
                        ClickableText(
                            text = annotatedString,
                            style = TextStyle(
                                color = ColorPalette.COLOR_GRAY_400,
                                fontSize = dpToSp(dp = 12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            ),
                            onClick = { offset ->
                                // Only the "click2" span opens the terms sheet
                                annotatedString.getStringAnnotations(
                                    tag = "click2",
                                    start = offset,
                                    end = offset
                                )
                                    .firstOrNull()?.let {
                                        // The setContent lambda captures this local variable by
                                        // reference, so MidazoTermsContent reads whatever value it
                                        // holds when the content composes.
                                        var termsDialog: ComposeBottomSheet? = null

                                        // A new ComposeView and a new sheet are created on every
                                        // tap, so tapping the link again shows another terms
                                        // sheet.
                                        val termsComposeView = ComposeView(act)
                                        termsComposeView.setContent {
                                            MidazoTermsContent(
                                                bmMatchTimeInfo = bmMatchTimeInfo,
                                                onMatchTimeResult = onMatchTimeResult,
                                                dialog = termsDialog
                                            )
                                        }

                                        val termsBottomSheet =
                                            ComposeBottomSheet.Builder()
                                                .setComposeView(termsComposeView)
                                                .build()

                                        // Storing the shown dialog here is what gives
                                        // MidazoTermsContent a handle it can dismiss.
                                        termsDialog = termsBottomSheet.showDialog(act.supportFragmentManager)
                                    }
                            }
                        )
                    }
                }

                // Besides this row, booking-manager mode also changes the button label further
                // down.
                if (!isBookintManager) {

                    // The spaces after msg4 and msg5 are appended before each pop, so each
                    // trailing space is inside its span: a tap on the space after the blue link
                    // still counts as click2.
                    val agreeAnnotatedString = buildAnnotatedString {
                        pushStringAnnotation(tag = "click1", annotation = "")

                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_400,
                                fontSize = dpToSp(dp = 12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(
                                stringResource(id = R.string.imminent_midazo_sms_bottomsheet_term_msg4)
                            )
                        }
                        append(" ")
                        pop()

                        pushStringAnnotation(tag = "click2", annotation = "")

                        // Blue with an underline marks the only span the click handler reacts to.
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFF448FFF),
                                fontSize = dpToSp(dp = 12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(
                                stringResource(id = R.string.imminent_midazo_sms_bottomsheet_term_msg5)
                            )
                        }
                        append(" ")
                        pop()

                        // click3 is left open to the end of the string. No handler looks for
                        // click3, so taps on msg6 do nothing.
                        pushStringAnnotation(tag = "click3", annotation = "")

                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.COLOR_GRAY_400,
                                fontSize = dpToSp(dp = 12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append(
                                stringResource(id = R.string.imminent_midazo_sms_bottomsheet_term_msg6)
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, top = 12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = " \u00b7 ",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = dpToSp(dp = 12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )

                        // Hidden-price listings get the static msg3 text here in place of the
                        // agreement link.
                        if (bmMatchTimeInfo.matchTimeInfo.bookType == "2") {

                            val hiddenPriceMsg = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = ColorPalette.COLOR_GRAY_400,
                                        fontSize = dpToSp(dp = 12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append(
                                        stringResource(id = R.string.imminent_midazo_bottomsheet_hidden_price_term_msg3)
                                    )
                                }
                            }

                            Text(text = hiddenPriceMsg)

                        } else {

                            ClickableText(
                                text = agreeAnnotatedString,
                                style = TextStyle(
                                    color = ColorPalette.COLOR_GRAY_400,
                                    fontSize = dpToSp(dp = 12.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                ),
                                onClick = { offset ->
                                    // Only the "click2" span loads the third-party terms page
                                    agreeAnnotatedString.getStringAnnotations(
                                        tag = "click2",
                                        start = offset,
                                        end = offset
                                    )
                                        .firstOrNull()?.let {
                                            // The terms page is fetched from
                                            // thirdPartyOfferAgreeTermsUrl on every tap. If the
                                            // response is flagged as an error, or isError is null,
                                            // no sheet is shown.
                                            NetworkManager.getInstance().requestHtml2(bmMatchTimeInfo.thirdPartyOfferAgreeTermsUrl) { response ->
                                                if (response.isError == false) {
                                                    // String.replace substitutes every occurrence, so
                                                    // each literal "golfName" and "bizcomp_name" in the
                                                    // HTML is filled in. When the matching value is
                                                    // null, that placeholder stays as it is.
                                                    var html: String? = response.data as String?
                                                    bmMatchTimeInfo.matchTimeInfo.golfInfoName?.let { golfInfoName ->
                                                        html = html?.replace("golfName", golfInfoName)
                                                    }
                                                    bmMatchTimeInfo.matchTimeInfo.bizcomp_name?.let { bizcompName ->
                                                        html = html?.replace("bizcomp_name", bizcompName)
                                                    }

                                                    // This uses the same capture pattern as the terms
                                                    // sheet: each ObjectRef is filled during composition
                                                    // with the variable's value at that moment.
                                                    var webViewDialog: ComposeBottomSheet? = null

                                                    val webViewComposeView = ComposeView(act)
                                                    webViewComposeView.setContent {
                                                        // MidazoWebViewContent takes its sheet handle and
                                                        // HTML wrapped in Kotlin Ref.ObjectRef holders, so
                                                        // both are wrapped here rather than passed directly.
                                                        MidazoWebViewContent(
                                                            bottomSheetComposeDialog = kotlin.jvm.internal.Ref.ObjectRef<ComposeBottomSheet?>().apply { element = webViewDialog },
                                                            html = kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = html }
                                                        )
                                                    }

                                                    val webViewBottomSheet =
                                                        ComposeBottomSheet.Builder()
                                                            .setComposeView(webViewComposeView)
                                                            .build()

                                                    // The dialog returned by showDialog is stored in
                                                    // webViewDialog, the variable the content lambda
                                                    // reads.
                                                    webViewDialog = webViewBottomSheet.showDialog(act.supportFragmentManager)
                                                }
                                            }
                                        }
                                }
                            )
                        }
                    }
                }

                // The label is picked in this order: booking-manager mode gives the QnA label;
                // otherwise bookType "2" gives the hidden-price label; otherwise the SMS label.
                // The tap action below does not check isBookintManager, so what it does is decided
                // by bookType alone.
                val btnMsg = stringResource(
                    id = if (isBookintManager) {
                        R.string.booking_manager_guide_qna_btn
                    } else {
                        if (bmMatchTimeInfo.matchTimeInfo.bookType == "2") {
                            R.string.imminent_midazo_bottomsheet_hidden_price_term_btn_msg
                        } else {
                            R.string.imminent_midazo_sms_bottomsheet_btn_msg
                        }
                    }
                )
                // height(52.dp) fixes the button box, and the wrapContentHeight after it centres
                // the single text line vertically inside that box. The clip before background
                // gives the 8dp rounded corners.
                Text(
                    text = btnMsg,
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 26.dp, bottom = 30.dp)
                        .fillMaxWidth()
                        .height(52.dp)
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                        .wrapContentHeight()
                        .composedClickable {
                            // Any exception inside the handler is swallowed, which also skips the
                            // Adjust event at the end.
                            try {
                                // Hidden-price listings go straight to PaymentActivity with
                                // bookSeq and true. onResRequest, the SMS intent and the
                                // completion popup are all bypassed on this path.
                                if (bmMatchTimeInfo.matchTimeInfo.bookType == "2") {
                                    PaymentActivity.startActivity(
                                        act,
                                        bmMatchTimeInfo.matchTimeInfo.bookSeq,
                                        true
                                    )
                                } else {
                                    // The popup appears only if the caller invokes the lambda
                                    // carried by ResRequestConsumer; a null onResRequest never
                                    // switches the state. The SMS composer is launched right after
                                    // this call either way, without waiting for that lambda.
                                    onResRequest?.accept(ResRequestConsumer(bmMatchTimeInfo) {
                                        // Outside the booking manager, switch to the completion popup
                                        if (!isBookintManager) {
                                            isResRequest.value = true
                                        }
                                    })

                                    // Sequences written as "/n" or "/r" in the template become
                                    // real newline and carriage-return characters, so "A/nB"
                                    // becomes two lines. A null template stays null.
                                    var messageTemplate = bmMatchTimeInfo.messageTemplate?.replace("/n", "\n")?.replace("/r", "\r")

                                    // The smsto: URI puts userContact in as the recipient, and the
                                    // sms_body extra carries the prepared message.
                                    var sendIntent = Intent(
                                        Intent.ACTION_SENDTO,
                                        Uri.parse("smsto:${bmMatchTimeInfo.matchTimeInfo.userContact}")
                                    )
                                    sendIntent.putExtra("sms_body", messageTemplate)
                                    // FLAG_ACTIVITY_NEW_TASK is set on the intent, and the same
                                    // flag is set on the fallback intent below.
                                    sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    // The intent is started directly only if some installed app
                                    // resolves it. Otherwise the fallback intent is built.
                                    if (sendIntent.resolveActivity(act.packageManager) != null) {
                                        act.startActivity(sendIntent)
                                    } else {
                                        // The fallback is started without a resolve check, so if
                                        // nothing handles it either, the exception is caught by
                                        // the surrounding try.
                                        sendIntent = Intent(Intent.ACTION_VIEW).apply {
                                            type = "vnd.android-dir/mms-sms" // 참고: 문자메시지에 최적화 된 type
                                            putExtra("address", bmMatchTimeInfo.matchTimeInfo.userContact)
                                            putExtra("sms_body", messageTemplate)
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        act.startActivity(sendIntent)
                                    }

                                }

                                // The round_request_tap event is logged after either branch
                                // finishes without throwing.
                                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.round_request_tap.value)
                            } catch (ex: java.lang.Exception) {
                            }

                        },
                    color = Color.White,
                    fontSize = dpToSp(dp = 16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )

            }

        }
    } else {
        // Once isResRequest is true, the form is replaced by a card centred in the full sheet
        // area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A zero-width transparent border and zero elevation leave only the rounded 6dp shape
            // visible.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp)
                    .background(Color.Transparent),
                shape = RoundedCornerShape(6.dp),
                border = BorderStroke(0.dp, Color.Transparent),
                elevation = 0.dp
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.round_plan_request_complete_popup_title),
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, top = 30.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 18.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = stringResource(id = R.string.round_plan_request_complete_popup_msg),
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, top = 12.dp),
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(20.dp))


                    // This link dismisses the sheet first and then notifies onReportResult with
                    // null.
                    Text(
                        text = stringResource(id = R.string.round_plan_request_complete_mybooking_msg),
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, top = 12.dp)
                            .composedClickable {
                                bottomSheet?.dismiss()
                                onReportResult?.accept(null)
                            },
                        color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(30.dp))

                    // The full-width confirm bar dismisses the sheet first and then calls
                    // onPopupAccept with null.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                            .composedClickable {
                                bottomSheet?.dismiss()
                                onPopupAccept?.accept(null)
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // align(Alignment.Center) overrides the box's TopStart alignment for this
                        // text, so the label sits in the middle of the 60dp bar.
                        Text(
                            text = stringResource(id = R.string.popup_confirm),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = dpToSp(dp = 16.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
            }
        }
    }

}
