/*
 * Renders the withdrawal bottom sheet in one of two modes chosen by isConfirm: a notice sheet, or
 * a request sheet that adds deposit details and a terms agreement. The scrolling content and a
 * fixed bottom button are stacked in one Box, with bottom padding that keeps the content clear of
 * the button. Two remembered states, checked and terms, are shared by the terms section and the
 * button. In request mode the first button tap agrees to every term and only a later tap submits.
 * A second composable builds sample notice-mode data and renders the sheet with it.
 */
package com.telrerex.view.withdrawal.composeui

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrerex.common.composeui.UITerms
import com.telrerex.common.composeui.UITextViewHtml
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalBottomInfo
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalBoxInfo
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalInfo
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity
import app.util.AppUtils
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.dialog.sheet.ComposeBottomSheet

/**
 * Draws the sheet for the mode picked by isConfirm. The close icon calls onConfirm, and the main
 * button calls onRefundConfirm once its conditions are met. Each of these calls is followed by
 * bottomSheet?.dismiss(), so a null bottomSheet leaves the sheet on screen. The activity is passed
 * only to UITerms, which is used in request mode only.
 */
@Composable
fun UIWithDrawalBottomSheet(
    activity: BaseActivity?,
    bottomSheet: ComposeBottomSheet?,
    isConfirm: Boolean,
    withDrawalInfo: WithDrawalInfo,
    userCertResult: UserCertWebActivity.AccountVerificationResult?,
    onConfirm: (() -> Unit)?,
    onRefundConfirm: (() -> Unit)?
) {

    // Every mode-dependent text, box row, note and term below is read from this one object, so the
    // two modes share layout code but not content.
    val data = if (isConfirm) withDrawalInfo.confirmBottomInfo else withDrawalInfo.refundRequestBottomInfo
    // Starts false and is remembered without keys, so it survives recomposition and is not reset
    // if isConfirm or withDrawalInfo change later. UITerms' all-accept callback and the first
    // button tap both set it.
    val checked = remember { mutableStateOf(false) }
    // Copies data.terms once, on first composition, into a snapshot list. Replacing its contents
    // later makes UITerms recompose with the new checked flags.
    val terms = remember { mutableStateListOf<Term>().apply {
        addAll(data.terms)
    } }

    // Both child columns align to BottomCenter inside this Box, so the button column is drawn over
    // the bottom of the content column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White)
            .padding(horizontal = 20.dp)
    ) {

        // The 88dp bottom padding equals the button's 52dp height plus its 36dp bottom padding.
        // Without it the last scrolled item would sit under the button.
        Column(modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 88.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // 타이틀 및 닫기
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // A null title shows as an empty string rather than failing.
                Text(text = data.title?: "",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start)

                // In both modes the close icon calls onConfirm, not onRefundConfirm, then
                // dismisses the sheet and logs a close event for the current mode.
                Image(painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .composedClickable {
                            // The callback runs before dismiss(), so it still sees the sheet as
                            // shown.
                            if(onConfirm != null) { onConfirm() }
                            bottomSheet?.dismiss()
                            if(isConfirm) {
                                LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_popup_close_tap.name)
                            } else {
                                LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_list_popup_close_tap.name)
                            }
                        })
            }

            // 내용
            if(!isConfirm) {
                // 안내문
                Text(text = data.content?: "",
                    modifier = Modifier.padding(top = 12.dp),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start)
            }

            // The top gap is 30dp in notice mode and 20dp in request mode, where the notice text
            // above already adds its own 12dp.
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .padding(top = if(isConfirm) 30.dp else 20.dp)) {

                // The grey box is emitted only when there are rows. An empty boxInfo list adds no
                // item at all, so no empty rounded panel appears.
                if(data.boxInfo.isNotEmpty()) {
                    // 캐시정보
                    item {
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(COLOR_GRAY_10)
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp)) {

                            // Each row carries 16dp bottom padding while the panel has none, so
                            // the last row's padding is the panel's bottom inset, matching the
                            // 20dp sides only loosely.
                            for(item in data.boxInfo) {
                                Row (
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 16.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top) {
                                    // 제목
                                    Text(text = item.title?: "",
                                        color = COLOR_GRAY_400,
                                        fontSize = dpToSp(14.dp),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Start)

                                    // 내용
                                    Text(text = item.content?: "",
                                        color = COLOR_GRAY_1000,
                                        fontSize = dpToSp(14.dp),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Start)
                                }
                            }
                        }
                    }
                }

                // Shown only in request mode and only once an account result exists. The amount
                // uses grouping separators and a won suffix, so 12345 becomes "12,345원" in a
                // locale with comma grouping, because String.format uses the default locale.
                if(!isConfirm && userCertResult != null) {
                    // 입금 정보
                    item {
                        // All three rows have fixed labels. Only the bank text comes from
                        // userCertResult; the amount and date come from
                        // withDrawalInfo.withDrawalUserCashInfo.
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(COLOR_GRAY_10)
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp)) {

                            // 입금계좌
                            Row (
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top) {
                                // 제목
                                Text(text = "입금 계좌",
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start)

                                // 내용
                                Text(text = userCertResult.bankInfoDP ?: "",
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start)
                            }
                            // 입금금액
                            Row (
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top) {
                                // 제목
                                Text(text = "입금 금액",
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start)

                                // 내용
                                Text(text = String.format("%,d원", withDrawalInfo.withDrawalUserCashInfo.refundableRequstCash),
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start)
                            }
                            // 입금예정일자
                            Row (
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top) {
                                // 제목
                                Text(text = "입금 예정 일자",
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start)

                                // 내용
                                Text(text = AppUtils.getFormatDate10(withDrawalInfo.withDrawalUserCashInfo.refundableDate),
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Start)
                            }
                        }
                    }
                }

                // Notes get 24dp bottom spacing in notice mode, where nothing follows them, and
                // none in request mode, where the terms item adds its own 6dp top.
                if(data.noteList.isNotEmpty()) {
                    // 내용
                    item {
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = if (isConfirm) 24.dp else 0.dp)) {

                            // Empty notes are skipped, but index refers to the full list. For
                            // example, with notes ["", "a"], note "a" has index 1 and so still
                            // gets 10dp top padding, even though it is the first note shown.
                            data.noteList.forEachIndexed { index, note ->
                                if(note.isNotEmpty()) {
                                    // Each note is a bullet glyph next to an HTML-rendered view
                                    // with a fixed grey colour and font, set apart from the
                                    // Compose text styling used elsewhere in the sheet.
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = if (index == 0) 0.dp else 10.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top) {

                                        // 블렛 ...
                                        Text(text = "・",
                                            color = COLOR_GRAY_400,
                                            fontSize = dpToSp(13.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start)

                                        // 내용 ...
                                        UITextViewHtml(html = note, textSize = 13F, textColor = AndroidColor.parseColor("#818c98"), typeface = ResourcesCompat.getFont(LocalContext.current, R.font.spoqa_medium))
                                    }
                                }
                            }
                        }
                    }
                }

                // The terms section exists only in request mode, which is why checked can only
                // change through this section or the button's first tap.
                if(!isConfirm) {
                    // 동의사항
                    item {
                        // allAcceptConsumer copies the all-accept state into checked both ways, so
                        // unticking resets the button to its agree-first label. The agree event is
                        // logged only when the state turns true.
                        UITerms(Modifier.padding(top = 6.dp, bottom = 24.dp),
                            activity,
                            terms = terms,
                            header = false,
                            allAcceptConsumer = {isChecked ->
                                checked.value = isChecked
                                if (checked.value)
                                    LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_list_popup_agree_tap.name)
                            })
                    }
                }
            }
        }

        // This column overlays the content. The 24dp gradient fades scrolled content into white
        // just above the button.
        Column(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()) {

            // 그라디언트
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                        Color.Transparent, Color.White))))

            // Request mode shows a label asking the user to agree before applying until checked is
            // true. Notice mode always shows the plain apply label.
            val confirmTitle = if(!checked.value && !isConfirm) {
                "동의 후 출금 신청하기"
            } else {
                "출금 신청하기"
            }

            // 출금 신청하기
            Text(text = confirmTitle,
                color = Color.White,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = 36.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight()
                    .composedClickable {
                        // In notice mode a single tap submits: the callback runs, then the sheet
                        // is dismissed, then the event is logged.
                        if (isConfirm) {
                            if(onRefundConfirm != null) { onRefundConfirm() }
                            bottomSheet?.dismiss()
                            LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_notice_popup_ok_tap.name)
                        } else {
                            // In request mode, while checked is false, the tap only agrees to the
                            // terms. A further tap, once checked is true, submits.
                            when (!checked.value) {
                                true -> {
                                    // A Gson round trip builds new Term objects, so setting
                                    // checked on them leaves the objects in data.terms unchanged.
                                    // The copy comes from data.terms, not from the current terms
                                    // list.
                                    val allTerms = Gson().fromJson<Any>(Gson().toJson(data.terms), object : TypeToken<ArrayList<Term>>() {}.type) as ArrayList<Term>
                                    for (item in allTerms) {
                                        item.checked = true
                                    }
                                    // Clearing and refilling the snapshot list replaces its
                                    // contents in place, which makes UITerms redraw every term as
                                    // checked.
                                    terms.clear()
                                    terms.addAll(allTerms)
                                    // This flips the label to the plain one and makes the next tap
                                    // take the submit branch. No callback runs on this tap.
                                    checked.value = true
                                    LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_list_popup_ok1_tap.name)
                                }
                                else -> {
                                    // The submit branch, reached once the terms are agreed either
                                    // here or through UITerms.
                                    if(onRefundConfirm != null) { onRefundConfirm() }
                                    bottomSheet?.dismiss()
                                    LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_list_popup_ok2_tap.name)
                                }
                            }
                        }
                    })
        }
    }
}

/**
 * Builds notice-mode sample data in code and renders the sheet with it. All callbacks and the
 * bottom sheet are null, so taps only log events and never dismiss anything.
 */
@Composable
fun UIWithDrawalBottomSheetPreview() {
    val withDrawalInfo = WithDrawalInfo()
    val confirmBottomInfo = WithDrawalBottomInfo()
    val boxInfo = ArrayList<WithDrawalBoxInfo>()
    val notices = ArrayList<String>()
    // A single note goes through the same bullet and HTML path as real notes.
    notices.add("365일 00:10~~~~~~~~~~~~~~~~~~~~~~~~~~")
    // These two entries become the two title/content rows of the grey info panel.
    boxInfo.add(WithDrawalBoxInfo("최소 전환 가능 캐시", "1,000 환급캐시"))
    boxInfo.add(WithDrawalBoxInfo("최대 전환 가능 캐시", "1,000,000 환급캐시"))
    confirmBottomInfo.boxInfo = boxInfo
    confirmBottomInfo.noteList = notices
    confirmBottomInfo.title = "출금 신청 전 확인해주세요."
    // Only confirmBottomInfo is filled in, which is enough because isConfirm is true below and
    // refundRequestBottomInfo is never read.
    withDrawalInfo.confirmBottomInfo = confirmBottomInfo

    // With isConfirm true and userCertResult null, the notice text, deposit panel and terms
    // sections are all skipped.
    UIWithDrawalBottomSheet(activity = WithDrawalActivity(), isConfirm = true, withDrawalInfo = withDrawalInfo, bottomSheet = null, userCertResult = null, onConfirm = null, onRefundConfirm = null )    // preview
}
