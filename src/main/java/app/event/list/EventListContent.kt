/*
 * Draws the event gift screen from the booking data held in eventGiftInfo: three HTML text blocks
 * come first, then either a single empty-state row with a search button or one card per
 * reservation. Each card shows the booking text, one slot for each invited partner, and a
 * lucky-ball area whose form depends on applyStatus and on whether the booking date has passed.
 * Taps go to the KakaoTalk friend picker, the search screen or EventListViewModel. After a partner
 * update or a gift application, the view model's callback asks for the gift info again with
 * vm.eventMsgSeq. The shared view model flags isProgress and isShowPopup are set from the tap
 * handlers here.
 */
package app.event.list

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.UIFriendViewType2
import com.telrerex.common.composeui.UITextViewHtml
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.event.EventGiftInfo
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.domain.kakao.KakaoSDKHelper
import com.dramedex.tf1.telrerex.view.event.EventListActivity
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventListViewModel
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import java.util.Calendar
import kotlin.math.floor

/**
 * Reads eventGiftInfo.value directly, so the content is built again whenever that state changes; a
 * null value draws the three text blocks with empty HTML and no cards.
 */
@Composable
fun UIEventListContent(activity: EventListActivity, vm: EventListViewModel, eventGiftInfo: MutableState<EventGiftInfo?>) {
    // The outer column fixes 20dp side padding and 40dp top and bottom padding for everything
    // below, so cards and text blocks share one left edge.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 40.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        //title
        UITextViewHtml(
            modifier = Modifier,
            html = eventGiftInfo.value?.viewTexts?.content?.title ?: "",
            textSize = 16f,
            textColor = android.graphics.Color.parseColor("#ff535d67"),
            typeface = ResourcesCompat.getFont(LocalContext.current, R.FontRes.kakao_bold))

        //description
        UITextViewHtml(
            modifier = Modifier.padding(top = 10.dp),
            html = eventGiftInfo.value?.viewTexts?.content?.description ?: "" ,
            textSize = 16f,
            textColor = android.graphics.Color.parseColor("#ff535d67"),
            typeface = ResourcesCompat.getFont(LocalContext.current, R.FontRes.kakao_regular))

        //description2
        UITextViewHtml(
            modifier = Modifier.padding(top = 6.dp),
            html = eventGiftInfo.value?.viewTexts?.content?.description2 ?: "",
            textSize = 12f,
            textColor = android.graphics.Color.parseColor("#ff818c98"),
            typeface = ResourcesCompat.getFont(LocalContext.current, R.FontRes.kakao_regular))

        //예약내역 리스트
        val giftInfo = eventGiftInfo.value
        // Only a non-null, empty resList shows the empty-state row. A null giftInfo or a null
        // resList makes this test false, and the else branch then loops over an empty list, so
        // nothing is drawn below the descriptions.
        if (giftInfo?.resList?.isEmpty() == true) {
            //예약내역 없음
            Row(modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(68.dp)
                .border(1.dp, Color(0xFFD9E0E8), RoundedCornerShape(4.dp))
                .background(Color(0xFFF1F3F5)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {

                //예약내역 없음 메시지
                Text(text = stringResource(id = R.StringResources.event_list_no_res_msg),
                    Modifier.padding(start = 16.dp),
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXKakaoFontFamily,
                    color = Color(0xFF37474F),
                    textAlign = TextAlign.Left)

                //예약하기
                Box(modifier = Modifier
                    .padding(end = 16.dp)
                    .height(36.dp)
                    .border(1.dp, Color(0xFFD9E0E8), RoundedCornerShape(47.dp))
                    .clip(RoundedCornerShape(47.dp))
                    .background(Color.White)
                    .composedClickable {
                        // Any exception raised while building the condition, starting the search
                        // screen or logging is caught here, so the tap ends without leaving this
                        // screen.
                        try {
                            // The search starts from the base condition and is then narrowed to a
                            // nearby search with no name, titled with the main nearby-title
                            // string.
                            val condition = SearchCondition.createBaseCondition()
                            condition.searchType = SearchCondition.eSearchType.NEAR.value
                            condition.searchName = ""
                            condition.title =
                                activity.getString(R.StringResources.main_near_title)
                            // The date comes from the main calendar's focused day, so the search
                            // opens on the same date the main screen has selected.
                            condition.date = VXCalendarDayAndWeek.getMainFocusDateStr()
                            // Time zone 0 is added to the filter before the activity starts; the
                            // condition is complete only after this call.
                            condition.filter.addTimeZone(0)
                            // Logging runs only after startActivity returns, so a failed start
                            // skips the log line.
                            VXSearchResultActivity.startActivity(activity, condition)

                            //로그 추가.
                            LogHelper.getInstance()
                                .mypage_luckyball_reserved_btn_tap()
                        } catch (e: java.lang.Exception) {
                        }
                    },
                    contentAlignment = Alignment.TopStart) {

                    //버튼 text
                    Text(text = stringResource(id = R.StringResources.event_list_no_res_btn_msg),
                        Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .align(Alignment.Center),
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXKakaoFontFamily,
                        color = Color(0xFF37474F),
                        textAlign = TextAlign.Left)
                }
            }
        } else {
            // A null giftInfo or null resList falls back to an empty list here, so the loop below
            // simply draws no cards.
            val resList = giftInfo?.resList ?: ArrayList()
            // The index is kept so that only the first card gets 20dp top padding; each later card
            // gets 10dp. For three reservations that gives 20, 10 and 10.
            for (i in resList.indices) {
                val resInfo = resList[i]
                // Each card is a bordered grey column whose rows are centred horizontally: the
                // booking text row, the partner row, then the lucky-ball area.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = if (i == 0) 20.dp else 10.dp)
                    .border(1.dp, Color(0xFFD9E0E8), RoundedCornerShape(4.dp))
                    .background(Color(0xFFF1F3F5)),
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    //예약정보 text
                    Row(modifier = Modifier.padding(top = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {

                        //골프장명
                        Text(text = resInfo.golfInfoName ?: "",
                            Modifier.padding(end = 8.dp),
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXKakaoFontFamily,
                            color = Color(0xFF535D67),
                            textAlign = TextAlign.Left)

                        //코스명
                        Text(text = resInfo.courseName ?: "",
                            Modifier.padding(end = 8.dp),
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXKakaoFontFamily,
                            color = Color(0xFF535D67),
                            textAlign = TextAlign.Left)

                        //예약일시
                        Text(text = AppUtils.getFormatDate14(resInfo.bookDate, resInfo.bookTime),
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXKakaoFontFamily,
                            color = Color(0xFF535D67),
                            textAlign = TextAlign.Left)
                    }

                    //같이갈 파트너 프로필이미지
                    val friends = mutableStateListOf<KakaoFriend>()
                    // Copies the reservation's friends in order into a new snapshot list, so slot
                    // j below maps to the j-th invited friend.
                    friends.addAll(resInfo.friends)

                    // Partner slots are centred in a full-width row with 20dp above and below.
                    Row(modifier = Modifier
                        .padding(top = 20.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top) {

                        // Draws realVisitorCnt - 1 slots, one per partner besides the booker. With
                        // realVisitorCnt 4, j runs 0, 1, 2; with realVisitorCnt 1 or less the
                        // range is empty and no slot appears.
                        for (j in 0 until resInfo.realVisitorCnt - 1) {

                            // Slots beyond the number of invited friends get null. With two
                            // friends and three slots, slot 2 receives null.
                            val friend =
                                if (j < friends.size) friends[j] else null
                            // The trailing lambda is the slot's tap handler. It turns on the
                            // progress flag, logs the slot as partner1, partner2 and so on from j
                            // + 1, and opens the friend picker with the slot count, current
                            // friends and resSeq.
                            UIFriendViewType2(friend = friend, size = 66.5.dp, idx = j) {

                                //progress show.
                                vm.isProgress.value = true

                                //로그 추가 - 초대대상
                                LogHelper.getInstance()
                                    .mypage_luckyball_reserved_invite_tap("partner" + (j + 1))

                                //카카오톡 친구 선택 UI 표시
                                KakaoSDKHelper.showFriendTabPickerUI(
                                    activity,
                                    resInfo.realVisitorCnt - 1,
                                    resInfo.friends,
                                    resInfo.resSeq,
                                    true
                                ) { data ->
                                    try {
                                        //업데이트 및 화면 reload한다.
                                        val msgJson =
                                            Gson().fromJson(data, JsonObject::class.java)
                                        // The picker result is parsed as JSON and serialised again
                                        // before it is sent. A string that is not a JSON object
                                        // throws into the catch below, and then no update is sent.
                                        vm.updateJoiner(resInfo.resSeq, msgJson.toString()) {
                                            // The reload runs in updateJoiner's completion
                                            // callback, so the gift info is requested only after
                                            // the joiner update has finished.
                                            vm.requestEventGiftInfo(vm.eventMsgSeq)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }

                    //럭키볼 행운코드 미노출상태인지 체크
                    val isOver =
                        System.currentTimeMillis() >= AppUtils.stringToDate(resInfo.bookDate).time

                    // The disabled box shows when applyStatus is set and is not "N", or when the
                    // booking date has passed. The percent button shows only for a null or "N"
                    // applyStatus before the date.
                    if ((resInfo.applyStatus != null && resInfo.applyStatus != "N") || isOver
                        ) {

                        // This is the disabled state: a flat grey 36dp pill with no click handler.
                        // isOver is true once the current time reaches the start of bookDate as
                        // parsed by AppUtils.stringToDate.
                        Box(modifier = Modifier
                            .height(36.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFFD9E0E8)),
                            contentAlignment = Alignment.Center) {

                            // The pill text is built from up to two styled spans: a grey status
                            // message and, before the date only, a highlighted open day.
                            Text(text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFF818C98),
                                        fontSize = dpToSp(14.dp),
                                        fontFamily = VXKakaoFontFamily,
                                    )
                                ) {
                                    // Before the date the message says the lucky ball is not open
                                    // yet; once isOver is true it shows the time-over message
                                    // instead.
                                    append(
                                        if(!isOver) stringResource(id = R.StringResources.event_list_luckyball_noopen_btn_msg)
                                        else stringResource(id = R.StringResources.event_owner_luckyball_disable_timeover_btn_msg))

                                    // The trailing space sits inside the grey span so it separates
                                    // the message from the open-day text that may follow in the
                                    // second span.
                                    append(" ")
                                }

                                //기한 전에만 노출.
                                if(!isOver) {
                                    // This second span uses the primary palette colour so the open
                                    // day stands apart from the grey message.
                                    withStyle(
                                        style = SpanStyle(
                                            color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                                            fontSize = dpToSp(14.dp),
                                            fontFamily = VXKakaoFontFamily,
                                        )
                                    ) {
                                        val cal = Calendar.getInstance()
                                        cal.time = AppUtils.stringToDateTime(resInfo.giftOpenDT)
                                        // Only applyOpenDay is shown here, and a null value
                                        // appends nothing, leaving just the message and the space.
                                        append("${resInfo.applyOpenDay ?: ""}")
                                    }
                                }
                            },
                                Modifier.padding(start = 10.dp, end = 10.dp),
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXKakaoFontFamily,
                                color = Color(0xFF818C98),
                                textAlign = TextAlign.Center)
                        }

                        //안내 text
                        Text(text = stringResource(id = R.StringResources.event_list_luckyball_noopen_detail_msg),
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                            color = Color(0xFF818C98),
                            modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                            textAlign = TextAlign.Center)

                    } else {

                        // The percent button appears only when at least one friend has been
                        // invited. With no friends neither the button nor the disabled pill is
                        // drawn.
                        if(friends.size > 0) {
                            //럭키볼 행운코드 퍼센트 노출
                            val cnt = (friends.size.toDouble() / (resInfo.realVisitorCnt - 1))

                            //퍼센트 구하기.
                            val percent =
                                (floor(cnt * 10) * 10).toInt()

                            //상태에 따른 text
                            Row(
                                modifier = Modifier
                                    .padding(bottom = 20.dp)
                                    .height(36.dp)
                                    .clip(RoundedCornerShape(34.dp))
                                    .background(Color(0xFF272833))

                                    .composedClickable {
                                        //지금 시작시 팝업 open
                                        vm.isShowPopup.value = resInfo

                                        //발급조건인 경우 api 호출하여 서버로 신청을 보냄
                                        if (percent >= 100) {
                                            // Tapping always stores this reservation in
                                            // isShowPopup and logs the percent, but the apply
                                            // request goes out only at 100 or above. With two of
                                            // three partners invited, the ratio is 2 / 3 ≈ 0.667,
                                            // floor(6.67) is 6 and the percent is 60, so no
                                            // request is sent. Three of three gives floor(10) *
                                            // 10, which is 100.
                                            vm.requestEventGiftApply(vm.eventMsgSeq, "${resInfo.resSeq}") {
                                                // As with the partner update, the reload waits for
                                                // requestEventGiftApply's completion callback, so
                                                // the button state is fetched again only after the
                                                // application call has finished.
                                                vm.requestEventGiftInfo(vm.eventMsgSeq)
                                            }
                                        }

                                        //로그 추가.(카운트)
                                        LogHelper
                                            .getInstance()
                                            .mypage_luckyball_reserved_receive_tap("$percent")
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically) {

                                // The small lucky-ball icon is decorative, with no content
                                // description, and sits 10dp from the pill's left edge ahead of
                                // the label and the green percent text.
                                Image(painter = painterResource(id = R.DrawableIds2.iv_luckyball_small_left),
                                    contentDescription = null,
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier.padding(start = 10.dp))

                                //럭키볼 버튼 text
                                Text(text = stringResource(id = R.StringResources.event_list_luckyball_btn_msg),
                                    Modifier.padding(start = 6.dp),
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    color = Color.White,
                                    textAlign = TextAlign.Left)

                                //퍼센트%
                                Text(text = "행운 $percent%",
                                    Modifier.padding(start = 6.dp, end = 12.dp),
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    color = Color(0xFF2CDA67),
                                    textAlign = TextAlign.Left)
                            }
                        }
                    }
                }
            }
        }
    }
}
