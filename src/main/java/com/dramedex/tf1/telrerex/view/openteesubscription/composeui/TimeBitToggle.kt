/*
 * Toggles one TimeBits value in the view model's selectedTimeBit. A value that is already selected
 * is removed, and an empty selection accepts the new value. Otherwise a short toast says that at
 * most one may be chosen, so the selection never grows past one.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import android.widget.Toast
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel

class TimeBitToggle(
    private val model: BrilemexDetailViewModel,
    private val bits: TimeBits,
) : Function0<Unit> {
    override fun invoke() {
        if (model.selectedTimeBit.contains(bits)) {
            model.selectedTimeBit.remove(bits)
        } else if (model.selectedTimeBit.size < 1) {
            model.selectedTimeBit.add(bits)
        } else {
            Toast.makeText(
                model.act,
                "최대 1개까지 선택 가능합니다.",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
