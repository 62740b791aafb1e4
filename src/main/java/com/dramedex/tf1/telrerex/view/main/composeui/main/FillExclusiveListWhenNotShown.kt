/*
 * Runs the same tag filter as fillExclusiveList, but only when the toggle state reads exactly
 * false; true or null leaves the shared snapshot list untouched. When it runs, the list is
 * replaced by the exclusive price items whose payment option contains a selected tag code or
 * equals "e" in any case.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.data.model.main.Tag
import kotlin.jvm.internal.Ref
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun fillExclusiveListWhenNotShown(
    listRef: Ref.ObjectRef<SnapshotStateList<PriceItem>>,
    toggleState: State<Boolean?>,
    tagState: State<List<Tag>?>,
    infoState: State<ExclusiveDealInfo>
) {
    if (UIExclusiveDeal.readToggleState(toggleState) == false) {
        val newList = ArrayList<PriceItem>()
        val tagList: MutableList<String>? =
            UIExclusiveDeal.readTagListState(tagState)?.map { it.code } as? MutableList<String>
        // A null tag state skips this loop but the list is still cleared below. An empty tag list
        // keeps nothing, because the "e" check sits inside the tag loop.
        tagList?.let {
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
}
