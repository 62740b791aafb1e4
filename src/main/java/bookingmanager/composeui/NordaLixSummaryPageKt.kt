/*
 * Renders a page of plan counts grouped by second-level area, with a row of first-level area chips
 * above it. The caller owns the data. Rows come from a StateFlow of NordaLixSummary, and chip taps
 * go back out through an RxJava Consumer as an area seq, so any filtering happens outside this
 * composable. Chip highlighting is local remembered state, seeded from the index argument. Row
 * taps open the area list screen from the supplied activity and log an event. A preview feeds four
 * fixed summaries through a MutableStateFlow.
 */
package bookingmanager.composeui

import io.reactivex.functions.Consumer
import app.resources.StringResources
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity
import com.telrerex.view.bookingmanager.BMNordaLixListActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSummary
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows a horizontally scrolling row of first-level area chips above a list of per-area plan
 * counts. Chip taps report the chosen area's seq, or 0 for all, through areaConsumer. Row taps
 * open BMNordaLixListActivity from act.
 */
@Composable
fun UIBMNordaLixSummaryPage(act: BaseActivity, nordaLixSummaryListPageFlow: StateFlow<ArrayList<NordaLixSummary>>, index: Int?, areaConsumer: Consumer<Int>) {
    // Collecting the flow as state makes each new list emitted by the flow recompose the
    // LazyColumn below with the new rows.
    val summaryList by nordaLixSummaryListPageFlow.collectAsState()

    // data
    var areasInfoList = ArrayList<AreaInfo>()
    // Any Throwable while reading the DAO leaves areasInfoList empty, so the header then shows
    // only the all-areas chip. The read runs again on every recomposition.
    try{
        areasInfoList = ArrayList(StaticDataHelper.getInstance().areasInfoDao.firstAreaAll)
    }catch (_: Throwable) {

    }

    // The selection survives recomposition, but the loop below re-applies it each time. If an
    // area's seq equals index, that area becomes selected again. If nothing matches, for example
    // when index is null, the remembered value is kept.
    val selectedArea = remember { mutableStateOf(AreaInfo()) }
    for(info in areasInfoList) {
        if( info.seq  == index){
            selectedArea.value = info
            break
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.White), contentAlignment =  Alignment.TopStart ) {
        // VERTICAL
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

            //  header area
            // HORIZONTAL
            Row(modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 0.dp, bottom = 20.dp).fillMaxWidth()
                .horizontalScroll(state = rememberScrollState()),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top)  {

                // The all-areas chip counts as selected whenever the current selection has a null
                // or empty area1Name. The same test drives both its border colour and its text
                // colour.
                Text(
                    text = stringResource(StringResources.bookingmanager_automatching_list_page_all_area),
                    modifier = Modifier
                        .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                        .clip(RoundedCornerShape(39.dp))
                        .background(Color.White)
                        .border(1.dp, color = if (selectedArea.value.area1Name.isNullOrEmpty()) COLOR_GRAY_800 else COLOR_GRAY_100, RoundedCornerShape(39.dp))
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                        .composedClickable {
                            // The selection is reset to a fresh AreaInfo and 0 is reported to the
                            // caller, which is how "all areas" reaches the consumer. The fixed
                            // label is logged as the selectType value.
                            selectedArea.value = AreaInfo()
                            areaConsumer.accept(0)
                            LogHelper.getInstance().setLog(LogHelper.EventName.managertool_automatch_area1st_tap.name
                                , "selectType", "전체")
                        },
                    color = if (selectedArea.value.area1Name.isNullOrEmpty()) COLOR_GRAY_1000 else COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center
                )

                // One chip is drawn per first-level area, in DAO order. The lambda's index shadows
                // the function parameter here. Selection is matched by area1Name rather than seq,
                // so two areas with the same name would both highlight.
                areasInfoList.forEachIndexed{ index, it ->
                    Text(
                        text = it.area1Name!!,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                            .clip(RoundedCornerShape(39.dp))
                            .background(Color.White)
                            .border(1.dp, color = if (it.area1Name == selectedArea.value.area1Name) COLOR_GRAY_800 else COLOR_GRAY_100, RoundedCornerShape(39.dp))
                                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                            .composedClickable {
                                // The tapped area is stored so it highlights at once, and its seq
                                // is sent to areaConsumer. This composable does not filter
                                // summaryList itself; changed rows arrive only through the flow.
                                selectedArea.value = it
                                areaConsumer.accept(it.seq)
                                LogHelper.getInstance().setLog(LogHelper.EventName.managertool_automatch_area1st_tap.name
                                    , "selectType", it.area1Name)
                            },
                        color = if (it.area1Name == selectedArea.value.area1Name) COLOR_GRAY_1000 else COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center
                    )
                }
            }


            // list area
            LazyColumn(modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp).fillMaxSize()) {
                item { Spacer(modifier = Modifier.height(0.dp)) }

                // One fixed-height card is drawn per summary, in list order. An empty list shows
                // no cards beneath the chip row.
                items(summaryList) { it ->
                    Row(modifier = Modifier
                        .padding(bottom = 10.dp)
                        .fillMaxWidth()
                        .height(78.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(6.dp))
                        .background(COLOR_GRAY_5)
                        .composedClickable {
                            // The tapped row's area1Name, area2Name and area2Code are passed to
                            // the list screen, launched from act. The event is logged only after
                            // that call returns.
                            BMNordaLixListActivity.startActivity(act, it.area1Name, it.area2Name, it.area2Code)

                            LogHelper.getInstance().setLog(LogHelper.EventName.managertool_automatch_area2nd_tap.name,
                                "selectType", it.area2Name)
                        }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        // The left column stacks the first-level name in brackets above the larger
                        // second-level name. The count is pushed to the right edge by
                        // SpaceBetween.
                        Column(modifier = Modifier.padding(start = 20.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                            Text(text = "[" + it.area1Name + "]", color = COLOR_GRAY_500, fontSize = dpToSp(12.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left)
                            // A null area2Name shows as blank rather than failing.
                            Text(text = it.area2Name ?: "", color = COLOR_GRAY_1000, fontSize = dpToSp(18.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left)
                        }
                        // "%,d" adds the default locale's grouping separators before the fixed
                        // suffix is appended. For example, a cnt of 1500 is shown as 1,500
                        // followed by the suffix.
                        Text(text = "%,d".format(it.cnt)+"건", modifier = Modifier.padding(end = 20.dp), color = COLOR_KAKAOVX_PRIMARY, fontSize = dpToSp(18.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left)
                    }
                }
            }
        }
    }
}

/**
 * The preview uses fixed sample data, so the list area can be viewed without a running flow
 * source.
 */
@Composable
@Preview
fun UIBMNordaLixSummaryPagePreview() {
    // These four rows mix first-level areas and spread their counts across three and four digits.
    // This exercises both the bracketed header and the thousands grouping.
    val roundPlans = ArrayList<NordaLixSummary>().apply {
        add(NordaLixSummary().apply {
            area1Name = "서울/경기"
            area2Name = "가평권"
            cnt = 1500
        })
        add(NordaLixSummary().apply {
            area1Name = "강원"
            area2Name = "동해권"
            cnt = 780
        })
        add(NordaLixSummary().apply {
            area1Name = "서울/경기"
            area2Name = "남양주권"
            cnt = 313
        })
        add(NordaLixSummary().apply {
            area1Name = "충청"
            area2Name = "충추권"
            cnt = 311
        })
    }

    // A newly constructed activity stands in for act, index 0 selects no chip unless an area's seq
    // is 0, and the empty consumer ignores chip taps.
    UIBMNordaLixSummaryPage(BMMyMidazoListActivity(), MutableStateFlow(roundPlans), 0) { }
}
