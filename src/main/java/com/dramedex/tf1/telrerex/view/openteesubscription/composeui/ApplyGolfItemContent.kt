/*
 * Renders one lazy-list row: takes the entry at index from list and passes SubscriptionableItem a
 * flag that is false only at the last index of the list lastIndexRef currently holds.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.openteesubscription.ApplyGolfList
import kotlin.jvm.internal.Ref

class ApplyGolfItemContent(
    private val list: List<ApplyGolfList>,
    private val lastIndexRef: Ref.ObjectRef<List<ApplyGolfList>>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        SubscriptionableItem(list[index], index != lastIndexRef.element.lastIndex)
    }
}
