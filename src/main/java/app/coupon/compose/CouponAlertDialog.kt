package app.coupon.compose

import androidx.compose.runtime.Composable
import com.telrerex.common.composeui.UIEmptyView

/**
 * What the coupon tabs show in place of an empty list.
 */
object CouponAlertDialog {
    /** The recommended tab with nothing to download. */
    @Composable
    fun getAlertCategory() {
        UIEmptyView("다운로드 가능한 쿠폰이 없어요")
    }

    /** The owned tab with no coupon. */
    @Composable
    fun getAlertCategory2() {
        UIEmptyView("보유한 쿠폰이 없어요")
    }
}
