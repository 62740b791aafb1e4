/*
 * Shows a horizontal week calendar above a list of bookmark items for the focused date.
 * onCreateView inflates the binding, binds vm, then initLayout wires the calendar, builds the
 * search condition and creates the list helper and adapter. A calendar date change calls
 * refreshData, which asks the activity's view model for page 1 of that date. The list itself
 * changes only when update passes in a new array, and updateUI wraps it for the helper.
 * bookmarkGfList, recycleViewHelper.arrayList and condition.date are the state these steps share.
 */
package bookmark.gf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.model.SelectableItem
import app.databinding.BookmarkGfListBinding
import app.fragment.BookmarkGfAdapter
import app.resources.StringResources
import app.resources.ViewIds
import app.util.AppUtils
import com.telrerex.helper.ListAdapterManager
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkGf
import com.dramedex.tf1.telrerex.data.model.bookmark.BookmarkMidazo
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkCalendarClickListener
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import java.util.Date

class BookmarkGfFragment : BaseBookmarkFragment(), View.OnClickListener {

    /**
     * On ACTION_MOVE it asks the RecyclerView's parent not to intercept the gesture, so an outer
     * scrolling container does not take over a horizontal calendar swipe. It returns false, so the
     * RecyclerView still handles the event itself and onTouchEvent here is not called.
     */
    class TouchInterceptor internal constructor() : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_MOVE)
                rv.parent.requestDisallowInterceptTouchEvent(true)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    val TAG: String = "BookmarkGfFragment"

    /**
     * Seeded from the calendar's static main focus date. The date listener overwrites it, and
     * initSearchCondition copies it into condition.date.
     */
    var date: String = VXCalendarDayAndWeek.getMainFocusDateStr()
    var condition: SearchCondition? = null
    var bookmarkGfList: ArrayList<BookmarkGf>? = null
    var recycleViewHelper: ListAdapterManager? = null
    var adapter: BookmarkGfAdapter? = null

    var act: BookmarkActivity? = null
    lateinit var vm: BookmarkCalendarClickListener
    lateinit var binding: BookmarkGfListBinding

    companion object {

        /**
         * Returns the first BookmarkGfFragment already held by the activity's fragment manager, or
         * newFragment when none exists. The caller's new instance is dropped if one exists, and
         * nothing is added to the manager here.
         */
        fun setFragment(act: BaseActivity, newFragment: BookmarkGfFragment): BookmarkGfFragment {
            // 在這邊取得 fragment
            val existedFragment = act.supportFragmentManager.fragments
                .filterIsInstance<BookmarkGfFragment>()
                .firstOrNull()
            // 如果確認Activity裡面 Fragment 已存在 那就不創建 直接放用已存在的fragment
            return existedFragment ?: newFragment
        }

    }

    /**
     * binding is lateinit, so reading this before onCreateView throws.
     */
    val calendarDate: Date?
        get() = binding!!.vxWeekcalendarView.focusDate

    /**
     * The date listener is registered first, and then the calendar is initialised around the main
     * focus date and the month label is set once. Each later date change stores the date as a
     * string, refetches data and relabels the month.
     */
    @Throws(Exception::class)
    fun initCalendarUI() {

        binding.vxWeekcalendarView.setDateChangedListener { date ->
            this@BookmarkGfFragment.date = AppUtils.dateToString(date)
            refreshData()
            binding.tvMonth.text =
                AppUtils.getMonthDay(binding.vxWeekcalendarView.focusDateStr, "yyyyMMdd")
        }

        binding.vxWeekcalendarView.init(binding.vxWeekcalendarView.mainFocusDate, 56)
        binding.tvMonth.text =
            AppUtils.getMonthDay(binding.vxWeekcalendarView.focusDateStr, "yyyyMMdd")

        // Show the month of the first visible day in the week calendar
        binding.vxWeekcalendarView.setScrollChangedListener { adapter, recyclerView, direction ->
            if (direction == 0 || direction == 1) {
                // Only scroll directions 0 and 1 relabel the month. A failed cast or an invalid
                // first-visible position lands in the empty catch, and the label keeps its last
                // value.
                try {
                    val layoutManager = recyclerView.layoutManager as VXFixColumnLayoutManager
                    val pos = layoutManager.findFirstVisibleItemPosition()
                    val firstData = adapter.getArrayList()[pos]
                    val baseItem = firstData as SelectableItem
                    val datetime = baseItem.content as Date
                    binding.tvMonth.text = AppUtils.getMonthDay(
                        AppUtils.dateToString(datetime),
                        "yyyyMMdd"
                    )
                } catch (e: Exception) {
                }

            }
        }

        // 解決巢狀滑動問題
        binding.vxWeekcalendarView.recyclerView.addOnItemTouchListener(TouchInterceptor())
    }

    /**
     * The adapter is created only when act is a BookmarkActivity, otherwise the builder receives a
     * null adapter. The helper starts with an empty list, so a bookmarkGfList set earlier replaces
     * it in updateUI.
     */
    @Throws(Exception::class)
    fun initLayout() {
        initCalendarUI()
        initSearchCondition()
        if (act != null) {
            adapter = BookmarkGfAdapter(act as BookmarkActivity, condition,binding.vxWeekcalendarView)
            adapter!!.recyclerView = binding.recyclerView

        }
        val lineLayoutManager_ = LinearLayoutManager(binding.root.context)

        recycleViewHelper = ListAdapterManager.Builder()
            .recyclerView(binding.recyclerView)
            .linearLayoutManager(lineLayoutManager_)
            .adapter(adapter)
            .setClickListener { v -> onClick(v) }
            .buildIn()
        recycleViewHelper?.arrayList = ArrayList()
        updateUI()
    }

    /**
     * The condition gets the current date field, weekType 0, and sigunguSeq only when a current
     * SiGunGu exists. An exception part way through leaves whatever fields were already set.
     */
    fun initSearchCondition() {
        try {
            condition = SearchCondition()
            condition!!.date = date
            condition?.weekType = 0
            val da = StaticDataHelper.getInstance().currentSiGunGu
            if (da != null) {
                condition?.sigunguSeq = da.seq
            }
        } catch (e: Exception) {
        }

    }

    /**
     * A failed tag or content cast jumps to the outer catch, which also skips the tap log.
     * PaymentActivity is opened with the midazo's seq only when act is set, but the log call runs
     * whenever the casts succeed.
     */
    override fun onClick(v: View) {
        try {
            // Only midazo rows are handled. The tag must be a SelectableItem wrapping a Midazo.
            if (v.id == ViewIds.midazo_wrapper) {
                val tag = v.tag
                val baseItem = tag as SelectableItem
                val midazo = baseItem.content as Midazo
                val allBookmarkTeetimes = ArrayList<BookmarkMidazo>()
                if (act != null) {
                    // 在這邊取得TeetimeFragments
                    try {

                        val mBookmarkMidazoFragment = (act as BookmarkActivity).mBookmarkMidazoFragment

                        // 取得所有的BookmarkTeeTime資料(在筆記簿中)
                        val allMidaZoItem = mBookmarkMidazoFragment?.recycleViewHelper?.arrayList
                        if (allMidaZoItem != null) {
                            for (baseItemMidaZo in allMidaZoItem) {
                                val temp = baseItemMidaZo.content as BookmarkMidazo
                                allBookmarkTeetimes.add(temp)
                            }
                        }
                        PaymentActivity.startActivity(
                            act as BookmarkActivity,
                            midazo.seq
                        )
                    } catch (e: Exception) {
                    }
                }

                LogHelper.getInstance().log_bookmarkpage_CC_item_tap()
            }
        } catch (e: Exception) {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflate call sits outside the try, so binding exists even if the binding or layout
        // setup fails. act is null when the host is not a BookmarkActivity.
        binding = BookmarkGfListBinding.inflate(inflater, container, false)
        try {
            act = activity as? BookmarkActivity
            performDataBinding()
            initLayout()
        } catch (e: Exception) {
        }

        return binding.root
    }

    /**
     * Reads the lateinit vm, so it must be assigned before onCreateView runs. Otherwise the
     * exception is caught and the layout is left without a vm.
     */
    fun performDataBinding() {
        try {
            binding.vm = vm
            binding.setLifecycleOwner(this)
            binding.executePendingBindings()
        } catch (e: Exception) {
        }

    }


    /**
     * Re-enables the calendar, syncs condition.date with the calendar's focus date and always
     * requests page 1. The response is not applied here, and the list changes only through update.
     */
    fun refreshData() {
        try {
            binding!!.vxWeekcalendarView.isEnabled = true
            condition?.date = binding!!.vxWeekcalendarView.focusDateStr
            if (act != null) {
                act!!.vm?.requestInterestList(
                    binding!!.vxWeekcalendarView.focusDateStr,
                    page = 1
                )
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the empty cover when the helper's list is empty but never hides it. Hiding is handled
     * by updateUI.
     */
    fun refreshUI() {
        try {
            recycleViewHelper?.adapter?.notifyDataSetChanged()
            if (recycleViewHelper?.arrayList?.size == 0) {
                showNothingCover(true)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * The target is compared with the first date in the calendar's list. A date earlier than that
     * first entry raises an alert and does nothing else. An equal or later date moves the focus,
     * relabels the month and refetches. Parse failures are swallowed.
     */
    fun setCalendarDate(dateString: String?) {
        val dateList = binding!!.vxWeekcalendarView.dateStrList
        if (dateList != null && !dateList.isEmpty()) {
            try {
                val firstDate = AppUtils.stringToDate(dateList[0])
                val dateDate = AppUtils.stringToDate(dateString)
                if (dateDate.time < firstDate.time) {
                    if (act != null) {
                        act!!.showAlert(
                            act!!.getString(StringResources.main_calendar_after_set_day_error_msg),
                            "",
                            null
                        )
                    }
                } else {
                    binding!!.vxWeekcalendarView.setFocus(dateString)
                    binding!!.tvMonth.text = AppUtils.getMonthDay(binding!!.vxWeekcalendarView.focusDateStr, "yyyyMMdd")
                    refreshData()
                }
            } catch (e: Exception) {
            }

        }
    }


    // The edit button is shown only when the list has items
    public override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Runs only when the fragment becomes visible. It shows the edit button if the helper
        // exists and holds at least one item, and hides it otherwise.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (recycleViewHelper != null && recycleViewHelper!!.arrayList!!.size > 0) {
                if (act != null) {
                    act!!.showEditButton(true)
                }
            } else {
                if (act != null) {
                    act!!.showEditButton(false)
                }
            }
        }
    }

    fun showNothingCover(show: Boolean) {
        if (show) {
            // VISIBLE shows the cover, and GONE also releases its layout space.
            binding!!.nothingCover.visibility = View.VISIBLE
        } else {
            binding!!.nothingCover.visibility = View.GONE
        }
    }


    /**
     * Stores the caller's list reference directly and redraws.
     */
    fun update(array: ArrayList<BookmarkGf>?) {
        this.bookmarkGfList = array
        updateUI()
    }

    /**
     * A null or empty list only shows the cover and leaves the helper's previous items in place. A
     * non-empty list hides the cover, wraps each BookmarkGf in a SelectableItem as the helper's
     * new list, then notifies the adapter.
     */
    fun updateUI() {
        if (bookmarkGfList != null && bookmarkGfList!!.isNotEmpty()) {
            showNothingCover(false)
            recycleViewHelper?.arrayList = SelectableItem.create(bookmarkGfList!!.toList())
            recycleViewHelper?.adapter?.notifyDataSetChanged()
        } else {
            showNothingCover(true)
        }
    }
}
