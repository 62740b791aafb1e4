/*
 * Adds a tee-time list to a LazyList, with one row per booking slot and then a trailing move row
 * if any slots exist. Tapping a row asks the activity's view model for that slot's plan info, with
 * a MidazoRequestDialogLauncher as the consumer. The tap is then logged and the activity's scroll
 * flag is cleared.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIBMBookMidazoType
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import com.telrerex.helper.LogHelper
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * 티타임 목록 (LazyList)
 */
internal class LazyMidazoListBuilder
(
    private val list: SnapshotStateList<BMBooktime>,
    private val activity: NordaLixDetailActivity,
    private val matchInfo: State<BMMatchTimeSearchInfo>,
    private val bookingIndex: MutableState<String>,
    private val planIndex: MutableState<Int>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The row count comes from the snapshot list, and each row looks up its item by index when
        // it is composed.
        lazyListScope.items(list.size) { index ->
            val item: BMBooktime = list.get(index)
            UIBMBookMidazoType(
                Modifier.padding(bottom = 10.dp),
                item,
                { it ->
                    activity.vm.requestUserPlanMatchtimeInfo(
                        it.seq,
                        consumer = MidazoRequestDialogLauncher(activity, matchInfo, bookingIndex)
                    )
                    // 로그는 목록의 항목 기준으로 남긴다
                    LogHelper.getInstance()
                        .setLog(
                            LogHelper.EventName.manager_teelist_plan_tap.name,
                            "teeSeq",
                            item.seq.toString(),
                            "ccSeq",
                            item.golfInfoSeq.toString(),
                            "date",
                            item.bookDate,
                            "exclusive",
                            (if (item.bookType == "1") "Y" else "N"),
                            "baroReserv",
                            (if (item.bookType == "2") "Y" else "N")
                        )
                    // Cleared on every tap, after the request and the log call.
                    activity.isUserScrollItem = false
                }
            )
        }
        // An empty list emits no rows and no move row.
        if (list.isNotEmpty()) {
            lazyListScope.item {
                // planIndex is lowered by one and clamped at zero, so 3 gives 2, and both 1 and 0
                // give 0.
                val planIdx = planIndex.value
                activity.UIGolfResMove(
                    Modifier.padding(top = 28.dp, bottom = 104.dp),
                    (if (planIdx - 1 < 0) 0 else (planIdx - 1)),
                    matchInfo.value
                )
            }
        }
    }
}
