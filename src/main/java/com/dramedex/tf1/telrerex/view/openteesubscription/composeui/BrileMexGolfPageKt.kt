/*
 * Renders a golf-club search page in Compose: a search box whose text drives a debounced
 * background filter over the club list held by MainResPlusViewModel, with the matches listed below
 * it and a nearby-club list after them. Each keystroke updates a Compose text state and a
 * MutableStateFlow. The flow is debounced, filtered and sorted on Dispatchers.IO and exposed as
 * LiveData, which the page observes only while the search text is non-empty. Each row comes from
 * golfItemView, which highlights the searched substring by cutting it up with splitHighlight and
 * styling the parts with buildAnnotatedString. nearList reads the same club list through the
 * activity's fragment and shows up to 50 bookable clubs whose totalDistance is below 50000,
 * nearest first.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.resources.DrawableIds2
import app.resources.StringResources
import app.nordalix.composeui.NordaLixLabels
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.HangulMatcher
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.BrileMexSubScriptionApplyGolfList
import com.dramedex.tf1.telrerex.data.model.Sigungu
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.main.fragments.LocalMainActivityAct as localMainActivityAct
import com.telrerex.view.main.fragments.LocalMainResPlusViewModel as localMainResPlusViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Top-level page composable. It takes the view model from the localMainResPlusViewModel
 * composition local, and the search results exist only while the text state is non-empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UiBrilemexGolfPage() {
    val viewModel: MainResPlusViewModel = localMainResPlusViewModel.current
    // Holds null until the LiveData has a value. readGolfList then returns null and the filter
    // produces an empty list.
    val brileMexSubScriptionBottomList = viewModel.brileMexSubScriptionBottomList.observeAsState()
    // Remembered search text. The field displays it, and the filter pipeline reads it directly
    // instead of the value carried by keystate.
    val text = remember {mutableStateOf("")}
    // keystate only triggers the filter. Neither it nor liveData is wrapped in remember, so both
    // are built anew each time this function recomposes. A StateFlow replays its current value to
    // each collector, so the initial "" also reaches the debounce.
    val keystate: MutableStateFlow<String> = MutableStateFlow<String>("")
    // debounce(100) passes a key only after 100 ms without a newer one. transformLatest cancels a
    // filter run that is still in progress when a newer key arrives. The key itself is ignored
    // (_), and the block reads the text state as it is when it runs.
    val liveData: LiveData<ArrayList<BrileMexSubScriptionApplyGolfList>> =
        keystate.debounce(100)
            .transformLatest { _ ->
                val list = ArrayList<BrileMexSubScriptionApplyGolfList>()
                val itemList: List<BrileMexSubScriptionApplyGolfList>? = readGolfList(brileMexSubScriptionBottomList)
                // Clubs without a name go last
                val sortByLambda = Comparator<BrileMexSubScriptionApplyGolfList> { club: BrileMexSubScriptionApplyGolfList, sortByClub ->
                    if (!TextUtils.isEmpty(club.golfInfoName) && !TextUtils.isEmpty(sortByClub.golfInfoName)) {
                        // Returning 0 for two named clubs and for two unnamed clubs means that
                        // sortedWith, which is stable, keeps the input order within each group.
                        // For example, [A, unnamed, B] becomes [A, B, unnamed].
                        0
                    } else if (TextUtils.isEmpty(club.golfInfoName) && TextUtils.isEmpty(sortByClub.golfInfoName)) {
                        0
                    } else if (TextUtils.isEmpty(club.golfInfoName)) {
                        1
                    } else -1
                }
                // When the observed list is null, the emitted list stays empty.
                if (itemList != null) {
                    // An item is kept if any one field matches. golfInfoName uses Hangul matching
                    // (hangul = true). area1, area2 and addressShort use plain, case-sensitive
                    // contains.
                    list.addAll(itemList.filter { item: BrileMexSubScriptionApplyGolfList ->
                        matchesSearch(readSearchText(text), item.golfInfoName, true)
                                || matchesSearch(readSearchText(text), item.area1)
                                || matchesSearch(readSearchText(text), item.area2)
                                || matchesSearch(readSearchText(text), item.addressShort)
                    }.sortedWith(sortByLambda))
                }
                // Emits exactly one list per key that reaches this block. flowOn runs the
                // filtering upstream on IO, and asLiveData delivers the results to observers.
                emitAll(flowOf(list))
            }.flowOn(Dispatchers.IO).asLiveData()

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // A 44dp rounded search bar. The icon sits 13dp from the start, and the text field is
            // inset 40dp so it does not overlap the icon.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_GRAY_10),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon switches to ic_search while text is present and to ic_search_gray when
                // the text is empty.
                Image(
                    painter = painterResource(if (readSearchText(text).isNotEmpty()) DrawableIds2.ic_search else DrawableIds2.ic_search_gray),
                    modifier = Modifier
                        .padding(start = 13.dp)
                        .size(16.dp)
                        .align(Alignment.CenterStart),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )

                BasicTextField(
                    value = readSearchText(text),
                    onValueChange = { changeText ->
                        if (readSearchText(text) != changeText) {
                            // Only a changed value is pushed. A StateFlow does not emit a value
                            // equal to its current one either, so identical text never restarts
                            // the filter.
                            keystate.value = changeText
                        }
                        writeSearchText(text, changeText)
                    },
                    modifier = Modifier
                        .padding(start = 40.dp)
                        .fillMaxSize()
                        .onFocusEvent { }
                        .onFocusChanged { },
                    textStyle = TextStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    decorationBox = {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                            // The decoration box is given no placeholder. The hint is drawn
                            // separately below, only while the text is empty.
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = readSearchText(text),
                                innerTextField = it,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = MutableInteractionSource(),
                                contentPadding = PaddingValues(
                                    top = 13.dp,
                                    bottom = 13.dp,
                                )
                            )
                            // text holds a non-null String, so this check is equivalent to
                            // isEmpty().
                            if (readSearchText(text)
                                    .isNullOrEmpty()
                            ) {
                                Text(
                                    text = stringResource(StringResources.brilemex_subscription_search_hint),
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .align(Alignment.CenterStart),
                                    color = COLOR_GRAY_300,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Left
                                )
                            }
                        }
                    },
                )
            }

            // Results are observed only while text is present. With empty text the column shows
            // just the nearby list.
            if (readSearchText(text).isNotEmpty()) {
                // The initial empty ArrayList means that, until the pipeline's first emission,
                // value below is empty and emptyResultView is shown.
                val observeAsState = liveData.observeAsState(ArrayList())
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start
                ) {
                    val value = readGolfArrayList(observeAsState)
                    if (value.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .padding(top = 18.dp)
                                .background(Color.White)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The index is passed so a tap can be logged with its position. The
                            // search text is passed so rows can highlight it.
                            value.forEachIndexed { index, item ->
                                golfItemView(index, item, readSearchText(text)) }
                            // The nearby list follows the search matches inside the same scrolling
                            // column.
                            nearList()
                        }
                    } else {
                        // When nothing matches, a message and a divider are shown, followed by the
                        // nearby list.
                        emptyResultView()
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start
                ) {
                    // With no search text, only the nearby list is shown.
                    nearList()
                }
            }
        }
    }
}

/**
 * Shown when a search has no matches. The 30dp spacer and the column are emitted into the caller's
 * Column, and nearList inside places the nearby clubs under the divider.
 */
@Composable
fun emptyResultView() {
    Spacer(modifier = Modifier.height(30.dp))
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.brilemex_subscription_list_empty_msg),
            modifier = Modifier
                .padding(vertical = 70.dp),
            color = COLOR_GRAY_300,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = COLOR_GRAY_300
        )
        nearList()
    }
}



/**
 * as? yields null when the state holds no List. Element types are erased and not checked, so an
 * element of another type would fail only when it is used.
 */
private fun readGolfList(value: State<Any?>): List<BrileMexSubScriptionApplyGolfList>? {
    @Suppress("UNCHECKED_CAST")
    return value.value as? List<BrileMexSubScriptionApplyGolfList>
}



private fun readGolfArrayList(value: State<ArrayList<BrileMexSubScriptionApplyGolfList>>): ArrayList<BrileMexSubScriptionApplyGolfList> {
    return value.value
}



/**
 * Same cast as readGolfList. nearList uses it for the list it observes itself.
 */
private fun readBrileMexList(value: State<Any?>): List<BrileMexSubScriptionApplyGolfList>? {
    @Suppress("UNCHECKED_CAST")
    return value.value as? List<BrileMexSubScriptionApplyGolfList>
}



/**
 * Reading .value during composition subscribes the calling composable, so a change to the text
 * recomposes each place that reads it.
 */
private fun readSearchText(value: MutableState<String>): String{
        return value.value
    }



private fun writeSearchText(value: MutableState<String>, text: String){
        value.value = text
    }


// The matched parts (sub1Text, sub2Text) are drawn in the primary color
@Composable
private fun buildAnnotatedString(label: NordaLixLabels, color: Color, fontSize: TextUnit): AnnotatedString {
    // Parts are appended in a fixed order: start, sub1, center, sub2, end. An empty part is
    // skipped. All parts share the font size, Medium weight and VXSPOQA family, so only their
    // colour differs.
    return androidx.compose.ui.text.buildAnnotatedString {
        if (label.startText.length > 0) {
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            ) {
                append(label.startText)
            }
        }
        if (label.sub1Text.length > 0) {
            withStyle(
                SpanStyle(
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            ) {
                append(label.sub1Text)
            }
        }
        if (label.centerText.length > 0) {
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            ) {
                append(label.centerText)
            }
        }
        if (label.sub2Text.length > 0) {
            withStyle(
                SpanStyle(
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            ) {
                append(label.sub2Text)
            }
        }
        if (label.endText.length > 0) {
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            ) {
                append(label.endText)
            }
        }
    }
}

// Splits text around the first two occurrences of key into the label's parts
private fun splitHighlight(
    text: String,
    key: String,
    label: NordaLixLabels
) {
    // Example: with text "abXcdXe" and key "X", index is 2, giving start "ab" and sub1 "X". The
    // remainder "cdXe" has nextIndex 2, giving center "cd", sub2 "X" and end "e".
    val index = text.indexOf(key)
    // Both callers call this only when text contains key, so index is found in practice.
    if (index != -1) {
        label.startText = text.substring(0, index)
        label.sub1Text = text.substring(index, key.length + index)
    }
    // The second search starts just after the first match. Any third or later occurrence stays
    // inside endText and is not highlighted.
    val nextIndex = text.substring(key.length + index).indexOf(key)
    if (nextIndex != -1) {
        label.centerText = text.substring(key.length + index, key.length + index + nextIndex)
        label.sub2Text = text.substring(
            key.length + index + nextIndex,
            key.length + index + nextIndex + key.length
        )
        label.endText = text.substring(index + key.length + nextIndex + key.length, text.length)
    } else {
        // Without a second occurrence, centerText and sub2Text keep the values NordaLixLabels()
        // gave them. With an empty key, index and nextIndex are both 0, so the whole text goes
        // into endText in the base colour.
        label.endText = text.substring(index + key.length, text.length)
    }
}

/**
 * Returns false for a null or empty search, for a null or empty value, and on any exception.
 * Otherwise it returns HangulMatcher.matchString(value, search) when hangul is true and
 * value.contains(search) when it is false.
 */
private fun matchesSearch(search : String?, value : String?, hangul : Boolean = false) : Boolean{
    try {
        if (search.isNullOrEmpty()) {
            return false
        }

        return if (hangul) {
            if (value == null || TextUtils.isEmpty(value)) {
                false
            } else HangulMatcher.matchString(value, search)
        } else if (value == null || TextUtils.isEmpty(value)) {
            false
        } else value.contains(search)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * One club row. A tap acts only when bookTimeApplyStatus is "0", and only then is a trailing arrow
 * shown instead of the badge. An empty searchText disables highlighting and shows the distance
 * instead.
 */
@Composable
fun golfItemView(index: Int, item: BrileMexSubScriptionApplyGolfList, searchText: String) {
    val activity = localMainActivityAct.current
    val viewModel: MainResPlusViewModel = localMainResPlusViewModel.current
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // Rows with any other status get a click handler that does nothing.
    val clickLambda: () -> Unit = {
        if (item.bookTimeApplyStatus == "0") {
            keyboardController?.hide()
            // The flag is cleared before the detail screen is opened.
            viewModel.isBrileMexSubScriptionBottom.value = false
            // A new scope on Dispatchers.Main is not tied to the composition. The launched
            // coroutine runs after this lambda returns, so the log call below happens first.
            CoroutineScope(Dispatchers.Main).launch {
                openDetailActivityCoroutine(activity, item)
            }
            // A search tap logs the club name and its index in the results. A nearby-list tap,
            // which has empty searchText, logs only the name under a different event.
            if (searchText.length > 0) {
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.openrun_search_cclist_tap.name,
                    "ccName",
                    item.golfInfoName,
                    "index",
                    index.toString()
                )
            } else {
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.openrun_search_cclistNear_tap.name,
                    "ccName",
                    item.golfInfoName
                )
            }
        }
    }

    // Background comes before padding, so the 5dp bottom padding is also drawn white.
    val modifier : Modifier = Modifier.fillMaxWidth()
        .background(Color.White)
        .padding(bottom = 5.dp)
        .composedClickable(clickLambda)


    ConstraintLayout(
        modifier = modifier
    ) {
        // Create references for the composables to constrain
        val (title, sub, arrow, badge) = createRefs()
        // Highlighting needs a literal substring. Items kept by Hangul matching or by an area
        // field may not contain it and fall through to the plain branch. An empty searchText
        // always passes, and splitHighlight then puts the whole name in endText.
        if (!item.golfInfoName.isNullOrEmpty() && item.golfInfoName.contains(searchText)) {
            val label = NordaLixLabels()
            splitHighlight(
                text = item.golfInfoName,
                key = searchText,
                label = label
            )
            Text(
                text = buildAnnotatedString(
                    label,
                    COLOR_GRAY_1000,
                    dpToSp(14.dp)
                ),
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily
            )
        } else {
            // Plain title, used for an empty name or when the name does not literally contain the
            // search text.
            Text(
                text = item.golfInfoName,
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
        // The address row is constrained below the title and aligned with it at the start.
        Row(Modifier.constrainAs(sub) {
            top.linkTo(title.bottom)
        },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Same split and highlight as the title, in grey at 12sp. A null addressShort shows an
            // empty Text.
            if (null != item.addressShort && item.addressShort.contains(searchText)) {
                val label = NordaLixLabels()
                splitHighlight(text = item.addressShort, key = searchText, label = label)
                Text(
                    text = buildAnnotatedString(
                        label,
                        COLOR_GRAY_500,
                        dpToSp(12.dp)
                    ),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            } else {
                Text(
                    text = if (null != item.addressShort) item.addressShort else "",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
            }
            // Distance is shown only in the nearby list (empty searchText). The bullet separator
            // appears only when an address precedes it.
            if (searchText.isEmpty()) {
                if (null != item.addressShort) {
                    Text(
                        text = " • ",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // Shows totalDistance divided by 1000, followed by "km".
                Text(
                    text = "" + item.totalDistance / 1000 + "km",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
        // Any status other than "0" shows a grey rounded badge with a fixed label instead of the
        // arrow. Such rows also ignore taps.
        if (item.bookTimeApplyStatus != "0") {
            Text(
                text = "미지원",
                modifier = Modifier
                    .constrainAs(badge) {
                        // Linking both top and bottom to the parent centres the badge vertically
                        // in the row.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .background(COLOR_GRAY_50, RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp))
                    .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(6.dp))
                    .padding(horizontal = 6.dp, vertical = 6.dp),
                color = COLOR_GRAY_600,
                fontSize = dpToSp(11.dp),
                fontFamily = VXSPOQAFontFamily
            )
        } else {
            Image(
                painter = painterResource(id = DrawableIds2.ic_bm_guide_arrow_right),
                modifier = Modifier
                    .size(20.dp)
                    .constrainAs(arrow) {
                        // The arrow is pinned to the top end, aligned with the title line.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }

    }
}



///가까운
@Composable
fun nearList() {
    // Lists clubs near the current Sigungu. The view model is reached through the activity's
    // mainFragment and mainResPlusFragment rather than through the composition local. If either of
    // those or vm is null, the !! below throws.
    val viewModel: MainResPlusViewModel? = localMainActivityAct.current.mainFragment
        .mainResPlusFragment?.vm
    val brileMexSubScriptionBottomList = viewModel?.brileMexSubScriptionBottomList
    val observeAsState = brileMexSubScriptionBottomList!!.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and list appear only when StaticDataHelper reports a current Sigungu with a
        // non-null name. Otherwise the column stays empty.
        val currentSiGunGu: Sigungu? = StaticDataHelper.getInstance().getCurrentSiGunGu()
        val name = if (currentSiGunGu != null) currentSiGunGu.name else null
        if (name != null) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = name + "에서 가까운",
                modifier = Modifier
                    .fillMaxWidth(),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(18.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )

            val list = readBrileMexList(observeAsState)
            if (null != list) {
                // Keeps bookable clubs (status "0") with totalDistance / 1000 below 50. Whether
                // that division is integer or decimal, this means totalDistance below 50000, so
                // 49999 is kept and 50000 is dropped. The kept clubs are then sorted ascending by
                // distance.
                val itemList = list.filter { golfList: BrileMexSubScriptionApplyGolfList ->
                    golfList.totalDistance / 1000 < 50 && golfList.bookTimeApplyStatus == "0"
                }.sortedWith(compareBy { golfList: BrileMexSubScriptionApplyGolfList ->
                    golfList.totalDistance
                })
                Column(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .background(Color.White)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Caps the list at the 50 nearest clubs. subList(0, 50) is a view over the
                    // sorted list.
                    val itemCnt = if (itemList.size > 50) itemList.subList(0, 50) else itemList
                    // An empty search text makes each row show its distance, skip highlighting and
                    // log taps as nearby-list taps with the index.
                    itemCnt.forEachIndexed { index, item -> golfItemView(index, item, "") }
                }
            }
        }
    }
}
