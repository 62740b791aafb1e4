/*
 * Shows the bus reservation list in Compose, passing this activity and its view model as
 * composition locals to the list composable. The lateinit vm must be set before composition reads
 * it. When an existing instance gets a new intent, it asks the view model to request the
 * reservation data again.
 */
package com.dramedex.tf1.telrerex.view.bus

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import app.bus.BusReservationListComposables
import app.bus.LocalBusReservationListActivity
import app.bus.LocalBusReservationListViewModel
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationListViewModel

class BusReservationListActivity : BaseBusReservationListActivity() {

  lateinit var vm: BusReservationListViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ComposeView(this).also {
      // setContent only stores the lambda, and the vm read runs once the view is attached and
      // composed.
      it.setContent {
        CompositionLocalProvider(
          LocalBusReservationListActivity provides this,
          LocalBusReservationListViewModel provides vm
        ) {
          BusReservationListComposables.lambda1()
        }
      }
    }.also { contentView ->
      setContentView(contentView)
    }
  }

  override fun reconnect() {
  }

  /**
   * Android calls this on an existing instance, so the data is requested again without recreating
   * the activity.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // The result message is ignored
    vm.requestBusReservation { }
  }
}
