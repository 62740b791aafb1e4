/*
 * Handles a tap on a related keyword. While activityRef holds an activity, it opens a new search
 * result screen for that keyword as an all-type search that keeps the current filter. It then
 * reports the click through the view model when one is given, and logs the tap. With a null
 * activity the tap does nothing.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.search.state.SearchResultState

internal class RelationKeywordClickAction(
    private val activityRef: Ref.ObjectRef<VXSearchResultActivity?>,
    private val state: SearchResultState,
    private val viewModel: VXSearchResultViewModel?,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(relationKeyword: String) {
        val activity = activityRef.element
        if (activity != null) {
            val model = viewModel
            // New search for the related keyword, keeping the current filter
            val condition = SearchCondition.createBaseCondition()
            condition.searchSeq = 0
            condition.filter = state.condition.filter
            condition.searchType = SearchCondition.eSearchType.ALL.value
            condition.searchName = relationKeyword
            // The new screen is started before the view model hears of the click, and it is
            // started even when viewModel is null.
            VXSearchResultActivity.startActivityNewTask(activity, condition)
            if (model != null) {
                model.requestSearchRelationClick(activity, relationKeyword)
            }
            LogHelper.getInstance().log_searchresult_list_relate_tap()
        }
    }
}
