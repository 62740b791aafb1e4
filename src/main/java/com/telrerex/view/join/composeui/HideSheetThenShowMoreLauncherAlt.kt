package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import app.joinlist.JoinListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

/**
 * [scope]에서 [hideSheetThenShowMoreAction]을 실행하고, 작업이 끝나면 [onHidden]을 받는 완료 처리기를 등록합니다.
 * 등록된 완료 처리기의 핸들을 반환합니다.
 */
internal class HideSheetThenShowMoreLauncherAlt(
  private val scope: CoroutineScope,
  private val sheetState: ModalBottomSheetState,
  private val joinListState: JoinListState,
  private val onHidden: () -> Unit,
) : () -> DisposableHandle {

  /**
   * The returned handle only unregisters the completion handler. Disposing it does not cancel the
   * launched job, which keeps running without calling onHidden.
   */
  override fun invoke(): DisposableHandle =
    scope.launch { hideSheetThenShowMoreAction(sheetState, joinListState) }
      .invokeOnCompletion { afterSheetHidden(onHidden) }
}
