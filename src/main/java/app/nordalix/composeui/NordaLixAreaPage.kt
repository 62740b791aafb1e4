/*
 * Builds an area picker in Compose from static area data. First-level chips come from
 * areasInfoDao.firstAreaAll, and tapping one loads that area's second-level chips through
 * getOnlySecondAreaAll. Second-level picks live in the caller's SnapshotStateList, and the chip
 * toggles, the bottom-bar remove chips and the confirm button all read and change that one list,
 * so every change recomposes the counts and colors. Before drawing, UIAreaPage restores earlier
 * picks from registNordaLixInfo.areaList once, guarded by the data flag. A preview calls it with
 * empty data and a limit of two.
 */
package app.nordalix.composeui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.google.accompanist.flowlayout.FlowRow
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.helper.AdjustEventHelper
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.functions.Consumer

/**
 * Renders the area picker: first-level area chips, the second-level chips of the chosen first
 * area, and a bottom bar with the current picks and a confirm button. The caller owns
 * selectSecondAreaListInfo, and this page changes it in place. The data flag controls restoring:
 * while it is false, picks are rebuilt from registNordaLixInfo.areaList and the flag is set to
 * true; confirming sets it back to false.
 */
@Composable
fun UIAreaPage(data: NonNullMutableLiveData<Boolean>?, selectSecondAreaListInfo: SnapshotStateList<AreaInfo>, registNordaLixInfo: RegistNordaLixInfo, bottomSheet: ComposeBottomSheet? , limitCount: Int, clickListener :Consumer<SnapshotStateList<AreaInfo>>? = null) {
    // Holds the first-level area whose second-level chips are shown. It starts as an empty
    // AreaInfo, so no second section appears until the restore or a tap sets it. remember keeps it
    // across recompositions of this call.
    val selectedArea = remember { mutableStateOf(AreaInfo()) }
    val context = LocalContext.current
    var i = 0


    // The restore runs during composition, and any exception in it is swallowed. The flag is set
    // only at the end, so a throw leaves it false. If the pick list stays empty, the next
    // composition tries again.
    try {
        // Element 0 of areaList is read as the first-level seq. The first area is restored only
        // while no first-level name is chosen and the flag is false, so a later recomposition does
        // not overwrite a chip the user tapped.
        if (!registNordaLixInfo.areaList.isEmpty() && (selectedArea?.value!!.area1Name == null || selectedArea?.value!!.area1Name.length == 0) && data != null && !data.value ) {
            // Linear scan by seq. If no first-level area matches, selectedArea stays the empty
            // AreaInfo.
            val firstAreaSeq = registNordaLixInfo.areaList[0]
            for (i in StaticDataHelper.getInstance().areasInfoDao.firstAreaAll) {
                if (i.seq == firstAreaSeq) {
                    selectedArea.value = i
                    break
                }
            }
        }
        // Requiring an empty pick list keeps recompositions from adding the same restored items
        // twice. areaList needs at least two entries here; with one, reading index 1 throws, and
        // the catch ends the restore with the flag still false.
        if (!registNordaLixInfo.areaList.isEmpty() && selectSecondAreaListInfo!!.isEmpty() && data != null && !data.value) {
            val secondAreaSeq = registNordaLixInfo.areaList[1]
            // When element 0 is 0 and no first area was found, the first-level name is copied from
            // the second-level item into the remembered AreaInfo in place. Its second-level chips
            // can then still be listed and shown.
            if (registNordaLixInfo.areaList[0] == 0 && selectedArea?.value!!.area1Name == null) {
                val OnlyAreaItem: AreaInfo = StaticDataHelper.getInstance().areasInfoDao.getItemsById(secondAreaSeq)
                selectedArea.value!!.area1Name = OnlyAreaItem.area1Name
            }
            // The item whose seq equals element 1 gets firstSeq set to element 0 before it is
            // added, so whoever receives the list on confirm can tell its parent area.
            for (i in StaticDataHelper.getInstance().areasInfoDao.getOnlySecondAreaAll(selectedArea?.value!!.area1Name)) {
                if (i.seq == secondAreaSeq) {
                    i.firstSeq = registNordaLixInfo.areaList[0]
                    selectSecondAreaListInfo!!.add(i)
                    break
                }
            }
            // Each entry from index 2 on is added only if it is found among second-level areas,
            // and its firstSeq comes from the entry just before it. For areaList [1, 11, 2, 21]:
            // 11 was added above with firstSeq 1. Entry 2 is added only if some second-level seq
            // equals 2. Entry 21 is added with firstSeq 2.
            for (i in 2 until registNordaLixInfo.areaList.size) {
                val areaSeq = registNordaLixInfo.areaList[i]
                var areaItem: AreaInfo? = StaticDataHelper.getInstance().areasInfoDao.getItemsById(areaSeq)
                // A usable first-level name on the entry's own item decides which second-level
                // list is searched.
                if (areaItem != null && areaItem.area1Name.length > 0) {
                    for (j in StaticDataHelper.getInstance().areasInfoDao.getOnlySecondAreaAll(areaItem.area1Name)
                    ) {
                        if (j.seq == areaSeq) {
                            j.firstSeq = registNordaLixInfo.areaList[i - 1]
                            selectSecondAreaListInfo!!.add(j)
                            break
                        }
                    }
                } else {
                    // If the entry has no item or an empty area1Name, the name comes from the
                    // entry at i + 1. At the last index there is no such entry, so it is skipped.
                    if (i + 1 >= registNordaLixInfo.areaList.size) continue
                    areaItem = StaticDataHelper.getInstance().areasInfoDao.getItemsById(registNordaLixInfo.areaList[i + 1])
                    // The match still uses areaSeq, so the entry is added only if it appears under
                    // the next entry's first-level name.
                    for (j in StaticDataHelper.getInstance().areasInfoDao.getOnlySecondAreaAll(areaItem.area1Name)
                    ) {
                        if (j.seq == areaSeq) {
                            j.firstSeq = registNordaLixInfo.areaList[i - 1]
                            selectSecondAreaListInfo!!.add(j)
                            break
                        }
                    }
                }
            }
            // Marks the restore as done. Confirming resets it to false, so the next time the page
            // is shown, the restore runs again from areaList.
            data?.value = true
        }
    } catch (ex: Exception) {
    }
    // The bottom bar is aligned to BottomCenter in the same Box, so it overlays the scrolling
    // column rather than sitting below it.
    Box(modifier = Modifier
        .background(Color.White)
        .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp)
        .fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The bottom padding grows from 150 to 190 once a pick exists, because the bottom bar then
        // adds the row of selected chips. This lets the last chips scroll clear of the bar.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = if (selectSecondAreaListInfo?.isEmpty() == true) 150.dp else 190.dp
            )
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(R.string.subtitle_area), color = ColorPalette.COLOR_GRAY_400, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)
            var firstAreaDataList = ArrayList<AreaInfo>()

            try {
                // The list is reloaded on every recomposition. If the lookup throws an Error, it
                // stays empty and no first-level chips are drawn.
                firstAreaDataList.addAll(StaticDataHelper.getInstance().areasInfoDao.firstAreaAll)
            } catch (e: Error) {
            }
            FlowRow(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)) {

                for (area in firstAreaDataList) {
                    // Selection is compared by area1Name, not seq, so every first-level entry
                    // sharing the chosen name is highlighted.
                    val isSelected = area?.area1Name == selectedArea?.value!!.area1Name
                    val borderColor = if (isSelected) ColorPalette.COLOR_GRAY_800 else ColorPalette.COLOR_GRAY_100
                    val textColor = if (isSelected) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_500
                    Text(
                        text = area?.area1Name!!,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                            .clip(RoundedCornerShape(39.dp))
                            .background(Color.White)
                            .border(1.dp, borderColor, RoundedCornerShape(39.dp))
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                            .composedClickable {
                                // Tapping only switches which second-level list is shown. Picks
                                // already made under other first areas stay in the shared list.
                                selectedArea?.value = area
                            },
                        color = textColor,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            var secondDataList : ArrayList<AreaInfo> =  ArrayList()
            var area1Name = selectedArea?.value!!.area1Name
            // The second section is hidden while the chosen name is null or empty, as with the
            // initial empty AreaInfo.
            if (area1Name != null && area1Name.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.round_plan_area_detail_title), modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 40.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ), color = ColorPalette.COLOR_GRAY_400, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center
                )
                try {
                    // Same pattern as the first-level list: an Error leaves secondDataList empty,
                    // so the title shows with no chips under it.
                    secondDataList.addAll(StaticDataHelper.getInstance().areasInfoDao.getOnlySecondAreaAll(area1Name))
                } catch (e: Error) {
                }

                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 12.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                ) {
                    for (area in secondDataList) {
                        val  areaName2 = area.area2Name ?: ""
                        // Picked state is matched by seq, so a restored item and the freshly
                        // loaded item with the same seq both count as picked.
                        val isSelected = selectSecondAreaListInfo?.any { it.seq == area?.seq } == true
                        val borderColor = if (isSelected) ColorPalette.COLOR_GRAY_800 else ColorPalette.COLOR_GRAY_100
                        val textColor = if (isSelected) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_500
                        Text(text = areaName2, modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                            .clip(RoundedCornerShape(39.dp))
                            .background(Color.White)
                            .border(1.dp, borderColor, RoundedCornerShape(39.dp))
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                            .composedClickable {
                                val exists = selectSecondAreaListInfo!!.any { it.seq == area.seq }
                                if (exists) {
                                    selectSecondAreaListInfo!!.remove(area)
                                } else {
                                    // New picks are accepted only below limitCount. With
                                    // limitCount 2 and two picks held, a third tap shows the toast
                                    // and adds nothing.
                                    if (selectSecondAreaListInfo!!.size < limitCount) {
                                        // The parent seq is taken from the first area shown right
                                        // now, so each pick remembers which first-level area it
                                        // was chosen under.
                                        area.firstSeq = selectedArea?.value!!.seq
                                        selectSecondAreaListInfo!!.add(area)
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.round_plan_area_bottom_sheet_area_toast_msg), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            },
                            color = textColor,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }
                }
            }
        }
         Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .align(Alignment.BottomCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            Divider(Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.COLOR_GRAY_50))

            // With picks, the label appends the count and the limit. For example, one pick with
            // limitCount 2 gives "(1/2)" after the current message.
            Text(text = if (selectSecondAreaListInfo!!.isEmpty()) stringResource(R.string.round_plan_area_bottom_sheet_area_msg)
            else stringResource(R.string.round_plan_area_bottom_sheet_area_current_msg) + "(" + selectSecondAreaListInfo!!.size + "/" + limitCount + ")", modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ), color = ColorPalette.COLOR_GRAY_800, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)

            // This row appears together with the larger 190 padding above, since both depend on
            // the list being non-empty.
            if (!selectSecondAreaListInfo!!.isEmpty()) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 10.dp,
                            end = 20.dp,
                            bottom = 0.dp
                        )
                ) {
                    // Items are keyed by position only, so removing one shifts the items after it
                    // to new slots.
                    itemsIndexed(selectSecondAreaListInfo) { _, item ->
                        Row(modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 10.dp,
                                bottom = 0.dp
                            )
                            .clip(RoundedCornerShape(39.dp))
                            .background(Color.White)
                            .border(1.dp, ColorPalette.COLOR_GRAY_1000, RoundedCornerShape(39.dp))
                            .composedClickable {
                                // Tapping a chip here removes the item from the caller's list,
                                // which also clears its highlight in the chip grid above.
                                if (selectSecondAreaListInfo!!.any { it.seq == item.seq }) {
                                    selectSecondAreaListInfo!!.remove(item)
                                }
                            }
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = item.area2Name ?: "", modifier = Modifier
                                .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp), color = ColorPalette.COLOR_GRAY_1000, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)
                            Image(painter = painterResource(id = R.drawable.ic_close_round_black), contentDescription = null, modifier = Modifier
                                .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                                .size(12.dp), contentScale = ContentScale.Fit)
                        }
                    }
                }
            }

            // The button turns grey and shows only its title while nothing is picked. Once
            // something is picked, the title is prefixed with the count.
            Text(text = if (selectSecondAreaListInfo!!.isEmpty()) stringResource(R.string.round_plan_area_bottom_sheet_area_btn_title)
            else selectSecondAreaListInfo!!.size.toString() + "개 " + stringResource(R.string.round_plan_area_bottom_sheet_area_btn_title)

            , modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 30.dp)
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (selectSecondAreaListInfo!!.isEmpty()) ColorPalette.COLOR_GRAY_10 else ColorPalette.COLOR_KAKAOVX_PRIMARY)
                .wrapContentHeight()
                .composedClickable {
                    // Order on confirm: dismiss the sheet, hand the listener the caller's own list
                    // object, then reset the flag so the next showing restores again. Any
                    // exception on the way is swallowed, and later steps are skipped.
                    try {
                        if (!selectSecondAreaListInfo!!.isEmpty()) {
                            bottomSheet?.dismiss()
                            clickListener?.accept(selectSecondAreaListInfo)
                            data?.value = false
                        }
                        // Both log events fire on every tap, including taps made while nothing is
                        // picked.
                        LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_register_area_tap.name)
                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.round_location_tap.value )
                    } catch (e: Exception) {
                    }
                }, color = if (selectSecondAreaListInfo!!.isEmpty()) ColorPalette.COLOR_GRAY_400 else Color.White, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)
        }
    }
}

/**
 * With the flag false but an empty areaList, the restore block is skipped, so the preview shows
 * only the first-level chips and the empty bottom bar.
 */
@Preview(showBackground = true)
@Composable
fun UIAreaPagePreview() {
    UIAreaPage(data = NonNullMutableLiveData(false), selectSecondAreaListInfo = SnapshotStateList(), registNordaLixInfo = RegistNordaLixInfo(), bottomSheet = null, limitCount = 2 , clickListener = null)
}
