package com.telrerex.view.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MainGolfReservationFragmentBinding
import app.databinding.RowMainAreaBinding
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.adapter.home.HomeAdapter
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel
import com.telrerex.helper.StaticDataHelper
import io.reactivex.functions.Consumer

/**
 * The golf-booking page of the home tab: the main list in HomeAdapter's rows, pulled to refresh.
 */
class MainGolfResFragment : MainGolfResFragmentBase() {

    val TAG = "MainGolfResFragment"

    lateinit var act: MainActivityKt
    lateinit var binding: MainGolfReservationFragmentBinding
    lateinit var vm: MainGolfResFgViewModel
    var homeAdapter: HomeAdapter? = null

    /** The row position a video ad asked to be scrolled to. */
    var scrollToBottom: Int = -1

    /** The area row's binding while the row is shown. */
    val areaViewHolderBinding: RowMainAreaBinding?
        get() {
            val adapter = homeAdapter ?: return null
            val position = adapter.getViewHolderIndex(HomeAdapter.VIEW_TYPE.AREA.value)
            if (position < 0) return null
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            return (holder as? HomeAdapter.AreaViewHolder)?.binding
        }

    companion object {
        /** Reuses the fragment the activity already holds, else takes newFragment. */
        fun setFragment(act: MainActivityKt, newFragment: MainGolfResFragment): MainGolfResFragment {
            for (fragment in act.supportFragmentManager.fragments) {
                if (fragment is MainGolfResFragment) return fragment
            }
            return newFragment
        }
    }

    override fun onAttach(context: Context) {
        activity?.let { act = it as MainActivityKt }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            binding.vm = vm
            binding.lifecycleOwner = this
            binding.executePendingBindings()
            val adapter = HomeAdapter(act, this, vm, binding.refreshLayout)
            adapter.setInitArrayList()
            binding.recyclerView.layoutManager = LinearLayoutManager(act)
            binding.recyclerView.adapter = adapter
            homeAdapter = adapter
            binding.refreshLayout.setOnRefreshListener { onRefreshData() }
            vm.mainRows.observe(viewLifecycleOwner) { rows ->
                adapter.setArrayList(rows)
                adapter.notifyDataSetChanged()
            }
            // A main list already held (another page loaded it) gives the rows at once.
            if (vm.mainRows.value == null) StaticDataHelper.getInstance().mainResultJsonObject?.let { vm.setMainList(it) }
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "onCreateView EXCEPTION")
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        checkDataMainUI()
    }

    /** Loads the main list when none is held yet or another screen asked for a refresh. */
    fun checkDataMainUI() {
        if (StaticDataHelper.getInstance().mainResultJsonObject == null || StaticDataHelper.getInstance().mainRefresh) {
            onRefreshData()
        }
    }

    /** Back on this page from another tab: the list is checked as on resume. */
    fun checkDirectLinkBannerOnOtherTabLaunched() {
        checkDataMainUI()
    }

    fun onRefreshData() {
        vm.requestMainList(Consumer { _ ->
            if (::binding.isInitialized) binding.refreshLayout.isRefreshing = false
            homeAdapter?.notifyDataSetChanged()
        })
    }

    fun requestPersonalizationData() {
        onRefreshData()
    }

    /** The header row shows the self check-in state; it is drawn again from the latest one. */
    fun setCyvaViaUI(checkInInfo: CheckInInfo?, isAnimation: Boolean) {
        val adapter = homeAdapter ?: return
        val position = adapter.getViewHolderIndex(HomeAdapter.VIEW_TYPE.HEADER.value)
        if (position >= 0) adapter.notifyItemChanged(position)
    }

    fun setScrollTop() {
        try {
            binding.nestedscrollview.scrollTo(0, 0)
            binding.recyclerView.scrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    override fun reconnect() {
        super.reconnect()
        onRefreshData()
    }
}
