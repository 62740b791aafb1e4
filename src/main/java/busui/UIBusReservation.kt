/*
 * Two Compose screens of a bus reservation share one view model taken from a composition local.
 * The form picks a destination, a departure date (one bus) and a stop. The confirmation reads the
 * same picks, loads the terms and submits. Picks are stored as indices into the view model's bus
 * and stop lists, with -1 meaning none. Each screen resolves them with getOrNull, so an unset or
 * stale index reads as "not picked". BusField and BusButton are the shared bordered field and
 * filled button.
 */
package busui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bus.DateSelectLambda
import app.bus.DismissBooleanLambda
import app.bus.DismissTimeBooleanLambda
import app.bus.FinishPopupAction
import app.bus.LocalBusReservationActivity
import app.bus.LocalBusReservationViewModel
import app.bus.OpenListAction
import app.bus.ResetStateAction
import app.bus.SubmitReservationAction
import app.bus.TimeSelectLambda
import app.bus.UpdateConfirmStateAction
import app.bus.showBusSelectSheet
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.bus.BusInfo
import com.dramedex.tf1.telrerex.data.model.bus.BusStopInfo
import com.telrerex.common.composeui.AlertDialogFragment
import com.telrerex.common.composeui.TYPE_DATA
import com.telrerex.common.composeui.composedClickable
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The reservation form: the destination, then a departure date (with its seats) and a stop picked
 * from sheets; "다음" moves to the confirmation once both are picked.
 */
@Composable
fun UIBusReservation() {
    val act = LocalBusReservationActivity.current
    val vm = LocalBusReservationViewModel.current
    // observeAsState is null until the LiveData holds a value, which is why the code below uses
    // getOrNull and orEmpty.
    val buses by vm.busInfo.observeAsState()
    val stops by vm.busStopInfo.observeAsState()
    val banner by vm.bannerText.collectAsState()

    // A new destination loads its buses and stops again.
    LaunchedEffect(vm.isChecked.value) {
        // This is keyed on the destination string, so it reruns only when the destination changes.
        // The empty callbacks ignore completion.
        vm.requestRecruitment(vm.isChecked.value) {}
        vm.requestRecruitmentStopInfo(vm.isChecked.value) {}
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(20.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            vm.destList.forEachIndexed { index, dest ->
                BusField(text = dest, selected = vm.selectedDestIndex.value == index) {
                    // Both later picks are cleared because their indices point into the old
                    // destination's lists. Index 2 of the old buses would otherwise select an
                    // unrelated bus in the new list.
                    vm.selectedDestIndex.value = index
                    vm.isChecked.value = dest
                    vm.selectedDateIndex.value = -1
                    vm.selectedTimeIndex.value = -1
                }
            }
        }
        // The banner line is drawn only when its text is non-empty.
        if (banner.isNotEmpty()) {
            Text(text = banner, modifier = Modifier.padding(top = 12.dp), color = ColorPalette.COLOR_GRAY_600, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
        }
        // getOrNull(-1) is null, so an unpicked date, or buses not yet loaded, shows the
        // placeholder and the unselected border.
        val bus = buses?.getOrNull(vm.selectedDateIndex.value)
        BusField(text = bus?.name ?: "탑승일 선택", selected = bus != null, modifier = Modifier.padding(top = 20.dp)) {
            // The current index is passed so the sheet can mark the item already picked.
            showBusSelectSheet(act, "탑승일 선택", buses.orEmpty().map { it.toSelectItem() }, vm.selectedDateIndex.value, TYPE_DATA.TYPE_DATE, DateSelectLambda(vm), DismissBooleanLambda)
        }
        val stop = stops?.getOrNull(vm.selectedTimeIndex.value)
        BusField(text = stop?.stop ?: "정류장 선택", selected = stop != null, modifier = Modifier.padding(top = 12.dp)) {
            // Stops are shown as arrivals only for the first destination (index 0).
            val arrive = vm.selectedDestIndex.value == 0
            showBusSelectSheet(act, "정류장 선택", stops.orEmpty().map { it.toSelectItem(arrive) }, vm.selectedTimeIndex.value, TYPE_DATA.TYPE_STATION, TimeSelectLambda(vm), DismissTimeBooleanLambda)
        }
        // The button is enabled only once both picks resolve to list items. A disabled BusButton
        // swallows taps.
        BusButton(text = "다음", enabled = bus != null && stop != null, modifier = Modifier.padding(top = 30.dp), onClick = UpdateConfirmStateAction(vm))
    }
}

/**
 * The confirmation: the picked bus and stop, the terms to agree to, and "예약하기", which sends the
 * reservation once the terms are agreed; the result comes up in a popup.
 */
@Composable
fun UIBusReservationConfirm() {
    val act = LocalBusReservationActivity.current
    val vm = LocalBusReservationViewModel.current
    val terms by vm.terms.observeAsState()
    val isShowPopup = remember { mutableStateOf(false) }
    // The remembered refs keep the same holders across recompositions. The action built below
    // keeps these holders, and each composition refreshes their elements from the current indices.
    val selectedBus = remember { ObjectRef<BusInfo?>() }
    val selectedStop = remember { ObjectRef<BusStopInfo?>() }
    selectedBus.element = vm.busInfo.value?.getOrNull(vm.selectedDateIndex.value)
    selectedStop.element = vm.busStopInfo.value?.getOrNull(vm.selectedTimeIndex.value)

    // The Unit key requests the terms once per entry into composition.
    LaunchedEffect(Unit) { vm.requestTerms {} }

    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(20.dp)) {
        Text(text = vm.isChecked.value, fontSize = dpToSp(18.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)
        Text(text = selectedBus.element?.name ?: "", modifier = Modifier.padding(top = 12.dp), fontSize = dpToSp(15.dp), fontFamily = VXSPOQAFontFamily)
        Text(text = (selectedStop.element?.stop ?: "") + " " + (selectedStop.element?.time ?: ""), modifier = Modifier.padding(top = 4.dp), fontSize = dpToSp(15.dp), fontFamily = VXSPOQAFontFamily)
        Row(modifier = Modifier.padding(top = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            // The checkbox state alone decides whether "예약하기" is enabled.
            Checkbox(checked = vm.confirmBtnState.value, onCheckedChange = { vm.confirmBtnState.value = it })
            // Each term's label is terms_name, else title, else empty. Two terms labelled A and B
            // give "A, B". The fallback appears only when the joined text is empty, that is, no
            // terms or a single empty label.
            Text(text = terms.orEmpty().joinToString(", ") { it.terms_name ?: it.title ?: "" }.ifEmpty { "약관 동의" }, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily)
        }
        BusButton(text = "예약하기", enabled = vm.confirmBtnState.value, modifier = Modifier.padding(top = 30.dp),
            onClick = SubmitReservationAction(vm, selectedBus, selectedStop, isShowPopup))
        BusButton(text = "다시 선택", enabled = true, modifier = Modifier.padding(top = 8.dp), onClick = ResetStateAction(vm, isShowPopup))
    }

    // Closing the dialog and pressing "확인" both run FinishPopupAction. The other button opens the
    // list instead.
    if (isShowPopup.value) {
        AlertDialog(
            onDismissRequest = FinishPopupAction(act, vm),
            text = { Text(text = vm.reservationResult.value.message, fontFamily = VXSPOQAFontFamily) },
            confirmButton = { TextButton(onClick = FinishPopupAction(act, vm)) { Text("확인") } },
            dismissButton = { TextButton(onClick = OpenListAction(vm)) { Text("예매내역 확인") } }
        )
    }
}

/**
 * A bus can be picked only while seats remain. With 0 of 45 seats left, the item is shown but
 * disabled.
 */
private fun BusInfo.toSelectItem() = AlertDialogFragment(
    data1 = name, enable = remainingSeats > 0, remaining = remainingSeats, whole = totalSeats)

private fun BusStopInfo.toSelectItem(arrive: Boolean) = AlertDialogFragment(
    data1 = stop, data2 = time, arrrive = arrive)

@Composable
internal fun BusField(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The border colour follows selected, and the whole 50dp row is the tap target.
    Row(
        modifier = modifier
            .height(50.dp)
            .border(1.dp, if (selected) ColorPalette.COLOR_PRIMARY_600 else ColorPalette.COLOR_GRAY_300, RoundedCornerShape(12.dp))
            .composedClickable(onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = if (selected) ColorPalette.COLOR_PRIMARY_600 else ColorPalette.COLOR_GRAY_600, fontSize = dpToSp(15.dp), fontFamily = VXSPOQAFontFamily)
    }
}

@Composable
internal fun BusButton(text: String, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The row stays clickable while disabled. The check inside the click handler is what drops the
    // tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(if (enabled) ColorPalette.COLOR_PRIMARY_600 else ColorPalette.COLOR_GRAY_300, RoundedCornerShape(12.dp))
            .composedClickable { if (enabled) onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = Color.White, fontSize = dpToSp(16.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)
    }
}
