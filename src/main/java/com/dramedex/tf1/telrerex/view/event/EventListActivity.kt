/*
 * Shows one event's screen, built from gift info that EventListViewModel loads and holds. On
 * creation it reads the event sequence passed by startActivity, requests gift info and hooks
 * errors to a retry of that request. The Compose tree draws a header, participation content and
 * footer from that state, plus an optional fixed top bar, a lucky-ball popup driven by the view
 * model's popup LiveData, and a progress dialog. Inviting members from the popup opens a Kakao
 * friend picker, sends the chosen joiners through the view model and reloads gift info when that
 * finishes.
 */
package com.dramedex.tf1.telrerex.view.event

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.event.list.UIEventListContent
import app.event.list.UIEventListFooter
import app.event.list.UIEventListHeader
import app.event.list.UIEventListTopBar
import app.util.ActivityIntentBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.domain.kakao.KakaoSDKHelper
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.event.composeui.PopupResultStatus
import com.dramedex.tf1.telrerex.view.event.composeui.UILuckyBallShowPopup
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventListViewModel

class EventListActivity: EventListActivityBase() {

    val TAG = "EventListActivity"
    var mDataList: SnapshotStateList<Any> = mutableStateListOf()
    lateinit var vm: EventListViewModel

    /**
     * Runs from onCreate before setContent, so the event sequence is stored before any composable
     * reads it.
     */
    fun initData(){
        vm.eventMsgSeq = this@EventListActivity.intent.getStringExtra("eventMstSeq")
        vm.requestEventGiftInfo(vm.eventMsgSeq)

        // On error, retry repeats the request with the extra already read.
        vm.vEventOnError.observe(this, Observer { it ->
            ErrorCodes.takeAction(this@EventListActivity, JsonObject(), {
                vm.requestEventGiftInfo(vm.eventMsgSeq)
            })
        })
    }

    /**
     * Only delegates; the app bar's left button routes here too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()

        val composeView = ComposeView(this)
        composeView.setContent {
            showContentEvent()

            val isShowPopup = vm.isShowPopup.observeAsState()
            // The popup is composed only while the LiveData holds a value, and the LiveData itself
            // is handed to the popup.
            if (isShowPopup.value != null) {
                UILuckyBallShowPopup(
                    vm.isShowPopup,
                    false,
                    consumer = { event ->
                        if (event.status == PopupResultStatus.INVITE_MEMBER) {
                            event.resInfo?.let { resInfo ->
                                val userCount = resInfo.realVisitorCnt
                                // Passes one fewer than realVisitorCnt, so a count of 4 is sent as
                                // 3; the current friends and resSeq go along, and the trailing
                                // lambda receives the picker's JSON result.
                                KakaoSDKHelper.showFriendTabPickerUI(
                                    this,
                                    userCount - 1,
                                    resInfo.friends,
                                    resInfo.resSeq,
                                    true
                                ) { json ->
                                    try {
                                        // The JSON string is parsed to a JsonObject and serialized
                                        // again before sending; if parsing throws, the catch drops
                                        // the result and neither the update nor the reload runs.
                                        val joiners =
                                            Gson().fromJson(json, JsonObject::class.java)
                                        vm.updateJoiner(
                                            resInfo.resSeq,
                                            joiners.toString()
                                        ) {
                                            // The reload replaces the gift info state, so every
                                            // section that reads it is redrawn.
                                            vm.requestEventGiftInfo(vm.eventMsgSeq)
                                        }
                                    } catch (ex: Exception) {
                                    }
                                }
                            }
                        }
                    })
            }

            // Starting from false keeps the dialog hidden until the view model first posts true.
            val isProgress = vm.isProgress.observeAsState(false)
            if (isProgress.value) {
                UIProgressDialog(isProgress.value)
            }
        }
        setContentView(composeView)
    }

    @Composable
    fun showContentEvent() {
        // remember keeps the object first read from the view model for this composition, so
        // changes must arrive through its value rather than by replacing the property.
        val itemStateEventSubInfo = remember { vm.itemStateEventGiftInfo }
        UIContent(
            type = TYPE_APPBAR.TYPE_DEFAULT,
            backgroundColor = Color.White,
            title = itemStateEventSubInfo.value?.eventInfo?.eventTitle ?: "",
            onLeftClick = { this@EventListActivity.onBackPressed() }) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top bar sits outside the scrolling column and stays in place while the rest
                // scrolls; it appears only when eventTopGiftShow is exactly "Y", and not while
                // info is still null.
                if(itemStateEventSubInfo.value?.eventInfo?.eventTopGiftShow == "Y"){
                    //상단당첨고지
                    UIEventListTopBar(
                        activity = this@EventListActivity,
                        eventId = vm.eventMsgSeq,
                        eventGiftInfo = itemStateEventSubInfo
                    )
                }

                // Header, content and footer share one vertical scroll, separated by two 10 dp
                // dividers.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //이벤트 정보
                    UIEventListHeader(itemStateEventSubInfo)
                    Divider(
                        Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                        .background(Color(0xFFEEEFF0)))
                    //참여버튼
                    UIEventListContent(
                        activity = this@EventListActivity,
                        vm = vm,
                        eventGiftInfo = itemStateEventSubInfo
                    )
                    Divider(
                        Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                        .background(Color(0xFFEEEFF0)))
                    //하단 주의사함 정보
                    UIEventListFooter(itemStateEventSubInfo)

                }
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one initData reads, or the screen requests gift info with a
         * null sequence.
         */
        fun startActivity(from: Activity, eventMstSeq: String) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(EventListActivity::class.java)
                .with("eventMstSeq", eventMstSeq)
                .startActivity()
        }
    }

    override fun reconnect() {

    }
}
