/*
 * Leaves the reservation screen for the list. It finishes model.act, then starts
 * BusReservationListActivity, using that same activity as the intent's context.
 */
package app.bus

import android.content.Intent
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel

internal class OpenListAction(
    private val model: BusReservationViewModel,
) : () -> Unit {
    override fun invoke() {
        model.act.finish()
        model.act.startActivity(Intent(model.act, BusReservationListActivity::class.java))
    }
}
