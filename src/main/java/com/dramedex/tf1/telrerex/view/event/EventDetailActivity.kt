/*
 * Shows the gift details for one event message as a Compose screen, with an optional overlay popup
 * and a progress dialog. The static startActivity puts a Payload into the launching intent, and
 * initData in onCreate reads it back. initData then asks the view model for the gift info and sets
 * up the error retry and the activity-result reload. The composed content reads the view model's
 * gift data: tapping a gift chip requests that gift, and the "not open" link sets isShowPopup,
 * which shows UIShowPopup over the screen. Every reload goes through requestEventGiftMyInfo with
 * the payload's eventMsgSeq.
 */
package com.dramedex.tf1.telrerex.view.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventGiftViewModel
import eventdetail.ui.UIEventDetailItem
import eventdetail.UIEventDetailPopupItem
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder

class EventDetailActivity : EventDetailActivityBase(){
    val TAG: String = "EventDetailActivity"

    /**
     * Placeholder until initData replaces it with the Payload read from the intent extra; the
     * retry and result callbacks read the fields from here.
     */
    var mPayload: Payload = Payload("-1", null)

    /**
     * Assigned in initData; its callback reloads the gift info when a launched screen returns
     * RESULT_OK.
     */
    lateinit var launcherAfterEventBottomActivity: ActivityResultLauncher<Intent>

    lateinit var vm: EventGiftViewModel

    /**
     * Travels through the intent as JSON via ActivityIntentBuilder's gson, so the sender's and
     * receiver's field names must match. giftSeq is an Int here but is sent to the view model as a
     * string, e.g. 3 becomes "3" and null stays null.
     */
    data class Payload(
        val eventMsgSeq: String? = "-1",
        val giftSeq: Int? = null, // 이벤트 메시지 내의 기프트 seq
    )

    companion object {
        fun startActivity(
            from: Activity,
            eventMsgSeq: String?,
            giftSeq: Int?
        ) {
            // Builds the intent with this activity as receiver and attaches the Payload; initData
            // reads it back with a builder set to the same receiver class.
            ActivityIntentBuilder().context(from).recevier(EventDetailActivity::class.java).with(Payload(eventMsgSeq,giftSeq)).startActivity()
        }
    }

    fun initData(){
        val intentBuilder = ActivityIntentBuilder().recevier(EventDetailActivity::class.java)
        // Deserializes the extra string that startActivity attached, using the builder's own gson
        // instance.
        mPayload = intentBuilder.gson.fromJson(intentBuilder.getExtraString(intent), Payload::class.java)
        // First load of the screen's data, made before any observer or composable is set up here.
        vm.requestEventGiftMyInfo(mPayload.eventMsgSeq, mPayload?.giftSeq?.toString())

        // The retry callback repeats the request with the payload already read.
        vm.vEventOnError.observe(this) {
            // The emitted error value is not read; takeAction gets an empty JsonObject plus a
            // lambda that repeats the same request.
            ErrorCodes.takeAction(this@EventDetailActivity, JsonObject()) {
                vm.requestEventGiftMyInfo(mPayload.eventMsgSeq, mPayload?.giftSeq?.toString())
            }
        }

        // Registration happens during onCreate because Activity Result launchers must be
        // registered before the activity reaches STARTED.
        launcherAfterEventBottomActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // reload the gift info when the launched screen returns OK
            if (it.resultCode == Activity.RESULT_OK) {
                vm.requestEventGiftMyInfo(mPayload.eventMsgSeq, mPayload?.giftSeq?.toString())
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Overrides the base class hook with no action.
     */
    override fun reconnect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()

        // The three composables are emitted in this order, so the popup and the progress dialog
        // draw over the main content.
        setContentView(
            ComposeView(this).apply {
                setContent {
                    showContentEvent()
                    // Starts as false, so the popup stays hidden until the view model posts true.
                    val showPopup by vm.isShowPopup.observeAsState(false)
                    if(showPopup){
                        UIShowPopup()
                    }
                    val isProgress by vm.isProgress.observeAsState(false)
                    if(isProgress) {
                        UIProgressDialog(isProgress)
                    }
                }
            }
        )
    }

    @Composable
    fun UIShowPopup(){
        // A full-screen 0x99-alpha black backdrop dims the content, with the white rounded card
        // centred on it.
        Box(
            modifier = Modifier.fillMaxSize().background(color = Color(0x99000000)),
            contentAlignment = Alignment.Center
        )
        {
            Box(
                Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = Color.White)
            ) {
                Image(painter = painterResource(id = app.resources.R.drawable.ic_close_round_black )
                    ,contentDescription = null
                    ,contentScale = ContentScale.Fit
                    ,modifier = Modifier.padding(start = 24.dp, top = 24 .dp)
                        .align(alignment = Alignment.TopStart)
                        .composedClickable {
                            // Hides the popup by clearing the same flag that onCreate observes.
                            vm.isShowPopup.value = false
                        })
                // Reads the LiveData's current value directly instead of observing it, so this
                // popup only picks up new data when it recomposes for another reason, such as
                // showPopup changing.
                val dataValue = vm.dataEventGiftMyInfoLiveData
                // popupTitle starts as "" and is replaced only by a non-null title, so the !! below
                // always receives a string.
                var popupTitle: String? = ""
                if(dataValue.value?.eventApplyNotOpenInfo?.title != null){
                    popupTitle = dataValue.value?.eventApplyNotOpenInfo?.title
                }
                Text( text = popupTitle!!
                    ,modifier = Modifier.padding(top = 21.dp).align(Alignment.TopCenter)
                    ,color = Color(0xFF000000)
                    ,fontSize = dpToSp(18.dp)
                    ,fontWeight = FontWeight.Bold
                    ,fontFamily = VXSPOQAFontFamily
                    ,textAlign = TextAlign.Center
                )

                // The 77dp top padding puts this column below the close icon and title, which
                // share the Box's top edge.
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp,top = 77.dp,end = 20.dp)
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same pattern as popupTitle: popupDescription is never null when it reaches the
                    // !!.
                    var popupDescription: String? = ""
                    if(dataValue.value?.eventApplyNotOpenInfo?.description != null){
                        popupDescription = dataValue.value?.eventApplyNotOpenInfo?.description
                    }
                    Text(    text = popupDescription!!
                            ,color = Color(0xFF818C98)
                            ,fontSize = dpToSp(13.dp)
                            ,fontFamily = VXSPOQAFontFamily
                            ,textAlign = TextAlign.Left
                    )

                    // Passes notOpenList even when it is null; handling of that case is left to
                    // UIEventDetailPopupItem.
                    UIEventDetailPopupItem( dataValue.value?.eventApplyNotOpenInfo?.notOpenList )
                }
            }
        }
    }

    @Composable
    fun showContentEvent(){
        // remember keeps the object fetched on first composition; each read below goes through its
        // current value.
        val dataValue = remember { vm.itemStateEventGiftMyInfo }

        // The app bar title falls back to "" when there is no data yet, and its left button runs
        // the normal back handling.
        UIContent(
            type = TYPE_APPBAR.TYPE_DEFAULT,
            backgroundColor = Color.White,
            title = dataValue.value?.giftTitle ?: ""
            , onLeftClick = {
                onBackPressed()
            }
            , content = {
                val giftList = dataValue.value?.giftList
                Column(Modifier.fillMaxSize()) {

                    // A dark banner 126dp high holds the top label and the top count.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(126.dp)
                            .background(Color(0xFF2E333A)),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {

                            Text(
                                 text = dataValue.value?.eventTopGiftLText ?: ""
                                , color = Color(0xFFFFFFFF)
                                , fontSize = dpToSp(17.dp)
                                , fontFamily = VXKakaoFontFamily
                                , textAlign = TextAlign.Center
                            )
                            // "개" is appended only when eventTopGiftRText is non-null, e.g. 5
                            // shows as "5개" and null shows as an empty line.
                            Text(
                                 text = if( dataValue.value?.eventTopGiftRText != null ) dataValue.value?.eventTopGiftRText.toString() + "개" else ""
                                , modifier = Modifier.padding(top = 14.dp)
                                , color = Color(0xFFFFFFFF)
                                , fontSize = dpToSp(26.dp)
                                , fontWeight = FontWeight.Bold
                                , fontFamily = VXKakaoFontFamily
                                , textAlign = TextAlign.Center
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 32.dp, end = 17.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Two spans in one Text: the open label plus a space in dark grey, then
                        // the open count in the primary colour. For example, label "A" and count 3
                        // show as "A " then "3".
                        Text        (   text = buildAnnotatedString {
                                            withStyle(
                                                style = SpanStyle(
                                                      color     = Color(0xFF2E333A)
                                                    , fontSize = dpToSp(18.dp)
                                                    , fontFamily = VXKakaoFontFamily
                                                )
                                            ) {
                                                append(dataValue.value?.eventApplyOpenText ?: "")
                                                append(" ")
                                            }
                                            withStyle(style = SpanStyle(
                                                  color = COLOR_KAKAOVX_PRIMARY
                                                , fontSize = dpToSp(18.dp)
                                                , fontFamily = VXKakaoFontFamily
                                            )) {
                                                append(dataValue.value?.eventApplyOpenCnt?.toString() ?: "")
                                            }
                                        }//ann string
                        )//text

                        // The link appears only when eventApplyNotOpenCnt is above zero; null or 0
                        // hides it, and the Row's SpaceBetween then leaves the open text alone.
                        if( dataValue.value?.eventApplyNotOpenCnt != null && dataValue.value?.eventApplyNotOpenCnt!! > 0 ){
                            // With label "Soon" and count 2 this reads "Soon 2 >"; a null label
                            // gives an empty but still clickable Text.
                            Text(text = if(dataValue.value?.eventApplyNotOpenText != null)
                            {dataValue.value?.eventApplyNotOpenText + " " +
                                        dataValue.value?.eventApplyNotOpenCnt + " >"}
                            else ""
                            , modifier = Modifier
                                        .composedClickable {
                                            // Opens the not-open popup and logs the tap.
                                            vm.isShowPopup.value = true
                                            LogHelper.getInstance().mypage_luckyball_received_opensoon_tap()
                                        }//click
                            ,color = COLOR_KAKAOVX_PRIMARY
                            , fontSize = dpToSp(15.dp)
                            , fontFamily = VXKakaoFontFamily
                            )//text
                        }
                    }//row

                    // When giftList is null, the chip row and the guide text are both skipped;
                    // UIEventDetailItem below is still shown.
                    if( giftList != null ) {
                        LazyRow(
                            Modifier
                                .padding(start = 8.dp, top= 20.dp)
                                .fillMaxWidth()
                                .height(height = 30.dp)
                        ) {
                            itemsIndexed(giftList)
                            { idx, item ->
                                val bg: Color = if (dataValue.value?.activeGiftSeq?.let { item.giftSeq == it.toLong() } == true) Color(0xFF444B52) else Color.White
                                Box( // item 들어갈 수 있는 box의 자식요소, 즉 배경
                                    modifier = Modifier
                                        .padding(start = 6.dp)
                                        .height(30.dp)
                                        .border(1.dp, Color(0xFFE2E2E2), RoundedCornerShape(18.dp))
                                        .clip(RoundedCornerShape(18.dp))
                                        .background(bg)
                                        .composedClickable {
                                            // Reloads with this chip's giftSeq but the same
                                            // eventMsgSeq. mPayload is not changed, so the error
                                            // retry and the result callback still send the giftSeq
                                            // from the intent.
                                            vm.requestEventGiftMyInfo(
                                                mPayload.eventMsgSeq,
                                                item.giftSeq.toString()
                                            )

                                            // The log label uses the 1-based chip position, e.g.
                                            // idx 0 logs "btn1".
                                            LogHelper.getInstance().mypage_luckyball_received_tapbtn_tap("btn"+(idx+1))
                                        },//click
                                    contentAlignment = Alignment.Center
                                )
                                {
                                    // Same selection test as the background: white text on the
                                    // dark selected chip, translucent black otherwise.
                                    val tcolor: Color = if (dataValue.value?.activeGiftSeq?.let { item.giftSeq == it.toLong() } == true) Color(0xFFFFFFFF) else Color(0x99000000)
                                    // A chip with name "Ball" and count 4 reads "Ball (4)"; a null
                                    // name gives an empty label even if a count exists.
                                    val k = item.giftName?.let { it + " (" + item.giftItemCnt + ")" }
                                    Text(
                                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                                        text = if (k != null) k else ""
                                        , color = tcolor
                                        , fontSize = dpToSp(14.dp)
                                        , fontFamily = VXKakaoFontFamily
                                        , textAlign = TextAlign.Center
                                    )
                                }
                            }//items
                        }//LazyRow

                        // guide text of the selected gift
                        for (item in giftList) {
                            // The guide text is shown for each gift whose seq matches
                            // activeGiftSeq and whose description is non-empty, so two gifts with
                            // the same seq would show two texts.
                            if (dataValue.value?.activeGiftSeq?.let { item.giftSeq == it.toLong() } == true
                                && !item.giftGuideDesc.isNullOrEmpty()) {
                                Text(
                                    text = item.giftGuideDesc ?: ""
                                    , modifier = Modifier.padding(start = 17.dp, top = 20.dp)
                                    , color = Color(0xFF818C98)
                                    , fontSize = dpToSp(14.dp)
                                    , fontFamily = VXSPOQAFontFamily
                                    , textAlign = TextAlign.Left
                                )
                            }
                        }
                    }//giftlist

                    // The activity, the not-found message and the item list are passed through as
                    // they are, nulls included.
                    UIEventDetailItem(this@EventDetailActivity
                                            , dataValue.value?.giftItemNotFoundMsg
                                            , dataValue.value?.giftItemList)
                }//Column
            }//content
        )//UIContent
    }//showContentEvent
}//class
