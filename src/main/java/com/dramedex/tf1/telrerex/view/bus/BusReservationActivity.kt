/*
 * Shows the bus reservation screen in Compose. The activity and its view model go to the
 * composable tree as composition locals, and the view model's state value picks which screen is
 * drawn. A companion helper starts the activity in a new task, printing and swallowing any
 * exception. The lateinit vm must be set before composition reads it, or the access throws.
 */
package com.dramedex.tf1.telrerex.view.bus

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import app.bus.LocalBusReservationActivity
import app.bus.LocalBusReservationViewModel
import busui.UIBusReservation
import busui.UIBusReservationConfirm
import app.util.ActivityIntentBuilder
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

class BusReservationActivity : BaseBusReservationActivity() {

  companion object {
    fun startActivity(from: BaseActivity) {
      try {
        ActivityIntentBuilder()
          .context(from)
          .recevier(BusReservationActivity::class.java)
          .startActivity(Intent.FLAG_ACTIVITY_NEW_TASK)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  lateinit var vm: BusReservationViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ComposeView(this).also {
      it.setContent {
        CompositionLocalProvider(
          LocalBusReservationActivity provides this,
          LocalBusReservationViewModel provides vm
        ) {
          // State 0 draws UIBusReservation and 1 draws UIBusReservationConfirm; any other value
          // draws nothing, since the when has no else branch.
          when (vm.state.value.toInt()) {
            0 -> UIBusReservation()
            1 -> UIBusReservationConfirm()
          }
        }
      }
    }.also { contentView ->
      setContentView(contentView)
    }
  }

  override fun reconnect() {
  }
}
