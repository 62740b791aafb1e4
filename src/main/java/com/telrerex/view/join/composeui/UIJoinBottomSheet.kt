/*
 * Shows five modal bottom sheets for the join screen. Each opens fully expanded, skips the
 * half-expanded step, has drag gestures off, has 16 dp rounded top corners and draws an empty
 * layout behind it. Each sheet builds a hide helper from a remembered coroutine scope and sheet
 * state. In most sheets the same helper goes both to the close buttons and to a LaunchedEffect
 * that watches the sheet state, so those closing routes share one callback.
 */
package com.telrerex.view.join.composeui

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.asLiveData
import com.dramedex.tf1.telrerex.view.join.composeui.JoinBottomSheetContent
import app.joinlist.JoinListState
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinAvailable
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.Dispatchers

/**
 * @FileName
 * UIJoinBottomSheet.kt
 *
 * @Description
 * 조인 화면의 바텀시트를 렌더하는 컴포저블 집합.
 */
object UIJoinBottomSheet {

    /**
     * Shows a sheet built by JoinBottomSheetContent from the view model's joinAvailable value.
     * Nothing is drawn while uiState.vm is null or that LiveData holds no value, and the sheet
     * appears on the first recomposition after a value arrives.
     */
    @Composable
    fun ChangeJoinNotReservationBottom(uiState: JoinListState, onDismissRequest: () -> Unit) {
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true
        )

        // Shared close path for this sheet: the content's onClose and the sheet-state watcher both
        // call it, and it is given onDismissRequest as its onHidden step.
        val changeJoinNotReservationCallback = HideSheetAction2(
            scope = coroutineScope,
            sheetState = sheetState,
            onHidden = onDismissRequest
        )

        val joinAvailableState = uiState.vm?.joinAvailable?.observeAsState()

        // Keyed on a constant, so it runs once when the sheet enters composition and is cancelled
        // when it leaves; recompositions do not restart it.
        LaunchedEffect(true) {
            ChangeJoinNotReservationBottomCoroutine(uiState).run()
        }

        // Runs beside the effect above in its own coroutine; both live exactly as long as this
        // composable.
        LaunchedEffect(Unit) {
            ObserveSheetStateCoroutine(sheetState) { changeJoinNotReservationCallback() }.run()
        }

        BackHandler(enabled = false) {
            changeJoinNotReservationCallback.invoke()
        }

        val configuration = LocalConfiguration.current

        // Reading the State into a local val lets the null check and the content use the same
        // value, and lets Kotlin smart-cast it to non-null inside the if.
        val originalJoinAvailable = joinAvailableState?.value
        if (originalJoinAvailable != null) {
            ModalBottomSheetLayout(
                sheetContent = {
                    with(JoinBottomSheetContent(
                        configuration = configuration,
                        available = originalJoinAvailable,
                        onClose = { changeJoinNotReservationCallback() },
                        joinState = uiState
                    )) { Content() }
                },
                modifier = Modifier,
                sheetState = sheetState,
                sheetGesturesEnabled = false,
                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                content = {}
            )
        }
    }

    /**
     * Filter sheet: the user edits mutableSearchCondition, and the sheet closes either through
     * closeBottomSheet or through applyFiltered.
     */
    @Composable
    fun JoinListFilterBottom(
        uiState: JoinListState,
        applyFiltered: () -> Unit,
        closeBottomSheet: () -> Unit,
        // 본문에서 사용하지 않는 선택 인자
        extra: Any? = null
    ) {
        val vm = uiState.vm
        // Starts as a default JoinSearchCondition, not the current one; it goes to
        // SearchCountObserver next to the edited condition.
        val originalSearchCondition = remember { mutableStateOf(JoinSearchCondition()) }
        // Rebuilt from uiState.searchCondition on every composition, but the remember below keeps
        // only the first result, so later changes to uiState.searchCondition do not reset the
        // user's edits.
        val restoredSearchCondition = JoinSearchCondition(uiState.searchCondition)
        val mutableSearchCondition = remember { mutableStateOf(JoinSearchCondition(restoredSearchCondition)) }
        // Read once on first composition; it is false when vm is null and is not refreshed
        // afterwards.
        val isShowMoreBottom = remember { mutableStateOf(vm?.isShowMoreBottom?.value == true) }
        // Label for the results button, starting at a zero count; the same state goes to
        // SearchCountObserver as t and to the content as searchText.
        val isShowMoreButtonString = remember { mutableStateOf("결과보기 (0건)") }
        val coroutineScope = rememberCoroutineScope()

        val filterSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true
        )

        val hideFilterThenCloseBottomSheet = HideSheetThenShowMoreLauncherAlt(
            scope = coroutineScope,
            sheetState = filterSheetState,
            joinListState = uiState,
            onHidden = closeBottomSheet
        )

        // Second exit path, passed as joinFilterSheetOpenSearch: it hands applyFiltered to
        // hideSheetThenShowMore, while the close path above ends in closeBottomSheet.
        val hideFilterThenShowMore = { hideSheetThenShowMore(
            scope = coroutineScope,
            bottomSheetState = filterSheetState,
            joinListState = uiState,
            extraAction = applyFiltered
        ) }

        BackHandler(enabled = false) {
            hideFilterThenCloseBottomSheet.invoke()
        }

        LaunchedEffect(true) {
            // Receives the edited and starting conditions, the label state, the sheet state and
            // the close path, all inside one coroutine tied to this composable.
            SearchCountObserver(
                s = uiState,
                v = vm,
                f = mutableSearchCondition,
                c = originalSearchCondition,
                t = isShowMoreButtonString,
                h = filterSheetState,
                d = { hideFilterThenCloseBottomSheet() }
            )
        }

        ModalBottomSheetLayout(
            sheetContent = {
                UIJoinFilterSheetContent(
                    joinListState = uiState,
                    hideJoinFilterSheet = { hideFilterThenCloseBottomSheet() },
                    showFilterBottomSheet = remember { mutableStateOf(true) },
                    showMoreBottom = isShowMoreBottom,
                    filterCondition = mutableSearchCondition,
                    clickFilterCodeMst = vm?.clickFilterCodeMst ?: "",
                    searchText = isShowMoreButtonString,
                    joinFilterSheetOpenSearch = hideFilterThenShowMore
                )
            },
            modifier = Modifier,
            sheetState = filterSheetState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            content = {}
        )
    }

    /**
     * Search sheet: typed text goes into searchFlow, is run through SearchFilterFlow with the
     * course list, and comes back to the content as searchLiveData.
     */
    @Composable
    fun JoinSearchBottom(uiState: JoinListState, onDismissRequest: () -> Unit) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Not remembered, so each composition makes a new holder; the Ref wrapper lets
        // AllGolfInfoLoader set element and SearchFilterFlow read it.
        val searchList = Ref.ObjectRef<List<GolfInfo>>().apply { element = emptyList() }
        val mutableSearchText = remember { mutableStateOf("") }
        val coroutineScope = rememberCoroutineScope()
        val searchSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true
        )

        val searchHideSheetCallback = HideSheetAction(
            modifier = coroutineScope,
            displayProperty = searchSheetState,
            onHidden = onDismissRequest,
            hideEvent = uiState
        )

        val configuration = LocalConfiguration.current
        // Leaves 100 dp of the screen uncovered, e.g. an 800 dp tall screen gives a 700 dp sheet.
        val newHeight = configuration.screenHeightDp.dp - 100.dp

        // SideEffect runs after every composition that commits, so the loader is invoked again on
        // each recomposition, not only once.
        SideEffect { AllGolfInfoLoader(uiState, searchList)() }

        LaunchedEffect(Unit) {
            // Invoked with the effect's CoroutineScope; unlike the close button, it is given
            // onDismissRequest directly rather than searchHideSheetCallback.
            SheetStateObserverJob(searchSheetState, onDismissRequest, uiState)(this)
        }

        BackHandler(enabled = false) {
            searchHideSheetCallback.invoke()
        }

        // The flow is built once and kept across compositions. Text updates within 100 ms collapse to the last
        // one, and transformLatest cancels an unfinished transform when newer text arrives. flowOn
        // moves only the upstream work to the IO dispatcher.
        val searchFlow = remember { MutableStateFlow("") }
        // Collection through asLiveData runs only while the LiveData has an active observer, and
        // the first text that passes through is the StateFlow's initial empty string.
        val searchLiveData = remember(searchFlow) {
            searchFlow.debounce(100L).transformLatest { searchText ->
                SearchFilterFlow(
                    searchList,
                    mutableSearchText
                )(this, searchText)
            }.flowOn(Dispatchers.IO).asLiveData()
        }

        ModalBottomSheetLayout(
            sheetContent = {
                SearchBottomSheetContent(
                    sheetHeight = newHeight,
                    liveData = searchLiveData,
                    onClose = { searchHideSheetCallback() },
                    searchText = mutableSearchText,
                    keyboardController = keyboardController,
                    focusManager = focusManager,
                    searchPersonalization = searchFlow,
                    joinListState = uiState
                )
            },
            modifier = Modifier,
            sheetState = searchSheetState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            content = {}
        )
    }

    /**
     * Event sheet whose content gets the edge-to-edge flag, the join state and the shared close
     * path.
     */
    @Composable
    fun ListEventBottom(uiState: JoinListState, onDismissRequest: () -> Unit) {
        val coroutineScope = rememberCoroutineScope()
        val listEventBottomHideSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true
        )

        val listEventBottomHideSheetCallback = HideSheetAction2(
            scope = coroutineScope,
            sheetState = listEventBottomHideSheetState,
            onHidden = onDismissRequest
        )

        // Plain local, recomputed on every composition; runCatching leaves it false if the check
        // throws.
        var isEnableEdgeToEdge = false
        runCatching { isEnableEdgeToEdge = AppUtils.isEdgeToEdgeEnabled(LocalContext.current) }

        LaunchedEffect(Unit) {
            // Hands the sheet state and the same close callback used by the content's close action
            // to the watcher.
            ObserveSheetStateEffect(listEventBottomHideSheetState) { listEventBottomHideSheetCallback() }
        }

        ModalBottomSheetLayout(
            sheetContent = {
                ListEventBottomContent(isEnableEdgeToEdge, uiState) { listEventBottomHideSheetCallback() }
            },
            modifier = Modifier,
            sheetState = listEventBottomHideSheetState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            content = {}
        )
    }

    /**
     * Sheet with two exits over one sheet state: one launcher ends in onDismissRequest, the other
     * in apply.
     */
    @Composable
    fun ReservationBackPressBottom(
        onDismissRequest: () -> Unit,
        apply: () -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        val reservationBackPressBottomHideSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true
        )

        val reservationBackPressBottomHideSheetCallback = LaunchHideActionAlt(
            scope = coroutineScope,
            sheetState = reservationBackPressBottomHideSheetState,
            onHidden = onDismissRequest
        )

        // Shares the sheet state with the launcher above, so both hide the same sheet; only the
        // final callback differs.
        val reservationBackPressBottomApplyCallback = LaunchHideAction(
            scope = coroutineScope,
            sheetState = reservationBackPressBottomHideSheetState,
            onHidden = apply
        )

        LaunchedEffect(Unit) {
            // The sheet-state watcher is given the dismiss launcher, not the apply one.
            bottomSheetVisibilityEffect(reservationBackPressBottomHideSheetState) { reservationBackPressBottomHideSheetCallback() }
        }

        ModalBottomSheetLayout(
            sheetContent = {
                ReservationBackPressBottomContent({ reservationBackPressBottomHideSheetCallback() }, { reservationBackPressBottomApplyCallback() })
            },
            modifier = Modifier,
            sheetState = reservationBackPressBottomHideSheetState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            content = {}
        )
    }
}
