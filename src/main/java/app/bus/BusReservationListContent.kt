/*
 * Reads the ViewModel and activity from composition locals, observes reservationInfo, and asks for
 * the list once on entry. The header links to BusReservationActivity. Below it comes an
 * empty-state text or a lazy list of rows. Each row's cancel action calls the ViewModel and then
 * requests the list again.
 */
package app.bus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.bus.ReservationBusInfo
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity
import com.telrerex.common.composeui.composedClickable

/**
 * The user's bus reservations, newest as the server lists them; each can be cancelled, and a new
 * seat is booked from here (BusReservationActivity, which comes back to this list).
 */
@Composable
fun UIBusReservationList() {
    val vm = LocalBusReservationListViewModel.current
    val act = LocalBusReservationListActivity.current
    val info by vm.reservationInfo.observeAsState()

    // The Unit key makes the request run once when the screen enters composition, not on every
    // recomposition. The empty callback means nothing more happens on completion.
    LaunchedEffect(Unit) { vm.requestBusReservation {} }

    // Null info or a null list both become an empty list, so the code below handles just one case.
    val reservations = info?.list.orEmpty()
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "좌석버스 예매내역", modifier = Modifier.padding(20.dp), fontSize = dpToSp(18.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)
            Text(
                text = "좌석 예매하기",
                modifier = Modifier.padding(20.dp).composedClickable { BusReservationActivity.startActivity(act) },
                color = ColorPalette.COLOR_PRIMARY_600,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
        }
        // The empty message is shown above the list rather than instead of it; the LazyColumn
        // still takes its space with zero items.
        if (reservations.isEmpty()) {
            Text(text = "예매내역이 없습니다.", modifier = Modifier.padding(horizontal = 20.dp), color = ColorPalette.COLOR_GRAY_600, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily)
        }
        // weight(1f) gives the list whatever height is left below the header, so it scrolls
        // instead of pushing past the screen.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            val content = ItemContentLambda(reservations)
            items(reservations.size) { index -> content(this, index) }
        }
    }
}

/**
 * One reservation: the route with its times and status, and a cancel action that reloads the
 * list once the server confirms.
 */
@Composable
fun ReservationItem(index: Int, info: ReservationBusInfo) {
    // Taken from the same composition local as the screen, so every row uses the list's ViewModel.
    val vm = LocalBusReservationListViewModel.current
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 6.dp)
            .fillMaxWidth()
            .border(1.dp, ColorPalette.COLOR_GRAY_300, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        // Uses recruitmentArrive when it is not empty and falls back to arrive otherwise.
        Text(text = info.recruitmentArrive.ifEmpty { info.arrive }, fontSize = dpToSp(16.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)
        Text(text = "${info.departure} ${info.departureTime} → ${info.arrive} ${info.arriveTime}", modifier = Modifier.padding(top = 6.dp), fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily)
        Row(modifier = Modifier.padding(top = 10.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(text = info.status, color = ColorPalette.COLOR_PRIMARY_600, fontSize = dpToSp(13.dp), fontFamily = VXSPOQAFontFamily)
            Text(
                text = "예매 취소",
                modifier = Modifier.composedClickable {
                    // The reload sits inside the cancel callback, so the list is fetched again
                    // only after the cancel call completes. A cancel that never calls back leaves
                    // the list as it was.
                    vm.requestBusReservationCancel(info.seq) { vm.requestBusReservation {} }
                },
                color = ColorPalette.COLOR_GRAY_600,
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
