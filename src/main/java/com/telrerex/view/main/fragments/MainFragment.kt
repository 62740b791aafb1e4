/*
 * Hosts the main screen's two pages, golf reservation and reservation plus, in a ViewPager2 with a
 * tab strip, and passes the activity's requests on to whichever page is showing. initLayout builds
 * the pager, touch listeners and tab listener, and moveScreen selects a page and, for reservation
 * plus, an inner tab. Shared state lives in the StaticDataHelper singleton: the companion writes
 * the departure location and sets isLocChanged, and onResume reads that flag to show the location
 * tooltip. The lifecycle callbacks also hide the activity's event bottom sheet on pause and show
 * it again on resume.
 */
package com.telrerex.view.main.fragments

import app.home.earlybird.MainTopTabAdapter
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dramedex.tf1.telrerex.data.model.Sigungu
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel
import app.databinding.MainFragmentBinding2
import app.resources.ArrayRes as ArrayResources
import app.resources.StringResources
import app.util.AppUtils
import java.util.Date

class MainFragment : MainFragmentBase(), LifecycleOwner {

    companion object {
        /**
         * Returns the MainFragment already held by the activity's fragment manager, if any, so a
         * recreated activity reuses it; otherwise returns the passed instance.
         */
        fun setFragment(act: MainActivityKt, newFragment: MainFragment): MainFragment {
            val list = act.supportFragmentManager.fragments
            for (f in list) {
                if (f is MainFragment)
                    return f
            }
            return newFragment
        }

        @JvmStatic
        fun updateDepartureLocation(sigungu: Sigungu) {
            // Builds a Location from the region's coordinates, stores it with the region in the
            // singleton, and sets isLocChanged so the next showLocationToolTip call shows the new
            // region's name.
            val location = Location("gps")
            location.latitude = sigungu.latitude.toDouble()
            location.longitude = sigungu.longitude.toDouble()
            StaticDataHelper.getInstance().locationCurrent = location
            StaticDataHelper.getInstance().currentSiGunGu = sigungu
            StaticDataHelper.getInstance().isLocChanged = true
        }
    }

    val TAG = "MainFragment"

    /**
     * Set in onAttach only when the fragment already has an activity.
     */
    lateinit var act: MainActivityKt
    @get:JvmName("getMainFragmentBinding")
    lateinit var binding: MainFragmentBinding2

    /**
     * Lets callers check for the binding without the exception that reading an uninitialised
     * lateinit property throws.
     */
    fun getBinding(): MainFragmentBinding2? = if (::binding.isInitialized) binding else null
    lateinit var vm: MainTopViewModel
    lateinit var adapter: MainTopTabAdapter
    var mainGolfResFragment: MainGolfResFragment? = null
    var mainResPlusFragment: MainResPlusFragment? = null
    /**
     * Makes the first onResume set isLocChanged, so the location tooltip shows once when the
     * screen first opens.
     */
    private var firstResume = true
    /**
     * True only after onPause hid a visible bottom sheet, so onResume shows the sheet again only
     * if it was showing before.
     */
    private var bottomSheetHidden = false

    /**
     * The ordinals match the pager positions because initLayout adds the golf page first (0) and
     * reservation plus second (1).
     */
    enum class TAB {
        GOLF_RESERVATION, RESERVATION_PLUS
    }

    override fun reconnect() {
        super.reconnect()
    }

    override fun onAttach(context: Context) {
        if (activity != null)
            act = activity as MainActivityKt
        super.onAttach(context)
    }

    /**
     * Exceptions from binding or layout setup are caught here, so the method still returns the
     * binding's root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            performDataBinding()
            initLayout()
        } catch (e: Exception) {
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StaticDataHelper.getInstance().setMainResultJsonObject(null)
    }

    /**
     * executePendingBindings applies the view model at once rather than on the next frame. The
     * observer is tied to the view's lifecycle, so it stops when the view is destroyed.
     */
    fun performDataBinding() {
        try {
            binding.vm = vm
            binding.lifecycleOwner = viewLifecycleOwner
            binding.executePendingBindings()
            // The news mark that the My info summary sets shows on the header's alarm icon.
            vm.dataShowAlarmCnt.observe(viewLifecycleOwner) { setAlarmNew(it == true) }
        } catch (e: Exception) {
        }
    }

    fun initLayout() {

        try {
            adapter = MainTopTabAdapter(act)
            // Each setFragment call reuses a page fragment the activity already holds, so the
            // pager does not get duplicate instances.
            val mainGolfResFragment = MainGolfResFragment.setFragment(act, MainGolfResFragment())
            val mainResPlusFragment = MainResPlusFragment.setFragment(act, MainResPlusFragment())

            adapter.addFragment(mainGolfResFragment)
            adapter.addFragment(mainResPlusFragment)

            this.mainGolfResFragment = mainGolfResFragment
            this.mainResPlusFragment = mainResPlusFragment

            // Setting the limit to the item count (2 here) keeps both pages alive, so switching
            // tabs does not recreate them.
            binding.vpLayout.offscreenPageLimit = adapter.itemCount
            binding.vpLayout.adapter = adapter

            // With swiping off, pages change only through tab taps or moveScreen.
            binding.vpLayout.isUserInputEnabled = false

            // Each tab's title is the string-array entry at its position, so the array order must
            // match the order the pages were added.
            TabLayoutMediator(binding.tbLayout, binding.vpLayout) { tab, position ->
                val strArray = act.resources.getStringArray(ArrayResources.arrays_main_tab_title)
                tab.text = strArray[position]
            }.attach()

            var tabViewGroup: ViewGroup? = null
            if (binding.tbLayout.childCount > 0) {
                // The TabLayout's first child is the strip that holds one view per tab, so the
                // listeners below are attached only when at least two tab views exist.
                tabViewGroup = binding.tbLayout.getChildAt(0) as? ViewGroup
            }
            tabViewGroup?.let {
                if (it.childCount > 1) {
                    it.getChildAt(0)?.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.main_golfReserv_tab_tap.name)
                        }
                        // Returning false lets the TabLayout still handle the touch and select the
                        // golf tab.
                        false
                    }
                    it.getChildAt(1)?.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {

                            if (StaticDataHelper.getInstance().reservPlusInfo.useYn == "N") {
                                act.showAlert(
                                    act.resources.getString(StringResources.resplus_not_open_alert_title),
                                    act.resources.getString(StringResources.resplus_not_open_alert_msg),
                                    null
                                )
                            }

                            AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_plus_tap.value)
                            LogHelper.getInstance().setLog(LogHelper.EventName.main_plusReserv_tab_tap.name)
                        }

                        // When useYn is "N" the listener consumes the touch, so the tab is never
                        // selected and only the alert shows. The tap is logged either way.
                        StaticDataHelper.getInstance().reservPlusInfo.useYn == "N"
                    }
                }
            }

            binding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { item ->
                        try {

                            // Going back to the golf page sets the reservation-plus flag and
                            // restarts the badge animation; opening reservation plus stops it and
                            // resets it to frame 0.
                            if (item.position == 0) {
                                MainResPlusFragment.setShowBT(true)
                                binding.ivResplusNew.playAnimation()
                            } else if (item.position == 1) {
                                binding.ivResplusNew.cancelAnimation()
                                binding.ivResplusNew.frame=0
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })


        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "initLayout EXCEPTION")
        }
    }

    fun moveScreen(screenNo: Int) {
        try {
            // The work is posted to the pager's queue so it runs after any pending layout.
            binding.vpLayout.post {
                //탭이동
                if (screenNo == MainActivityKt.TAB.RESERVATION_MANAGER.ordinal
                    || screenNo == MainActivityKt.TAB.EXCLUSIVE_DEAL.ordinal
                    || screenNo == MainActivityKt.TAB.BRILEMEX.ordinal
                ) {
                    binding.vpLayout.currentItem = TAB.RESERVATION_PLUS.ordinal
                    mainResPlusFragment?.let { resplusFragment ->
                        val prefMenuCode = when (screenNo) {
                            MainActivityKt.TAB.RESERVATION_MANAGER.ordinal -> "AM" //예약관리
                            MainActivityKt.TAB.EXCLUSIVE_DEAL.ordinal -> "EB"      //타임특가
                            MainActivityKt.TAB.BRILEMEX.ordinal -> "OT"             //오픈티
                            else -> ""
                        }

                        // moveTo stays 0 when no tab's menuCd matches. For example, tabs [EB, AM]
                        // with RESERVATION_MANAGER give "AM", found at index 1.
                        var moveTo = 0
                        for (i in StaticDataHelper.getInstance().reservPlusInfo.tabs.indices) {
                            if (StaticDataHelper.getInstance().reservPlusInfo.tabs[i].menuCd == prefMenuCode) {
                                moveTo = i
                                break
                            }
                        }

                        resplusFragment.moveScreen(moveTo)
                    }

                    // With no tab info, the service info is fetched again; the callback rebuilds
                    // the tabs and reruns moveScreen so the lookup sees the new list.
                    if (StaticDataHelper.getInstance().reservPlusInfo.tabs.isNullOrEmpty()) {
                        //탭 정보가 없으면 서비스 정보 다시 요청
                        vm.requestServiceChecker(act) {
                            mainResPlusFragment?.showTabs()
                            moveScreen(screenNo)
                        }
                    }
                } else
                    binding.vpLayout.currentItem = screenNo
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            if (firstResume) {
                firstResume = false

                StaticDataHelper.getInstance().isLocChanged = true
            }

            // Shows the tooltip only when a location change was flagged, including the first
            // resume.
            showLocationToolTip()

            if (bottomSheetHidden) {
                act.binding.flBottomSheetEvent.visibility = View.VISIBLE
                bottomSheetHidden = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        // The sheet is hidden only if it is visible, and the flag records this for onResume.
        if (act.binding.flBottomSheetEvent.visibility == View.VISIBLE) {
            //onPause시 바텀시트 숨기고, onResume시 복구
            bottomSheetHidden = true
            act.binding.flBottomSheetEvent.visibility = View.GONE
        }

        // Clears the singleton's banner record on every pause.
        StaticDataHelper.getInstance().isShowBanner.clear()
    }

    fun onGolfResFragmentTabSelected() {
        // Only acts when the golf page is showing.
        if (binding.vpLayout.currentItem == TAB.GOLF_RESERVATION.ordinal) {
            mainGolfResFragment?.checkDirectLinkBannerOnOtherTabLaunched()
        }
    }

    /**
     * Calls the visible page's onResume directly; the other page gets no call.
     */
    fun callResume() {
        try {
            if (binding.vpLayout.currentItem == TAB.GOLF_RESERVATION.ordinal)
                mainGolfResFragment?.onResume()
            else if (binding.vpLayout.currentItem == TAB.RESERVATION_PLUS.ordinal) {
                mainResPlusFragment?.onResume()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Passes the request to the page that is showing, as onRefreshData below does.
     */
    fun setScrollTop() {

        if (binding.vpLayout.currentItem == TAB.GOLF_RESERVATION.ordinal)
            mainGolfResFragment?.setScrollTop()
        else if (binding.vpLayout.currentItem == TAB.RESERVATION_PLUS.ordinal)
            mainResPlusFragment?.setScrollTop()
    }

    fun onRefreshData() {

        try {
            if (binding.vpLayout.currentItem == TAB.GOLF_RESERVATION.ordinal)
                mainGolfResFragment?.onRefreshData()
            else if (binding.vpLayout.currentItem == TAB.RESERVATION_PLUS.ordinal) {
                mainResPlusFragment?.onRefreshData()
            }

        } catch (e: Exception) {
        }

    }

    fun setAlarmNew(isNewAlarm: Boolean) {
        binding.ivAlarmNew.visibility = if (isNewAlarm) View.VISIBLE else View.GONE
    }

    fun setCyvaViaUI() {
        // Passes the singleton's check-in info with false as the second argument.
        mainGolfResFragment?.setCyvaViaUI(StaticDataHelper.getInstance().checkInInfo, false)
    }

    /**
     * Checks the date against the first date of the week calendar. For example, with "2024-05-06"
     * first, an earlier date shows an alert, and a later one gets focus and refreshes the golf
     * page. If the list is null or empty, nothing happens.
     */
    fun setCalendarDate(date: String) {
        try {

            // Calendar Day 기준 Week 변경시 유효성을 체크 하여 알림 처리 하는 부분
            var vxweekCalendarView: VXCalendarDayAndWeek? = mainGolfResFragment?.areaViewHolderBinding?.icVxweekcalendar?.vxWeekcalendarView
            val dateStrList = vxweekCalendarView?.dateStrList
            if (!dateStrList.isNullOrEmpty()) {
                var firstDate: Date = AppUtils.stringToDate(dateStrList[0])!!
                var focusDate: Date = AppUtils.stringToDate(date)!!

                if (focusDate.time < firstDate.time) {
                    act.showAlert(act.resources.getString(StringResources.main_calendar_after_set_day_error_msg), "", null)
                } else {
                    mainGolfResFragment?.areaViewHolderBinding?.icVxweekcalendar?.vxWeekcalendarView?.setFocus(date)
                    mainGolfResFragment?.onRefreshData()
                }
            }


        } catch (e: Exception) {

        }
    }

    /**
     * 위치 tooltip 을 서서히 사라지게 한 후 숨김
     */
    fun hideLocationToolTip() {
        try {
            var toopTipDeparture = binding.clLocationTutorial
            val tooltipId = binding.clLocationTutorial.id
            // A tag keyed by the view's own id marks that a fade is running, so repeated calls
            // during the fade return early. The end action hides the view and clears the tag.
            if (toopTipDeparture.getTag(tooltipId) == true) return

            toopTipDeparture.setTag(tooltipId, true)
            toopTipDeparture.animate()
                .alpha(0f)
                .setDuration(1800)
                .withEndAction {
                    try {
                        toopTipDeparture.visibility = View.GONE
                        toopTipDeparture.setTag(tooltipId, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 출발지역이 변경되었을시 변경되었다는 tooltip 출력
     */
    fun showLocationToolTip() {
        if (StaticDataHelper.getInstance().isLocChanged) {
            // Alpha is reset to 1 because hideLocationToolTip leaves it at 0. Clearing
            // isLocChanged afterwards means each change shows the tooltip only once.
            binding.clLocationTutorial.alpha = 1f
            binding.clLocationTutorial.visibility = View.VISIBLE
            binding.tvLocation.text = "설정 위치 : ${StaticDataHelper.getInstance().currentSiGunGu?.name}"

            StaticDataHelper.getInstance().isLocChanged = false
        }
    }

    fun requestPersonalizationData(){
        // Does nothing until initLayout has set the golf page.
        mainGolfResFragment?.requestPersonalizationData()

    }

    /** Shows the reservation-plus page that the name gives. */
    fun moveFragment(name: MainActivityKt.FragmentName) {
        // Only BRILEMEX_RES_FRAGMENT is handled; any other name does nothing.
        when (name) {
            MainActivityKt.FragmentName.BRILEMEX_RES_FRAGMENT -> moveScreen(MainActivityKt.TAB.BRILEMEX.ordinal)
        }
    }

}
