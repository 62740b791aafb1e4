/*
 * Renders two bottom-sheet bodies for EventBottomActivity and passes results back to its caller as
 * Intent extras that hold Gson JSON. CompanionEventBottomSheetDialog shows a guide and, on
 * confirm, returns that guide. EventDiscriptionView reads event info from the view model, lists
 * its terms as checkbox rows and enables registration only while every term is ticked. Each term's
 * checked flag lives on the BottomEventTerms objects in termList, and it is mirrored by
 * isAllChecked in the parent and by a local isSelected in each checkBtnLinkUrlText row. After
 * registration, the string from the view model's callback goes through invokeEventInfo, which
 * marks it, sets it as the result and then closes the activity.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel
import com.dramedex.tf1.telrerex.data.model.event.BottomEventTerms
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.dramedex.tf1.telrerex.data.model.event.GuideInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Guide sheet with one confirm path and one close path; only the confirm path sets a result, so a
 * caller can tell the two apart by whether the "guideInfo" extra is present.
 */
@Composable
fun CompanionEventBottomSheetDialog(
    act: EventBottomActivity,
    guideInfo: GuideInfo,
){
    Column(
        Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
    ) {
        Column(
            Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 40.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            Arrangement.SpaceBetween,
            Alignment.Start
        ) {
            // A null title is skipped rather than drawn as empty, so the image moves up to the top
            // of the sheet.
            guideInfo.guideTitle?.let {
                Text(
                    it,
                    Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXKakaoFontFamily,
                    fontSize = dpToSp(20.dp),
                )
            }

            // The guide image URL goes to the loader as it is, and Fit keeps the image's whole
            // aspect inside the full width.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(guideInfo.guideContentImgUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 22.dp, top = 20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.Fit
            )

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The result is set before closeActivity is called so that it is already in place
                // when the activity closes; the log call runs last, after the close has been
                // requested.
                Button(
                    onClick = {
                        val intent = Intent()
                        intent.putExtra("guideInfo", Gson().toJson(guideInfo))
                        act.setResult(Activity.RESULT_OK, intent)
                        act.closeActivity()
                        LogHelper.getInstance().completepayment_popup_join_btn_tap()
                    },
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = COLOR_KAKAOVX_PRIMARY,
                        contentColor = Color.White
                    )
                ) {
                    // With no button name the button still shows and still works, but it has no
                    // label.
                    guideInfo.guideBtnName?.let {
                        Text(
                            it,
                            color = Color.White,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }

                // Close path: it closes the activity without calling setResult, so the caller
                // receives no "guideInfo" extra.
                Text(
                    stringResource(R.string.event_bottom_guide_more_close_btn_msg),
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 35.dp)
                        .composedClickable {
                            act.closeActivity()
                            LogHelper.getInstance().completepayment_popup_close_btn_tap()
                        },
                    color = Color(0xFF5D5F66),
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Event sheet: nothing is drawn until the view model has event info; registration sends goodsCode
 * and giftIdx and is allowed only after all terms are checked.
 */
@Composable
fun EventDiscriptionView(
    act: EventBottomActivity,
    vm: EventBottomViewModel,
    giftIdx: Long,
    goodsCode: String,
    onClose: (() -> Unit)?,
) {
    // remember keeps the holder reference from the first composition; reading .value below is what
    // follows later loads, but a holder object replaced later on vm would not be seen.
    val eventInfo = remember { vm.itemStateBottomEventInfo }
    val eventResInfo = remember { vm.itemStateBottomEventResInfo }
    // Holds the same BottomEventTerms objects as info.terms in lvl order; changing an item's
    // checked flag here also changes it inside info.terms.
    val termList = remember { mutableStateListOf<BottomEventTerms>() }
    // Tracks whether every term is checked; it drives the header checkbox icon and the register
    // button's enabled state and colours.
    val isAllChecked = remember { mutableStateOf(false) }

    val info = eventInfo.value
    // While info is null the function emits nothing, so the sheet has no content until the event
    // info arrives.
    if (info != null) {
        // Rebuilds termList from info.terms once per loaded info (rebuilding it on every
        // recomposition wrote the state that the composition reads, and recomposed without end).
        // When terms is null, termList keeps whatever it held before.
        remember(info) {
            info.terms?.sortedWith { lhs: BottomEventTerms, rhs: BottomEventTerms ->
                compareValues(lhs.lvl, rhs.lvl)
            }?.let {
                termList.clear()
                termList.addAll(it)
            }
        }

        Column(
            Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            Arrangement.Bottom,
            Alignment.Start) {

            Column(
                Modifier
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 25.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                Arrangement.Top,
                Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                ) {
                    // The title takes weight 1f, which pushes the close icon to the far end of the
                    // row; with no title the icon sits at the start.
                    info.title?.let {
                        Text(
                            it,
                            Modifier.weight(1f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXKakaoFontFamily,
                            fontSize = dpToSp(20.dp),
                        )
                    }

                    // Closing is left to the caller: onClose may be null, and then tapping the
                    // icon does nothing.
                    Image(
                        painter = painterResource(R.drawable.ic_close_round_black),
                        contentDescription = null,
                        Modifier
                            .padding(5.dp)
                            .composedClickable { onClose?.invoke() },
                        contentScale = ContentScale.Fit
                    )
                }

                Spacer(Modifier.height(30.dp))
                // Only this inner column scrolls, so the title row and close icon stay fixed while
                // the description, terms and button move.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxSize()) {
                    info.descTitle?.let {
                        Text(
                            it,
                            Modifier
                                .fillMaxWidth(),
                            color = COLOR_GRAY_600,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                    Spacer(Modifier.height(15.dp))

                    // The reservation box appears only once the view model has result info;
                    // otherwise this spot holds just the two spacers.
                    eventResInfo.value?.let {

                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.widthIn(min = 425.dp).border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(4.dp)).background(color = Color(0xFFF1F3F5), shape = RoundedCornerShape(4.dp)).padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)) {
                            // The line is built as formatted date, " - ", golfInfoName, "/",
                            // courseName, with no checks for null parts in this code; min width
                            // 425dp can be wider than a phone screen and relies on the scroll
                            // column for layout.
                            Text(
                                AppUtils.getFormatDate2(it.bookDate,it.bookTime) + " - " + it.golfInfoName + "/" + it.courseName,
                                Modifier
                                    .widthIn(min = 425.dp),
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = Color(0xFF818C98)
                            )
                        }
                    }
                    Spacer(Modifier.height(10.dp))

                    // No image is drawn when descImgUrl is null or empty.
                    info.descImgUrl?.let {
                        if(it.isNotEmpty()){
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(info.descImgUrl)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }

                    Spacer(Modifier.height(30.dp))
                    Column(Modifier.fillMaxWidth()) {
                        info.desc?.let {
                            Text(
                                it,
                                Modifier
                                    .fillMaxWidth(),
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily
                            )
                        }
                    }

                    Spacer(Modifier.height(30.dp))

                    Column(Modifier.fillMaxWidth()) {
                        // Tapping the header row flips isAllChecked and then writes the new value
                        // to every term. Example: terms with lvl 2, 1, 3 are sorted to 1, 2, 3;
                        // going from false to true sets all three checked and refills termList in
                        // that order.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .composedClickable {
                                    isAllChecked.value = !isAllChecked.value
                                    info.terms
                                        ?.sortedBy { it.lvl }?.let {
                                            // clear followed by addAll replaces the list contents,
                                            // so the rows are rebuilt from the now-updated checked
                                            // flags.
                                            it.let {
                                                termList.clear()
                                                it.forEach { item ->
                                                    item.checked = isAllChecked.value
                                                }
                                                termList.addAll(it)
                                            }
                                        }
                                },
                            Arrangement.Start,
                            Alignment.CenterVertically
                        ) {
                            // The icon runs the same toggle as the row's handler, so a tap on the
                            // icon has the same effect as a tap on the rest of the row.
                            Image(
                                painter = painterResource(
                                    if (isAllChecked.value
                                    ) R.drawable.ic_checkbox_on_green else R.drawable.ic_green_uncheck
                                ),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(top = 10.dp, end = 10.dp, bottom = 10.dp)
                                    .clip(CircleShape)
                                    .composedClickable {
                                        isAllChecked.value = !isAllChecked.value

                                        info.terms
                                            ?.sortedBy { it.lvl }?.let {
                                                it.let {
                                                    termList.clear()
                                                    it.forEach { item ->
                                                        item.checked = isAllChecked.value
                                                    }
                                                    termList.addAll(it)
                                                }
                                            }
                                    }
                            )
                            Text(
                                stringResource(R.string.event_bottom_all_check_title),
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }

                        Spacer(Modifier.height(10.dp))
                        Spacer(Modifier.background(COLOR_GRAY_100).fillMaxWidth().height(1.dp))
                        Spacer(Modifier.height(10.dp))


                        // Each row reports its new state, and the parent recomputes the header
                        // from all terms. Example: with three terms where two are checked,
                        // checking the third leaves no unchecked term, so isAllChecked becomes
                        // true; unchecking any one makes it false again.
                        termList.forEach { item ->
                            checkBtnLinkUrlText(vm, item,
                                onClickTerm = { checked ->
                                    item.checked = checked
                                    isAllChecked.value = !termList.any { !it.checked }

                                }
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        // The log call runs right after the request is issued, not when it
                        // completes; invokeEventInfo runs only when the view model calls back.
                        Button(
                            onClick = {
                                vm.requestEventBottomSheetRegister(goodsCode, giftIdx) {
                                    invokeEventInfo(act, it)
                                }
                                LogHelper.getInstance().holeinone_popup_join_btn_tap()
                            },
                            Modifier
                                .fillMaxWidth()
                                .height(60.dp),
                            enabled = isAllChecked.value,
                            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isAllChecked.value) COLOR_KAKAOVX_PRIMARY else COLOR_GRAY_100,
                                contentColor = if (isAllChecked.value) Color.White else COLOR_GRAY_400,
                            )
                        ) {
                            Text(info.eventBtnName, fontSize = dpToSp(16.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                        }
                    }
                }
            }
        }
    }
}


/**
 * When the callback string is null or empty, no result is set and the activity closes anyway.
 * Otherwise the JSON is parsed as GiftEventInfo, applyInsuranceYN is set to "Y", and the object is
 * serialized again under "giftEventInfo" with RESULT_OK before the close.
 */
private fun invokeEventInfo(activity: EventBottomActivity , it: String?) {
    val intent = Intent()
    if(it.isNullOrEmpty().not()) {
        // The TypeToken gives Gson the target type; if the string is not valid JSON for it, the
        // fromJson call throws, and the activity is neither given a result nor closed here.
        val info = Gson().fromJson<GiftEventInfo>(it, object : TypeToken<GiftEventInfo>() {}.type).apply {
            applyInsuranceYN = "Y"
        }
        intent.putExtra("giftEventInfo", Gson().toJson(info))
        activity.setResult(Activity.RESULT_OK, intent)
    }
    activity.closeActivity()
}



/**
 * One term row: a checkbox and title that toggle the term, and an arrow that is separately
 * clickable.
 */
@Composable
fun checkBtnLinkUrlText(
    vm: EventBottomViewModel,
    terms: BottomEventTerms,
    onClickTerm: ((Boolean) -> Unit)?,
) {
    // The local state gives each tap an immediate icon change, but it is overwritten from
    // terms.checked on every composition, so the parent's value wins whenever this row recomposes.
    val isSelected = remember { mutableStateOf(false) }
    isSelected.value = terms.checked
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .composedClickable {
                // The toggle happens before the callback so that onClickTerm gets the new value,
                // which the parent then writes into terms.checked.
                isSelected.value = !isSelected.value
                onClickTerm?.invoke(isSelected.value)
            }
    ) {
        // Lays the row out in order: checkbox, then title, then arrow; the title and arrow are
        // linked to each other.
        val (checkRef, titleRef, arrowRef) = createRefs()

        Image(
            painter = painterResource(
                if (isSelected.value
                ) R.drawable.ic_checkbox_on_green else R.drawable.ic_green_uncheck
            ),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(checkRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .padding(top = 10.dp, end = 10.dp, bottom = 10.dp)
                .clip(CircleShape)
                .composedClickable {
                    isSelected.value = !isSelected.value
                    onClickTerm?.invoke(isSelected.value)
                }
        )

        terms.title?.let {
            // The title is placed between the checkbox and the arrow and limited to 85% of the row
            // width, so long terms wrap instead of pushing the arrow out of view.
            Text(
                it,
                Modifier
                    .constrainAs(titleRef) {
                        start.linkTo(checkRef.end)
                        end.linkTo(arrowRef.start)
                        centerVerticallyTo(parent)
                    }
                    .fillMaxWidth(0.85f),
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                softWrap = true
            )
        }

        // The arrow is placed after the title even when the title is null and not drawn.
        Image(
            painter = painterResource(R.drawable.terms_arrow),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(arrowRef) {
                    start.linkTo(titleRef.end)
                    centerVerticallyTo(parent)
                }
                .padding(end = 3.dp)
                .composedClickable {
                    // the arrow opens the linked terms page
                    vm.openTermsLinkUrl(terms)
                }
        )
    }
}
