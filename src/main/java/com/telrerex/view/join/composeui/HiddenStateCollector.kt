/*
 * Reacts to bottom-sheet value emissions: when the sheet's current value is Hidden, it runs the
 * hide callback and then posts false to the view model's search-sheet flag.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.MutableLiveData
import app.joinlist.JoinListState
import kotlinx.coroutines.flow.FlowCollector

/** 시트가 Hidden 상태가 되면 [onHide]를 호출하고 검색 바텀시트 표시 값을 false로 게시합니다. */
@OptIn(ExperimentalMaterialApi::class)
internal class HiddenStateCollector(
  private val sheetState: ModalBottomSheetState,
  private val onHide: () -> Unit,
  private val joinListState: JoinListState? = null,
) : FlowCollector<ModalBottomSheetValue> {

  override suspend fun emit(value: ModalBottomSheetValue) {
    // Tests sheetState.currentValue, not the emitted value, so the decision follows the live sheet
    // state.
    if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
      onHide()
      // With no state holder or no view model, only onHide runs.
      val joinListViewModel = joinListState?.vm
      val mutableLiveData: MutableLiveData<Boolean>? =
        joinListViewModel?.isShowSearchBottom
      mutableLiveData?.postValue(false)
    }
  }
}
