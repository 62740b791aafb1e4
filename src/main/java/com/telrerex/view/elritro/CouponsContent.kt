/*
 * Composes the top coupon element only when the detail's coupon is non-null and non-empty;
 * otherwise nothing is drawn.
 */
package com.telrerex.view.elritro

import androidx.compose.runtime.Composable
import app.elritro.composeui.UIElriTroTopCoupon
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo

class CouponsContent(private val time: GolfDetailMidaZo, private val activity: ElriTroActivity) {
    @Composable
    operator fun invoke() {
        time.coupon?.let { code ->
            if (!code.isEmpty()) {
                // Hands over the activity's vm along with the detail.
                UIElriTroTopCoupon(activity, activity.vm, time)
            }
        }
    }
}
