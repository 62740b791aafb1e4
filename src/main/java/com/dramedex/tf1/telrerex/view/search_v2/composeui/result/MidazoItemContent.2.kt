package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telrerex.common.composeui.UIMidaZo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.Midazo
import kotlin.jvm.internal.Ref.ObjectRef
import app.search.state.SearchResultState

/**
 * 티타임 아이템 콘텐츠
 */
fun midazoItemContent(
    list: List<Midazo>,
    listRef: ObjectRef<*>,
    activityRef: ObjectRef<*>,
    fragment: ObjectRef<*>,
    fragment2: ObjectRef<*>,
    state: SearchResultState,
    result: GolfResult
): @Composable LazyItemScope.(Int) -> Unit {
    // Builds one UIMidaZo row per index.
    return (@Composable { i ->
        val item = list[i]
        UIMidaZo(
            item,
            item.isSelected,
            i == (listRef.element as SnapshotStateList<*>).size - 1,
            ServiceApplyHandler(activityRef),
            MidazoSelectHandler(
                listRef,
                i,
                fragment,
                fragment2,
                item,
                state,
                activityRef,
                result
            )
        )
    })
}
