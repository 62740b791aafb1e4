/*
 * Shows the details of one booking result. startActivity packs the item into a BookingDetailInfo
 * extra, and onCreate decodes it and hosts MyBookingDetailView in a ComposeView. The view model
 * comes from the main activity's booking fragment, or is built from the main activity, and the
 * screen closes if neither exists. A companion flag lets other code ask for a refresh, which
 * onResume consumes once.
 */
package com.telrerex.view.main.subactivities.mybookdetail

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.mybook.MyBookingDetailView
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.ActivityIntentBuilder

@AndroidEntryPoint
class MyBookingDetailActivity : MyBookingDetailHiltActivity() {
    companion object {
        fun startActivity(context: Context, item: MyBookResult ) {
            ActivityIntentBuilder().context(context)
                .recevier(MyBookingDetailActivity::class.java)
                .with(BookingDetailInfo(item))
                .startActivity()

        }
        /**
         * Because it lives in the companion, the flag is shared by every instance and stays set
         * until some detail screen's onResume clears it.
         */
        var _wishRefresh = false
        @JvmStatic
        fun requestRefresh() { _wishRefresh = true }
    }

    data class BookingDetailInfo(val item: MyBookResult? = null)

    var bookDetailInfo: BookingDetailInfo = BookingDetailInfo()

    override fun reconnect() {
    }
    private fun loadData() {
        val intent = ActivityIntentBuilder()
            .recevier(MyBookingDetailActivity::class.java)
        // Decodes the builder's extra string with its Gson, replacing the empty default info.
        bookDetailInfo = intent.gson.fromJson(intent.getExtraString(getIntent()), BookingDetailInfo::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContent, since the content lambda reads bookDetailInfo.
        loadData()
        val composeView = ComposeView(this)
        composeView.setContent {
            bookDetailInfo?.let {
                var vm = MainActivityKt.mainInstance?.mybookingFragment?.vm
                if (vm == null) {
                    vm = MainActivityKt.mainInstance?.let {
                        MyBookingFgViewModel(it)}
                }
                vm?.let { myvm1 ->
                MyBookingDetailView(this
                    , it
                    , myvm1) }
                    ?: finish()
            } ?: finish()
        }

        setContentView(composeView)
    }

    override fun onResume() {
        super.onResume()
        if (_wishRefresh) {
            reconnect()
            // Clearing the flag means one requestRefresh call leads to a single reconnect.
            _wishRefresh = false
        }
    }
}
