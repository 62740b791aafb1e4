/*
 * Accepts a new reason text only up to 20 characters; longer input is dropped whole, keeping the
 * previous value.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ReasonTextLengthLimiter(private val stateRef: Ref.ObjectRef<MutableState<String>>) : (String) -> Unit {
  override operator fun invoke(changeText: String): Unit {
    if (changeText.length <= 20) {
      stateRef.element.value = changeText
    }
  }
}
