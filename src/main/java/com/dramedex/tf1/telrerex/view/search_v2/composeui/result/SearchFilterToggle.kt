/*
 * Click handler for one chip in a result filter group. type picks the group, and for most groups
 * index picks a flag from the matching SearchConstants table, which is added to or removed from
 * the shared SearchFilter depending on list[index] before that entry is inverted. Cash back
 * instead flips the entry and passes it to setOnlyCashBackMidaZo. list and filter are read through
 * their refs on each call, and onDone runs last.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType

import kotlin.jvm.internal.Ref.ObjectRef

class SearchFilterToggle(private val type: SearchResultFilterType, private val index: Int,
                         private val listRef: ObjectRef<SnapshotStateList<Boolean>>, private val filterRef: ObjectRef<SearchFilter>, private val onDone: (() -> Unit)?) : Function0<Unit> {
    // Read through the shared refs so later reassignments are seen
    private val list: SnapshotStateList<Boolean> get() = listRef.element
    private val filter: SearchFilter get() = filterRef.element

    override fun invoke() {
        // Types with no branch change nothing but still reach onDone.
        when (type) {
            SearchResultFilterType.SEARCH_FILTER_TIMEZONE -> {
                // index must be in range for both FILTER_FLAGS and list; for example index 2 takes
                // FILTER_FLAGS[2] and toggles list[2].
                val timeZoneFlag = SearchConstants.FILTER_FLAGS[index]
                // A false entry means the flag is not applied yet, so it is added and the entry
                // set true; the next call removes it again.
                if (!list[index]) {
                    filter.addTimeZone(timeZoneFlag)
                    list[index] = true
                } else {
                    filter.removeTimeZone(timeZoneFlag)
                    list[index] = false
                }
            }

            SearchResultFilterType.SEARCH_FILTER_GREEN_FEE -> {
                // Green fee reads the same FILTER_FLAGS table as time zone, so one index gives the
                // same flag value in both groups.
                val greenFlag = SearchConstants.FILTER_FLAGS[index]
                if (!list[index]) {
                    filter.addGreenFee(greenFlag)
                    list[index] = true
                } else {
                    filter.removeGreenFee(greenFlag)
                    list[index] = false
                }
            }

            SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT -> {
                val visitorFlag = SearchConstants.VISITOR_FLAG[index]
                if (!list[index]) {
                    filter.addVisitorCnt(visitorFlag)
                    list[index] = true
                } else {
                    filter.removeVisitorCnt(visitorFlag)
                    list[index] = false
                }
            }

            SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT -> {
                val holeFlag = SearchConstants.HOLE_FLAG[index]
                if (!list[index]) {
                    filter.addHoleCnt(holeFlag)
                    list[index] = true
                } else {
                    filter.removeHoleCnt(holeFlag)
                    list[index] = false
                }
            }

            SearchResultFilterType.SEARCH_FILTER_EVENT -> {
                val eventFlag = SearchConstants.EVENT_FLAGS[index]
                if (!list[index]) {
                    filter.addEvent(eventFlag)
                    list[index] = true
                } else {
                    filter.removeEvent(eventFlag)
                    list[index] = false
                }
            }

            SearchResultFilterType.SEARCH_FILTER_PAYMENT -> {
                val paymentFlag = SearchConstants.PAYMENT_FLAGS[index]
                if (!list[index]) {
                    filter.addPayment(paymentFlag)
                    list[index] = true
                } else {
                    filter.removePayment(paymentFlag)
                    list[index] = false
                }
            }

            SearchResultFilterType.SEARCH_FILTER_CASH_BACK -> {
                // Flipped first so the filter gets the new value: an entry that was false becomes
                // true and setOnlyCashBackMidaZo(true) is called.
                list[index] = !list[index]
                filter.setOnlyCashBackMidaZo(list[index])
            }

            else -> {

            }
        }

        // Runs for every type, after list and filter are updated.
        if (onDone != null) onDone.invoke()
    }
}
