/*
 * On each scroll event, checks whether the recommendation list inside nvMidazo is on screen and,
 * if so, walks its fully visible items. For each golf course whose seq StaticDataHelper does not
 * report as shown, it logs a show event and then records the seq in isElriTroRecommendShow. The
 * logged index is the course's position in model.recycleViewHelperRecommend, found by matching
 * seq.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector
import com.dramedex.tf1.telrerex.data.model.Prefer
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.dramedex.tf1.telrerex.view.ObservableItem
import app.banner.GolfCourseAdapter

/**
 * Logs each completely visible recommended golf course once while the tee time view scrolls.
 */
class RecommendScrollListener(
    private val model: ElriTroViewModel
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val localVisibleRect = Rect()

        // The rect is first filled with nvMidazo's hit rect, then overwritten by
        // getLocalVisibleRect, which returns false when no part of recommendView is visible.
        model.act.mMidazoFragment.binding?.nvMidazo?.getHitRect(localVisibleRect)

        val recommendView: View? = model.act.mMidazoFragment.binding?.nvMidazo?.findViewById(R.id.recommend_gf)
        if (recommendView != null && recommendView.getLocalVisibleRect(localVisibleRect)) {
            if (BannerHelper.isScrollingViewVisibility(
                    model.act.mMidazoFragment.binding?.nvMidazo, recommendView, 100
                )
            ) {
                val recommendList = recommendView as RecyclerView
                val manager = recommendList.layoutManager as LinearLayoutManager
                // Only completely visible rows count; either call returns -1 when no row is fully
                // shown, and then the loop is skipped. With first 2 and last 4, positions 2, 3 and
                // 4 are checked.
                val firstPosition = manager.findFirstCompletelyVisibleItemPosition()
                val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                if (firstPosition != -1 && lastPosition != -1) {
                    for (position in firstPosition..lastPosition) {
                        val item = (recommendList.adapter as GolfCourseAdapter).arrayList[position] as ObservableItem<*>
                        val connector: GolfInfoConnector = item.content as Prefer
                        if (!StaticDataHelper.getInstance().getIsShowRecommend(connector.golfInfo.seq)) {
                            val index = model.recycleViewHelperRecommend?.arrayList?.indexOfFirst {
                                (it.content as Prefer).golfInfo != null && connector.golfInfo != null &&
                                    (it.content as Prefer).golfInfo.seq == connector.golfInfo.seq
                            }
                            val golfInfo = model.act.mGolfInfo
                            // Logging needs both the current golf info and a match in the helper's
                            // list; indexOfFirst gives -1 when nothing matches, and the safe call
                            // gives null when the helper or its list is missing.
                            if (golfInfo != null && index != -1 && index != null) {
                                LogHelper.getInstance().ccdetail_othergolfer_show(
                                    golfInfo.golfInfoName,
                                    connector.golfInfo.getCcName(),
                                    golfInfo.seq,
                                    connector.golfInfo.seq,
                                    index
                                )
                            }
                            // The seq is recorded even when logging was skipped above.
                            StaticDataHelper.getInstance().isElriTroRecommendShow.put(connector.golfInfo.seq, true)
                        }
                    }
                }
            }
        }
    }
}
