package com.telrerex.view.join.composeui

import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.telrerex.view.join.viewmodel.JoinListViewModel
import app.joinlist.JoinListState
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * [JoinListViewModel.allGolfInfoList]를 읽어 [golfInfoListRef]에 채웁니다.
 *
 * @param joinListState 뷰모델에 접근할 조인 리스트 상태 홀더.
 * @param golfInfoListRef 전체 골프장 목록을 담을 `ObjectRef`.
 */
internal class AllGolfInfoLoader(
  private val joinListState: JoinListState,
  private val golfInfoListRef: ObjectRef<List<GolfInfo>>,
) : () -> Unit {

  override fun invoke() {
    // When vm or its list is null, the ref keeps its previous value instead of being cleared.
    joinListState.vm?.allGolfInfoList?.let { golfInfoListRef.element = it }
  }
}
