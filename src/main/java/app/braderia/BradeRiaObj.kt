/*
 * Lays out a Compose screen and routes its UI events to activities, bottom sheets and analytics
 * logs. ContentView stacks three layers in a Box: UIBradeRia, which emits PinEvent, then
 * UIBradeRiaHeader, which emits HeaderEvent, then a progress dialog. A pin tap builds and shows a
 * bottom sheet whose own content emits BottomEvent. Most bottom events read the tapped club from
 * vm.currentMapInfo, start a screen or a reopen request, and then log the tap. Shared state lives
 * in the BradeRiaViewModel wrapped by BradeRiaState, and most handlers also go through its act and
 * act.commonVM.
 */
package app.braderia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.helper.LogHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaViewModel
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.dramedex.tf1.telrerex.view.search_v2.composeui.result.UISearchResultFilterBottomSheet
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.search_v2.MapInfo
import kotlinx.coroutines.launch

/**
 * Groups the event types, the state holder and the root composable, and holds no state of its own.
 */
object BradeRiaObj {
    /**
     * Events from the header: back finishes the hosting activity with a result, and filter opens
     * the filter sheet.
     */
    sealed class HeaderEvent {
        data object ClickBack : HeaderEvent()
        data object ClickFilter : HeaderEvent()
    }

    /**
     * The handler below reads only mapInfo from this event, and only for the pin-tap log entry.
     */
    sealed class PinEvent {
        data class ClickPin(var isVisible: Boolean, var mapInfo: MapInfo) : PinEvent()
    }

    /**
     * Events from the sheet shown after a pin tap. The object cases act on vm.currentMapInfo,
     * while ClickTimeButton and ClickTimeSelect carry their own data.
     */
    sealed class BottomEvent {
        data object ClickOpenAlarm : BottomEvent()
        data object ClickOpenRun : BottomEvent()
        data object ClickRemains : BottomEvent()
        data class ClickTimeButton(var serviceApplyInfo: ServiceApplyInfo) : BottomEvent()
        data class ClickTimeSelect(var midazo: Midazo) : BottomEvent()
        data object ClickGolfInfoName : BottomEvent()
    }

    /**
     * Wraps the BradeRiaViewModel so composables take one parameter, and every handler here reads
     * and writes through vm.
     */
    data class BradeRiaState(
        val vm: BradeRiaViewModel
    )

    /**
     * Root composable. Box draws its children in order, so the header sits over UIBradeRia and the
     * progress dialog sits over both.
     */
    @Composable
    fun ContentView(state: BradeRiaState) {
        /**
         * This scope is tied to this composition, so coroutines launched from it, such as setPin
         * after a filter change, are cancelled once ContentView leaves composition.
         */
        val coroutineScope = rememberCoroutineScope()

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            UIBradeRia(
                state,
                onEventSent = {
                    when(it) {
                        is BradeRiaObj.PinEvent.ClickPin -> {
                            // Marks the pin selected before the sheet opens, and both builder
                            // callbacks further down undo this with selectedPin(false).
                            state.vm.selectedPin(true)

                            // The sheet is built around a ComposeView on act. Whatever showDialog
                            // returns is kept in bottomSheetComposeDialog, which the reopen
                            // requests below hand to commonVM.
                            state.vm.bottomSheetComposeDialog = (ComposeBottomSheet.Builder().setComposeView(ComposeView(state.vm.act).apply {
                                setContent {
                                    UIBradeRiaBottomContent(state, onEventSent = {
                                        when (it) {
                                            is BradeRiaObj.BottomEvent.ClickGolfInfoName -> {
                                                // golfInfoSeq is passed as is and may be null when
                                                // currentMapInfo is null, while the other handlers
                                                // fall back to 0.
                                                ElriTroActivity.startActivity(state.vm.act, state.vm.uiState.condition.date, state.vm.currentMapInfo?.golfInfoSeq, true)

                                                // For example, with currentMapInfo null,
                                                // golfInfoSeq.toString() yields the text "null" and
                                                // golfInfoName is logged as null.
                                                LogHelper.getInstance().setLog(
                                                        LogHelper.EventName.map_bottom_golfInfoName_tap.name,
                                                        "golfInfoSeq",
                                                        state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                        "golfInfoName",
                                                        state.vm.currentMapInfo?.golfInfoName
                                                    )
                                            }

                                            is BradeRiaObj.BottomEvent.ClickOpenAlarm -> {
                                                // While commonVM's progress flag is true, the tap is
                                                // ignored and the lambda returns before both the
                                                // request and the log. The value must be non-null
                                                // here, since !! throws otherwise.
                                                if (state.vm.act.commonVM.progressBar.value!!) {
                                                    return@UIBradeRiaBottomContent
                                                }

                                                // Uses the screen's condition date and falls back to
                                                // golfInfoSeq 0 when no map info is current. The
                                                // sheet stored at the pin tap goes along with the
                                                // request.
                                                state.vm.act.commonVM.requestMidazoReOpenList(state.vm.uiState.condition.date, state.vm.currentMapInfo?.golfInfoSeq ?: 0,state.vm.bottomSheetComposeDialog)

                                                LogHelper.getInstance().setLog(
                                                    LogHelper.EventName.map_bottom_openalarm_tap.name,
                                                    "golfInfoSeq",
                                                    state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                    "golfInfoName",
                                                    state.vm.currentMapInfo?.golfInfoName
                                                )
                                            }

                                            is BradeRiaObj.BottomEvent.ClickOpenRun -> {
                                                // The OPEN variant also sends the weekType from the
                                                // club's serviceApplyInfo, or an empty string when
                                                // any link in that chain is null.
                                                BrilemexSubscriptionDetailActivity.startActivity(
                                                    state.vm.act,
                                                    state.vm.currentMapInfo?.golfInfoSeq ?: 0,
                                                    "OPEN",
                                                    state.vm.uiState.condition.date,
                                                    state.vm.currentMapInfo?.mapResult?.serviceApplyInfo?.weekType ?: ""
                                                )

                                                LogHelper.getInstance().setLog(
                                                    LogHelper.EventName.map_bottom_openrun_tap.name,
                                                    "golfInfoSeq",
                                                    state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                    "golfInfoName",
                                                    state.vm.currentMapInfo?.golfInfoName
                                                )
                                            }

                                            is BradeRiaObj.BottomEvent.ClickRemains -> {
                                                // Opens the same screen in REOPEN mode, called
                                                // without a weekType argument.
                                                BrilemexSubscriptionDetailActivity.startActivity(
                                                    state.vm.act,
                                                    state.vm.currentMapInfo?.golfInfoSeq ?: 0,
                                                    "REOPEN",
                                                    state.vm.uiState.condition.date
                                                )

                                                LogHelper.getInstance().setLog(
                                                    LogHelper.EventName.map_bottom_remains_tap.name,
                                                    "golfInfoSeq",
                                                    state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                    "golfInfoName",
                                                    state.vm.currentMapInfo?.golfInfoName
                                                )
                                            }

                                            is BradeRiaObj.BottomEvent.ClickTimeSelect -> {
                                                // Passes midazo.seq and a fixed "N" as the third
                                                // argument. The fourth is "Y" only when
                                                // membershipTime is "Y" and memberShipInfo.joinYN is
                                                // "Y". For example, membershipTime "Y" with
                                                // memberShipInfo null gives "N".
                                                PaymentActivity.startActivity(state.vm.act, it.midazo.seq, "N",
                                                    if (it.midazo.membershipTime == "Y") if (it.midazo.memberShipInfo?.joinYN == "Y") "Y" else "N" else "N",
                                                    it.midazo.membershipTimeSeq)

                                                // Unlike the other bottom-sheet logs, this one also
                                                // records midazoSeq.
                                                LogHelper.getInstance().setLog(
                                                    LogHelper.EventName.map_bottom_timeselect_tap.name,
                                                    "golfInfoSeq",
                                                    state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                    "golfInfoName",
                                                    state.vm.currentMapInfo?.golfInfoName,
                                                    "midazoSeq",
                                                    it.midazo.seq.toString()
                                                )
                                            }

                                            is BradeRiaObj.BottomEvent.ClickTimeButton -> {
                                                // Any exception from these branches is printed and
                                                // swallowed, and the rest of that branch, including
                                                // its log, is skipped.
                                                try {
                                                    // applyType picks the action, and each case uses
                                                    // serviceApplyInfo.bookDate rather than the screen's
                                                    // condition date. "11" matches ClickRemains, "21"
                                                    // matches ClickOpenRun without weekType, and "31"
                                                    // matches ClickOpenAlarm. Any other value does
                                                    // nothing.
                                                    when (it.serviceApplyInfo.applyType) {
                                                        "11" -> {
                                                            BrilemexSubscriptionDetailActivity.startActivity(state.vm.act, state.vm.currentMapInfo?.golfInfoSeq ?: 0, "REOPEN", it.serviceApplyInfo.bookDate)

                                                            LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.map_bottom_remains_tap.name,
                                                                "golfInfoSeq",
                                                                state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                                "golfInfoName",
                                                                state.vm.currentMapInfo?.golfInfoName
                                                            )
                                                        }
                                                        "21" -> {
                                                            BrilemexSubscriptionDetailActivity.startActivity(state.vm.act, state.vm.currentMapInfo?.golfInfoSeq ?: 0, "OPEN", it.serviceApplyInfo.bookDate)

                                                            LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.map_bottom_openrun_tap.name,
                                                                "golfInfoSeq",
                                                                state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                                "golfInfoName",
                                                                state.vm.currentMapInfo?.golfInfoName
                                                            )
                                                        }
                                                        "31" -> {
                                                            // Same progress guard as ClickOpenAlarm; returning
                                                            // from inside the try leaves the whole handler.
                                                            if (state.vm.act.commonVM.progressBar.value!!) {
                                                                return@UIBradeRiaBottomContent
                                                            }

                                                            state.vm.act.commonVM.requestMidazoReOpenList(it.serviceApplyInfo.bookDate, state.vm.currentMapInfo?.golfInfoSeq ?: 0,state.vm.bottomSheetComposeDialog)

                                                            LogHelper.getInstance().setLog(
                                                                LogHelper.EventName.map_bottom_openalarm_tap.name,
                                                                "golfInfoSeq",
                                                                state.vm.currentMapInfo?.golfInfoSeq.toString(),
                                                                "golfInfoName",
                                                                state.vm.currentMapInfo?.golfInfoName
                                                            )

                                                        }
                                                        else -> {}
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }


                                        }
                                    })
                                }
                            },
                                    {
                                        // Both builder callbacks reset the selection made at the
                                        // pin tap.
                                        state.vm.selectedPin(false)
                                    },
                                    {
                                        state.vm.selectedPin(false)
                                    },
                                    app.resources.R.style.BottomSheetNoDimDialog
                                ).build().showDialog(
                                    state.vm.act.supportFragmentManager
                                )
                            )

                            // otherGolfClub is "Y" when the tapped pin's golfInfoSeq differs from
                            // vm.selectedGolfInfoSeq as read after selectedPin(true) and the sheet
                            // have run. For example, selected 5 and tapped 7 gives "Y". A null
                            // golfInfoName is logged as the text "null".
                            LogHelper.getInstance().setLog(
                                LogHelper.EventName.map_pin_tap.name,
                                "otherGolfClub",
                                if (state.vm.selectedGolfInfoSeq != it.mapInfo.golfInfoSeq) "Y" else "N",
                                "golfInfoSeq",
                                it.mapInfo.golfInfoSeq.toString(),
                                "golfInfoName",
                                it.mapInfo.golfInfoName.toString()
                            )

                        }
                    }
                }
            )

            UIBradeRiaHeader(
                state,
                onEventSent = {
                    when (it) {
                        is BradeRiaObj.HeaderEvent.ClickBack -> {
                            // The cast throws if the hosting activity is not a BradeRiaActivity.
                            val activity = state.vm.act as BradeRiaActivity
                            // The result is set first, because finish delivers whatever result was
                            // set before it.
                            activity.setResult()
                            activity.finish()
                        }
                        is BradeRiaObj.HeaderEvent.ClickFilter -> {
                            // Declared as a nullable var before the sheet exists because the apply
                            // and close lambdas inside the sheet refer to it. It is assigned as
                            // soon as build() returns, before showDialog puts the sheet on screen.
                            var dialog: ComposeBottomSheet? = null

                            dialog = ComposeBottomSheet.Builder().setComposeView(ComposeView(state.vm.act).apply {
                                setContent {
                                    // Shows every filter group (SEARCH_FILTER_ALL) bound to
                                    // vm.uiState. The first lambda applies the change and the
                                    // second only closes the sheet.
                                    UISearchResultFilterBottomSheet(state.vm.uiState,
                                        SearchResultFilterType.SEARCH_FILTER_ALL,
                                        {
                                            // The block passed here does the reload in order:
                                            // clear the data, recompute isSelectedFilterState from
                                            // the new filter, request the list again, then log the
                                            // filter values.
                                            SearchConstants.applyFilterChanged(state.vm.uiState) {
                                                state.vm.clearBradeRiaData()
                                                state.vm.isSelectedFilterState = state.vm.isSelectedFilter()
                                                // A null result is ignored and no pins are set.
                                                // Non-null data goes to setPin inside a coroutine
                                                // from the composition scope.
                                                state.vm.requestMapList { data ->
                                                    if (data != null) {
                                                        coroutineScope.launch {
                                                            state.vm.setPin(data)
                                                        }
                                                    }
                                                }

                                                // filterClear is "Y" when isSelectedFilter() returns
                                                // false. resYN and date come straight from the
                                                // current condition.
                                                LogHelper.getInstance().setLog(
                                                    LogHelper.EventName.map_round_filterapply_tap.name,
                                                    "golfInfoSeq",
                                                    state.vm.selectedGolfInfoSeq.toString(),
                                                    "golfInfoName",
                                                    state.vm.selectedGolfInfo?.golfInfoName,
                                                    "flagCashBack",
                                                    state.vm.uiState.condition.flagCashBack,
                                                    "timeZone",
                                                    state.vm.uiState.condition.filter.timeZone.toString(),
                                                    "event",
                                                    state.vm.uiState.condition.filter.getEvent().toString(),
                                                    "greenFee",
                                                    state.vm.uiState.condition.filter.greenFee.toString(),
                                                    "holeCnt",
                                                    state.vm.uiState.condition.filter.getHoleCnt().toString(),
                                                    "paymentMethod",
                                                    state.vm.uiState.condition.filter.getPaymentMethod(),
                                                    "filterClear",
                                                    if (state.vm.isSelectedFilter()) "N" else "Y",
                                                    "resYN",
                                                    state.vm.uiState.condition.reservFlag,
                                                    "date",
                                                    state.vm.uiState.condition.date
                                                )
                                            }
                                            // Runs after applyFilterChanged returns, outside its
                                            // block, so the sheet closes on apply whether or not
                                            // that block ran.
                                            dialog?.dismiss()
                                        },
                                        { dialog?.dismiss() })
                                }
                            }).build()

                            // Shows the filter sheet on act's supportFragmentManager, the same
                            // manager the pin sheet uses.
                            dialog.showDialog(state.vm.act.supportFragmentManager)
                        }

                    }
                }
            )

            // Visibility comes from vm.progressBar, which is separate from the
            // act.commonVM.progressBar that gates the reopen requests. As the last Box child, it
            // is drawn above the other two layers.
            UIProgressDialog(visible = state.vm.progressBar.value!!)
        }
    }
}
