package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrerex.common.composeui.MidaZoComposables
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.Midazo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import app.search.state.SearchResultState

class MidazoItemContent(
    private val teetimes: List<Midazo>,
    private val listRef: ObjectRef<*>,
    private val activityRef: ObjectRef<*>,
    private val viewModelRef: ObjectRef<*>,
    private val conditionRef: ObjectRef<*>,
    private val state: SearchResultState,
    private val result: GolfResult,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        itemComposer: Composer,
        itemChanged: Int,
    ) {
        var itemChanged = itemChanged
        // When the caller left the scope's change bits unset, the composer is asked: 4 means
        // changed, 2 unchanged.
        if ((itemChanged and 0xe) == 0) {
            itemChanged = itemChanged or (if (itemComposer.changed(itemScope)) 4 else 2)
        }
        // Same for index in bits 4 to 6: 32 means changed, 16 unchanged.
        if ((itemChanged and 0x70) == 0) {
            itemChanged = itemChanged or (if (itemComposer.changed(index)) 32 else 16)
        }
        // 0x2db selects the checked bits. A value of 146 means every checked slot reads unchanged,
        // so while the composer is skipping the row keeps its last output.
        if ((itemChanged and 0x2db) == 146 && itemComposer.skipping) {
            itemComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    itemChanged,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)",
                )
            }
            val item = teetimes.get(index)
            // isLast compares against the live list size, so for an empty list size minus one is
            // -1 and never matches. The item itself comes from teetimes.
            MidaZoComposables.UIMidaZo(
                item,
                item.isSelected,
                index ==
                    (listRef.element as SnapshotStateList<Midazo>).size - 1,
                ServiceApplyResultHandler(activityRef),
                MidazoSelectHandler(listRef, index, viewModelRef, conditionRef, item, state, activityRef, result),
                itemComposer,
                8,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
