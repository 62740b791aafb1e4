/*
 * Filters the full golf course list by the current search text and hands a single sorted result
 * list to the collector.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** 전체 골프장 목록을 현재 검색어로 걸러 정렬한 목록을 내보냅니다. */
class SearchFilterFlow(
  private val golfInfoListRef: ObjectRef<List<GolfInfo>>,
  private val searchCondition: MutableState<String>,
) : suspend (FlowCollector<List<GolfInfo>>, String) -> Unit {

  override suspend fun invoke(collector: FlowCollector<List<GolfInfo>>, query: String) {
    val filterd = ArrayList<GolfInfo>()
    // The list is read from the shared ref at call time, so it reflects whatever was last stored
    // there.
    val master = golfInfoListRef.element
    // A course is kept if the text from searchCondition matches its name (flag true) or, failing
    // that, area1, area2 or addressShort (flag false); each later check runs only after the
    // earlier ones fail.
    val sorted = master.filter { golfInfo: GolfInfo ->
      var keep = matchesSearchText(getResultButtonText(searchCondition), golfInfo.golfInfoName, true)
      if (!keep) {
        keep = matchesSearchText(getResultButtonText(searchCondition), golfInfo.area1, false)
      }
      if (!keep) {
        keep = matchesSearchText(getResultButtonText(searchCondition), golfInfo.area2, false)
      }
      if (!keep) {
        keep = matchesSearchText(getResultButtonText(searchCondition), golfInfo.addressShort, false)
      }
      keep
    }.sortedWith(GolfInfoNameComparator)
    filterd.addAll(sorted)
    collector.emitAll(flowOf(filterd))
  }
}
