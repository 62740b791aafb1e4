package com.telrerex.view.join.composeui

import com.dramedex.tf1.telrerex.data.model.GolfInfo
import app.joinlist.JoinListState

/** 골프장 검색 결과 항목을 선택하면 검색 조건에 골프장을 지정하고, 검색 시트를 닫은 뒤 목록을 다시 요청합니다. */
internal class SearchItemSelectorAction(
  private val joinListState: JoinListState,
  private val info: GolfInfo,
) : (Int) -> Unit {

  override fun invoke(index: Int) {
    // golfInfoSeq is set first, so requestJoinList receives state that already holds the chosen
    // course. Without a vm, only the seq changes.
    joinListState.searchCondition.golfInfoSeq = info.seq
    joinListState.vm?.let {
      it.isShowSearchBottom.postValue(false)
      it.requestJoinList(joinListState)
    }
  }
}
