package com.telrerex.view.join.composeui

import androidx.compose.ui.focus.FocusState

/** 아무 것도 하지 않는 콜백입니다. */
internal object KeyboardNoOp : (FocusState) -> Unit {

  /**
   * A stateless singleton, so every caller shares the same callback instance.
   */
  override fun invoke(value: FocusState) {}
}
