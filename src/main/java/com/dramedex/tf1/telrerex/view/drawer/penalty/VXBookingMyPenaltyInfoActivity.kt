/*
 * Shows a list of booking penalty entries backed by VXBookingPenaltyInfoViewModel. onCreate first
 * runs initView and then requestData. initView attaches the view model to the binding, makes the
 * toolbar back button close the screen, caps the list height, and sets up the list. It also
 * watches the view model's error and list updates. Each list update shows or hides the empty cover
 * and tells the view model to refresh the list.
 */
package com.dramedex.tf1.telrerex.view.drawer.penalty

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookingPenaltyInfoBinding
import app.resources.ViewIds
import app.util.AppUtils
import booking.penalty.list.BookingCancelListAdapter
import com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel.VXBookingPenaltyInfoViewModel
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

class VXBookingMyPenaltyInfoActivity : PenaltyInfoActivityBase() {

    lateinit var binding: BookingPenaltyInfoBinding

    private fun setupRecyclerView() {
        // After every layout pass the list jumps back to its first item, so a refreshed list opens
        // at the top; any exception from that scroll is ignored.
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                try {
                    binding.rvBookingCancelList.scrollToPosition(0)
                } catch (ignored: Exception) {
                }
            }
        }
        binding.rvBookingCancelList.layoutManager = layoutManager
        binding.vm?.initRecyclerView(binding.rvBookingCancelList, BookingCancelListAdapter(), layoutManager)
    }

    private fun adjustListHeight() {
        // adjust layout to scrollable rv.
        binding.rvBookingCancelList.layoutParams.also {
            it as ConstraintLayout.LayoutParams
            // The list keeps 192dp of screen height free and scrolls inside the rest; e.g. a
            // 1920px screen where dpToPx gives 576 caps it at 1344px.
            it.matchConstraintMaxHeight = AppUtils.getScreenSize(application).y - AppUtils.dpToPx(this, 128 + 64)
            binding.rvBookingCancelList.layoutParams = it
        }
    }

    private fun drawViews() {
        // A null or empty list shows the empty cover; any other list hides it.
        binding.vm?.onListUpdated?.observe(this, Observer { list ->
            if (list == null || list.size == 0) findViewById<View>(ViewIds.nothing_cover).visibility = View.VISIBLE
            else findViewById<View>(ViewIds.nothing_cover).visibility = View.GONE
            binding.vm!!.notifyDataSetChanged()
        })
    }

    private fun performDataBinding() {
        binding.vm = ViewModelProvider(this).get(VXBookingPenaltyInfoViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    private fun requestData() {
        binding.vm?.requestBookingPenaltyInfo(this)
    }

    fun initView() {
        // This must run first, because every later step reaches the view model through binding.vm,
        // and while vm is null those `?.` calls quietly do nothing.
        performDataBinding()
        // throttleFirst lets only the first back click in each one-second window through, so
        // repeated taps call finish once.
        RxView.clicks(binding.toolbarBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe { finish() }
        adjustListHeight()
        setupRecyclerView()
        // Each reported error is passed to ErrorCodes.takeAction with a retry that repeats the
        // same request.
        binding.vm?.onError?.observe(this, Observer { error ->
            ErrorCodes.takeAction(this, error?.response) { binding.vm?.requestBookingPenaltyInfo(this) }
        })
        drawViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        requestData()
    }

    override fun onStop() {
        super.onStop()
    }
}
