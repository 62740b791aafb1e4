/*
 * Opens the coupon dialog and applies what the user picks. invoke refreshes each coupon's
 * isSelected flag from selectedSeq, marks the dialog as shown and passes the list to
 * UICouponDialog. The nested handler runs when a coupon is picked. It writes the label, the
 * discount price on the view model and selectedSeq. These are the same MutableState objects the
 * launcher reads the next time it opens, so the two halves stay in step.
 */
package com.telrerex.view.payment.composeui

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.Coupon
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

class CouponDialogLauncher(
    private val disabled: Boolean,
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val dialogShown: MutableState<Boolean>,
    private val coupons: SnapshotStateList<Coupon>,
    private val activity: AutoPayActivity,
    private val model: AutoPayViewModel,
    private val selectedSeq: MutableState<Long?>,
    private val couponLabel: MutableState<String>
) : () -> Unit {

    private class CouponSelectionHandler(
        private val payinfo: ApplyteeGolfRequestPayinfo,
        private val activity: AutoPayActivity,
        private val couponLabel: MutableState<String>,
        private val model: AutoPayViewModel,
        private val selectedSeq: MutableState<Long?>
    ) : (Coupon) -> Unit {

        override fun invoke(_coupon: Coupon) {
            // An empty couponSeq stands for choosing no coupon, and that choice always passes this
            // check. A 5000 discount on a 3000 product shows a toast and leaves the current
            // selection as it is.
            if (_coupon.couponSeq.length > 0 && _coupon.discountPay > payinfo.productInfo.productAmount) {
                Toast.makeText(activity, "결제금액보다 큰 쿠폰은 사용하실 수 없습니다.", Toast.LENGTH_SHORT).show()
            } else {
                couponLabel.value = if (_coupon.couponSeq.length > 0) {
                    "${_coupon.couponName} ${AppUtils.getFormatDEC(_coupon.discountPay.toString())}원"
                } else ""
                model.setSelectedCouponPrice(_coupon.discountPay)
                // An empty or non-numeric seq is stored as 0L. This is the same fallback that
                // invoke uses when matching, so reopening the dialog marks the same entry.
                selectedSeq.value = _coupon.couponSeq.toLongOrNull() ?: 0L
            }
        }
    }

    override fun invoke() {
        // The dialog cannot open when disabled or when the request has no coupons.
        if (disabled || payinfo.couponList.isEmpty()) return
        if (dialogShown.value) return  // 이미 다이얼로그 열려있으면 무시!
        dialogShown.value = true
        val currentSeq = selectedSeq.value
        // A null currentSeq marks nothing. Otherwise the coupon whose parsed seq equals it gets
        // isSelected true.
        val updated = coupons.map { coupon ->
            coupon.copy(isSelected = currentSeq != null && currentSeq == (coupon.couponSeq.toLongOrNull() ?: 0L))
        }
        // The list is cleared and refilled with the copies, so observers of the snapshot list see
        // the new flags.
        coupons.clear()
        coupons.addAll(updated)
        UICouponDialog(visible = dialogShown, activity, model, coupons, onSelect = CouponSelectionHandler(payinfo, activity, couponLabel, model, selectedSeq))
    }
}
