/*
 * Runs the app's main screen: five fragment pages in a ViewPager2 with swiping turned off, joined
 * to a TabLayout whose icons swap between an off array and an on array as tabs change. Other
 * screens steer it through the static mainInstance and the companion's booking-tab fields.
 * moveScreen picks a page and sends the higher TAB values through the home fragment,
 * setScreenMyBooking records the booking tab and reloads that page, and onRefreshData reloads
 * whichever page is current. The fragment fields exist only after initLayout runs in onCreate, so
 * most calls into them sit in try/catch blocks that log or drop a failure.
 */
package com.dramedex.tf1.telrerex.view.main

import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.telrerex.view.elritro.ElriTroActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.MainActivityBinding
import app.home.earlybird.MainBottomTabAdapter
import app.resources.ArrayRes
import app.util.AppUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.main.composeui.main.MainGeneralTeeClickAction
import com.telrerex.view.main.composeui.mybook.BookingPlusTab
import com.telrerex.view.main.composeui.mybook.BookingTab
import com.telrerex.view.main.composeui.mybook.MyBookingTab
import com.telrerex.view.main.fragments.BenefitsFragment
import com.telrerex.view.main.fragments.MainFragment
import com.telrerex.view.main.fragments.MyBookingFragment
import com.telrerex.view.main.fragments.MyInfoFragment
import com.telrerex.view.main.fragments.ScorePlusFragment

/**
 * The main screen: a TabLayout over a ViewPager2 with the five pages of MainBottomTabAdapter
 * (home, my booking, score, benefits, my info). Other screens reach it through mainInstance.
 */
class MainActivityKt : MainActivityBase() {

    /** The pages of the bottom tabs in order, then the sub-tabs of reservation-plus. */
    enum class TAB {
        /**
         * Ordinals 0 to 4 are the ViewPager positions, in the order initLayout adds the fragments.
         * Ordinals 5 to 7 lie past MYINFO, so moveScreen shows page 0 and hands the ordinal to
         * mainFragment.moveScreen.
         */
        MAIN, MYBOOKING, SCOREPLUS, BENEFITS, MYINFO,
        BRILEMEX, RESERVATION_MANAGER, EXCLUSIVE_DEAL
    }

    enum class FragmentName {
        BRILEMEX_RES_FRAGMENT
    }

    enum class RequestCode(val value: Int) {
        FILTER(100)
    }

    companion object {
        /**
         * startActivity stores jsonStr under KEY_DATA, and onCreate passes the intent carrying it
         * to loadDataAndDeepLink.
         */
        const val KEY_DATA = "KEY_DATA"
        const val EXTRA_VIEW_TYPE = "EXTRA_VIEW_TYPE"
        const val VIEW_TYPE_FILTER = "VIEW_TYPE_FILTER"

        /** The main screen while it is alive; null before it starts and after it is destroyed. */
        @JvmStatic
        var mainInstance: MainActivityKt? = null

        /** Set by other screens; the my-booking tab reloads on its next resume. */
        @JvmStatic
        var _wishRefresh = false

        /** The my-booking tabs to show next, read by MyBookingFragment. */
        var mBookingTab: BookingTab? = null
        /**
         * These live in the companion, so a value set while no fragment exists is still there
         * later. MyBookingFgViewModel's tab setters write them each time the user switches tabs.
         */
        var mMyBookingTab: MyBookingTab? = null
        var mBookingPluseTab: BookingPlusTab? = null
        var mMyBookingCancelTab: MyBookingTab? = null

        /**
         * Only raises the flag; nothing reloads until code that reads _wishRefresh acts on it.
         */
        @JvmStatic
        fun requestRefresh() {
            _wishRefresh = true
        }

        /** Opens the main screen over a fresh task; jsonStr, when given, goes along as KEY_DATA. */
        @JvmStatic
        fun startActivity(activity: BaseActivity, commonVM: CommonViewModel?, jsonStr: String?) {
            val intent = Intent(activity, MainActivityKt::class.java)
            if (jsonStr != null) intent.putExtra(KEY_DATA, jsonStr)
            // CLEAR_TASK together with NEW_TASK finishes every activity already in the task, so
            // the main screen becomes its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }

    val TAG = "MainActivityKt"

    /**
     * Renamed on the JVM because the property's default getter, getBinding(), would clash with the
     * nullable getBinding() function below; both read the same field.
     */
    @get:JvmName("getMainBinding")
    lateinit var binding: MainActivityBinding
    lateinit var vm: GuideViewModel
    var adapter: MainBottomTabAdapter? = null

    /**
     * Created in initLayout; reading one earlier throws UninitializedPropertyAccessException. The
     * try/catch in setScrollTop, onRefreshData, setScreenMyBooking and requestPersonalizationData
     * absorbs that exception.
     */
    lateinit var mainFragment: MainFragment
    lateinit var mybookingFragment: MyBookingFragment
    lateinit var scorePlusFragment: ScorePlusFragment
    lateinit var benefitsFragment: BenefitsFragment
    lateinit var myInfoFragment: MyInfoFragment

    var psnalRefreshYn = false
    var isFilterClick = false
    @JvmField var myBookingTabFirstTab = true

    /**
     * bookCancel, isBookCancel and setBookCancel all reach one field. The JvmName annotations give
     * the accessors distinct JVM names, since both property setters would otherwise compile to
     * setBookCancel(boolean) and clash with the function of that name.
     */
    @set:JvmName("setBookCancelValue")
    var bookCancel = false
    var isBookCancel: Boolean
        @JvmName("isBookCancelValue") get() = bookCancel
        @JvmName("setIsBookCancelValue") set(value) {
            bookCancel = value
        }

    /** A review written from a booking: the booking list shows it. */
    val launcherReviewAddCompleted: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK reloads, and a null view model from the fragment skips the
                // reload.
                mybookingFragment.getMyBookingFgViewModel()?.refreshMyBookList()
            }
        }

    /** Back from the news list: the alarm mark is read again. */
    val launcherAfterMyNewsActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRefreshData()
        }

    /**
     * Null until binding is assigned, so callers such as isMyBookingView can run before the layout
     * exists.
     */
    fun getBinding(): MainActivityBinding? = if (::binding.isInitialized) binding else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the try, so other screens can reach this instance even when layout setup
        // throws.
        mainInstance = this
        // Any exception here is only logged; the activity stays open with whatever part of the
        // layout was built, and loadDataAndDeepLink still runs.
        try {
            binding.vm = vm
            binding.lifecycleOwner = this
            binding.executePendingBindings()
            initLayout()
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "onCreate EXCEPTION")
        }
        loadDataAndDeepLink(this, intent)
    }

    private fun initLayout() {
        val adapter = MainBottomTabAdapter(this)
        mainFragment = MainFragment.setFragment(this, MainFragment())
        mybookingFragment = MyBookingFragment.setFragment(this, MyBookingFragment())
        scorePlusFragment = ScorePlusFragment.setFragment(this, ScorePlusFragment())
        benefitsFragment = BenefitsFragment.setFragment(this, BenefitsFragment())
        myInfoFragment = MyInfoFragment.setFragment(this, MyInfoFragment())
        // The order of these calls fixes each page's position. It must match TAB's first five
        // ordinals for moveScreen, setScrollTop and onRefreshData to address the right fragment.
        adapter.addFragment(mainFragment)
        adapter.addFragment(mybookingFragment)
        adapter.addFragment(scorePlusFragment)
        adapter.addFragment(benefitsFragment)
        adapter.addFragment(myInfoFragment)
        this.adapter = adapter

        // A limit equal to the page count (5) keeps every page's fragment alive beside the current
        // one, so jumping between distant tabs does not rebuild them.
        binding.vpLayout.offscreenPageLimit = adapter.itemCount
        binding.vpLayout.isUserInputEnabled = false
        binding.vpLayout.adapter = adapter

        // The tab listener below reads these arrays on each selection. A position past an array's
        // end gets no icon or title.
        val iconsOff = resources.obtainTypedArray(ArrayRes.main_icon_off_list)
        val iconsOn = resources.obtainTypedArray(ArrayRes.main_icon_on_list)
        val titles = resources.getStringArray(app.resources.R.array.main_bottom_tab_title)
        // The mediator makes one tab per adapter page and gives each the off icon; the selection
        // listener then switches the chosen tab to its on icon.
        TabLayoutMediator(binding.tbLayout, binding.vpLayout) { tab, position ->
            if (position < iconsOff.length()) tab.setIcon(iconsOff.getResourceId(position, 0))
            // each tab's word under its icon (its description too)
            if (position < titles.size) tab.text = titles[position]
        }.attach()
        binding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position < iconsOn.length()) tab.setIcon(iconsOn.getResourceId(tab.position, 0))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.position < iconsOff.length()) tab.setIcon(iconsOff.getResourceId(tab.position, 0))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                setScrollTop(tab.position)
            }
        })
    }

    /**
     * Only the first three pages scroll to the top; other positions do nothing, and a failure
     * inside a fragment call is dropped.
     */
    private fun setScrollTop(position: Int) {
        try {
            when (position) {
                TAB.MAIN.ordinal -> mainFragment.setScrollTop()
                TAB.MYBOOKING.ordinal -> mybookingFragment.setScrollTop()
                TAB.SCOREPLUS.ordinal -> scorePlusFragment.setScrollTop()
            }
        } catch (e: Exception) {
        }
    }

    /** Shows the page of the given tab; the reservation-plus sub-tabs open on the home page. */
    fun moveScreen(tab: TAB) {
        // For example, MYINFO (ordinal 4) shows page 4 directly, while EXCLUSIVE_DEAL (7) shows
        // page 0 and passes 7 to mainFragment.moveScreen; neither switch is animated.
        if (tab.ordinal <= TAB.MYINFO.ordinal) {
            binding.vpLayout.setCurrentItem(tab.ordinal, false)
        } else {
            binding.vpLayout.setCurrentItem(TAB.MAIN.ordinal, false)
            mainFragment.moveScreen(tab.ordinal)
        }
    }

    fun setScreenMyBooking(bookingTab: BookingTab = BookingTab.MY_BOOKING, bookingId: String? = null, dontRefresh: Boolean = false) {
        // Written before the page changes, so the booking fragment reads the new tab when it
        // reconnects below. dontRefresh set to true leaves the page as it was loaded.
        mBookingTab = bookingTab
        moveScreen(TAB.MYBOOKING)
        if (!dontRefresh) {
            try {
                mybookingFragment.reconnect()
            } catch (e: Exception) {
            }
        }
    }

    fun setScoreScreen() {
        moveScreen(TAB.SCOREPLUS)
    }

    fun setBookCancel(isBookCancel: Boolean) {
        bookCancel = isBookCancel
    }

    fun setMyBookingTabFirstTab(isFirst: Boolean) {
        myBookingTabFirstTab = isFirst
    }

    fun isMyBookingView(): Boolean {
        // Returns false when the binding is missing, since a null currentItem never equals 1.
        return getBinding()?.vpLayout?.currentItem == TAB.MYBOOKING.ordinal
    }

    /** Reloads the page on show. */
    fun onRefreshData() {
        try {
            // The benefits and my-info pages (positions 3 and 4) are not reloaded here.
            when (binding.vpLayout.currentItem) {
                TAB.MAIN.ordinal -> mainFragment.onRefreshData()
                TAB.MYBOOKING.ordinal -> mybookingFragment.reconnect()
                TAB.SCOREPLUS.ordinal -> scorePlusFragment.refresh()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The steps stand apart: a failure on the home page still lets the benefits refresh run. The
     * benefits call waits until that fragment exists and is attached.
     */
    fun requestPersonalizationData() {
        try {
            mainFragment.requestPersonalizationData()
        } catch (e: Exception) {
        }
        // The benefits tab shows the user's cash and benefits, which a granted benefit changes.
        if (::benefitsFragment.isInitialized && benefitsFragment.isAdded) benefitsFragment.vm.requestBenefitInfo(true, null)
    }

    fun onMainGeneralTeeClick() {
        MainGeneralTeeClickAction(this).invoke()
    }

    /** Opens the golf course of a booking manager's tee time, on the tee time's date. */
    fun moveToGolfDetail(item: MatchUserPlanList) {
        ElriTroActivity.startActivity(this, item.golfInfoSeq, item.bookDate)
    }

    /** Public, as the home header's filter button hands its request in here. */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the superclass handling runs; this class handles no request code itself,
        // RequestCode.FILTER included.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on each resume, so when two instances exist, the one last brought to the
        // front is the one others reach.
        mainInstance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check clears the field only while it still points here. An older instance
        // destroyed after a newer one has started leaves the newer reference in place.
        if (mainInstance === this) mainInstance = null
    }

    override fun reconnect() {
        onRefreshData()
    }
}
