/*
 * A coroutine body that turns sheet-state reads into a snapshot flow and collects it with
 * HiddenStateCollector, so each change of the sheet's current value can trigger the hide handling.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import app.joinlist.JoinListState
import kotlinx.coroutines.CoroutineScope

/**
 * 시트 상태를 [snapshotFlow]로 관찰하여 [HiddenStateCollector]로 전달하는 코루틴 본문입니다.
 */
internal class SheetStateObserverJob(
  private val sheetState: ModalBottomSheetState,
  private val onHide: () -> Unit,
  private val joinListState: JoinListState,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val snapshotStateFlow =
      snapshotFlow(ShowStateSource(sheetState))
    val hiddenStateCollector =
      HiddenStateCollector(sheetState, onHide, joinListState)
    // Collecting a snapshotFlow suspends until the calling coroutine is cancelled.
    snapshotStateFlow.collect(hiddenStateCollector)
  }
}
