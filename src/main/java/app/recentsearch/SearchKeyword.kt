/*
 * Provides a Compose search bar that runs a keyword search once the typed text has stayed
 * unchanged for 300 ms, and the search logic behind it. findSearch runs on the IO dispatcher under
 * searchMutex, clears the top-level lists and sets, then passes each match through
 * dispatchSearchData. dispatchSearchData drops duplicate regions and golf courses and hands each
 * remaining entry to addPartnerOrNoList, which files it as partner or no-partner. After the golf
 * course loop, each list is sorted with its own comparator, and the fragment receives the partner
 * entries ahead of the no-partner ones through sendIntent. The shared lists and sets hold one
 * run's results and are rebuilt from empty by each run.
 */
package app.recentsearch

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.common.model.SelectableItem
import app.resources.R
import app.search.state.SearchKeywordState
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.HangulMatcher
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Entries whose golfInfo is null or has partnerStatus 0, so customer, all-keyword and region
 * entries land here; filled by addPartnerOrNoList.
 */
var resultPartnerList: ArrayList<SelectableItem> = ArrayList()
/**
 * Entries whose golfInfo has a partnerStatus other than 0; sorted separately and placed after
 * every partner entry.
 */
var resultNoPartnerList: ArrayList<SelectableItem> = ArrayList()

/**
 * Golf courses already dispatched in the current run; membership uses GolfInfo's equals and
 * hashCode.
 */
var resultGolfInfoSet: HashSet<GolfInfo> = HashSet()
/**
 * Region names already dispatched in the current run, so a name shared by several area rows is
 * listed once.
 */
var regionNameSet: HashSet<String> = HashSet()

/**
 * Serializes findSearch runs, so one run clearing the shared lists cannot interleave with another
 * run filling or reading them.
 */
private val searchMutex = Mutex()

/**
 * Draws a back icon, the query field and a search or clear icon in a 56 dp row above a divider;
 * edits go into searchText, and the debounced effect turns them into findSearch calls.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UISearchKeywordSearchBar(uiState: SearchKeywordState) {
    // The current query; it is the key of the debounce effect, so every change restarts that
    // effect.
    val searchText = remember { mutableStateOf("") }

    // Run the search 300 ms after the text stops changing
    LaunchedEffect(searchText.value) {
        // A new keystroke cancels this delay, so only text left unchanged for 300 ms reaches
        // findSearch. The effect also runs once on first composition with the empty string.
        // findSearch launches its own scope, so cancelling the effect never stops a search that
        // has already started.
        delay(300)
        findSearch(uiState, searchText.value)
    }
    val focusRequester = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    LaunchedEffect(Unit) {
        // Runs once after the first composition, when the focusRequester modifier is attached, so
        // the field takes focus as the bar opens.
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.DrawableIds.icon_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 14.dp, top = 0.dp, end = 18.dp, bottom = 0.dp)
                    .size(width = 12.dp, height = 22.dp)
                    .composedClickable {
                        // Back closes the dialog fragment when one is set; the back tap is logged
                        // only in SCORE mode.
                        uiState.fragment?.dismiss()
                        if (uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE) {
                            LogHelper.getInstance().scorecard_CardSearch_back_tap()
                        }
                    },
                contentScale = ContentScale.Fit
            )

            BasicTextField(
                value = searchText.value,
                onValueChange = { changeTxt ->
                    if (searchText.value != changeTxt) {
                        // Updating the state here is what triggers the debounce effect above.
                        searchText.value = changeTxt
                    }
                },
                modifier = Modifier
                    .weight(1f)  // Take the remaining space
                    .height(56.dp)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(16.dp),
                    fontFamily = VXSPOQAFontFamily
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done                     // Done action
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                ),
                singleLine = false,
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = searchText.value,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            contentPadding = PaddingValues(
                                start = 0.dp,
                                top = 5.dp,
                                end = 5.dp,
                                bottom = 0.dp
                            )
                        )
                        // The hint appears only while the field is empty, and SCORE mode uses its
                        // own hint string.
                        if (searchText.value.isEmpty()) {
                            Text(
                                text = if (uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE) stringResource(R.StringResources.input_search_keyword_score) else stringResource(
                                    R.StringResources.input_search_keyword
                                ),  // Hint text
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .align(Alignment.CenterStart),
                                color = ColorPalette.COLOR_GRAY_300,
                                fontSize = dpToSp(16.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                        }
                    }
                }
            )


            // Shows the search icon while the query is empty and the clear icon otherwise; the tap
            // handler only acts on a non-empty query.
            Image(
                painter = if (searchText.value.isEmpty()) painterResource(R.DrawableIds.ic_search) else painterResource(
                    R.DrawableIds.icon_close_circle_gray
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp, top = 0.dp, end = 18.dp, bottom = 0.dp)
                    .size(18.dp)
                    .composedClickable {
                        if (searchText.value.isNotEmpty()) {
                            // Clearing the text tells the fragment right away with an empty
                            // Success. The change also restarts the debounce effect, so
                            // findSearch("") still runs 300 ms later.
                            searchText.value = ""
                            uiState.fragment?.sendIntent(
                                UiStatus.Success,
                                ""
                            )
                        }
                        // Logged in SCORE mode on every tap, even when the field was already
                        // empty.
                        if (uiState.type == VXSearchKeywordDialogFragment.TYPE.SCORE) {
                            LogHelper.getInstance().scorecard_CardSearch_delete_tap()
                        }
                    },
                contentScale = ContentScale.Fit
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFEEEEEE))
        )
    }
}


@Preview(showBackground = true)
@Composable
fun UISearchKeywordSearchBarPreview() {
    // Renders the bar with a default SearchKeywordState for the IDE preview.
    UISearchKeywordSearchBar(SearchKeywordState())
}

/**
 * Files one entry into a result list, using dataType.order as the item's order value. A null
 * golfInfo or partnerStatus 0 goes to the partner list; for example, partnerStatus 1 goes to the
 * no-partner list. Any exception is swallowed, so that entry is silently left out.
 */
fun addPartnerOrNoList(keywordSearchData: KeywordSearchData) {
    try {
        keywordSearchData.golfInfo?.let {
            if (it.partnerStatus != 0) {
                resultNoPartnerList.add(
                    SelectableItem(keywordSearchData, keywordSearchData.dataType.order)
                )
            } else {
                resultPartnerList.add(
                    SelectableItem(keywordSearchData, keywordSearchData.dataType.order)
                )
            }
        } ?: run {
            resultPartnerList.add(
                SelectableItem(keywordSearchData, keywordSearchData.dataType.order)
            )
        }
    } catch (_: Exception) {

    }
}

/**
 * Routes an entry by dataType. Customer and all-keyword entries are added with no duplicate check.
 * Region entries are deduplicated by areaName. Every other type is deduplicated by golfInfo and is
 * dropped when golfInfo is null.
 */
fun dispatchSearchData(data: KeywordSearchData) {
    when (data.dataType) {
        eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE,
        eKeywordSearchDataType.CUSTOMER_MAIN -> {
            addPartnerOrNoList(data)
        }

        eKeywordSearchDataType.ALL_KEYWORD_SEARCH -> addPartnerOrNoList(data)
        eKeywordSearchDataType.REGION_SEARCH -> {
            // Each region name is added only once
            val areaName = data.areaName
            // The name is recorded after adding, so the first row with a given area name wins and
            // later rows with that name add nothing.
            if (!regionNameSet.contains(areaName)) {
                addPartnerOrNoList(data)
                regionNameSet.add(areaName)
            }
        }

        else -> {
            // Each golf course is added only once
            data.golfInfo?.let {
                // For example, a course that matched by tag and then by tour in the same run is
                // added only the first time.
                if (!resultGolfInfoSet.contains(it)) {
                    addPartnerOrNoList(data)
                    resultGolfInfoSet.add(it)
                }
            }
        }
    }
}

/**
 * Both sides are lowercased with the default locale, so this match ignores case. Null or empty
 * names are skipped, and a failing row is logged and skipped.
 */
fun findArea1Matches(lowerCaseQuery: String): ArrayList<AreaInfo> {
    // Reads every area row on each call; searchRegions calls this and findArea2Matches, so the
    // table is read twice per search.
    val areaInfos = StaticDataHelper.getInstance().selectAreaInfoAll()
    val areaInfo1List = arrayListOf<AreaInfo>()

    for (areaInfo in areaInfos) {
        try {
            if (areaInfo.area1Name != null && !TextUtils.isEmpty(areaInfo.area1Name)) {
                if (areaInfo.area1Name.lowercase(Locale.getDefault()).contains(lowerCaseQuery.lowercase(Locale.getDefault()))) {
                    areaInfo1List.add(areaInfo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returned in table order, one element per matching row, so rows sharing an area1Name all
    // appear here; regionNameSet removes the repeats later.
    return areaInfo1List
}

/**
 * Like area1, both sides are lowercased with the default locale, so this match ignores case.
 */
fun findArea2Matches(lowerCaseQuery: String): ArrayList<AreaInfo> {
    // Same scan as findArea1Matches, but over area2Name; a row can appear in both result lists.
    val areaInfos = StaticDataHelper.getInstance().selectAreaInfoAll()
    val areaInfo2List = arrayListOf<AreaInfo>()

    for (areaInfo in areaInfos) {
        try {
            if (areaInfo.area2Name != null && !TextUtils.isEmpty(areaInfo.area2Name)) {
                if (areaInfo.area2Name.lowercase(Locale.getDefault()).contains(lowerCaseQuery.lowercase(Locale.getDefault()))) {
                    areaInfo2List.add(areaInfo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return areaInfo2List
}

/**
 * Adds one ALL_KEYWORD_SEARCH entry carrying the raw text and its hashCode. It has no golfInfo, so
 * it always goes to the partner list, once per run.
 */
fun searchAllKeywords(searchTxt: String) {
    dispatchSearchData(
        KeywordSearchData(
            searchTxt,
            eKeywordSearchDataType.ALL_KEYWORD_SEARCH,
            searchTxt.hashCode()
        )
    )
}

/**
 * Starts a fire-and-forget coroutine on Dispatchers.IO that is not tied to the composition, so a
 * run finishes even if the bar goes away. Runs queue on searchMutex in the order they reach the
 * lock, and each one sends either Success with its full list or Failed to the fragment.
 */
fun findSearch(uiState: SearchKeywordState, searchTxt: String) {
    CoroutineScope(Dispatchers.IO).launch {
        searchMutex.withLock {
        try {
            // The shared state is cleared inside the lock, so results from an earlier query never
            // leak into this run.
            val resultList = ArrayList<SelectableItem>()
            regionNameSet.clear()
            resultGolfInfoSet.clear()
            resultPartnerList.clear()
            resultNoPartnerList.clear()

            // Only DEFAULT_SEARCH with isGolfInfoSearch equal to the string "false" adds customer,
            // all-keyword and region entries; every other mode searches only golf courses.
            if (uiState.type == VXSearchKeywordDialogFragment.TYPE.DEFAULT_SEARCH
                && uiState.isGolfInfoSearch == "false"
            ) {
                // A customer-keyword match skips keywords, regions and golf courses; that single
                // unsorted entry is sent on its own.
                if (tryCustomerSearch(uiState, searchTxt)) {
                    resultList.addAll(resultPartnerList)
                    uiState.fragment?.sendIntent(
                        UiStatus.Success,
                        searchTxt,
                        resultList
                    )
                    // Leaving through return@launch still releases searchMutex, because withLock
                    // unlocks in a finally block.
                    return@launch
                }

                // These run before the golf loop, but final positions come from sorting on
                // dataType.order, not from insertion order.
                searchAllKeywords(searchTxt)
                searchRegions(searchTxt)
            }

            for (golfInfo in StaticDataHelper.getInstance().golfInfoAll) {
                // Each course gets a fresh KeywordSearchData, with popup info copied from the
                // course whether or not it ends up matching.
                val keywordSearchData = KeywordSearchData(searchTxt).apply {
                    midazoSubscriptionPopupGolfInfo =
                        MidazoSubscriptionPopupGolfInfo().apply {
                            addressShort = golfInfo.addressShort
                            area1 = golfInfo.area1
                            area2 = golfInfo.area2
                            golfInfoName = golfInfo.golfInfoName
                            logo = golfInfo.logo
                            golfInfoSeq = golfInfo.seq
                        }
                }

                when {
                    // Fields are checked in this order: name with Hangul matching, then synonym,
                    // icInfo, address and addressShort. The first field that matches decides, so a
                    // query matching both the name and the address yields one entry from the name
                    // branch.
                    matchesText(
                        searchTxt,
                        golfInfo.golfInfoName,
                        true
                    ) -> {
                        keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                        keywordSearchData.seq = golfInfo.seq
                        keywordSearchData.golfInfo = golfInfo
                        dispatchSearchData(keywordSearchData)
                    }

                    matchesText(
                        searchTxt,
                        golfInfo.synonym
                    ) -> {
                        keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                        keywordSearchData.seq = golfInfo.seq
                        keywordSearchData.golfInfo = golfInfo
                        dispatchSearchData(keywordSearchData)
                    }

                    matchesText(
                        searchTxt,
                        golfInfo.icInfo
                    ) -> {
                        keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                        keywordSearchData.seq = golfInfo.seq
                        keywordSearchData.golfInfo = golfInfo
                        dispatchSearchData(keywordSearchData)
                    }

                    matchesText(
                        searchTxt,
                        golfInfo.address
                    ) -> {
                        keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                        keywordSearchData.seq = golfInfo.seq
                        keywordSearchData.golfInfo = golfInfo
                        dispatchSearchData(keywordSearchData)
                    }

                    matchesText(
                        searchTxt,
                        golfInfo.addressShort
                    ) -> {
                        keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                        keywordSearchData.seq = golfInfo.seq
                        keywordSearchData.golfInfo = golfInfo
                        dispatchSearchData(keywordSearchData)
                    }

                    else -> {
                        // Tags and tours are both checked
                        golfInfo.findContainsTag(searchTxt)?.let { tag ->
                            keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                            // Reached only when no text field matched; the seq comes from the
                            // matched tag rather than the course.
                            keywordSearchData.seq = tag.golfInfoSeq
                            keywordSearchData.golfInfo = golfInfo
                            dispatchSearchData(keywordSearchData)
                        }

                        // The tour check runs even after a tag match. Because the tag match
                        // already recorded this golfInfo, the second dispatch adds nothing.
                        golfInfo.findContainsTours(searchTxt)?.let { tour ->
                            keywordSearchData.dataType = eKeywordSearchDataType.GOLF_CLUB_SEARCH
                            // The tour's golfInfoSeq is converted with toInt before use as seq.
                            keywordSearchData.seq = tour.golfInfoSeq.toInt()
                            keywordSearchData.golfInfo = golfInfo
                            dispatchSearchData(keywordSearchData)
                        }
                    }
                }
            }

            // Sorting
            Collections.sort(resultPartnerList, PartnerResultComparator())
            // Each list has its own comparator, and partners come first regardless of order
            // values. For example, a no-partner entry with order 0 still follows a partner entry
            // with order 5.
            Collections.sort(resultNoPartnerList, NoPartnerResultComparator())

            // Finalize result list
            resultList.addAll(resultPartnerList)
            resultList.addAll(resultNoPartnerList)

            // The list sent is built fresh for this run, separate from the shared lists that the
            // next run will clear.
            uiState.fragment?.sendIntent(
                UiStatus.Success,
                searchTxt,
                resultList
            )


        } catch (e: Exception) {
            // Any exception in the run is reported as Failed with its message and cause, plus the
            // TYPE_REFRESH ordinal as the retry type.
            uiState.fragment?.sendIntent(
                UiStatus.Failed(
                    e.message,
                    e.cause,
                    VXSearchKeywordViewModel.RetryType.TYPE_REFRESH.ordinal
                )
            )
        }
        }
    }
}

/**
 * Removes all spaces from the query and compares it exactly with two string resources; for
 * example, "a b" is checked as "ab". With no fragment, both comparisons are null against a string,
 * so the result is false.
 */
fun tryCustomerSearch(uiState: SearchKeywordState, searchTxt: String): Boolean {
    val checkSearchTxt = searchTxt.replace(" ", "")
    if (uiState.fragment?.getString(R.StringResources.customer) == checkSearchTxt) {
        dispatchSearchData(
            KeywordSearchData(
                searchTxt,
                eKeywordSearchDataType.CUSTOMER_MAIN,
                searchTxt.hashCode()
            )
        )
        // Returns on the first match, so the one-on-one string is not checked once the customer
        // string has matched.
        return true
    }

    if (uiState.fragment?.getString(R.StringResources.customer_one_on_one) == checkSearchTxt) {
        dispatchSearchData(
            KeywordSearchData(
                searchTxt,
                eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE,
                searchTxt.hashCode()
            )
        )
        return true
    }

    return false
}

/**
 * Queries shorter than two characters add no region entries; for example, a one-letter query skips
 * both scans. Area1 entries are dispatched before area2 entries, so a name that appears as both is
 * kept from area1.
 */
fun searchRegions(searchTxt: String) {
    if (searchTxt.length >= 2) {
        val area1Matches = findArea1Matches(searchTxt)
        val area2Matches = findArea2Matches(searchTxt)

        // 조기 반환
        if (area1Matches.isEmpty() && area2Matches.isEmpty()) return

        // Area1 Matches 처리
        area1Matches.forEach { areaInfo ->
            val keywordSearchData = KeywordSearchData(
                searchTxt,
                eKeywordSearchDataType.REGION_SEARCH,
                0
            ).apply {
                seq = areaInfo.seq
                // The third constructor argument is 0 here, while the keyword and customer entries
                // pass the text's hashCode.
                areaName = areaInfo.area1Name
            }
            dispatchSearchData(keywordSearchData)
        }

        // Area2 Matches 처리
        area2Matches.forEach { areaInfo ->
            val keywordSearchData = KeywordSearchData(
                searchTxt,
                eKeywordSearchDataType.REGION_SEARCH,
                0
            ).apply {
                seq = areaInfo.seq
                areaName = areaInfo.area2Name
            }
            dispatchSearchData(keywordSearchData)
        }
    }
}

/**
 * Returns false for an empty query, a null or empty text, or any exception. With isHangul set,
 * both sides are lowercased with the default locale and passed to HangulMatcher.matchString.
 * Otherwise the check is a lowercase substring test; for example, "ab" matches "xABy". Only golf
 * course names use the Hangul path.
 */
fun matchesText(
    searchTxt: String,
    text: String?,
    isHangul: Boolean = false
): Boolean {
    return try {
        when {
            searchTxt?.isEmpty() != false -> false
            isHangul -> {
                text?.takeIf { it.isNotEmpty() }?.let {
                    HangulMatcher.matchString(
                        it.lowercase(Locale.getDefault()),
                        searchTxt.lowercase(Locale.getDefault())
                    )
                } ?: false
            }

            else -> {
                text?.lowercase(Locale.getDefault())
                    ?.contains(searchTxt.lowercase(Locale.getDefault()))
                    ?: false
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
