/*
 * Builds the Compose pieces of the join-list bottom sheets: a filter group whose chip choices are
 * kept as a bit mask, a search-result row that highlights the typed keyword, and a text-matching
 * helper. UIJoinFilterSubItem reads a mask from a JoinSearchCondition, mirrors it in a per-code
 * checked map, and writes the new mask back on each tap before calling onSelected.
 * UiJoinSearchSubItem runs splitHighlightedText to fill a NordaLixLabels with up to five segments.
 * The private buildAnnotatedString then turns those segments into styled spans, with the matched
 * parts drawn in the primary color. The remaining functions are previews of the UIJoinBottomSheet
 * sheets, fed a fresh JoinListState and no-op callbacks.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinFilter
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import app.joinlist.JoinListState
import app.nordalix.composeui.NordaLixLabels
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.HangulMatcher

/**
 * Previews the filter sheet with a SheetState that starts expanded, skips the partial state and
 * uses zero position and velocity thresholds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewJoinListFilterBottom() {
    UIJoinBottomSheet.JoinListFilterBottom(
        JoinListState(),
        applyFiltered = {},
        closeBottomSheet = {},
        extra = SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = { 0f }, velocityThreshold = { 0f },
            initialValue = SheetValue.Expanded
        )
    )
}

/**
 * Shows one filter group as a title plus a wrapping row of toggle buttons, one per entry in
 * joinFilter.list. The group's selection is one Int mask in condition under joinFilter.codeMst,
 * where each entry's code is its bit and -1 means nothing is selected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UIJoinFilterSubItem(condition: JoinSearchCondition, joinFilter: JoinFilter, onSelected: (JoinSearchCondition) -> Unit){

    // Re-read from condition on every recomposition; the tap handler below updates both this local
    // and condition, so the two stay in step.
    var selectCode = condition.get(joinFilter.codeMst)

    // Built only on first composition, so later changes to condition from outside do not reach
    // this map; taps keep it current by hand.
    val checked = remember {
        val map = mutableStateMapOf<Int, Boolean>()
        if (selectCode == -1) selectCode = 0
        joinFilter.list.forEach {
            // An entry is checked when its bit is in the mask, e.g. codes 1, 2, 4 with mask 5
            // check codes 1 and 4.
            map[it.code] = (it.code and selectCode) > 0
        }

        map
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = joinFilter.name,
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(15.dp),
            fontWeight = FontWeight.W500
        )

        Spacer(modifier = Modifier.height(5.dp))

        FlowRow(
            modifier = Modifier
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            joinFilter.list.forEach { contentItem ->
                val isChecked = checked[contentItem.code] == true

                UIJoinFilterButton2(
                    item = contentItem,
                    isSelected = isChecked,
                    onSelected = {
                        if (checked[contentItem.code] == true) {
                            // Clears only this entry's bit, e.g. mask 5 with code 4 becomes 5 and
                            // not 4, which is 1.
                            selectCode = selectCode and contentItem.code.inv()
                            checked[contentItem.code] = false
                            // When the last checked entry is cleared, the mask is stored as -1
                            // rather than 0, the value that marks an empty group.
                            if (checked.values.all { it == false }) {
                                selectCode = -1
                            }
                        }else {
                            // Turns the -1 marker back into an empty mask before OR-ing in the new
                            // bit; otherwise OR with -1 would set every bit.
                            if (selectCode == -1) {
                                selectCode = 0
                            }
                            selectCode = selectCode or contentItem.code
                            checked[contentItem.code] = true
                        }
                        condition.set(Pair(joinFilter.codeMst, selectCode))
                        // 선택에 따른 필터 상태를 업데이트하는 이벤트 방출
                        onSelected(condition)
                    }
                )
            }
        }
    }
}


@Composable
fun PreviewReservationBottom(){
    UIJoinBottomSheet.ReservationBackPressBottom({}, {})
}


@Composable
fun PreviewEventBottom(){
    UIJoinBottomSheet.ListEventBottom( JoinListState(), {})
}

@Composable
fun PreviewJoinSearchBottom(){
    UIJoinBottomSheet.JoinSearchBottom( JoinListState(), onDismissRequest = {}
    )
}

@Preview
@Composable
private fun PreviewChangeJoinNotReservationBottom(){
    UIJoinBottomSheet.ChangeJoinNotReservationBottom( JoinListState(), onDismissRequest = {})


}

/**
 * Shows one golf course search result: the name, then the short address, each with the search text
 * highlighted where it appears. Tapping anywhere on the column reports item.seq.
 */
@Composable
fun UiJoinSearchSubItem(item: GolfInfo, searchText: String, onClick: (Int) -> Unit){

    Column(
        modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 15.dp)
            .composedClickable {onClick(item.seq)},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Highlighting runs only when the name contains searchText. An empty searchText also
        // passes: splitHighlightedText then leaves every segment empty except endText, which holds
        // the whole name.
        if (!item.golfInfoName.isNullOrEmpty() && item.golfInfoName.contains(searchText)) {
            val keyword = searchText
            val rpl = NordaLixLabels()
            splitHighlightedText(item.golfInfoName, keyword, rpl)

            Text(
                text = buildAnnotatedString(rpl, COLOR_GRAY_1000,
                    dpToSp(14.dp)),
                modifier = Modifier,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp), // 원하는 크기
                fontFamily = VXSPOQAFontFamily
            )
        } else {
            Text(
                text = item.golfInfoName ?: "",
                modifier = Modifier,
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium, // 원하는 무게
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // 부가 설명 텍스트
        val subTitle = item.addressShort

        // The address gets the same highlight test as the name, in a smaller gray style.
        if (subTitle != null) {
            if (subTitle.contains(searchText)) {
                val keyword = searchText
                val rpl = NordaLixLabels()
                splitHighlightedText(subTitle, keyword, rpl)

                Text(
                    text = buildAnnotatedString(rpl, COLOR_GRAY_500,
                        dpToSp(12.dp)),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp), // 원하는 크기
                    fontWeight = FontWeight.Medium, // 원하는 무게
                    fontFamily = VXSPOQAFontFamily
                )
            } else {
                Text(
                    text = subTitle,
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp), // 원하는 크기
                    fontWeight = FontWeight.Medium, // 원하는 무게
                    fontFamily = VXSPOQAFontFamily
                )
            }
        } else {
            // With no address, an empty Material 2 Text fills the subtitle slot.
            MaterialText(
                text = "",
                color = COLOR_GRAY_500,
                fontSize = dpToSp(12.dp), // 원하는 크기
                fontWeight = FontWeight.Medium, // 원하는 무게
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

/**
 * Joins the five label segments in order, skipping empty ones. start, center and end use the given
 * color; sub1 and sub2, the keyword matches, use the primary color. Every span uses medium weight
 * and the given size.
 */
@Composable
private fun buildAnnotatedString(labels: NordaLixLabels, color: Color, fontSize: TextUnit): AnnotatedString {
    return buildAnnotatedString {
        if (labels.startText.isNotEmpty()) {
            withStyle(SpanStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                append(labels.startText)
            }
        }
        if (labels.sub1Text.isNotEmpty()) {
            withStyle(SpanStyle(color = COLOR_KAKAOVX_PRIMARY, fontSize = fontSize, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                append(labels.sub1Text)
            }
        }
        if (labels.centerText.isNotEmpty()) {
            withStyle(SpanStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                append(labels.centerText)
            }
        }
        if (labels.sub2Text.isNotEmpty()) {
            withStyle(SpanStyle(color = COLOR_KAKAOVX_PRIMARY, fontSize = fontSize, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                append(labels.sub2Text)
            }
        }
        if (labels.endText.isNotEmpty()) {
            withStyle(SpanStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                append(labels.endText)
            }
        }
    }
}
/**
 * Splits text around at most two occurrences of keyword. For example, "abcab" with "ab" gives
 * start "", sub1 "ab", center "c", sub2 "ab" and end "". Callers only call it after a contains
 * check, so the first index is found.
 */
private fun splitHighlightedText(text: String, keyword: String, labels: NordaLixLabels) {
    val index = text.indexOf(keyword)

    if (index != -1) {
        labels.startText = text.substring(0, index)
        labels.sub1Text = text.substring(index, index + keyword.length)
    }

    // Searches for the second match only in the text after the first one, so the two highlights
    // never overlap; any third occurrence stays inside endText without a highlight.
    val nextIndex = text.substring(keyword.length + index).indexOf(keyword)
    if (nextIndex != -1) {
        labels.centerText = text.substring(keyword.length + index, keyword.length + index + nextIndex)
        labels.sub2Text = text.substring(keyword.length + index + nextIndex, keyword.length + index + nextIndex + keyword.length)
        labels.endText = text.substring(index + keyword.length + nextIndex + keyword.length, text.length)
    } else {
        // With only one match, everything after it becomes endText; centerText and sub2Text are
        // not assigned here.
        labels.endText = text.substring(index + keyword.length, text.length)
    }
}

/**
 * Returns true only when text is non-empty and searchText is non-empty and matches. In jamo mode
 * the test is HangulMatcher.matchString(searchText, text). Otherwise searchText must contain text,
 * e.g. text "ab" and searchText "xaby" gives true.
 */
internal fun matchesSearchText(text: String?, searchText: String?, useJamoMatch: Boolean = false): Boolean {
    try {
        if (!text.isNullOrEmpty()) {
            if (useJamoMatch) {
                // 자모음 매칭
                if (searchText.isNullOrEmpty() || !HangulMatcher.matchString(searchText, text)) {
                    return false
                }
            } else {
                if (searchText.isNullOrEmpty()) {
                    return false
                }
                if (!searchText.contains(text)) {
                    return false
                }
            }
            return true
        }
    } catch (ex: Exception) {
        // Any exception from the match is printed, and the function falls through to return false.
        ex.printStackTrace()
    }
    return false
}
