/*
 * Draws the detail screen where a golf tee-time request is filled in. The screen shows a
 * collapsing image header, date information, a date picker, time-slot chips, a course grid,
 * product and notice sections, and a next button. UiBrilemexSubscrptionDetail provides the
 * activity and view model through two static composition locals, so every child composable that
 * reads them must be drawn inside that provider. All selection state lives in the view model:
 * selectedDateList, selectedTimeBit, timeBits, dayWeekType, selectedHolyday and detailInit.
 * Composables read this state while drawing, and click handlers change it. The next button turns
 * the selections into an AutoPayRequest and opens the auto-pay screen with the converted response.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.telrerex.common.composeui.UITextViewHtml
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.Constant
import com.dramedex.tf1.telrerex.data.model.HolidayInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.Course
import com.dramedex.tf1.telrerex.data.model.openteesubscription.GolfNoticeInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.Info
import com.dramedex.tf1.telrerex.data.model.openteesubscription.BrilemexRequestInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.ProductInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import java.util.Calendar
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import io.reactivex.functions.Consumer
import app.resources.DrawableIds2
import app.resources.FontRes
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.dialog.sheet.ComposeBottomSheet

/**
 * Reading this local without an enclosing CompositionLocalProvider hits the default factory, which
 * throws at once instead of handing out a missing activity.
 */
@Suppress("CompositionLocalNaming")
val localBrilemexSubscriptionDetailAct = staticCompositionLocalOf<BrilemexSubscriptionDetailActivity> {
    error("No BrilemexSubscriptionDetailActivity provided")
}

/**
 * Same rule as the activity local: any composable that reads `.current` must run inside
 * UiBrilemexSubscrptionDetail's provider, or the error factory throws.
 */
@Suppress("CompositionLocalNaming")
val localBrilemexSubscriptionDetailVm = staticCompositionLocalOf<BrilemexDetailViewModel> {
    error("No BrilemexDetailViewModel provided")
}

/**
 * Top-level property, so it takes the list StaticDataHelper returns when this file's top-level
 * state first initializes. It is not fetched again on each isHolyDay call.
 */
val holyDayList: ArrayList<HolidayInfo> = StaticDataHelper.instance.holidayInfoList

/**
 * Treats a date as a holiday when getDayOfTheWeek reports Sunday or Saturday, or when any
 * HolidayInfo.holiday string equals the given date exactly. The caller must pass the same text
 * format the holiday entries use; BrilemexDateInfo passes yyyyMMdd.
 */
fun isHolyDay(date: String): Boolean {

    val day = VXCalendarDayAndWeek.getDayOfTheWeek(date)
    // Weekends return before the list is scanned. With an empty holiday list, only Saturdays and
    // Sundays count.
    if ( Constant.DAYS.SUN_DAY == day || Constant.DAYS.SATUR_DAY == day) return true
    // Linear scan with exact string equality. A format mismatch, such as separators or a missing
    // leading zero, never matches.
    for (holyday in holyDayList) {
        if (holyday.holiday == date) return true
    }

    return false
}

/**
 * Drops every date and time-slot choice, and also the loaded time slots. Setting dayWeekType to -1
 * sends isHolyDay(vm) to its fallback branch, so the user's selectedHolyday flag decides weekday
 * or weekend afterwards.
 */
private fun resetSelection(vm : BrilemexDetailViewModel){
    vm.selectedDateList.clear()
    vm.selectedTimeBit.clear()
    vm.timeBits.clear()
    vm.dayWeekType = -1
}

/**
 * Decides whether the weekend ("holy") fields apply: dayWeekType 1 forces false and 2 forces true.
 * Any other value, including the -1 that resetSelection writes, reads selectedHolyday, which must
 * hold a value because `!!` throws on null.
 */
fun isHolyDay(vm : BrilemexDetailViewModel) : Boolean{

    return  when(vm.dayWeekType){
        1 -> {
            false
        }
        2 -> {
            true
        }
        else -> {
            vm.selectedHolyday.value!!
        }
    }
}



/**
 * Entry composable for the screen. It provides the activity and view model as composition locals
 * and observes brilemexRequestInfo. The scaffold is drawn only once that info is non-null; before
 * then only the progress dialog is drawn.
 */
@Composable
fun UiBrilemexSubscrptionDetail(act : BrilemexSubscriptionDetailActivity, vm : BrilemexDetailViewModel, payload: BrilemexSubscriptionDetailActivity.Payload){

    CompositionLocalProvider( localBrilemexSubscriptionDetailAct provides act
        , localBrilemexSubscriptionDetailVm provides vm) {

        val date = payload.date
        val brilemexRequestInfo by vm.brilemexRequestInfo.observeAsState()
        val toolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
        val type = vm.requestApplyType
        // Until brilemexRequestInfo arrives, nothing but the progress dialog is drawn.
        brilemexRequestInfo?.let {
            // Preselects the payload date only when nothing is selected yet and the date lies
            // within calSDate..calEDate. Plain string comparison gives date order here only
            // because both sides are same-length yyyyMMdd strings.
            if (vm.selectedDateList.isEmpty() && date.isNotEmpty() && date >= brilemexRequestInfo!!.info.calSDate && date <= brilemexRequestInfo!!.info.calEDate) {
                // detailInit turns true once the user toggles weekday/weekend. After that,
                // resetSelection empties the list, and this guard stops recomposition from quietly
                // putting the payload date back.
                if(vm.detailInit == false) {
                    vm.selectedDateList?.clear()
                    // SimpleDateFormat.parse throws ParseException if the payload date is not in
                    // yyyyMMdd form. Because this runs during composition, that exception would
                    // surface from composition.
                    val selectedDate = CalendarDay.from(SimpleDateFormat("yyyyMMdd").parse(date))
                    // Once this add succeeds, selectedDateList is no longer empty, so the outer
                    // condition fails on later recompositions and the time list is requested only
                    // once per preselection.
                    vm.selectedDateList.add(selectedDate)
                    // The callback is empty, so any time slots this request loads must reach the
                    // screen through view-model state such as timeBits.
                    vm.requestTimeList(payload.golfInfoSeq, date, type) {
                    }
                }
            }

            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            )
            {

                Column(Modifier.fillMaxWidth(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    // ExitUntilCollapsed shrinks the toolbar as the body scrolls up until it
                    // reaches its collapsed height, and expands it again only when the body
                    // scrolls back to the top.
                    CollapsingToolbarScaffold(
                        modifier = Modifier.fillMaxSize(),
                        state = toolbarScaffoldState,
                        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                        toolbar = {
                            ScaffoldContent(toolbarScaffoldState, type, act)
                        },
                        body = {
                            BrilemexSubscriptionBody(type, vm, payload, act)
                        }
                    )
                }

            }
        }

        // This sits outside the let, so the progress dialog can show while brilemexRequestInfo is
        // still null.
        UIProgressDialog(vm.progressBar.value)
    }
}

/**
 * Header of fixed 220dp height. The activity's mGolfInfo imgA is drawn as a cropped background,
 * and the request type badge, golf course name and short address are overlaid at the bottom once
 * brilemexRequestInfo is available.
 */
@Composable
internal fun InfoBrilemexHeader(modifier: Modifier){
    var vm = localBrilemexSubscriptionDetailVm.current
    val activity = localBrilemexSubscriptionDetailAct.current

    val brilemexRequestInfo by vm.brilemexRequestInfo.observeAsState()
    val info =  activity.mGolfInfo
    // Coil loads imgA asynchronously. If the load fails, the bundled img_a drawable is drawn
    // instead.
    val painter: Painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(info?.imgA).build(),
        error = painterResource(DrawableIds2.img_a)
    )
                    Box(modifier = modifier
                        .fillMaxWidth()
                        .height(220.dp), contentAlignment = Alignment.TopStart ){
                        Image(
                            painter = painter,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = ColorPalette.COLOR_GRAY_1000.copy(alpha = 0.3f),blendMode = BlendMode.Multiply),
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                        ConstraintLayout(modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 10.dp, top = 50.dp, end = 10.dp, bottom = 10.dp)){
                            // Only infoRef is constrained, to the parent's bottom, so the text
                            // column hugs the lower edge of the header.
                            val (imageRef, infoRef) = createRefs()
                            val selectedHolyday = vm.selectedHolyday.value
                            brilemexRequestInfo?.let {
                                Column(modifier = Modifier
                                    .padding(10.dp)
                                    .constrainAs(infoRef) {
                                        bottom.linkTo(parent.bottom)
                                    }) {
                                    // The badge appears only for the "OPEN" request type.
                                    // applyDayType 0 to 3 each pick a fixed label, 4 picks one of
                                    // two labels through isHolyDay(vm), and any other value gives
                                    // an empty badge.
                                    if(vm.requestApplyType == "OPEN"){
                                        Text(text =  when(it.info.applyDayType){
                                            0 -> {"\ubb34\uad00"}
                                            1 -> {"\uc8fc\uc911 \uc804\uc6a9"}
                                            2 -> {"\uc8fc\ub9d0 \uc804\uc6a9"}
                                            3 -> {"\uc8fc\uc911/\uc8fc\ub9d0 \uacf5\ud1b5"}
                                            4 -> {
                                                if(isHolyDay(vm) == false){
                                                    "\uc8fc\uc911 \uc804\uc6a9"
                                                } else {
                                                    "\uc8fc\ub9d0 \uc804\uc6a9"
                                                }
                                            }
                                            else -> ""

                                        },
                                            modifier = Modifier
                                                .background(ColorPalette.COLOR_PRIMARY_600, RoundedCornerShape(4.dp))
                                                .clip(RoundedCornerShape(4.dp))
                                                .border(1.dp, ColorPalette.COLOR_PRIMARY_600, RoundedCornerShape(4.dp))
                                                .padding(5.dp),
                                            color = Color.White,
                                            fontSize = dpToSp(11.dp),
                                            fontFamily = VXSPOQAFontFamily
                                        )

                                        Spacer(modifier = Modifier.height(10.dp))
                                        }
                                    // Name and short address are shown for every request type,
                                    // below the badge when there is one.
                                    Text(text = it.info.golfInfoName,
                                        modifier = Modifier,
                                        color = Color.White,
                                        fontSize = dpToSp(18.dp),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                    Spacer(modifier = Modifier.height(10.dp))
                                    Text(text = it.info.addressShort,
                                        modifier = Modifier,
                                        color = ColorPalette.COLOR_PRIMARY_100,
                                        fontSize = dpToSp(13.dp),
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                }
                            }
                        }

                    }


}

/**
 * Card with three date rows for "OPEN" requests. Each row's value is chosen by applyDayType: 2
 * uses the holy* fields, 4 uses holy* only when isHolyDay(vm) is true, and 0, 1, 3 or anything
 * else use the weekday fields.
 */
@Composable
private fun BrilemexDateInfo(brilemexRequestInfo : BrilemexRequestInfo){
    val vm = localBrilemexSubscriptionDetailVm.current

    Column(modifier = Modifier
        .clip(RoundedCornerShape(6.dp))
        .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(6.dp))
        .padding(horizontal = 15.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Until the user toggles, selectedHolyday is derived from the first selected date on every
        // composition. Once detailInit is true, this is skipped so the toggled value is not
        // overwritten.
        if(vm.detailInit == false && vm.selectedDateList.size != 0){
            // CalendarDay.date gives a Date, and `.time` its millisecond count;
            // SimpleDateFormat.format accepts that Number and renders yyyyMMdd for isHolyDay.
            val selectedDay = SimpleDateFormat("yyyyMMdd").format(vm.selectedDateList!![0].date.time)
            vm.selectedHolyday.value = isHolyDay(selectedDay)
        }

        // Worked case: applyDayType 4, dayWeekType -1 after a reset and selectedHolyday true makes
        // isHolyDay(vm) true, so data is holyRoundPlayDT and subData is holyRoundPlayWeekDT.
        DateDetailItem(icon = DrawableIds2.ic_calendar, title = stringResource(StringResources.brilemex_subscription_detail_date_title3), data = when(brilemexRequestInfo.info.applyDayType){
            0 -> {
                brilemexRequestInfo.info.roundPlayDT
            }
            1 -> {
                brilemexRequestInfo.info.roundPlayDT
            }
            2 -> {
                brilemexRequestInfo.info.holyRoundPlayDT
            }
            3 -> {
                brilemexRequestInfo.info.roundPlayDT
            }
            4 -> {
                if(isHolyDay(vm) == true){
                    brilemexRequestInfo.info.holyRoundPlayDT
                } else {
                    brilemexRequestInfo.info.roundPlayDT
                }
            }
            else -> brilemexRequestInfo.info.roundPlayDT
        },
        subData = when(brilemexRequestInfo.info.applyDayType){
            0 -> {
                brilemexRequestInfo.info.roundPlayWeekDT
            }
            1 -> {
                brilemexRequestInfo.info.roundPlayWeekDT
            }
            2 -> {
                brilemexRequestInfo.info.holyRoundPlayWeekDT
            }
            3 -> {
                brilemexRequestInfo.info.roundPlayWeekDT
            }
            4 -> {
                if(isHolyDay(vm) == true){
                    brilemexRequestInfo.info.holyRoundPlayWeekDT
                } else {
                    brilemexRequestInfo.info.roundPlayWeekDT
                }
            }
            else ->  brilemexRequestInfo.info.roundPlayWeekDT
        })


        // Same applyDayType selection as the play-date row, applied to the open time fields.
        DateDetailItem(icon = DrawableIds2.icon_open, title = stringResource(StringResources.brilemex_subscription_detail_date_title1), data = when(brilemexRequestInfo.info.applyDayType){
            0 -> {
                brilemexRequestInfo.info.timeOpenDT
            }
            1 -> {
                brilemexRequestInfo.info.timeOpenDT
            }
            2 -> {
                brilemexRequestInfo.info.holyTimeOpenDT
            }
            3 -> {
                brilemexRequestInfo.info.timeOpenDT
            }
            4 -> {
                if(isHolyDay(vm) == true){
                    brilemexRequestInfo.info.holyTimeOpenDT
                } else {
                    brilemexRequestInfo.info.timeOpenDT
                }
            }
            else -> brilemexRequestInfo.info.timeOpenDT
        })
        // Same selection again, applied to the apply-close time fields.
        DateDetailItem(icon = DrawableIds2.icon_memo, title = stringResource(StringResources.brilemex_subscription_detail_date_title2), data = when(brilemexRequestInfo.info.applyDayType){
            0 -> {
                brilemexRequestInfo.info.timeApplyCloseDT
            }
            1 -> {
                brilemexRequestInfo.info.timeApplyCloseDT
            }
            2 -> {
                brilemexRequestInfo.info.holyTimeApplyCloseDT
            }
            3 -> {
                brilemexRequestInfo.info.timeApplyCloseDT
            }
            4 -> {
                if(isHolyDay(vm) == true){
                    brilemexRequestInfo.info.holyTimeApplyCloseDT
                } else {
                    brilemexRequestInfo.info.timeApplyCloseDT
                }
            }
            else -> brilemexRequestInfo.info.timeApplyCloseDT
        })

        // The weekday/weekend switch exists only for applyDayType 4, the one type whose displayed
        // fields depend on isHolyDay(vm).
        if(brilemexRequestInfo.info.applyDayType == 4) {
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .background(ColorPalette.COLOR_PRIMARY_200, RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp))
                    .padding(vertical = 5.dp)
                    .composedClickable {
                        // Order matters here. detailInit goes true first so the composition-time
                        // derivation above stops. The flag is then flipped, which requires a
                        // non-null value. resetSelection then clears dates and time slots, because
                        // those were picked for the other kind of day, and sets dayWeekType to -1
                        // so the flipped flag takes effect.
                        vm.detailInit = true
                        vm.selectedHolyday.value = vm.selectedHolyday.value!!.not()
                        resetSelection(vm)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The button label fills the string resource's placeholder with one of two fixed
                // words, chosen by the current isHolyDay(vm) result.
                Text(
                    text = stringResource(StringResources.brilemex_subsciption_detail_cheange_btn, if(isHolyDay(vm) == true)  "\uc8fc\uc911" else  "\uc8fc\ub9d0"),
                    modifier = Modifier.align(Alignment.Center),
                    color = ColorPalette.COLOR_PRIMARY_800,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

    }

}

/**
 * Date card used for every request type other than "OPEN": the request date from the info, plus a
 * second row whose value is a fixed literal.
 */
@Composable
private fun RemainTeeDateInfo(brilemexRequestInfo : BrilemexRequestInfo){
    Column(modifier = Modifier
        .clip(RoundedCornerShape(6.dp))
        .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(6.dp))
        .padding(horizontal = 15.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        DateDetailItem(icon = DrawableIds2.ic_calendar, title = stringResource(StringResources.brilemex_subscription_detail_date_title4), data = brilemexRequestInfo.info.requestDT)
        // The value in the second row is a fixed literal, not a field of brilemexRequestInfo.
        DateDetailItem(icon = DrawableIds2.icon_open, title = stringResource(StringResources.brilemex_subscription_detail_date_title5), data = "\uc0c1\uc2dc\ubc1c\ud45c")
    }
}

/**
 * One labeled row: icon, gray title at the left, and a bold right-aligned column with data.
 * subData adds a second bold line only when it is non-empty, so the default "" hides it.
 */
@Composable
fun DateDetailItem(icon : Int, title : String, data : String, subData : String = ""){

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top) {

        Image(painter = painterResource(icon), contentDescription = "", modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(3.dp))
        Box(modifier = Modifier.fillMaxWidth()){
            Text(text = title, modifier = Modifier
                .align(Alignment.TopStart),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily)
            Column(modifier = Modifier
                .align(Alignment.TopEnd),
                horizontalAlignment = Alignment.End) {
                Text(text = data,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
                if(subData.isNotEmpty()) {
                    Text(text = subData,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
                }
            }
        }
    }
}
/**
 * Time-slot section. It draws vm.timeBits as selectable chips or, when there are none, one of two
 * messages: a red one once a date is chosen, or a gray hint when no date is chosen yet.
 */
@Composable
fun UiTimeZone(){
    val vm = localBrilemexSubscriptionDetailVm.current
    var bits = vm.timeBits


    Spacer(modifier = Modifier.height(20.dp))
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Text(text = "\uc2dc\uac04\ub300",
            modifier = Modifier,
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily)

        Spacer(modifier = Modifier.height(20.dp))

        if(bits.isEmpty()){
            if(!vm.selectedDateList.isEmpty()) {
                Text(
                    text = "\uc120\ud0dd\ud558\uc2e0 \ub0a0\uc9dc\uc5d0 \uc2e0\uccad \uac00\ub2a5\ud55c \uc2dc\uac04\ub300\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.",
                    modifier = Modifier,
                    color = Color(0xFFEA5656),
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily)
            } else {
                Text(
                    text = "\ub0a0\uc9dc\ub97c \uc120\ud0dd\ud558\uba74 \uc2e0\uccad \uac00\ub2a5\ud55c \uc2dc\uac04\ub300\uac00 \ub178\ucd9c\ub429\ub2c8\ub2e4.",
                    modifier = Modifier,
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily)
            }
        } else {
            // FlowRow wraps chips onto new lines when the row fills, so any number of slots fits
            // the width.
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                for (timeBit in bits) {
                    // Removes a leading zero only when that zero is the only '0' in the name. For
                    // example, "05" becomes "5", while "10" (last '0' at index 1) and "09:00"
                    // (last '0' at index 4) stay unchanged.
                    val text = if (timeBit.krTimeName.lastIndexOf(
                            "0"
                        ) == 0
                    ) timeBit.krTimeName.substringAfter("0") else timeBit.krTimeName
                    // Selection is matched by code rather than by object identity, so a TimeBit
                    // instance reloaded with the same code still shows as selected.
                    val textColor =
                        if (vm.selectedTimeBit.any { it.code == timeBit.code }) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_500
                    val boundColor =
                        if (vm.selectedTimeBit.any { it.code == timeBit.code }) ColorPalette.COLOR_GRAY_800 else ColorPalette.COLOR_GRAY_100
                    Text(
                        text = text, modifier = Modifier
                            .padding(horizontal = 4.dp, vertical = 5.dp)
                            .clip(RoundedCornerShape(39.dp))
                            .background(color = Color.White)
                            .border(1.dp, color = boundColor, shape = RoundedCornerShape(39.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .composedClickable {
                                // Adding or removing the slot is left to the view model's
                                // toggleTimeBit. This composable only reads selectedTimeBit to
                                // color the chip.
                                vm.toggleTimeBit(timeBit

                                )
                            }
                            .weight(1f),
                        color = textColor,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}

/**
 * Date field. It shows the chosen dates, or a hint when none are chosen; tapping it opens a bottom
 * sheet holding CalendarSelectionContent.
 */
@Composable
fun UiDate(info : Info,selectConsumer: Consumer<Boolean>){
    // Plain locals that start empty on each composition. They are passed into the sheet only as
    // initial values inside Ref wrappers.
    var selectedDateText = ""
    var selectedDayText = ""
    val act = localBrilemexSubscriptionDetailAct.current
    val vm = localBrilemexSubscriptionDetailVm.current

    val type = vm.requestApplyType
    // Remembers the last shown sheet so that a second tap while it is visible does nothing.
    var fragment: ComposeBottomSheet? by remember { mutableStateOf<ComposeBottomSheet?>(null) }

    Column(modifier = Modifier.fillMaxWidth(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        //DATE SELECT
        Text(text = "\ub0a0\uc9dc", modifier = Modifier
            ,
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily)

        Spacer(modifier = Modifier.height(5.dp))
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.COLOR_GRAY_5)
                .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                .padding(start = 14.dp, end = 14.dp)
                .composedClickable {
                    // Ignore taps while the date sheet is already showing
                    if (fragment != null && fragment!!.isVisible) {
                        return@composedClickable
                    }
                    // A new builder, ComposeView and sheet are created on every accepted tap.
                    var builder = ComposeBottomSheet.Builder()
                    // A ComposeView starts its own composition, so the composition locals provided
                    // here do not reach the sheet. That is why act, info, type and selectConsumer
                    // are passed into CalendarSelectionContent as arguments.
                    var composeView = ComposeView(act)
                    composeView.setContent {
                        // Each Ref.ObjectRef is a fresh wrapper holding the value current at tap
                        // time. Assigning its element inside the sheet does not change fragment,
                        // selectedDateText or selectedDayText here. When the sheet's callback
                        // fires, it forwards true to selectConsumer.
                        CalendarSelectionContent(kotlin.jvm.internal.Ref.ObjectRef<ComposeBottomSheet?>().apply { element = fragment }, act, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = selectedDateText }, info, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = selectedDayText }, type) { selectConsumer.accept(true) }
                    }
                    builder = builder.setComposeView(composeView)
                    val mRoundsDialog: ComposeBottomSheet = builder.build()
                    // The dialog returned by showDialog is stored in fragment, and the isVisible
                    // check at the top of the click handler uses it.
                    fragment = mRoundsDialog.showDialog(act.supportFragmentManager)
                }
            ,
            contentAlignment = Alignment.CenterStart
        ) {


            // Joins each selected date as "MM.dd(" + the getDayOfTheWeek label + ")". For two
            // dates this gives "MM.dd(a), MM.dd(b)"; the i < size - 1 check keeps a separator off
            // the end.
            if (!act.vm.selectedDateList.isEmpty()) {
                val result = StringBuffer()
                for (i in 0 until act.vm.selectedDateList.size) {
                    val calendar = Calendar.getInstance()
                    calendar.time = act.vm.selectedDateList[i].date
                    result.append(
                        SimpleDateFormat("MM.dd").format(calendar.time) + "(" + VXCalendarDayAndWeek.getDayOfTheWeek(
                            act.vm.selectedDateList[i].date
                        ) + ")"
                    )
                    if (i < act.vm.selectedDateList.size - 1) result.append(", ")
                }
                Text(
                    text = result.toString(),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            } else {
                Text(
                    text = stringResource(StringResources.round_plan_date_hint),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = ColorPalette.COLOR_GRAY_300,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            // The arrow is aligned to CenterEnd in the same Box, so it sits over the right edge
            // whether the text or the hint is shown.
            Image(
                painter = painterResource(id = DrawableIds2.ic_arrow_down_gray),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterEnd)
            )


        }


    }
}

/**
 * Course section: a horizontally scrolling grid with two fixed rows in 80dp of height, so courses
 * fill column by column.
 */
@Composable
fun UiCourse(courseList : ArrayList<Course>){
    Column(modifier = Modifier.fillMaxWidth(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        //COURSE TITLE
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = "\ud76c\ub9dd \ucf54\uc2a4", modifier = Modifier
            ,
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily)

        Spacer(modifier = Modifier.height(20.dp))


        //COURSE LIST

        val selected = remember { mutableStateOf(0) }

       LazyHorizontalGrid(
           rows =  GridCells.Fixed(2) ,
           modifier = Modifier
               .height(80.dp)
               .fillMaxWidth(),
           horizontalArrangement = Arrangement.spacedBy(8.dp),
       ) {

            itemsIndexed(courseList) { index, course ->
                CourseGridItem(courseList, selected, index)
            }
        }
    }
}

/**
 * Draws nothing unless noticeYN is exactly "Y". In that case it adds a gray 7dp separator and the
 * notice body rendered as HTML.
 */
@Composable
fun UINotice(info : GolfNoticeInfo){
    if (info.noticeYN == "Y") {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(7.dp)
                .background(ColorPalette.COLOR_GRAY_10)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth().padding(horizontal = 20.dp, vertical = 30.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringResources.payment_notice_title),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.COLOR_GRAY_900,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            UITextViewHtml(
                modifier = Modifier.fillMaxWidth(),
                html = info.contents.replace("\n", "<br>"),
                textSize = 12f,
                textColor = ColorPalette.COLOR_GRAY_400.toArgb(),
                typeface = ResourcesCompat.getFont(
                    LocalContext.current,
                    FontRes.spoqa_medium
                )
            )
        }
    }
}

/**
 * Full-width next button. It is colored and clickable only when at least one time slot and at
 * least one date are selected.
 */
@Composable
fun UINextBtn(modifier: Modifier = Modifier, consumer: Consumer<Boolean>){
    val vm = localBrilemexSubscriptionDetailVm.current
    var isEnabled by remember { mutableStateOf(false) }
    // Recomputed on every composition from the view model's lists, so the remembered state only
    // ever holds the latest result. The button follows those lists whenever this composable
    // recomposes.
    isEnabled = !vm.selectedTimeBit.isEmpty() && !vm.selectedDateList.isEmpty()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(if (isEnabled == true) ColorPalette.COLOR_KAKAOVX_PRIMARY else ColorPalette.COLOR_GRAY_50)
            .composedClickable {
                // Taps while disabled are ignored; the consumer sees only true.
                if (isEnabled) {
                    consumer.accept(true)
                }
            }
    ) {

        Text(
            text = "\ub2e4\uc74c",
            modifier = Modifier.align(Alignment.Center),
            color = if (isEnabled == true) Color.White else ColorPalette.COLOR_GRAY_400,
            fontSize = dpToSp(16.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

    }
}

/**
 * Product section: course text, a tappable link that opens the golf info URL, and a gray info box
 * with notiDP.
 */
@Composable
fun UIProduct(info : ProductInfo){

    var viewModel = localBrilemexSubscriptionDetailVm.current
    val type = viewModel.requestApplyType

    Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 30.dp).background(Color.White),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(StringResources.payment_golfitem_title),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.COLOR_GRAY_900,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )

        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

        Box(modifier = Modifier.fillMaxWidth()){
            Text(
                text = "\ucf54\uc2a4", modifier = Modifier
                    .align(Alignment.CenterStart),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = info.courseDP, modifier = Modifier
                    .align(Alignment.CenterEnd),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
        }

        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "\uadf8\ub9b0\ud53c, \uce90\ub514\ud3ec\ud568 \uc5ec\ubd80 \ub4f1", modifier = Modifier
                    .align(Alignment.CenterStart),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = info.golfInfoDP,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .composedClickable {
                        // Opens the web screen with golfInfoUrl, then logs a homepage-tap event
                        // whose name depends on whether the request type is "OPEN".
                        KakaoWebActivity.startActivity(
                            viewModel.act,
                            info.golfInfoUrl,
                            "",
                            KakaoWebActivity.TYPE.BASE
                        )
                        LogHelper.getInstance().setLog(
                            if (type == "OPEN") LogHelper.EventName.openrun_step1_homepage_tap.name
                            else LogHelper.EventName.leftTee_step1_homepage_tap.name
                        )
                    },
                color = Color(0xFF448FFF),
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily
            )
        }

       Spacer(modifier = Modifier.height(15.dp))
       Row(
           modifier = Modifier
               .fillMaxWidth()
               .clip(RoundedCornerShape(7.dp))
               .background(ColorPalette.COLOR_GRAY_10)
               .padding(horizontal = 18.dp, vertical = 14.dp),
           verticalAlignment = Alignment.Top
       ){
            Image(painter = painterResource(id = DrawableIds2.icon_darkgray_info),contentDescription = null, modifier = Modifier.size(18.dp), contentScale = ContentScale.Fit)
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = info.notiDP,modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily
            )
       }
    }


}

/**
 * The body under the collapsing header: the apply and play dates, the date, time-slot, course,
 * product and notice sections, and the "next" button that asks for the payment info of the chosen
 * dates and time slots and opens the auto-pay screen with it.
 */
@Composable
private fun BrilemexSubscriptionBody(
    type: String,
    vm: BrilemexDetailViewModel,
    payload: BrilemexSubscriptionDetailActivity.Payload,
    act: BrilemexSubscriptionDetailActivity
) {
    // Observes the same LiveData as the top-level composable, so the body recomposes on its own
    // when the info changes.
    val brilemexRequestInfo by vm.brilemexRequestInfo.observeAsState()
    // Returns without drawing when the info is null. UiBrilemexSubscrptionDetail only calls this
    // after the info is non-null, so this mainly covers the value changing back.
    val requestInfo = brilemexRequestInfo ?: return
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling sections all height left after the button, so UINextBtn
        // stays pinned at the bottom instead of scrolling away.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(androidx.compose.foundation.rememberScrollState())
        ) {
            if (type == "OPEN") BrilemexDateInfo(requestInfo) else RemainTeeDateInfo(requestInfo)
            // The consumer is empty, so a date chosen in the sheet reaches the screen only through
            // view-model state.
            UiDate(requestInfo.info) { }
            UiTimeZone()
            UiCourse(requestInfo.courseList)
            UIProduct(requestInfo.productInfo)
            UINotice(requestInfo.golfNoticeInfo)
        }
        UINextBtn { requestApplyPayInfo(act, vm, payload) }
    }
}

/** The chosen dates (yyyyMMdd) and the sum of the chosen time-slot bits make the application. */
private fun requestApplyPayInfo(
    act: BrilemexSubscriptionDetailActivity,
    vm: BrilemexDetailViewModel,
    payload: BrilemexSubscriptionDetailActivity.Payload
) {
    // One formatter serves every selected date and turns each CalendarDay into a yyyyMMdd string
    // for bookDates.
    val format = SimpleDateFormat("yyyyMMdd")
    val request = com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest(
        requestApplyType = vm.requestApplyType,
        golfInfoSeq = payload.golfInfoSeq.toLong(),
        bookDates = vm.selectedDateList.map { format.format(it.date) },
        bookTimeBit = TimeBits(code = vm.selectedTimeBit.sumOf { it.code.toIntOrNull() ?: 0 }.toString()),
        golfInfoName = vm.brilemexRequestInfo.value?.info?.golfInfoName ?: ""
    )
    // Only a com.telrerex.base.Response with non-null data goes further. Any other response, or
    // null data, returns without opening the next screen.
    vm.requestApplyteeGolfRequestPayinfo(request) { response ->
        val data = (response as? com.telrerex.base.Response)?.data ?: return@requestApplyteeGolfRequestPayinfo
        // Serializing and deserializing through Gson converts the untyped data object into
        // ApplyteeGolfRequestPayinfo by matching JSON field names.
        val payinfo = com.google.gson.Gson().fromJson(
            com.google.gson.Gson().toJson(data),
            com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo::class.java
        )
        // The activity is started from the UI thread because this callback gives no guarantee
        // about the thread it runs on. launcherAfterFinish receives the auto-pay screen's result.
        act.runOnUiThread {
            com.dramedex.tf1.telrerex.view.payment.AutoPayActivity.startActivityForResult(
                act,
                com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_AUTO_PAY_VIEW,
                payinfo,
                act.launcherAfterFinish
            )
        }
    }
}
