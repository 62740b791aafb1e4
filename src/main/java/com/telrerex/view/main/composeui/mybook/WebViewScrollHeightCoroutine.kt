/*
 * Measures a web page's content height and stores it in a Dp state, capped so that 200dp of the
 * screen height stays free. Invoke waits, asks the page for document.body.scrollHeight through
 * JavaScript, and the callback hands the string result to applyScrollHeight, which reads the
 * configuration held at that moment.
 */
package com.telrerex.view.main.composeui.mybook

import android.content.Context
import android.content.res.Configuration
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util.isDigit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class WebViewScrollHeightCoroutine(
  private val view: WebView,
  private val context: Ref.ObjectRef<Context>,
  private val configuration: Ref.ObjectRef<Configuration>,
  private val height: MutableState<Dp>,
) {
  suspend operator fun invoke(scope: CoroutineScope): Unit {
    // Waiting 100 ms before measuring gives the page time to lay out further.
    delay(timeMillis = 100L)
    view.evaluateJavascript("document.body.scrollHeight",
	   object : ValueCallback<String> {
        override fun onReceiveValue(s: String?) { applyScrollHeight(context, configuration, height, s) }
      }
    )
  }

  private fun applyScrollHeight(
	 context: Ref.ObjectRef<Context>,
	 configuration: Ref.ObjectRef<Configuration>,
	 height: MutableState<Dp>,
	 v: String?): Unit {
    val ctx = context.element
    val validScrollHeight = v.isDigit()
    // Results that fail isDigit leave the stored height unchanged.
    if (validScrollHeight) {
      val scrollHeightInt = v!!.toInt()
      val config = configuration.element
      // The height is capped at 200dp less than the screen height
      val featherView = config.screenHeightDp - 200
      // For example, with screenHeightDp 800 the cap is 600: a scroll height of 450 gives 450.dp,
      // while 600 or 700 gives 600.dp.
      if (scrollHeightInt < featherView) {
        height.value = (v.toFloat()).dp
      } else {
        height.value = Dp((config.screenHeightDp - 200).toFloat())
      }
    }
  }
}
