/*
 * Renders one row of the search result list as one of three things: a relation-keyword block, a
 * banner, or a golf course item with a divider. The divider check reads allResults, not results,
 * to see whether the next row is an ad or a banner. relationKeywordRef and model go to
 * RelationKeywordClickAction so that a keyword tap can reach the activity and view model.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.search.state.SearchResultState
import app.theme.ColorPalette
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import kotlin.jvm.internal.Ref

private class LazyIndexedItemContent(
    private val results: List<GolfResult>,
    private val state: SearchResultState,
    private val model: VXSearchResultViewModel?,
    private val allResults: SnapshotStateList<GolfResult>,
    private val relationKeywordRef: Ref.ObjectRef<VXSearchResultActivity?>
) {
    @Composable
    fun invoke(p1: LazyItemScope, index: Int) {
        val result = results[index]
        when {
            // 인덱스 21에 관련 검색 키워드 표시
            index == 21 && result.searchRelationKeywordList.isNotEmpty() -> {
                UISearchResultRelationKeyword(
                    state,
                    result.searchRelationKeywordList,
                    RelationKeywordClickAction(relationKeywordRef, state, model)
                )
            }
            // 배너 아이템
            result.banner -> {
                UISearchResultBanner(modifier = Modifier, state)
            }
            // 골프장 결과 아이템
            else -> {
                // Null when there is no view model or its phrase holds no value.
                val personalPhrase = model?.personalPhrase?.value
                UISearchResultGolfItem(
                    state,
                    index,
                    result,
                    personalPhrase,
                    allResults
                )

                // 광고 구분선 처리
                val nextIndex = index + 1
                // A thick 6dp gray bar closes a run of ads: this row is an ad and is either the
                // last row or followed by a non-ad. Example: allResults has size 5 and index 4 is
                // an ad, so nextIndex 5 equals the size and the bar is drawn.
                if (result.isAD && (nextIndex == allResults.size || (nextIndex <= allResults.size - 1 && allResults[nextIndex].isAD.not()))) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .height(6.dp)
                            .background(ColorPalette.COLOR_GRAY_10),
                        color = ColorPalette.COLOR_GRAY_10
                    )
                } else if ((nextIndex < allResults.size && allResults[nextIndex].banner.not()) || index == allResults.size - 1) {
                    // Otherwise a thin, half-transparent inset line is drawn if the next row is
                    // not a banner or this is the last row. So no line sits directly above a
                    // banner.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .alpha(0.5f)
                            .background(ColorPalette.COLOR_GRAY_100)
                    )
                }
            }
        }
    }
}
