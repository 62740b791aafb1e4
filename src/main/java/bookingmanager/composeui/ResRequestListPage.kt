/*
 * Renders a reservation request list page. A title row shows the total count and a filter
 * dropdown, and below it sits either a lazy list of request cards or an empty-state message. The
 * list comes from a LiveData observed as Compose state, so a newly posted BookTimeList recomposes
 * the count and the cards together. Picking a dropdown entry stores its index locally and reports
 * it through filterConsumer. Tapping a card opens the request detail screen, except for a status 3
 * entry whose start time has already passed, which gets an alert instead.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIDropdownMenu
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity
import com.telrerex.view.bookingmanager.BMRequestDetailActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeList
import java.text.SimpleDateFormat

/**
 * The act argument is used to show the alert and start the detail activity. initialSelectedIndex
 * must be 0, 1 or 2, because it indexes the three dropdown labels directly.
 */
@Composable
fun UIBMResRequestListPage(
    act: BaseActivity,
    resRequestListPageLiveData: MutableLiveData<BookTimeList>,
    initialSelectedIndex: Int,
    filterConsumer: Consumer<Int>
) {

    // Until the LiveData holds a value, a freshly constructed BookTimeList is used, so the first
    // frame renders from that default object.
    val reservationListState by resRequestListPageLiveData.observeAsState(BookTimeList())

    // The position in this list is the filter index: it is shown as the selected label and passed
    // as-is to filterConsumer.
    val dropdownItemList = listOf("전체", "진행중", "마감")
    // remember reads initialSelectedIndex only on first composition, so later changes to that
    // argument are ignored while this page stays in the composition.
    var selectedDropdownItemIndex = remember { mutableStateOf(initialSelectedIndex) }
    // Controls whether the dropdown overlay is composed at all. It is opened only by the title-row
    // click, and closed only inside onSelectCallback.
    var expanded = remember { mutableStateOf(false) }
    // Only opens the menu; tapping the label again while it is open leaves it open.
    val onClick: () -> Unit = {
        expanded.value = true
    }

    // The Box lets the dropdown, composed after the Column, draw on top of the page and align to
    // the top-end corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //Title Row
            Row (
                modifier = Modifier
                    .padding(start = 20.dp, top = 21.dp, end = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // Three styled spans share size, weight and font and differ only in color, so the
                // count stands out between the surrounding text.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("총 ")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = COLOR_KAKAOVX_PRIMARY,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            // Counts every entry currently held in the observed list, so it always
                            // matches the number of cards rendered below.
                            append(reservationListState.bookTimeList.size.toString())
                        }
                        withStyle(
                            style = SpanStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("건")
                        }
                    },
                    textAlign = TextAlign.Left
                )

                // The whole label-plus-arrow row is the tap target for opening the menu.
                Row(
                    modifier = Modifier.composedClickable(
                        onClick
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = dropdownItemList[selectedDropdownItemIndex.value],
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                    // size(20.dp) is applied before padding(4.dp), so the arrow is drawn in a 12dp
                    // square inside a 20dp box.
                    Image(
                        painter = painterResource(R.DrawableIds2.ic_arrow_down_round_black),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .padding(4.dp)
                    )
                }

            }

            //Card List
            if (reservationListState.bookTimeList.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(start = 20.dp, top = 13.dp, end = 20.dp)
                        .fillMaxWidth()
                ) {
                    // The index is unused. Each entry gets its own Consumer, which captures that
                    // row's bookTime while also receiving a BookTimeInfo when UIBMResRequestItem
                    // calls it.
                    itemsIndexed(reservationListState.bookTimeList) { _, bookTime ->
                        UIBMResRequestItem(bookTimeInfo = bookTime, object: Consumer<BookTimeInfo> {
                            override fun accept(bookTimeInfo: BookTimeInfo) {

                                // Any exception, including a start string that does not parse,
                                // falls back to opening the detail screen, so only a successfully
                                // parsed entry can be blocked.
                                try {
                                    // Expects an 8-digit date followed by a 4-digit time, 12
                                    // characters in all. The format is parsed in the default time
                                    // zone and locale.
                                    val sdf = SimpleDateFormat("yyyyMMddHHmm")
                                    // The date and time come from the captured row item, while the
                                    // status and mbtSeq checked below come from the callback
                                    // argument.
                                    val startDate = sdf.parse(bookTime.bookDate+bookTime.bookTime)
                                    // Example: status 3 with a start earlier than getCurrentTime()
                                    // shows the alert. Status 3 with a later start, or any other
                                    // status regardless of time, opens the detail screen.
                                    if(bookTimeInfo.status == 3 && startDate.time < StaticDataHelper.getInstance().getCurrentTime()) {
                                        // The alert takes an empty second argument and a null
                                        // third argument, and no navigation happens on this path.
                                        act.showAlert(act.getString(R.StringResources.bm_midazo_request_detail_error_alert_msg), "", null)
                                    } else {
                                        BMRequestDetailActivity.startActivity(act, bookTimeInfo.mbtSeq) //이동
                                    }
                                } catch (e : Exception) {
                                    BMRequestDetailActivity.startActivity(act, bookTimeInfo.mbtSeq) //이동
                                }

                            }
                        })
                    }

                }
            } else {
                // weight(1f) makes the empty-state box take all height left under the title row,
                // so its content is centered in that remaining area.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                    contentAlignment = Alignment.Center
                ){
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.DrawableIds2.ic_bm_list_empty),
                            contentDescription = null,
                            modifier = Modifier.size(54.dp),
                            contentScale = ContentScale.Fit
                        )

                        // The message sits 20dp below the 54dp icon and is centered horizontally.
                        Text(
                            text = stringResource(id = R.StringResources.bookingmanager_list_resrequest_empty_msg),
                            modifier = Modifier.padding(
                                top = 20.dp
                            ),
                            color = COLOR_GRAY_700,
                            fontSize = dpToSp(dp = 14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

        }
        // The menu exists only while expanded is true; closing it removes it from the composition
        // entirely.
        if(expanded.value) {
            // Flipping expanded here always closes the menu, since this callback only exists while
            // it is open. The local index is updated before the consumer is notified, so the label
            // already shows the new choice.
            val onSelectCallback : (Int) -> Unit = {
                selectedDropdownItemIndex.value = it
                expanded.value = !expanded.value
                filterConsumer.accept(it)
            }
            // The MutableState itself is passed as selectedIndex rather than its value, so
            // UIDropdownMenu reads the live selection.
            UIDropdownMenu(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        end = 20.dp
                    )
                    .align(Alignment.TopEnd),
                selectedIndex = selectedDropdownItemIndex,
                options = dropdownItemList,
                onSelected = onSelectCallback
            )
        }
    }
}


/**
 * Feeds the page five identical sample entries and a no-op filter consumer. The activity is
 * constructed directly only so the composable has an act argument.
 */
@Preview(showBackground = true)
@Composable
fun UIBMResRequestListPagePreview () {
    val sampleList = ArrayList<BookTimeInfo>()

    val bookTimeInfo1 = BookTimeInfo()
    bookTimeInfo1.golfInfoName = "샘플골프장"
    bookTimeInfo1.greenFeeDC = 150000
    bookTimeInfo1.bookTime = "0530"
    // The sample date is not in the yyyyMMdd form the tap handler parses, so it only exercises
    // rendering.
    bookTimeInfo1.bookDate = "1/21(목)"
    bookTimeInfo1.requestCount = 32L
    bookTimeInfo1.completeCount = 2L
    sampleList.add(bookTimeInfo1)

    val bookTimeInfo2 = BookTimeInfo()
    bookTimeInfo2.golfInfoName = "샘플골프장"
    bookTimeInfo2.greenFeeDC = 150000
    bookTimeInfo2.bookTime = "0530"
    bookTimeInfo2.bookDate = "1/21(목)"
    bookTimeInfo2.requestCount = 32L
    bookTimeInfo2.completeCount = 2L
    sampleList.add(bookTimeInfo2)

    val bookTimeInfo3 = BookTimeInfo()
    bookTimeInfo3.golfInfoName = "샘플골프장"
    bookTimeInfo3.greenFeeDC = 150000
    bookTimeInfo3.bookTime = "0530"
    bookTimeInfo3.bookDate = "1/21(목)"
    bookTimeInfo3.requestCount = 32L
    bookTimeInfo3.completeCount = 2L
    sampleList.add(bookTimeInfo3)

    val bookTimeInfo4 = BookTimeInfo()
    bookTimeInfo4.golfInfoName = "샘플골프장"
    bookTimeInfo4.greenFeeDC = 150000
    bookTimeInfo4.bookTime = "0530"
    bookTimeInfo4.bookDate = "1/21(목)"
    bookTimeInfo4.requestCount = 32L
    bookTimeInfo4.completeCount = 2L
    sampleList.add(bookTimeInfo4)

    val bookTimeInfo5 = BookTimeInfo()
    bookTimeInfo5.golfInfoName = "샘플골프장"
    bookTimeInfo5.greenFeeDC = 150000
    bookTimeInfo5.bookTime = "0530"
    bookTimeInfo5.bookDate = "1/21(목)"
    bookTimeInfo5.requestCount = 32L
    bookTimeInfo5.completeCount = 2L
    sampleList.add(bookTimeInfo5)

    // The sample list is wrapped in a MutableLiveData created with an initial value, so
    // observeAsState shows these entries rather than the empty default.
    val list = BookTimeList()
    list.bookTimeList = sampleList
    val sampleLiveData = MutableLiveData<BookTimeList>(list)

    // The trailing lambda is converted to the Consumer<Int> filter, and it ignores the selected
    // index.
    UIBMResRequestListPage(BMMyMidazoListActivity(), sampleLiveData, 0) {
    }
}
