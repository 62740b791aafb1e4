/*
 * Refreshes the recommendation list from a loaded entry's similarity data. Only when similarity
 * exists and its status is "Y" are its items wrapped with ObservableItem.create into the helper's
 * arrayList. The adapter is then told the whole data set changed; when there is no helper, nothing
 * happens.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.view.ObservableItem

internal class RecommendSimilarityHandler(
    private val model: ElriTroViewModel
) : Function1<GolfDetailMidaZo, Unit> {
    override fun invoke(midazo: GolfDetailMidaZo) {
        val similarity = midazo.similarity

        if (similarity != null) {
            if ("Y" == similarity.status) {
                model.recycleViewHelperRecommend?.let { helper ->
                    val listData = similarity.list
                    helper.arrayList = ObservableItem.create(listData.toList<Any?>())
                }
                model.recycleViewHelperRecommend?.adapter?.notifyDataSetChanged()
            }
        }
    }
}
