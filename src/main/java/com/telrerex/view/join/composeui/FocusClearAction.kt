package com.telrerex.view.join.composeui

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

/**
 * 키보드를 숨기고 검색 필드의 포커스를 해제합니다.
 *
 * @param helper 숨길 소프트웨어 키보드 컨트롤러. 없을 수 있습니다.
 * @param focusRequester 포커스를 해제할 대상.
 */
internal class FocusClearAction(
  private val helper: SoftwareKeyboardController?,
  private val focusRequester: FocusManager,
) : (KeyboardActionScope) -> Unit {

  override fun invoke(scope: KeyboardActionScope) {
    // The keyboard is hidden only when a controller exists. Focus is cleared either way, after the
    // hide call.
    helper?.hide()
    focusRequester.clearFocus()
  }
}
