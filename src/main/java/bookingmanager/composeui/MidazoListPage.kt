/*
 * Draws a Compose page of the manager's tee times for one filter. At the top are a row of filter
 * chips and a sort toggle, then a bulk show or hide action for the on-hold and open lists, then a
 * lazy list of UIBMMidazoListItem rows. The page keeps no state of its own: filterType and the two
 * sort orders come from the caller, and taps only report through the callbacks. It changes only
 * when the caller recomposes it with new values or data emits a new BookTimeList. Row actions are
 * wrapped as RxJava Consumers.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeList
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer

/** The list filters of the manager's tee times: on hold, open, closed. */
private val MIDAZO_FILTERS = listOf(0 to "보류", 1 to "진행", 3 to "마감")

/**
 * The manager's registered tee times under one filter. The filter chips and the sort switch report
 * through checkBoxCallBack and tagCallBack; the on-hold list offers "show all" and the open list
 * "hide all"; each row opens its info, its requests, or shows, hides, closes, edits or reopens it.
 */
@Composable
fun UIBMMidazoListPage(
    context: BaseActivity,
    data: MutableLiveData<BookTimeList>,
    filterType: Int,
    bmOrderType: Int,
    bmEndOrderType: Int,
    onInfo: (BookTimeInfo) -> Unit,
    onClickRequestDetail: (BookTimeInfo) -> Unit,
    checkBoxCallBackAll: (Boolean) -> Unit,
    checkBoxCallBackAll2: (Boolean) -> Unit,
    tagCallBack: (Int) -> Unit,
    checkBoxCallBack: (Int) -> Unit,
    onClickShowMidazo: (BookTimeInfo) -> Unit,
    onClickHideMidazo: (BookTimeInfo) -> Unit,
    onClickStopMidazo: (BookTimeInfo) -> Unit,
    onClickReopenMidazo: (BookTimeInfo) -> Unit,
) {
    // Recomposes whenever data emits; before the first value the page uses a fresh BookTimeList().
    val list by data.observeAsState(BookTimeList())
    // The closed filter keeps its own sort order: with filterType 3 the toggle reads
    // bmEndOrderType, and with 0 or 1 it reads bmOrderType.
    val orderType = if (filterType == 3) bmEndOrderType else bmOrderType
    Column(Modifier.fillMaxSize().background(Color.White).padding(horizontal = 20.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is drawn selected (dark border and text, bold) when its code equals
            // filterType. A tap only reports the code through checkBoxCallBack, so the caller must
            // pass the new filterType back for the chip to change.
            MIDAZO_FILTERS.forEach { (code, label) ->
                Text(
                    text = label,
                    modifier = Modifier
                        .border(1.dp, if (filterType == code) COLOR_GRAY_1000 else COLOR_GRAY_50, RoundedCornerShape(16.dp))
                        .clickable { checkBoxCallBack(code) }
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    color = if (filterType == code) COLOR_GRAY_1000 else COLOR_GRAY_300,
                    fontSize = dpToSp(14.dp),
                    fontWeight = if (filterType == code) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = VXSPOQAFontFamily
                )
            }
            // Takes the remaining width, pushing the sort toggle to the right end of the row.
            Spacer(Modifier.weight(1f))
            // Reports the opposite order: 1 sends 2 and any other value sends 1, so an orderType
            // of 2, or an unexpected 0, sends 1. The label shows "등록순" only for 1.
            Text(
                text = if (orderType == 1) "등록순" else "날짜순",
                modifier = Modifier.clickable { tagCallBack(if (orderType == 1) 2 else 1) }.padding(vertical = 6.dp),
                color = COLOR_GRAY_500,
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily
            )
        }
        // Shown only for the on-hold (0) and open (1) filters, and only when the list has rows;
        // the closed filter never gets it.
        if (list.bookTimeList.isNotEmpty() && (filterType == 0 || filterType == 1)) {
            Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = if (filterType == 0) "전체 노출" else "전체 숨김",
                    modifier = Modifier.clickable {
                        // Both callbacks always receive true; filter 0 calls checkBoxCallBackAll
                        // and filter 1 calls checkBoxCallBackAll2.
                        if (filterType == 0) checkBoxCallBackAll(true) else checkBoxCallBackAll2(true)
                    },
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
        // weight(1f) gives the list the height left under the header rows, so it scrolls inside
        // the page.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // No key is given, so rows are tracked by position. The edit Consumer calls
            // BMMidazoRegistActivity.startActivity(context, it) itself instead of going through a
            // callback parameter.
            items(list.bookTimeList) { item ->
                UIBMMidazoListItem(
                    item,
                    filterType,
                    Consumer { onInfo(it) },
                    Consumer { onClickRequestDetail(it) },
                    Consumer { onClickShowMidazo(it) },
                    Consumer { onClickHideMidazo(it) },
                    Consumer { BMMidazoRegistActivity.startActivity(context, it) },
                    Consumer { onClickStopMidazo(it) },
                    Consumer { onClickReopenMidazo(it) },
                )
            }
        }
    }
}
