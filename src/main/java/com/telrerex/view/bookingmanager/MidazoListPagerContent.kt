/*
 * Renders whichever of three pager tabs is selected and connects each tab's UI callbacks to the
 * activity's view model. On the Midazo list tab, row and header actions show a confirmation alert
 * first. Confirming sends a status or reopen request, and that request's callback reloads the
 * booktime list with a page or flag chosen per action. All state is read from and written to
 * activity.vm, so the LiveData, flows and filter/order values the pages observe are the same ones
 * these handlers update. The request tab and the summary tab pass their filter or area changes
 * straight to their own view-model requests.
 */
package com.telrerex.view.bookingmanager

import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.view.bookingmanager.MidazoRequestSheetContent
import app.resources.StringResources
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import bookingmanager.composeui.UIBMResRequestListPage
import bookingmanager.composeui.UIBMNordaLixSummaryPage
import bookingmanager.composeui.UIBMMidazoListPage
import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import com.telrerex.helper.LogHelper
import kotlin.jvm.internal.Ref

/**
 * The activity supplies the view model, string lookups, alert dialogs and fragment manager. Each
 * handler receives the same activity again as an explicit parameter instead of reading this field.
 */
internal class MidazoListPagerContent(
    private val activity: BMMyMidazoListActivity,
) {
    /**
     * Being composable, this runs on every recomposition, so the callback lambdas below are
     * recreated each time the page content is redrawn.
     */
    @Composable
    operator fun invoke(page: Int) {
        // Pages are matched against TAB ordinals, so reordering TAB changes which content each
        // page shows. Any index other than MIDAZO or RESREQUEST falls through to the round plan
        // summary.
        when (page) {
            BMMyMidazoListActivity.TAB.MIDAZO.ordinal -> {
                // Both "All" checkbox callbacks are wired by position: checkBoxCallBackAll goes to
                // the show-all flow and checkBoxCallBackAll2 goes to the hide-all flow. The tag
                // and checkbox callbacks change sort order and filter respectively.
                UIBMMidazoListPage(
                    context = activity,
                    data = activity.vm.midaZoListPageLiveData,
                    filterType = activity.vm.bmFilterType,
                    bmOrderType = activity.vm.bmOrderType,
                    bmEndOrderType = activity.vm.bmEndOrderType,
                    onInfo = { info -> requestMidazoInfo(activity, info) },
                    onClickRequestDetail = { info -> openRequestDetail(activity, info) },
                    checkBoxCallBackAll = { b -> onAllShowConfirmed(activity, b) },
                    checkBoxCallBackAll2 = { b -> onAllHideConfirmed(activity, b) },
                    tagCallBack = { integer -> onOrderChanged(activity, integer) },
                    checkBoxCallBack = { integer -> onFilterChanged(activity, integer) },
                    onClickShowMidazo = { info -> onShowClicked(activity, info) },
                    onClickHideMidazo = { info -> onHideClicked(activity, info) },
                    onClickStopMidazo = { info -> onEndClicked(activity, info) },
                    onClickReopenMidazo = { info -> onReregisterClicked(activity, info) },
                )
            }

            BMMyMidazoListActivity.TAB.RESREQUEST.ordinal -> {
                // Filter changes on this tab go to requestBMBooktimeRequestList, with the selected
                // integer passed as the flag.
                UIBMResRequestListPage(
                    activity,
                    activity.vm.resRequestListPageLiveData,
                    activity.vm.resRequestListFilterType,
                ) { integer -> onRequestFilterChanged(activity, integer) }
            }

            else -> {
                // This tab observes a flow rather than LiveData. The area callback sends the newly
                // selected code to requestBMUserPlanSummary, and that request presumably drives
                // nordaLixSummaryListPageFlow.
                UIBMNordaLixSummaryPage(
                    activity,
                    activity.vm.nordaLixSummaryListPageFlow,
                    activity.vm.selectedAreaCode,
                ) { integer -> onPlanSummaryAreaChanged(activity, integer) }
            }
        }
    }

    /**
     * Details are fetched by the row's managerID and mbtSeq, and the bottom sheet opens only from
     * the response callback.
     */
    private fun requestMidazoInfo(
        activity: BMMyMidazoListActivity,
        info: BookTimeInfo,
    ) {
        activity.vm.requestBMMidazoInfo(info.managerID, info.mbtSeq) { resp ->
            onMidazoInfoResponse(activity, resp)
        }
    }

    private fun onMidazoInfoResponse(
        activity: BMMyMidazoListActivity,
        resp: Response,
    ) {
        // On an error response nothing is shown, and the user gets no feedback from this path.
        if (resp.isError) return
        // The holder's matchTimeInfo field receives the BMBooktime read below, and the holder is
        // what the sheet content receives.
        val matchTimeInfo = BMMatchTimeInfo()
        // Map the "$.info" node of the response data onto BMBooktime
        matchTimeInfo.matchTimeInfo =
            JsonPath
                .using(
                    Configuration
                        .defaultConfiguration()
                        .jsonProvider(GsonJsonProvider())
                        .mappingProvider(GsonMappingProvider()),
                ).parse(Gson().toJson(resp.data!!)).read(
                    "$.info",
                    BMBooktime::class.java,
                )
        // The holder starts empty and is filled with whatever showDialog returns. Because
        // MidazoRequestSheetContent receives the holder rather than a dialog value, it can reach
        // the dialog after it exists, even though the view is built first.
        val dialogRef = Ref.ObjectRef<ComposeBottomSheet?>()
        dialogRef.element =
            ComposeBottomSheet
                .Builder()
                .setComposeView(
                    ComposeView(activity).apply {
                        // The content object is constructed and then invoked immediately with (),
                        // the same operator-invoke pattern this class uses.
                        setContent {
                            MidazoRequestSheetContent(
                                activity,
                                matchTimeInfo,
                                dialogRef,
                            )()
                        }
                    },
                ).build()
                .showDialog(activity.supportFragmentManager)
    }

    private fun openRequestDetail(
        activity: BMMyMidazoListActivity,
        info: BookTimeInfo,
    ) {
        // Only mbtSeq is passed, so the detail screen works from that single identifier.
        BMRequestDetailActivity.startActivity(activity, info.mbtSeq)
    }

    private fun onAllHideConfirmed(
        activity: BMMyMidazoListActivity,
        b: Boolean,
    ) {
        // When the checkbox reports false, no alert appears and nothing is sent. The alert has an
        // empty message, and its cancel action does nothing.
        if (b) {
            activity.showAlert2Btn(
                activity.getString(StringResources.bm_midazo_allhide_popup_title),
                "",
                activity.getString(StringResources.popup_confirm),
                activity.getString(StringResources.common_cancel),
                null,
                { selectStr -> onAllHideSelected(activity, selectStr) },
                {},
            )
        }
    }

    private fun onAllHideSelected(
        activity: BMMyMidazoListActivity,
        selectStr: String,
    ) {
        // Only rows in the current LiveData value are collected. If the value or its bookTimeList
        // is null, ids stays empty and no request is made.
        val ids = ArrayList<Long>()
        val list = activity.vm.midaZoListPageLiveData.value
        if (list != null) {
            val bookTimeList = list.bookTimeList
            if (bookTimeList != null) {
                for (info in bookTimeList) {
                    ids.add(info.mbtSeq)
                }
            }
        }
        if (ids.isNotEmpty()) {
            // Hide-all sends status 1 for every collected id, and the reload then requests page 1.
            activity.vm.requestBMBooktimeStatus(mbtSeqs = ids, status = 1) { res ->
                reloadAfterAllHide(activity, res)
            }
        }
    }

    private fun reloadAfterAllHide(
        activity: BMMyMidazoListActivity,
        res: Boolean,
    ) {
        // The reload happens whether res is true or false.
        activity.vm.requestBMBooktimeList(page = 1)
    }

    private fun onAllShowConfirmed(
        activity: BMMyMidazoListActivity,
        b: Boolean,
    ) {
        // This mirrors onAllHideConfirmed with the show-all title and is reached through
        // checkBoxCallBackAll.
        if (b) {
            activity.showAlert2Btn(
                activity.getString(StringResources.bm_midazo_allshow_popup_title),
                "",
                activity.getString(StringResources.popup_confirm),
                activity.getString(StringResources.common_cancel),
                null,
                { selectStr -> onAllShowSelected(activity, selectStr) },
                {},
            )
        }
    }

    private fun onAllShowSelected(
        activity: BMMyMidazoListActivity,
        selectStr: String,
    ) {
        val ids = ArrayList<Long>()
        val list = activity.vm.midaZoListPageLiveData.value
        if (list != null) {
            val bookTimeList = list.bookTimeList
            if (bookTimeList != null) {
                for (info in bookTimeList) {
                    ids.add(info.mbtSeq)
                }
            }
        }
        if (ids.isNotEmpty()) {
            // Show-all sends status 0, and its reload requests page 0, the counterpart of
            // hide-all's 1 and 1.
            activity.vm.requestBMBooktimeStatus(mbtSeqs = ids, status = 0) { res ->
                reloadAfterAllShow(activity, res)
            }
        }
    }

    private fun reloadAfterAllShow(
        activity: BMMyMidazoListActivity,
        res: Boolean,
    ) {
        activity.vm.requestBMBooktimeList(page = 0)
    }

    /**
     * A tag selection changes only the flag, so the page argument takes the view model's default.
     */
    private fun onOrderChanged(
        activity: BMMyMidazoListActivity,
        integer: Int,
    ) {
        activity.vm.requestBMBooktimeList(flag = integer)
    }

    private fun onFilterChanged(
        activity: BMMyMidazoListActivity,
        integer: Int,
    ) {
        // The integer is used both as the page and to pick the order flag. For example, 3 sends
        // page 3 with bmEndOrderType, while 1 sends page 1 with bmOrderType.
        activity.vm.requestBMBooktimeList(
            page = integer,
            flag = if (integer == 3) activity.vm.bmEndOrderType else activity.vm.bmOrderType,
        )
    }

    private fun onShowClicked(
        activity: BMMyMidazoListActivity,
        info: BookTimeInfo,
    ) {
        // The single-row show alert differs from the hide alert only in its title and in the page
        // reloaded afterwards.
        activity.showAlert2Btn(
            activity.getString(StringResources.bm_midazo_show_popup_title),
            "",
            activity.getString(StringResources.popup_confirm),
            activity.getString(StringResources.common_cancel),
            null,
            { selectStr -> onShowConfirmed(info, activity, selectStr) },
            {},
        )
    }

    private fun onShowConfirmed(
        info: BookTimeInfo,
        activity: BMMyMidazoListActivity,
        selectStr: String,
    ) {
        val ids = ArrayList<Long>()
        ids.add(info.mbtSeq)
        // The status sent is the row's own info.status as loaded, the same expression
        // onHideConfirmed uses.
        activity.vm.requestBMBooktimeStatus(mbtSeqs = ids, status = info.status) { res ->
            reloadAfterShow(activity, res)
        }
    }

    private fun reloadAfterShow(
        activity: BMMyMidazoListActivity,
        res: Boolean,
    ) {
        // After a single show, page 0 is reloaded.
        activity.vm.requestBMBooktimeList(page = 0)
    }

    private fun onHideClicked(
        activity: BMMyMidazoListActivity,
        info: BookTimeInfo,
    ) {
        activity.showAlert2Btn(
            activity.getString(StringResources.bm_midazo_hide_popup_title),
            "",
            activity.getString(StringResources.popup_confirm),
            activity.getString(StringResources.common_cancel),
            null,
            { selectStr -> onHideConfirmed(info, activity, selectStr) },
            {},
        )
    }

    private fun onHideConfirmed(
        info: BookTimeInfo,
        activity: BMMyMidazoListActivity,
        selectStr: String,
    ) {
        val ids = ArrayList<Long>()
        ids.add(info.mbtSeq)
        activity.vm.requestBMBooktimeStatus(mbtSeqs = ids, status = info.status) { res ->
            reloadAfterHide(activity, res)
        }
    }

    private fun reloadAfterHide(
        activity: BMMyMidazoListActivity,
        res: Boolean,
    ) {
        // After a single hide, page 1 is reloaded, so the two single-row flows differ from each
        // other here.
        activity.vm.requestBMBooktimeList(page = 1)
    }

    private fun onEndClicked(
        activity: BMMyMidazoListActivity,
        info: BookTimeInfo,
    ) {
        // Ending a row asks for confirmation before anything is sent.
        activity.showAlert2Btn(
            activity.getString(StringResources.bm_midazo_end_popup_title),
            "",
            activity.getString(StringResources.popup_confirm),
            activity.getString(StringResources.common_cancel),
            null,
            { selectStr -> onEndConfirmed(info, activity, selectStr) },
            {},
        )
        // The close event is logged as soon as the alert is shown, before the user confirms or
        // cancels.
        LogHelper.getInstance().setLog(LogHelper.EventName.managertool_midazo_close.name)
    }

    private fun onEndConfirmed(
        info: BookTimeInfo,
        activity: BMMyMidazoListActivity,
        selectStr: String,
    ) {
        val ids = ArrayList<Long>()
        ids.add(info.mbtSeq)
        // Ending sends the fixed status 3 for the one row rather than the row's current status.
        activity.vm.requestBMBooktimeStatus(mbtSeqs = ids, status = 3) { res ->
            reloadAfterEnd(activity, res)
        }
    }

    private fun reloadAfterEnd(
        activity: BMMyMidazoListActivity,
        res: Boolean,
    ) {
        // No arguments are given, so page and flag both fall back to the view model's defaults.
        activity.vm.requestBMBooktimeList()
    }

    private fun onReregisterClicked(
        activity: BMMyMidazoListActivity,
        info: BookTimeInfo,
    ) {
        // The confirm and cancel labels here are literal strings, while the other alerts use
        // StringResources.
        activity.showAlert2Btn(
            activity.getString(StringResources.bookingmanager_list_midazo_reregist_alert_msg),
            "",
            "확인",
            "취소",
            null,
            { selectStr -> onReregisterConfirmed(activity, info, selectStr) },
            {},
        )
        // As with the end flow, this event is logged when the alert opens, whatever the user then
        // chooses.
        LogHelper.getInstance().setLog(LogHelper.EventName.managertool_midazo_close_cancel.name)
    }

    private fun onReregisterConfirmed(
        activity: BMMyMidazoListActivity,
        info: BookTimeInfo,
        selectStr: String,
    ) {
        // Re-registering uses a separate reopen request keyed by mbtSeq, not
        // requestBMBooktimeStatus.
        activity.vm.requestBMBooktimeReopen(bookTimeId = info.mbtSeq) { res ->
            reloadAfterReregister(activity, res)
        }
    }

    private fun reloadAfterReregister(
        activity: BMMyMidazoListActivity,
        res: Boolean,
    ) {
        // The reload uses bmEndOrderType as its flag, the same flag onFilterChanged selects for
        // filter 3.
        activity.vm.requestBMBooktimeList(flag = activity.vm.bmEndOrderType)
    }

    private fun onRequestFilterChanged(
        activity: BMMyMidazoListActivity,
        integer: Int,
    ) {
        // Only the request list is refetched, and the Midazo list state is left untouched.
        activity.vm.requestBMBooktimeRequestList(flag = integer)
    }

    private fun onPlanSummaryAreaChanged(
        activity: BMMyMidazoListActivity,
        integer: Int,
    ) {
        // The area code is passed positionally as the only argument.
        activity.vm.requestBMUserPlanSummary(integer)
    }
}
