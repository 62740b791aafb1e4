/*
 * Shows a list of bookable items that can be refreshed and filtered by area, booking date and join
 * option. onCreate first calls initData, which copies the "areaSeq", "date" and "join" intent
 * extras into the view model and starts a search. It then sets Compose content: a header for
 * choosing areas, an embedded horizontal week calendar, and a lazy list fed by
 * bmMidazoListLiveData. Area changes, calendar date changes and pull-to-refresh each call
 * requestUserManagertimeSearch again. isProgress drives both the progress dialog and the end of
 * the pull-refresh indicator. The companion functions start the activity with the matching extras.
 */
package com.telrerex.view.bookingmanager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityIntentBuilder
import app.util.AppUtils
import bookingmanager.composeui.UIBMMidazoItem
import bookingmanager.composeui.UIBMMidazoTopHeader
import app.resources.R
import com.telrerex.common.composeui.UIProgressDialog
import app.databinding.VxCalendarHorizontalBinding
import com.telrerex.helper.PopupCalendarHelper.showWeekCalendarPopup
import com.dramedex.tf1.telrerex.view.ObservableItem
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import io.reactivex.functions.Consumer
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import java.text.SimpleDateFormat
import java.util.Date

class BMMidazoListActivity: InjectableBMMidazoListActivity() {
    val TAG = "BMMidazoListActivity"

    /**
     * initData reads this in onCreate, so it must be assigned before then; reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var vm: BMMidazoListViewModel

    var scrollCheckIndex = 5
    var isShowItem = false
    /**
     * The snapshotFlow collector in UIBMMidazoListContent writes this, so it is true while the
     * lazy list is scrolling.
     */
    var isUserScrollItem = false

    /**
     * A missing or empty extra leaves the view model's current value unchanged. The list extras
     * are comma-separated integers, for example "3,7" becomes [3, 7]. Each entry must parse with
     * toInt, so an entry with a space or letter throws NumberFormatException.
     */
    fun initData() {
        val areaSeqString = intent.getStringExtra("areaSeq")
        val dateString = intent.getStringExtra("date")
        val joinString = intent.getStringExtra("join")

        if (!areaSeqString.isNullOrEmpty()) {
            val splitZone: List<String> = areaSeqString.split(",")
            vm.bmArea1CodeList = splitZone.mapTo(ArrayList()) { it.toInt() }
        }

        if (!dateString.isNullOrEmpty()) {
            vm.bmBookDate = dateString
        }

        if (!joinString.isNullOrEmpty()) {
            val joinNumberSplitZone: List<String> = joinString.split(",")
            vm.bmJoinOptionList = joinNumberSplitZone.mapTo(ArrayList()) { it.toInt() }
        }

        // The search runs even when no extras were given, and then uses whatever defaults the view
        // model holds.
        vm.requestUserManagertimeSearch()
    }

    override fun reconnect() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @Composable
    fun UIBMMidazoListContentPreview() {
        UIBMMidazoListContent()
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun UIBMMidazoListContent() {
        // This becomes true when the user pulls. The LaunchedEffect at the end of this function
        // resets it once isProgress reports false, which hides the indicator.
        var pullRenreshing by remember { mutableStateOf(false) }
        val pullRefreshState = rememberPullRefreshState(
            refreshing = pullRenreshing,
            onRefresh = {
                pullRenreshing = true
                vm.requestUserManagertimeSearch()
            }
        )

        Box(Modifier
            .pullRefresh(pullRefreshState)
        ) {
            Column(modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
            ) {
                // The header receives the current area list. Its callback removes null entries
                // before searching, and a null list is passed on as a null area1Code.
                UIBMMidazoTopHeader(
                    areaCodeLiveData = vm.areaCodeLiveData,
                    regionCancelList = vm.bmArea1CodeList,
                    areaConsumer = { areaCodeList ->
                        vm.requestUserManagertimeSearch(area1Code = areaCodeList?.filterNotNullTo(ArrayList()))
                    },
                    backConsumer = {
                        onBackPressed()
                    }
                )

                // The factory runs when the AndroidView first enters composition, so bindCalendar
                // and its listeners are set up once rather than on every recomposition.
                AndroidView(
                    factory = { ctx ->
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(ctx),
                            R.layout.layout_vxcalendar_horizontal,
                            null,
                            false
                        ) as VxCalendarHorizontalBinding
                        bindCalendar(binding, Consumer { date ->
                            val bookDate = SimpleDateFormat("yyyyMMdd").format(date.time)
                            vm.requestUserManagertimeSearch(bookDate = bookDate)
                        })
                        binding.root
                    },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(58.dp)
                )

                val listState = rememberLazyListState()
                // Keyed on listState, so the collector lives as long as this list state and only
                // mirrors the scrolling flag into isUserScrollItem.
                LaunchedEffect(listState) {
                    snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                        isUserScrollItem = scrolling
                    }
                }

                // The empty initial list makes the empty state show before the first result
                // arrives. orEmpty and isNullOrEmpty below also cover a null value posted to the
                // LiveData.
                val midazoList by vm.bmMidazoListLiveData.observeAsState(ArrayList())

                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState
                ) {
                    items(midazoList.orEmpty()) { midazo ->
                        UIBMMidazoItem(midazo, vm)
                    }
                }

                // Empty state shown when there is no tee time to list
                if (midazoList.isNullOrEmpty()) {
                    // weight(1f) gives this box the Column height left below the list, so the
                    // image and messages are centred in the free space.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp)
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(R.drawable.ic_bm_list_empty),
                                contentDescription = null,
                                modifier = Modifier.size(54.dp),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = stringResource(R.string.bm_midazo_list_empty_msg),
                                modifier = Modifier.padding(top = 20.dp),
                                color = COLOR_GRAY_700,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = stringResource(R.string.bm_midazo_list_empty_msg1),
                                modifier = Modifier.padding(top = 5.dp),
                                color = COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            // Declared after the Column inside the Box, so it draws on top of the content, at the
            // top centre.
            PullRefreshIndicator(
                refreshing = pullRenreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }

        // Stop the refresh indicator once loading has finished
        LaunchedEffect(vm.isProgress.value) {
            // The key is the LiveData value read during composition, so the effect runs again only
            // when a recomposition sees a changed value. It clears the refresh flag only when that
            // value is false.
            if (vm.isProgress.value == false) {
                pullRenreshing = false
            }
        }
    }

    /**
     * Registers three listeners on the calendar view, then sets the label and initialises the view
     * with the starting date. Every date the user picks goes through refreshConsumer, which starts
     * a new search.
     */
    private fun bindCalendar(bindingVxCalendar: VxCalendarHorizontalBinding, refreshConsumer: Consumer<Date>) {
        bindingVxCalendar.clMonth.setOnClickListener {
            // The popup opens at the week view's current focus date. A picked date moves the week
            // view's focus, updates the month label and triggers a search.
            showWeekCalendarPopup(this, bindingVxCalendar.vxWeekcalendarView.focusDate, 56) { r ->
                bindingVxCalendar.vxWeekcalendarView.setLeftFocus(r.date)
                bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(AppUtils.dateToString(r.date), "yyyyMMdd")
                refreshConsumer.accept(r.date)
            }
        }

        // Swiping or tapping a day in the week view starts the search first, then updates the
        // label.
        bindingVxCalendar.vxWeekcalendarView.setDateChangedListener {
            refreshConsumer.accept(it)
            bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(AppUtils.dateToString(it), "yyyyMMdd")
        }
        // Keep the month label in sync with the first visible day while scrolling
        bindingVxCalendar.vxWeekcalendarView.setScrollChangedListener { observableItemList, view, sl ->
            if (
                sl == RecyclerView.SCROLL_STATE_IDLE
                || sl == RecyclerView.SCROLL_STATE_DRAGGING
            ) {
                // A failed cast or an index outside arrayList is swallowed, and the label keeps
                // its previous text.
                try {
                    val manager = view.layoutManager as VXFixColumnLayoutManager
                    // A position of zero or less, such as -1 when no item is visible, is clamped
                    // to index 0.
                    val index = if (
                        manager.findFirstVisibleItemPosition() > 0
                    ) manager.findFirstVisibleItemPosition()
                    else 0
                    val item = observableItemList.arrayList[index] as ObservableItem<Date>
                    bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(AppUtils.dateToString(item.content as Date), "yyyyMMdd")
                } catch (ignore: Exception) {
                }
            }
        }

        // When no booking date is set, or it already equals the main focus date in string form,
        // the main focus date is used. Otherwise the stored yyyyMMdd string (for example, from the
        // "date" extra) is parsed, so the calendar opens on that day.
        val selectBookDate = if ( vm.bmBookDate.isNullOrEmpty() || vm.bmBookDate == AppUtils.dateToString(bindingVxCalendar.vxWeekcalendarView.mainFocusDate) )
            bindingVxCalendar.vxWeekcalendarView.mainFocusDate
        else AppUtils.stringToDate(vm.bmBookDate)

        bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(AppUtils.dateToString(selectBookDate), "yyyyMMdd")
        // The starting date decided above is applied to both the label and the week view, so the
        // two agree before any listener fires.
        bindingVxCalendar.vxWeekcalendarView.init(
            selectBookDate,
            56,
            VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY
        )
    }

    /**
     * The order matters: super.onCreate runs first, then initData, which needs vm and starts the
     * first search, and only then the content that observes the results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setContentView(ComposeView(this).apply {
            setContent {
                UIBMMidazoListContent()
                // Observed separately from the list content, so the progress dialog is added on
                // top only while a request is running.
                val isProgress by vm.isProgress.observeAsState(initial = false)

                if ( isProgress )
                    UIProgressDialog(isProgress)
            }
        })
    }

    companion object {
        /**
         * Starts the activity with no extras, so initData triggers a search using only the view
         * model's defaults. A null activity does nothing, and any exception is printed rather than
         * rethrown.
         */
        fun startActivity(activity: BaseActivity?) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder()
                        .context ( activity )
                        .recevier ( BMMidazoListActivity::class.java )
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * Launches through the given result launcher, so the caller receives the result. The
         * payload goes in through with(data), not under any of the keys that initData reads.
         */
        fun startActivityForResult(activity: BaseActivity?, launcher: ActivityResultLauncher<Intent>, data: Any) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder()
                        .context ( activity )
                        .recevier ( BMMidazoListActivity::class.java )
                        .with(data)
                        .launch(launcher)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * Passes only "join", which initData splits into integer join options.
         */
        fun startActivity(activity: BaseActivity?, join: String) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder()
                        .context ( activity )
                        .recevier ( BMMidazoListActivity::class.java )
                        .with("join", join)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * The "areaSeq" and "date" keys must match the names initData reads. The date is expected
         * in yyyyMMdd form to match bindCalendar's comparison.
         */
        fun startActivity(activity: BaseActivity?, areaSeq: String, date: String) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder()
                        .context ( activity )
                        .recevier ( BMMidazoListActivity::class.java )
                        .with("areaSeq", areaSeq)
                        .with("date", date)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * The default empty areaSeq is skipped by initData's isNullOrEmpty check, so the view
         * model's area list stays unchanged.
         */
        fun startActivity(activity: BaseActivity?, areaSeq: String = "", date: String, join: String) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder()
                        .context ( activity )
                        .recevier ( BMMidazoListActivity::class.java )
                        .with("areaSeq", areaSeq)
                        .with("date", date)
                        .with("join", join)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
