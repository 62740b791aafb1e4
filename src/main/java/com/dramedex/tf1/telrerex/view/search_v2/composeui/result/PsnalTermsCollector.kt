/*
 * Collects emissions of visible list items but ignores the list itself, reading the scroll
 * position of listState.element to decide whether content has moved past the top. Once it has,
 * setToolTipVisible gets true and, only while psnalTermsShown is unset, the activity shows the
 * personalization terms dialog of type PSNAL_TERMS_TYPE_SR; otherwise the tooltip is turned off.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.personalization.composeui.UIPersonalizationTerms
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import app.util.AppUtils

class PsnalTermsCollector(
    private val listState : ObjectRef<LazyListState>,
    private val activity : ObjectRef<VXSearchResultActivity>,
    private val toolTipVisible : MutableState<Boolean>,
    private val psnalTermsShown : MutableState<Boolean>,
) : FlowCollector<List<LazyListItemInfo>>{
    override suspend fun emit(value: List<LazyListItemInfo>) {

        // Any exception thrown in the block is caught and dropped, leaving whatever state was
        // already set.
        try {
            // Both values are read at emit time, so they reflect the list state now rather than
            // when the item list was produced.
            val firstVisibleItemIndex = listState.element.firstVisibleItemIndex
            val firstVisibleItemScrollOffset = listState.element.firstVisibleItemScrollOffset

            // 判定
            val isVisible = firstVisibleItemIndex > 0
                    || (firstVisibleItemIndex == 0
                    && firstVisibleItemScrollOffset > AppUtils.dpToPx(activity.element, 52))

            // True when any item after the first leads the list, or when the first is scrolled
            // past 52 dp converted to pixels; for example, index 0 with offset 0 gives false.
            if(isVisible == true) {
                setToolTipVisible(toolTipVisible, true)
                if (!isPsnalTermsShown(psnalTermsShown)) {
                    // The flag is set before the dialog is requested, so later emissions skip the
                    // dialog even if the activity reference is null.
                    setPsnalTermsShown(psnalTermsShown, true)
                    activity.element?.let {
                        it.showPsnalTermsDialog(
                            UIPersonalizationTerms.ViewState(UIPersonalizationTerms.PsnalTermsType.PSNAL_TERMS_TYPE_SR)
                        )
                    }
                }
            } else {
                // The check avoids writing false when the tooltip is already hidden.
                if (isToolTipVisible(toolTipVisible)) {
                    setToolTipVisible(toolTipVisible, false)
                }
            }
        }
        catch (e: Exception)
        {
        }
    }
}
