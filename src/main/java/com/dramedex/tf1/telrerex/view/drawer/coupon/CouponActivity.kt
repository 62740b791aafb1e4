/*
 * Hosts the coupon screen as a Compose view backed by CouponViewModel. The tab to open arrives as
 * a payload in the launch intent, the list loads once in onCreate, and it reloads on resume only
 * after requestRefresh has been called. The two item actions open other screens for the chosen
 * coupon.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.coupon.compose.UICouponView
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.data.model.coupon.CouponListData
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel

class CouponActivity : CouponActivityBase() {


    data class Payload(var couponTab: CouponViewModel.CouponTab =  CouponViewModel.CouponTab.COUPON_RECOMMEND)

    companion object {
        /**
         * Flag shared by all instances: the next onResume of any instance clears it, so one
         * requestRefresh causes one reload.
         */
        var _wishRefresh = false

        @JvmStatic
        fun requestRefresh() {
            _wishRefresh = true
        }

        fun startActivity(context: Context, couponTab: CouponViewModel.CouponTab = CouponViewModel.CouponTab.COUPON_RECOMMEND) {
            // loadData reads this payload back as a JSON string parsed with the builder's gson, so
            // Payload's fields must stay readable by Gson.
            ActivityIntentBuilder()
                .context(context)
                .recevier(CouponActivity::class.java)
                .with(Payload(couponTab))
                .startActivity()
        }
    }

    lateinit var vm : CouponViewModel
    var mPayload: Payload = Payload()

    private fun loadData() {
        val builder =
            ActivityIntentBuilder()
                .recevier(CouponActivity::class.java)

        val json = builder.getExtraString(intent)
        mPayload = builder.gson.fromJson(json, Payload::class.java)

        vm.selectedCouponTab(mPayload.couponTab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // loadData runs before the content is set, so the view model already has the chosen tab
        // when UICouponView first composes.
        loadData()

        val composeView = ComposeView(this)

        composeView.setContent {
            UICouponView(this, vm)
        }
        setContentView(composeView)
        // Loaded once here: a request from inside the composition ran again on every recomposition.
        vm.requestCouponList()
    }

    override fun onResume() {
        super.onResume()
        if( _wishRefresh)
        {
            reconnect()
            _wishRefresh = false
        }
    }

    override fun reconnect() {
        vm.requestCouponList()
    }

    /** The courses where the coupon can be used. */
    fun showCouponDetail(item: CouponListData) {
        CouponAvailableGfListActivity.startActivity(this, item.couponSeq)
    }

    /** The detail of the one course the coupon is for. */
    fun showGolfInfo(item: CouponListData) {
        ElriTroActivity.startActivity(this, item.golfInfoSeq.toInt(), null)
    }
}
