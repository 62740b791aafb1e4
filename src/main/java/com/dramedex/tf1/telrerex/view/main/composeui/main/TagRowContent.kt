/*
 * Fills a lazy row with one chip per exclusive-deal tab, ordered by lvl; a chip shows as selected
 * when the tag-list state holds a tag with its code. A click toggles that tag in a copy of the
 * selection and updates the shared deselected list the opposite way. It then publishes the copy
 * and logs the selected names.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import androidx.compose.foundation.lazy.LazyListScope
import com.dramedex.tf1.telrerex.data.model.main.Tag
import com.telrerex.helper.LogHelper
import com.telrerex.view.main.composeui.main.UIExclusiveDeal

class TagRowContent(private val infoState: State<ExclusiveDealInfo>, private val tagState: State<List<Tag>?>) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {

        val tags = UIExclusiveDeal.readInfoState(infoState).tabList.sortedBy { data -> data.lvl }
        lazyRow.items(tags.size, contentType = { null }) { index ->
            val tag = tags[index]

            UIExclusiveDeal.TagView(tag.name, UIExclusiveDeal.readTagListState(tagState)?.run {
                isNotEmpty() && any { i -> i.code == tag.code }
            } ?: false) {
                val list = ArrayList<Tag>()
                // Copies into a fresh list so the live data gets a new instance; the state must
                // hold a non-null ArrayList or the cast throws.
                list.addAll(UIExclusiveDeal.readTagListState(tagState) as ArrayList<Tag>)
                (UIExclusiveDeal.readTagListState(tagState) as ArrayList<Tag>).let { t ->
                    if (t.isNotEmpty() && t.any { i -> i.code == tag.code }) {
                        list.remove(tag)
                        UIExclusiveDeal.userDeSelectedTabList.add(tag)
                    } else {
                        list.add(tag)
                        UIExclusiveDeal.userDeSelectedTabList.remove(tag)
                    }
                }
                UIExclusiveDeal.selectedTagLiveData.value = list
                val tagName = StringBuffer()
                for (tag in UIExclusiveDeal.selectedTagLiveData.value) {
                    // Names are joined quoted with no separator, so selected tags A and B log as
                    // "A""B".
                    tagName.append("\"${tag.name}\"")
                }
                LogHelper.getInstance().setLog(LogHelper.EventName.exclusive_category.span, "benefitCategory", tagName.toString())
            }
        }
    }
}
