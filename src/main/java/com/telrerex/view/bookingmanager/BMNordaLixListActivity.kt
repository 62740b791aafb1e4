/*
 * Reads the two area names and area2Code from the intent, stores the code in the view model and
 * starts the plan search before any content is set. The result reaches the screen through
 * nordaLixSearchListPageFlow, and the view model's isProgress drives a progress dialog. Tapping
 * the date opens a week calendar whose picked day starts a new search. Tapping a row first asks
 * for that plan's info and only then starts the registration screen with the golfer count read
 * from the answer.
 */
package com.telrerex.view.bookingmanager

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.dramedex.tf1.telrerex.view.bookingmanager.composeui.UIBMNordaLixSearchItem
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BookingNordaLixViewModel
import com.google.gson.Gson
import com.telrerex.base.Response
import com.telrerex.common.composeui.TYPE_APPBAR
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.helper.PopupCalendarHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import java.text.SimpleDateFormat

/**
 * Round plans (auto-matching requests) of golfers in one second-level area, for a booking manager.
 * Opened from the manager's NordaLix summary; a plan opens BMMidazoRegistActivity as "NORDALIX" so
 * the manager registers a tee time for it.
 */
class BMNordaLixListActivity : InjectableBMNordaLixListActivity() {
    val TAG = "BMNordaLixListActivity"

    /**
     * lateinit, so reading it before it is set throws; onCreate reads it right after
     * super.onCreate, so it must be set by then.
     */
    lateinit var vm: BookingNordaLixViewModel

    /**
     * Both names come from the intent and form the app bar title; startActivity sends "" for a
     * null name, and joinToString keeps it, so names "A" and "" give the title "A ".
     */
    var area1Name: String? = null
    var area2Name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        area1Name = intent.getStringExtra("area1Name")
        area2Name = intent.getStringExtra("area2Name")
        // A missing extra gives 0. The same code is later sent with each row's info request.
        vm.bmArea2Code = intent.getIntExtra("area2Code", 0)
        // Called with no date argument, so it searches with whatever date the view model holds;
        // the answer arrives through the flow collected in UIBMNordaLixListContent.
        vm.requestBMUserplanSearch()

        setContentView(ComposeView(this).apply {
            setContent {
                UIBMNordaLixListContent()
                // Composed after the list so the dialog sits on top of it; the initial false keeps
                // it hidden until the live data first emits.
                val isProgress by vm.isProgress.observeAsState(initial = false)
                if (isProgress) UIProgressDialog(isProgress)
            }
        })
    }

    override fun reconnect() {
    }

    @Composable
    fun UIBMNordaLixListContent() {
        // Each new page published by the view model recomposes the list below.
        val searchList by vm.nordaLixSearchListPageFlow.collectAsState()
        UIContent(
            type = TYPE_APPBAR.TYPE_DEFAULT,
            backgroundColor = Color.White,
            title = listOfNotNull(area1Name, area2Name).joinToString(" "),
            onLeftClick = { onBackPressed() }
        ) {
            Column(Modifier.fillMaxSize().background(Color.White)) {
                // The search date; a tap opens the week calendar and searches that day.
                Text(
                    text = SimpleDateFormat("yyyy.MM.dd").format(SimpleDateFormat("yyyyMMdd").parse(vm.bmBookDate)!!),
                    fontFamily = VXSPOQAFontFamily,
                    fontSize = dpToSp(15.dp),
                    color = COLOR_GRAY_700,
                    modifier = Modifier.fillMaxWidth().clickable {
                        // bmBookDate must be a yyyyMMdd string, because both the display text and
                        // the calendar's start day parse it with that pattern. The day picked in
                        // the calendar is formatted back to yyyyMMdd and sent as a new search.
                        PopupCalendarHelper.showWeekCalendarPopup(
                            this@BMNordaLixListActivity,
                            SimpleDateFormat("yyyyMMdd").parse(vm.bmBookDate),
                            61,
                            VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY
                        ) { day ->
                            vm.requestBMUserplanSearch(bookDate = SimpleDateFormat("yyyyMMdd").format(day.date))
                        }
                    }.padding(20.dp)
                )
                // An empty page shows a single centred dash; weight(1f) makes the box fill the
                // height left below the date row.
                if (searchList.list.isEmpty()) {
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        Text(text = "-", fontFamily = VXSPOQAFontFamily, color = COLOR_GRAY_700)
                    }
                } else {
                    LazyColumn(Modifier.fillMaxWidth()) {
                        items(searchList.list) { item ->
                            UIBMNordaLixSearchItem(item) { openRegist(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the plan's info, then opens the NORDALIX registration with the plan, the search date and
     * the number of golfers in the plan ("userplanCnt" of the answer).
     */
    private fun openRegist(item: com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSearchItem) {
        // The registration screen starts only inside the callback, after the info answer arrives,
        // using the same area code and date as the list search.
        vm.requestBMUserPlanInfo(vm.bmArea2Code, vm.bmBookDate, item.seq) { response ->
            val data = Gson().toJsonTree((response as Response).data)
            // The data is turned into a Gson tree so the key can be read whatever type data has;
            // when data is not a JSON object or lacks userplanCnt, the count is 0.
            val count = if (data.isJsonObject && data.asJsonObject.has("userplanCnt")) data.asJsonObject["userplanCnt"].asInt else 0
            BMMidazoRegistActivity.startActivity(this, "NORDALIX", vm.bmBookDate, count, item)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: BaseActivity?, area1Name: String?, area2Name: String?, area2Code: Int) {
            // A null activity starts nothing. Null names are sent as empty strings. Any exception
            // while building or starting the intent is only printed, so the caller gets no error.
            activity?.let {
                try {
                    ActivityIntentBuilder()
                        .context(it)
                        .recevier(BMNordaLixListActivity::class.java)
                        .with("area1Name", area1Name ?: "")
                        .with("area2Name", area2Name ?: "")
                        .with("area2Code", area2Code)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
