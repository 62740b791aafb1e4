/*
 * Builds a golf course picker page for a bottom sheet. A search field feeds a debounced flow that
 * filters the full course list, and tapping a result makes that course the single selection. The
 * selection lives in the caller's SnapshotStateList, which shows as a removable chip and is passed
 * to onConfirm when the confirm button is pressed. isInitSelected is a caller-held flag that lets
 * the page preselect the saved plan's first course once, and confirming re-arms it.
 * splitTextByKeyword cuts each result name around up to two keyword hits for display, and
 * matchesKeyword decides which course fields a query hits.
 */
package app.nordalix.composeui

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asLiveData
import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.functions.Consumer
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.HangulMatcher
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Renders the picker but owns only the search state. The selection list, the preselect flag and
 * the sheet belong to the caller, so every add or clear here is visible to it and recomposes the
 * chip and the confirm button. The preselect check sits in the composable body and reruns on every
 * recomposition, so it relies on isInitSelected being flipped to stop after one pass. A null flag
 * turns preselecting off entirely.
 */
@Composable
fun UIGolfPage(
    isInitSelected: NonNullMutableLiveData<Boolean>?,
    selectGolfInfoList: SnapshotStateList<GolfInfo>,
    registNordaLixInfo: com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo,
    bottomSheet: ComposeBottomSheet?,
    onConfirm: Consumer<SnapshotStateList<GolfInfo>>? = null,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Preselect the first golf course of the saved plan once
    if (registNordaLixInfo.golfInfoList.isNotEmpty() && selectGolfInfoList.isEmpty() && isInitSelected != null && (!isInitSelected.value)) {
        // The plan's first course is mapped through StaticDataHelper.selectGolfInfo. A null result
        // leaves the selection empty, but the flag below is still set, so the lookup is not
        // repeated on later recompositions.
        val info =
            StaticDataHelper.getInstance().selectGolfInfo(registNordaLixInfo.golfInfoList[0])
        if (info != null) {
            selectGolfInfoList.add(info)
        }
        // Without this flag, tapping the chip to clear the selection would empty the list, and the
        // next recomposition would preselect the course again.
        isInitSelected.value = true
    }

    // This is the text shown in the field. The search transform reads it directly, so it has to be
    // remembered: only then is it the same state object the flow captured at first composition.
    val searchText = remember { mutableStateOf("") }

    // Carries each changed query into the search pipeline. As a StateFlow it drops a value equal
    // to the current one, and its initial empty string also passes through the debounce.
    val searchKeyword = remember { MutableStateFlow("") }
    // The full course list that the flow below searches. It is reread on every recomposition, but
    // the remembered flow closes over this variable as it stood during the first composition.
    var searchList = ArrayList<GolfInfo>()
    try{
        searchList = StaticDataHelper.getInstance().getGolfInfoAll()
    }catch (e: Error){
    }


    // Search results: non-partner courses first, then partner courses
    val data = remember { searchKeyword
        .debounce(300)
        .transformLatest {
            // The filter uses the live field text rather than the emitted value. transformLatest
            // cancels a running filter when a newer keyword arrives after the 300 ms debounce, so
            // only the latest query publishes a list.
            val keyword = searchText.value

            // The output is filled group by group, and order inside each group comes from the name
            // comparators. A partner course therefore never appears ahead of a status-0 course,
            // even if its name sorts earlier.
            val outList = ArrayList<GolfInfo>()
            // Only the course name goes through HangulMatcher (isJosa true). The synonym, IC info
            // and both address fields use a plain case-sensitive substring test, and a tag or tour
            // hit reported by the GolfInfo helpers also counts. For example, keyword "Lake"
            // matches a course whose address contains "Lake" even when its name does not.
            val ownerTarget = searchList.filter { (it.partnerStatus == 0) && (matchesKeyword(
                keyword,
                it.golfInfoName,
                true
            )
                    || matchesKeyword(keyword, it.synonym)
                    || matchesKeyword(keyword, it.icInfo)
                    || matchesKeyword(keyword, it.addressShort)
                    || matchesKeyword(keyword, it.address)
                    || it.findContainsTag(keyword) != null
                    || it.findContainsTours(keyword) != null
                    ) }.sortedWith(zeroStatusOrder)

            // Applies the same match rules as the first group to every course whose partnerStatus
            // is any value other than 0.
            val partnerTarget = searchList.filter {
                (it.partnerStatus != 0) && (
                        matchesKeyword(keyword, it.golfInfoName, true)
                        || matchesKeyword(keyword, it.synonym)
                                || matchesKeyword(keyword, it.icInfo)
                                || matchesKeyword(keyword, it.addressShort)
                                || matchesKeyword(keyword, it.address)
                                || it.findContainsTag(keyword) != null
                                || it.findContainsTours(keyword) != null
                        )
            }.sortedWith(otherStatusOrder)

            outList.addAll(ownerTarget)
            outList.addAll(partnerTarget)

            // emitAll over a one-element flow publishes the whole list as a single emission.
            // flowOn moves the filtering onto the IO dispatcher, and asLiveData lets the result be
            // observed as Compose state below.
            emitAll(flowOf(outList))
        }.flowOn(Dispatchers.IO).asLiveData() }

    // A shared helper used by the page background tap and by the result row taps. With a null
    // keyboard controller the safe call makes it do nothing.
    fun dismissKeyboard() {
        softwareKeyboardController?.hide()
    }

    // Tapping anywhere on the page hides the keyboard. The inner column's weight with fill=false
    // lets the search area shrink, which keeps the bottom confirm block on screen.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 24.dp)
            .fillMaxSize()
            .clickable { dismissKeyboard() },
        verticalArrangement  = Arrangement.Top,
        horizontalAlignment  = Alignment.Start) {

        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .weight(1f, fill = false),
            verticalArrangement  = Arrangement.Top,
            horizontalAlignment  = Alignment.Start) {

            // A fixed 44 dp search box. The icon starts at 13 dp and is 16 dp wide, so it ends at
            // 29 dp, and the text field starts at 40 dp so typed text stays clear of it.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(color = COLOR_GRAY_10), contentAlignment = Alignment.TopStart) {

                // The icon switches to the active drawable as soon as the field holds at least one
                // character.
                Image(
                    painter = painterResource(if(searchText.value.isNotEmpty()) R.drawable.ic_search else R.drawable.ic_search_gray),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .padding(start = 13.dp)
                        .size(16.dp)
                        .align(Alignment.CenterStart))

                BasicTextField(
                    modifier = Modifier
                        .padding(start = 40.dp)
                        .fillMaxSize(),
                    value = searchText.value,
                    onValueChange = { changeText ->
                        if (searchText.value != changeText) {
                            // The flow is updated only when the text actually changes, so edits
                            // that leave the text the same do not restart the debounce.
                            searchKeyword.value = changeText
                        }
                        searchText.value = changeText
                    },
                    textStyle = TextStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = false,
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

                            // The decoration box receives the same text as the field and a new
                            // interaction source on each recomposition. Its 13 dp top and bottom
                            // padding leaves 18 dp of the 44 dp box for the text line.
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = searchText.value,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = MutableInteractionSource(),
                                contentPadding = PaddingValues(top = 13.dp, bottom = 13.dp)
                            )

                            // The hint is drawn over the empty field inside the decoration box and
                            // disappears with the first typed character.
                            if (searchText.value.isEmpty()) {
                                Text(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .align(Alignment.CenterStart),
                                    text = stringResource(R.string.round_plan_area_bottom_sheet_golf_search_hint),
                                    color = COLOR_GRAY_300,
                                    fontSize = 14.dp.dpToSp(),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left)
                            }

                        }

                    },
                )
            }

            // Results appear only while a query is typed. Emptying the field removes the list from
            // the screen, but the LiveData still holds the last emitted results.
            if(searchText.value.isNotEmpty()) {

                // Starts from an empty list until the flow emits. Collection begins only once this
                // observer exists, so the list stays blank for at least the 300 ms debounce after
                // the first keystroke.
                val golfList = data.observeAsState(ArrayList())

                LazyColumn(
                    modifier = Modifier.padding(top = 18.dp).background(Color.White).fillMaxWidth()
                        .weight(1f, fill = false),
                ) {
                    // Rows follow the emitted order. No key is supplied, so each row's identity is
                    // its position in the list.
                    items(golfList.value) { item ->

                        val split_text_info = NordaLixLabels()
                        // A new label holder is created for each row on each recomposition, then
                        // filled by cutting the name around the first two literal occurrences of
                        // the typed text. A name that matched only through HangulMatcher or
                        // through another field has no literal hit, so the whole name goes to
                        // endText.
                        splitTextByKeyword(
                            item.golfInfoName ?: "",
                            searchText.value,
                            split_text_info
                        )

                        // Provides a default text style for the row's content. Each Text below
                        // passes its own colour, size, weight and alignment explicitly.
                        CompositionLocalProvider(
                            LocalTextStyle provides TextStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        ) {
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The selection holds at most one course: the list is cleared
                                    // before the tapped item is added, so tapping another result
                                    // replaces the current choice.
                                    runCatching {
                                        dismissKeyboard()
                                        selectGolfInfoList.clear()
                                        selectGolfInfoList.add(item)
                                    }.onFailure {
                                        // If hiding the keyboard or editing the list throws, both
                                        // the query and the selection are reset, which also hides
                                        // the result list.
                                        searchText.value = ""
                                        selectGolfInfoList.clear()
                                    }
                                },
                                verticalArrangement  = Arrangement.Top,
                                horizontalAlignment  = Alignment.Start) {


                                Spacer(modifier = Modifier
                                    .fillMaxWidth()
                                    .height(30.dp))

                                // The five segments are laid out in the order they occur in the
                                // name: text before the first hit, the first hit, text between the
                                // hits, the second hit, then the rest.
                                Row {

                                    Text(
                                        modifier = Modifier,
                                        text = split_text_info.startText,
                                        color = COLOR_GRAY_1000,
                                        fontSize = 14.dp.dpToSp(),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Left
                                    )

                                    Text(
                                        modifier = Modifier,
                                        text = split_text_info.sub1Text,
                                        color = COLOR_GRAY_1000,
                                        fontSize = 14.dp.dpToSp(),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Left
                                    )

                                    Text(
                                        modifier = Modifier,
                                        text = split_text_info.centerText,
                                        color = COLOR_GRAY_1000,
                                        fontSize = 14.dp.dpToSp(),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Left
                                    )

                                    Text(
                                        modifier = Modifier,
                                        text = split_text_info.sub2Text,
                                        color = COLOR_GRAY_1000,
                                        fontSize = 14.dp.dpToSp(),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Left
                                    )

                                    Text(
                                        modifier = Modifier,
                                        text = split_text_info.endText,
                                        color = COLOR_GRAY_1000,
                                        fontSize = 14.dp.dpToSp(),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Left
                                    )

                                }

                                Spacer(modifier = Modifier
                                    .fillMaxWidth()
                                    .height(30.dp))

                                // The 1 dp grey line is drawn by the background modifier with
                                // COLOR_GRAY_50, not by the Divider's colour argument.
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(COLOR_GRAY_50),
                                    color = Color.Unspecified)

                            }

                        }
                    }
                }
            }

        }

        // This bottom block sits outside the weighted column, so the message, the chip and the
        // button stay below the results whatever the list length.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(COLOR_GRAY_50))

            // Shows the prompt message while nothing is selected and the current-selection message
            // once a course is chosen.
            Text(
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                text = if(selectGolfInfoList.isEmpty()) stringResource(R.string.round_plan_area_bottom_sheet_golf_msg) else stringResource(R.string.round_plan_area_bottom_sheet_golf_current_msg),
                color = COLOR_GRAY_800,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center)

            if(selectGolfInfoList.isNotEmpty()) {

                // A chip for the chosen course. Tapping anywhere on it, the close icon included,
                // clears the whole selection and switches the button back to its empty look.
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                        .clip(RoundedCornerShape(39.dp))
                        .background(Color.White)
                        .border(1.dp, COLOR_GRAY_800, RoundedCornerShape(39.dp))
                        .clickable { selectGolfInfoList.clear() }
                        .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {

                    // Shows only the first entry; the result tap handler above never leaves more
                    // than one.
                    Text(
                        modifier = Modifier.padding(start = 5.dp),
                        text = selectGolfInfoList[0]?.golfInfoName ?:"",
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center)

                    Image(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(12.dp),
                        painter = painterResource(R.drawable.ic_close_round_black),
                        contentDescription = null,
                        contentScale = ContentScale.Fit)

                }

            }

            // The confirm button is grey while nothing is selected and takes the primary colour
            // once a course is chosen. Its title gains the "1개 " prefix because this page selects
            // at most one course.
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 30.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (selectGolfInfoList.isEmpty()) COLOR_GRAY_10 else COLOR_KAKAOVX_PRIMARY)
                    .wrapContentHeight()
                    .clickable({
                        // Any exception from dismissing, from the callback or from logging is
                        // swallowed. Because the sheet is dismissed first, a failing onConfirm
                        // still leaves the sheet closed.
                        try {
                            // With an empty selection the tap only logs the analytics events
                            // below.
                            if (selectGolfInfoList.isNotEmpty()) {
                                bottomSheet?.dismiss()
                                // onConfirm receives the live selection list object itself, so any
                                // later change to that list is visible to whatever the callback
                                // kept.
                                onConfirm?.accept(selectGolfInfoList)
                                // Resetting the flag re-arms the one-time preselect for the next
                                // time the page composes with an empty selection.
                                isInitSelected?.run { value = false }
                            }

                            // Both analytics events fire on every tap, whether or not a course is
                            // selected.
                            LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_register_area_cc_tap.name)
                            AdjustEventHelper.setLog(AdjustEventHelper.EventCode.round_golf_tap.value)
                        } catch (e: Exception) { }
                    }),
                text = if (selectGolfInfoList.isEmpty()) stringResource(R.string.round_plan_area_bottom_sheet_golf_btn_title) else "1개 " +stringResource(R.string.round_plan_area_bottom_sheet_golf_btn_title),
                color =  if (selectGolfInfoList.isEmpty())  COLOR_GRAY_400 else Color.White,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center)

        }

    }

}

@Preview
@Composable
fun UIGolfPagePreview(){
    // Uses a new empty selection, a default plan object, no sheet and no callback, so in the
    // preview the confirm tap only logs.
    UIGolfPage(
        isInitSelected = NonNullMutableLiveData(false),
        selectGolfInfoList = SnapshotStateList(),
        registNordaLixInfo = com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo(),
        bottomSheet = null,
        onConfirm = null)
}

/**
 * Fills labels by splitting text around at most two literal, case-sensitive occurrences of
 * keyword. For example, "ABCABD" with "AB" gives startText "", sub1Text "AB", centerText "C",
 * sub2Text "AB" and endText "D". A third occurrence stays inside endText, unsplit.
 */
fun splitTextByKeyword(text: String, keyword: String, labels: NordaLixLabels) {
    // An empty keyword is found at index 0. It therefore yields empty first and second hits, with
    // the whole text going to endText.
    val startIndex = text.indexOf(keyword)

    if (startIndex != -1) {
        labels.startText = text.substring(0, startIndex)

        labels.sub1Text = text.substring(startIndex, startIndex + keyword.length)
    }

    // Keyword not in the text: show the whole text unsplit
    if (startIndex == -1) {
        // In this case only endText is written; the other four fields keep whatever values the
        // holder already had.
        labels.endText = text
        return
    }

    // This index is relative to the remainder after the first hit, which is why each later
    // substring adds startIndex + keyword.length back. In the "ABCABD" example the remainder is
    // "CABD", endIndex is 1, and the second hit spans absolute positions 3 to 5.
    val endIndex = text.substring(startIndex + keyword.length).indexOf(keyword)
    if (endIndex != -1) {
        labels.centerText =
            text.substring(startIndex + keyword.length, startIndex + keyword.length + endIndex)
        labels.sub2Text = text.substring(
            startIndex + keyword.length + endIndex,
            startIndex + keyword.length + endIndex + keyword.length
        )
        labels.endText = text.substring(startIndex + keyword.length + endIndex + keyword.length)
    } else {
        // With a single occurrence, everything after it goes to endText, and centerText and
        // sub2Text are left untouched.
        labels.endText =
            text.substring(startIndex + keyword.length)
    }


}

/**
 * Both groups are ordered by golfInfoName alone. compareBy places a null name before any non-null
 * one, and sortedWith is stable, so courses with equal names keep their order from the full list.
 */
private val zeroStatusOrder = compareBy<GolfInfo> { it.golfInfoName }

private val otherStatusOrder = compareBy<GolfInfo> { it.golfInfoName }

/**
 * Returns false for a null or empty keyword or target. Otherwise isJosa decides the test:
 * HangulMatcher.matchString when true, a literal case-sensitive contains when false.
 */
private fun matchesKeyword(keyword: String?, target: String?, isJosa: Boolean = false): Boolean {
    try {
        if (keyword.isNullOrEmpty()) return false

        return if (isJosa) {
            target?.let { !TextUtils.isEmpty(it) && HangulMatcher.matchString(it, keyword) } ?: false
        } else {
            target?.let { !TextUtils.isEmpty(it) && it.contains(keyword) } ?: false
        }
    } catch (e: Exception) {
        // A matcher exception is printed and counted as no match, so a failure on one field does
        // not abort the filter.
        e.printStackTrace()
        return false
    }
}
