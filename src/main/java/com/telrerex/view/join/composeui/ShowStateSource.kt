/*
 * Supplies the sheet's current value as a snapshot read, so snapshotFlow re-emits when that value
 * changes.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/** 현재 시트 상태 값을 반환합니다. */
internal class ShowStateSource(
  private val sheetState: ModalBottomSheetState,
) : () -> ModalBottomSheetValue {

  override fun invoke(): ModalBottomSheetValue {
    return sheetState.currentValue
  }
}
