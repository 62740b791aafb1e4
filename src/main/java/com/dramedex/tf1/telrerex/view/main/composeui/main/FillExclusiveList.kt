/*
 * Rebuilds the shared exclusive price list from the deal info, keeping each item whose payment
 * option contains a selected tag code or equals "e" in any case. The snapshot list is always
 * cleared and refilled, so it ends empty when the tag state reads null.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.data.model.main.Tag
import kotlin.jvm.internal.Ref
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun fillExclusiveList(
    listRef: Ref.ObjectRef<SnapshotStateList<PriceItem>>,
    tagState: State<List<Tag>?>,
    infoState: State<ExclusiveDealInfo>
) {
    val newList = ArrayList<PriceItem>()
    val tagList: MutableList<String>? =
        UIExclusiveDeal.readTagListState(tagState)?.map { it.code } as? MutableList<String>
    tagList?.let {
        // The inner loop breaks on the first match, so each item is added at most once; with tags
        // ["A","C"], option "AB" matches on "A". An empty tag list adds nothing, not even "e"
        // items.
        for (price in UIExclusiveDeal.readInfoState(infoState).exclusiveList) {
            for (i in 0 until it.size) {
                // payment option "e" is kept regardless of the selected tags
                if (price.paymentOption.lowercase() == "e" || price.paymentOption.contains(it[i])) {
                    newList.add(price)
                    break
                }
            }
        }
    }
    listRef.element.clear()
    listRef.element.addAll(newList)
}
