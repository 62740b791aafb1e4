/*
 * showBusSelectSheet wraps BusSelectSheet in a ComposeView, shows it as a ComposeBottomSheet, and
 * stores the dialog in the file-level bottomSheetComposeDialog so that other code can dismiss it
 * later. The sheet keeps its highlighted row in remembered state, which starts at the passed
 * index. Each row is drawn by DividedItemContent. finishPopup resets the form state and closes the
 * screen.
 */
package app.bus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel
import com.telrerex.common.composeui.AlertDialogFragment
import com.telrerex.common.composeui.DividedItemContent
import com.telrerex.common.composeui.TYPE_DATA
import com.telrerex.common.composeui.composedClickable

/**
 * The date or stop sheet now open over the reservation form; the pick and close lambdas
 * (DateSelectLambda, TimeSelectLambda, Dismiss*Lambda) dismiss it.
 */
var bottomSheetComposeDialog: ComposeBottomSheet? = null

/**
 * Closes the reservation-done popup: the form starts over and the screen closes.
 */
fun finishPopup(activity: BusReservationActivity, model: BusReservationViewModel) {
    // State 0 is written before finish, so the shared ViewModel holds the starting state.
    model.state.value = 0
    activity.finish()
}

/**
 * Opens a sheet listing items (dates with their seats, or stops with their times) with the row at
 * selected checked; a pick goes to onSelect, the close icon to onClose.
 */
internal fun showBusSelectSheet(
    act: BusReservationActivity,
    title: String,
    items: List<AlertDialogFragment>,
    selected: Int,
    data: TYPE_DATA,
    onSelect: (Int) -> Unit,
    onClose: (Boolean) -> Unit,
) {
    val view = ComposeView(act).apply {
        setContent { BusSelectSheet(title, items, selected, data, onSelect, onClose) }
    }
    // Each call overwrites the stored dialog, so only the most recent sheet can be reached through
    // this variable.
    bottomSheetComposeDialog = ComposeBottomSheet.Builder().setComposeView(view).build()
        .showDialog(act.supportFragmentManager)
}

@Composable
private fun BusSelectSheet(
    title: String,
    items: List<AlertDialogFragment>,
    selected: Int,
    data: TYPE_DATA,
    onSelect: (Int) -> Unit,
    onClose: (Boolean) -> Unit,
) {
    // remember keeps the highlighted row across recompositions; selected sets only the starting
    // value.
    val selectedItem = remember { mutableStateOf(selected) }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = title, fontSize = dpToSp(18.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)
            Image(
                painter = painterResource(R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .composedClickable { onClose(true) })
        }
        LazyColumn(modifier = Modifier.padding(top = 8.dp, bottom = 14.dp).fillMaxWidth()) {
            // A DividedItemContent is built for each row; it gets the remembered selection along
            // with the item list and type.
            items(items.size) { index ->
                with(DividedItemContent(items, selectedItem, onSelect, items, data)) { invoke(index) }
            }
        }
    }
}
