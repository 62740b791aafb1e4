/*
 * Drives the score-card tab of the main screen by turning view-model events into screens, bottom
 * sheets, dialogs and log calls, and turning their results back into view-model calls.
 * onCreateView runs performDataBinding first, then initLayout, which attaches every observer to
 * the view lifecycle and registers each result launcher. A picker or search screen opens when its
 * event fires, and its result, usually JSON read with Gson, goes back through a setter on
 * ScorePlusViewModel. A Compose button on the same layout reads the view model's zenvoTixInfo to
 * choose between a link prompt and a linked state.
 */
package com.telrerex.view.main.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog.sheet.DataBindingBottomSheet
import calendar.CalendarPickerController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.scorecard.Player
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseRequest
import com.dramedex.tf1.telrerex.data.model.scoreplus.TimePickerReqRes
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity
import com.dramedex.tf1.telrerex.view.scoreplus.CourseSelectBottomActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity
import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity
import com.telrerex.view.scoreplus.viewmodel.RecentRoundViewModel
import com.telrerex.view.scoreplus.viewmodel.RoundSortViewModel
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment
import com.squareup.picasso.Callback
import app.databinding.CalendarPickerBinding
import app.databinding.FragmentScorePlusBinding
import com.jayway.jsonpath.JsonPath
import picker.bindView
import app.resources.R
import scorecard2.ScorecardSettingBottomSheetHolder
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import app.util.ImageHelper

/**
 * binding and vm are lateinit and are read in onCreateView, so both must be assigned before the
 * view is created.
 */
class ScorePlusFragment : HiltInjectableFragment() {

    /**
     * Set in performDataBinding only when the host activity is a MainActivityKt; otherwise it
     * stays null, and every act?. call below does nothing.
     */
    var act: MainActivityKt? = null
    lateinit var binding: FragmentScorePlusBinding
    lateinit var vm: ScorePlusViewModel

    lateinit var launcherAfterGfSearch: ActivityResultLauncher<Intent>
    lateinit var launcherAfterGfSearch2: ActivityResultLauncher<Intent>
    lateinit var launcherAfterGfSearchList: ActivityResultLauncher<Intent>
    lateinit var launcherAfterCourseSelect: ActivityResultLauncher<Intent>
    lateinit var launcherAfterTimeSelect: ActivityResultLauncher<Intent>
    lateinit var launcherAfterModify: ActivityResultLauncher<Intent>

    /**
     * Returns the first entry, or null for an empty list. Because the list holds Player?, a
     * non-empty list can still give null.
     */
    private fun findPlayer(players: List<Player?>): Player? {
        return if (players.isNotEmpty()) {
            players[0]
        } else {
            null
        }
    }

    /**
     * Must run after performDataBinding, because the bottom-sheet setup below passes act directly
     * and many callbacks read it. Observers use viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    fun initLayout() {
        // The shared sheet receives score.deepCopy() rather than the observed Score object.
        // Nothing is shown while act is null.
        vm.vEventRoundDotsClick.observe(viewLifecycleOwner) { score: Score ->
            act?.also { act ->
                ScorecardSettingBottomSheetHolder.scorecardSettingBottomSheetDialog?.initData(score.deepCopy())
                ScorecardSettingBottomSheetHolder.show(act)
            }
        }
        // Registered before initBottomSheet, whose callback hands this launcher to the modify
        // screen. A RESULT_OK return reloads the score data through requestScoreEnter; any other
        // result changes nothing.
        launcherAfterModify = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                vm.requestScoreEnter()
            }
        }
        // The callback sends the chosen Score to the modify screen as a Gson JSON string. The cast
        // throws ClassCastException if the host activity is not a BaseActivity.
        ScorecardSettingBottomSheetHolder.initBottomSheet(act, vm) { score: Score? ->
            ScoreCardModifyActivity.startActivityForResult(
                requireActivity() as BaseActivity,
                Gson().toJson(score),
                launcherAfterModify
            )
        }
        // Each tap builds a new RecentRoundViewModel and a new sheet, then observes that view
        // model's dismiss event.
        vm.vEventAverageScore.observe(viewLifecycleOwner) { round: RecentRound ->
            val vm_ = RecentRoundViewModel()
            val dialog = DataBindingBottomSheet.Builder()
                .setLayoutID(R.layout.layout_recent_round_bottom_sheet)
                .setViewModel(vm_)
                .setMarginTo(117)
                .build()
            dialog.showDialog(this@ScorePlusFragment.parentFragmentManager)
            // Only a selection with code > 0 is applied. Spaces are removed from the logged name,
            // so a typeName of "Last 10" is logged as "Last10".
            vm_.vEventOnDismiss.observe(viewLifecycleOwner) { select: RecentRound ->
                if (select.code > 0) {
                    vm.recentRound(select, true)
                    LogHelper.getInstance().scorecard_average_sorting_tap(select.typeName.replace(" ", ""))
                }
            }
            LogHelper.getInstance().scorecard_average_tap()
        }

        // The banner is stored on the view tag before loading. onDrawBanners runs only after a
        // successful image load. It is posted so it runs after the view has been laid out. A
        // failed load is ignored and draws nothing.
        vm.vEventBanner.observe(viewLifecycleOwner) { banner ->
            binding.ivBanner.tag = banner
            ImageHelper.drawImageWithCallback(binding.ivBanner, banner.imageUrl, object : Callback {
                override fun onSuccess() {
                    binding.ivBanner.post { BannerHelper.onDrawBanners(act, binding.ivBanner, Banner(), 0) }
                }
                override fun onError(e: Exception) {}
            })
        }

        // Banner visibility is checked again on every scroll change; the scroll positions
        // themselves are not used.
        binding.scNsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            BannerHelper.onScrollBanners(act, binding.scNsv, null)
        })
        // Acts on the banner currently held in vEventBanner. With no banner or a null link,
        // nothing opens and nothing is logged.
        vm.vEventOnClickBanner.observe(viewLifecycleOwner) {
            vm.vEventBanner.value?.apply {
                if (link != null) {
                    if (!link.contains("sampleapp://") && target != null && target.contains("_blank")) {
                        AppUtils.startOutBrowser(act?.applicationContext, link)
                    } else {
                        // In-app links that contain this host open with a fixed title and the
                        // GIANT type; all other in-app links use the banner name as the title.
                        if (link.contains("trips.sampleapp.example")) {
                            AppUtils.logcat_print("Giant_Link", link)
                            KakaoWebActivity.startActivity(act, link, "1박2일 패키지", KakaoWebActivity.TYPE.GIANT)
                        } else {
                            KakaoWebActivity.startActivity(act, link, name)
                        }
                    }
                    LogHelper.getInstance().scorecard_banner_tap2(name, eventSeq.toInt())
                }
            }
        }

        // With no last round, the share screen opens with a null preview. Otherwise the round
        // detail is requested, and the share screen is opened later by the dataScoreDetail
        // observer.
        vm.vEventShare.observe(viewLifecycleOwner) {
            val seq = vm.lastRound.value?.scoreSeq
            if (seq == null) {
                ScoreCardShareActivity.startActivity(requireActivity(), null)
                LogHelper.getInstance().scorecard_last_List_share_tap("N")
            } else {
                // Rounds whose scoreType is "SMT" are fetched through requestScoreCardsByIdSS;
                // every other type uses requestScoreCardsById.
                if (vm.lastRound.value?.scoreType == "SMT") {
                    vm.requestScoreCardsByIdSS(seq)
                } else {
                    vm.requestScoreCardsById(seq)
                }
                LogHelper.getInstance().scorecard_last_List_share_tap("Y")
            }
        }

        // Builds the share preview from the first round only. An empty rounds list throws on
        // rounds[0], which the catch only prints, so no share screen opens.
        vm.dataScoreDetail.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                try {
                    val detail = data.rounds[0]
                    if (detail != null) {
                        val preview = ScorePreview(
                            info = detail.info,
                            player = findPlayer(detail.players),
                            roundDetail = detail,
                            recentRound = true
                        )

                        // Numbers the holes from 1. With 18 courses, i runs 0..17 and holeNoLvl
                        // becomes 1..18. A null course list gives the empty range 0..-1.
                        for (i in 0..(preview.player?.courses?.size ?: 0) - 1) {
                            preview.player?.courses?.get(i)?.holeNoLvl = i + 1
                        }
                        // Copies the last round's fields into a new Score. If lastRound is null,
                        // preview.score keeps whatever ScorePreview sets by default.
                        vm.lastRound.value?.also {
                            preview.score = Score(
                                bookTime = it.bookTime,
                                scoreSeq = it.scoreSeq,
                                bookDate = it.bookDate,
                                scoreType = it.scoreType,
                                userID = it.userID,
                                totalScore = it.totalScore,
                                golfInfoName = it.golfInfoName,
                                roundStatus = it.roundStatus,
                                roundCnt = it.roundCnt,
                                teeName = it.teeName,
                                golfInfoSeq = it.golfInfoSeq,
                                courseCnt = it.courseCnt,
                                roundStampType = it.roundStampType,
                            )
                        }

                        ScoreCardShareActivity.startActivity(requireActivity(), preview)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Works like the average-score sheet: a new RoundSortViewModel and sheet are created on
        // each tap.
        vm.vEventOnRoundSortClick.observe(viewLifecycleOwner) {
            val vm_ = RoundSortViewModel()
            val dialog = DataBindingBottomSheet.Builder()
                .setLayoutID(R.layout.layout_round_sort_bottom_sheet)
                .setViewModel(vm_)
                .setMarginTo(117)
                .build()
            dialog.showDialog(this@ScorePlusFragment.parentFragmentManager)
            vm_.vEventOnDismiss.observe(viewLifecycleOwner) { select: RoundSortType ->
                if (select != RoundSortType.NONSELECT) {
                    vm.sortRounds(select)
                    when (select) {
                        RoundSortType.BESTSCORE -> {
                            LogHelper.getInstance().scorecard_recorded_sorting_tap("best")
                        }

                        RoundSortType.RECENT -> {
                            LogHelper.getInstance().scorecard_recorded_sorting_tap("lastest")
                        }

                        RoundSortType.IMPORTANT -> {
                            LogHelper.getInstance().scorecard_recorded_sorting_tap("achieved")
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // Local helper that runs once the course list for the chosen club has been requested. msg
        // is not read. data is the chosen club as JSON and is parsed with Gson only when it is
        // used.
        fun handleCourseList(isMorning: Boolean, data: String?, msg: String) {
            // In the isMorning case, the club is set on the view model only when courses exist and
            // data is non-null. An empty or null list shows the empty-course alert instead.
            if (isMorning) {
                val list = vm.courseList
                if (list?.isNotEmpty() == true) {
                    data?.also { data ->
                        val golf: MidazoSubscriptionPopupGolfInfo = Gson().fromJson(data, MidazoSubscriptionPopupGolfInfo::class.java)
                        vm.setGolfInfo(golf)
                    }
                } else {
                    act?.showAlert(
                        getString(R.string.popup_search_map_title),
                        getString(R.string.scorecard_course_empty_error_msg),
                        null
                    )
                }
            } else {
                // In the other case, a non-empty course list opens the search-result screen for
                // the club, provided data and act are non-null.
                val list = vm.courseList
                if (list?.isNotEmpty() == true) {
                    data?.also { data ->
                        val golf: MidazoSubscriptionPopupGolfInfo = Gson().fromJson(data, MidazoSubscriptionPopupGolfInfo::class.java)
                        act?.also { act ->
                            ScorePlusSearchResultListActivity.startActivityForResult(act, golf, launcherAfterGfSearchList)
                        }
                    }
                } else {
                    if (data != null) {
                        val golf: MidazoSubscriptionPopupGolfInfo = Gson().fromJson(data, MidazoSubscriptionPopupGolfInfo::class.java)
                        act?.also { act ->
                            ScorePlusSearchResultListActivity.startActivityForResult(act, golf, launcherAfterGfSearchList)
                            // Because also is inline, this return leaves handleCourseList itself,
                            // so the alert below is skipped once the result screen has opened.
                            return
                        }
                    }
                    // No course list and nothing could be opened
                    act?.showAlert(
                        getString(R.string.popup_search_map_title),
                        getString(R.string.scorecard_course_empty_error_msg),
                        null
                    )
                }
            }
        }
        // Reads the club seq, defaulting to -1, and its JSON from the bundle the search dialog
        // returns. An empty bundle means nothing was chosen, so no request is made. Exceptions are
        // swallowed.
        fun invoke_gfSearchClose(isMorning: Boolean, bundle: Bundle) {
            try {
                val selectGolfInfoSeq = bundle.getInt("selectGolfInfoSeq", -1)
                val selectGolfInfo = bundle.getString("selectGolfInfo")
                if (bundle.isEmpty == false) {
                    vm.requestCourseList(selectGolfInfoSeq) { msg: String ->
                        handleCourseList(isMorning, selectGolfInfo, msg)
                    }
                }
            } catch (e: Exception) {
            }
        }

        // isMorning is captured by the close listener and passed on to handleCourseList. The
        // dialog is shown on the activity's fragment manager, not parentFragmentManager.
        vm.vEventOnClickGfSearch.observe(viewLifecycleOwner) { isMorning: Boolean ->

            VXSearchKeywordDialogFragment.Builder()
                .initData(VXSearchKeywordDialogFragment.TYPE.SCORE)
                .onCloseDialogListener {
                    invoke_gfSearchClose(isMorning, it)
                }
                .build()
                .showDialog(requireActivity().supportFragmentManager)

            if (isMorning) {
                LogHelper.getInstance().scorecard_search_golfclub_tap()
            } else {
                LogHelper.getInstance().scorecard_search_bar_tap()
            }
        }

        // A RESULT_OK return from the search-result screen sets the cached sort type to RECENT;
        // other results leave it unchanged.
        launcherAfterGfSearchList = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                vm.sortTypeCached = RoundSortType.RECENT
            }
        }

        // launcherAfterCourseSelect is assigned below, but it is only read when this event fires,
        // after initLayout has finished.
        vm.vEventOnClickCourseSelect.observe(viewLifecycleOwner) { req: Any ->

            CourseSelectBottomActivity.startActivityForResult(
                requireActivity() as BaseActivity,
                req,
                launcherAfterCourseSelect
            )

            // If req is not a CourseRequest, iReq is null and the tap is logged as the
            // second-course tap.
            val iReq = req as? CourseRequest

            if (iReq?.inout == CourseInOut.OUT) {
                LogHelper.getInstance().scorecard_course_first_tap()
            } else {
                LogHelper.getInstance().scorecard_course_second_tap()
            }
        }

        // Both extras, if present, go to setOutCourse in this order. When both are set, the
        // auto-selected course is applied last.
        launcherAfterCourseSelect = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val selectedCourse = result.data?.extras?.getString("courseSelected")
                if (selectedCourse != null) {
                    vm.setOutCourse(Gson().fromJson(selectedCourse, ScorePlusCourse::class.java))
                }

                val autoSelectedCourse = result?.data?.extras?.getString("courseAutoSelected")
                if (autoSelectedCourse != null) {
                    vm.setOutCourse(Gson().fromJson(autoSelectedCourse, ScorePlusCourse::class.java))
                }
            }
        }

        // A new binding, dialog and controller are built on each tap. The picker starts from the
        // current vBindDate.
        vm.vEventOnClickDate.observe(viewLifecycleOwner) {
            val dateLayout = CalendarPickerBinding.inflate(LayoutInflater.from(requireActivity()))
            val builder = AlertDialog.Builder(requireActivity())
            builder.setView(dateLayout.root)
            val dialog = builder.create()
            val dateCtrl = CalendarPickerController(dialog)
            dateCtrl.setFocusDate(vm.vBindDate.value)
            dateCtrl.setBeginEnd(365 * 2, 0) // 2년
            dialog.bindView(requireActivity(), dateLayout, dateCtrl)
            dialog.show()

            // A local flag, so each dialog gets its own copy, shared by the cancel and dismiss
            // listeners below.
            var isCanceled = false

            // The first selected date is applied only when the controller's confirm flag is true.
            // That assignment does not check isCanceled; the flag only suppresses the completion
            // log.
            dialog.setOnDismissListener {
                if (dateCtrl.selectedDateList.isNotEmpty() && dateCtrl.vEventConfirmOF.get() == true) {
                    dateCtrl.selectedDateList[0].apply {
                        vm.vBindDate.value = date
                        if (!isCanceled) {
                            LogHelper.getInstance().scorecard_date_complete_tap(AppUtils.dateToString3(date))
                        }
                    }
                }
            }

            // Dialog.cancel() delivers the cancel callback before the dismiss callback, so
            // isCanceled is already true when the dismiss listener runs after a cancel.
            dialog.setOnCancelListener {
                LogHelper.getInstance().scorecard_date_close_tap()
                isCanceled = true
            }

            LogHelper.getInstance().scorecard_date_tap()
        }

        // The picker gets the request object and false for its boolean argument, and its result
        // arrives at launcherAfterTimeSelect.
        vm.vEventOnClickTime.observe(viewLifecycleOwner) { req: TimePickerReqRes ->

            TimePickerBottomActivity.startActivityForResult(
                requireActivity() as BaseActivity,
                req,
                false,
                launcherAfterTimeSelect
            )
            LogHelper.getInstance().scorecard_time_tap()
        }
        // The result is a TimePickerReqRes in JSON under "timeSelected". Only its hour and minute
        // are passed to setTime.
        launcherAfterTimeSelect = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.extras?.getString("timeSelected")?.also { timeSelected: String ->
                    val selectTime = Gson().fromJson(timeSelected, TimePickerReqRes::class.java)
                    vm.setTime(selectTime.hour, selectTime.minute)
                }
            }
        }

        vm.vEventToastMsg.observe(viewLifecycleOwner) {
            AppUtils.showToast(requireContext(), it, Toast.LENGTH_SHORT)
        }

        // The event's value is not read. takeAction receives a new empty JsonObject, and its
        // callback does nothing.
        vm.vEventOnError.observe(viewLifecycleOwner) {
            ErrorCodes.takeAction(act, JsonObject()) { startApp ->
            }
        }

        // Hosts the Compose button inside the data-bound layout.
        binding.cvZenvotix.apply {
            setContent {
                UIZenvoTixGetBtn()
            }
        }
    }

    /**
     * Delegates to UIZenvoTixGetBtn, so it needs vm to be set like the real button.
     */
    @Composable
    fun UIZenvoTixGetBtnPreview() {
        UIZenvoTixGetBtn()
    }

    /**
     * Recomposes whenever vm.zenvoTixInfo changes. Only agreeYN "Y" counts as linked. For example,
     * "N" gives a 50dp card with a 12dp top gap. A null info or any other value gives 74dp and
     * 17dp but still shows the unlinked row. Any state other than "Y" opens the link screen when
     * tapped.
     */
    @Composable
    fun UIZenvoTixGetBtn() {
        val info by vm.zenvoTixInfo.observeAsState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (info?.agreeYN == "N") 50.dp else 74.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(COLOR_GRAY_50)
                .border(1.dp, COLOR_GRAY_100, RoundedCornerShape(4.dp))
                .padding(horizontal = 16.dp)
                .composedClickable {
                    if (info?.agreeYN != "Y") {
                        act?.also {
                            ZenvoTixLinkActivity.startActivity(it)
                        }
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = if (info?.agreeYN == "N") 12.dp else 17.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlinked: icon and title on the left, with SpaceBetween pushing the arrow to the
                // right edge. Linked: title followed by the completion badge.
                if (info?.agreeYN != "Y") {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_zenvotix_front),
                            contentDescription = null,
                            modifier = Modifier.size(26.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.zenvotix_getdata_title),
                            modifier = Modifier.padding(start = 8.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Left
                        )
                    }
                    Image(
                        painter = painterResource(id = R.drawable.ic_bm_guide_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                } else {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.zenvotix_data_title),
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Left
                        )
                        Text(
                            text = stringResource(id = R.string.zenvotix_getdata_complete),
                            modifier = Modifier
                                .padding(start = 3.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(COLOR_PRIMARY_600)
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            color = COLOR_WHITE,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left
                        )
                    }
                }
            }
            // The tooltip line appears only in the linked state; it fits within the 74dp height.
            if (info?.agreeYN == "Y") {
                Text(
                    text = stringResource(id = R.string.zenvotix_link_tooltip),
                    modifier = Modifier.padding(top = 8.dp),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
            }
        }
    }

    /**
     * Exceptions are swallowed. BottomSheetBehavior.from throws if the view has no
     * BottomSheetBehavior, and in that case back does nothing here.
     */
    fun onBackEvent() {
        try {
            var bottomSheetBehavior = BottomSheetBehavior.from(binding.clScoreCreateBottom)
            var state = bottomSheetBehavior.state
            // While the sheet is being dragged or is settling, the back press is ignored.
            if (state == BottomSheetBehavior.STATE_DRAGGING
                || state == BottomSheetBehavior.STATE_SETTLING
            ) {
                // The sheet is still moving; back is ignored
            } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                // An expanded sheet is collapsed instead of leaving the screen, and the background
                // and main bottom view are reset together with it.
                binding.clScoreCreateBottom.setBackgroundResource(R.drawable.scoreplus_bottom_bg2)
                vm.showMainBottomView(View.VISIBLE)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                // Collapsed, hidden and any other resting state pass the back press to the
                // activity.
                act?.onBackPressed()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * inflater and container are not used; the layout comes from the binding. performDataBinding
     * must run first so act is set before initLayout reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        performDataBinding()
        initLayout()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding from its views when the view is destroyed.
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: the shared isShowBanner collection is emptied, then the view model
        // reloads.
        StaticDataHelper.getInstance().isShowBanner.clear()
        vm.refresh()
    }

    /**
     * The fragment itself, not viewLifecycleOwner, is the binding's lifecycle owner.
     * executePendingBindings applies the bound values at once. If any earlier line throws, the
     * error is swallowed and act stays null.
     */
    fun performDataBinding() {
        try {
            binding.vm = vm
            binding.lifecycleOwner = this
            binding.executePendingBindings()
            act = (activity as? MainActivityKt)
        } catch (e: Exception) {
        }
    }

    /**
     * Lets the host reload the screen without reaching into vm.
     */
    fun refresh() {
        vm.refresh()
    }

    /**
     * Posted so the scroll runs after any pending layout of the scroll view.
     */
    fun setScrollTop() {
        binding.scNsv.post { binding.scNsv.scrollTo(0, 0) }
    }

    companion object {

        /**
         * Returns the first ScorePlusFragment already in the activity's top-level fragment list,
         * if there is one, so only one instance is reused. Otherwise it returns newFragment. Child
         * fragment managers are not searched.
         */
        fun setFragment(
            act: MainActivityKt,
            newFragment: ScorePlusFragment
        ): ScorePlusFragment {
            for (fragment in act.supportFragmentManager.fragments) {
                if (fragment is ScorePlusFragment) {
                    return fragment
                }
            }
            return newFragment
        }
    }

    /**
     * Adds nothing beyond the base reconnect.
     */
    override fun reconnect() {
        super.reconnect()
    }
}
