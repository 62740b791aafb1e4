/*
 * Draws the lucky-ball section of the event screen and wires its taps to the view model.
 * UIEventMelnoRixLuckyBall shows header texts, then a card whose image, two message lines and
 * action button are chosen from three inputs: the share of companion slots filled with invited
 * friends, the reservation's applyStatus, and whether the booking date has passed. Tapping a
 * friend slot calls showInvitationPicker, which opens the Kakao friend picker; its result goes to
 * applyPickedFriends, which sends the joiners and then re-requests the reservation gift info. The
 * section's y offset is written into the caller's list so the caller can scroll to it.
 */
package app.melnorix.luckyball

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.UIFriendViewType2
import com.telrerex.common.composeui.clickable
import com.telrerex.helper.LogHelper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.event.GiftInfo
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.domain.kakao.KakaoSDKHelper
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventMelnoRixViewModel
import java.util.Calendar
import kotlin.math.floor

/**
 * tabScrollToPositionList must already hold an entry at index 0 for the offset to be recorded;
 * giftInfo may be null, in which case only the headers and an empty card are drawn.
 */
@Composable
fun UIEventMelnoRixLuckyBall(
    activity: EventMelnoRixActivity,
    vm: EventMelnoRixViewModel,
    giftInfo: GiftInfo?,
    tabScrollToPositionList: ArrayList<Float>
) {
    Column(
        modifier = Modifier
            .onGloballyPositioned {
                // If the list is empty, the index-0 assignment throws and the catch discards it,
                // so no offset is stored.
                try {
                    // Runs on every layout pass, so the stored offset follows the column whenever
                    // its position in the parent changes.
                    tabScrollToPositionList[0] = it.positionInParent().y
                } catch (e: Exception) {

                }
            }
            .padding(start = 22.dp, end = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(top = 60.dp),
            text = stringResource(StringResources.event_owner_tab_lucky_ball_title),
            color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
            fontSize = 16.dp.dpToSp(),
            textAlign = TextAlign.Left, fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(StringResources.event_owner_lucky_ball_content_msg),
            color = Color(0xFF2E333A),
            fontSize = 22.dp.dpToSp(),
            textAlign = TextAlign.Left,
            fontFamily = VXSPOQAFontFamily
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(StringResources.event_owner_lucky_ball_content_detail_msg),
            color = Color(0xFF818C98),
            fontSize = 14.dp.dpToSp(),
            textAlign = TextAlign.Left,
            fontFamily = VXKakaoFontFamily
        )
        // The reservation line, date plus golf course and course name, appears only when giftInfo
        // and its resInfo are both non-null.
        giftInfo?.resInfo?.let { resInfo ->
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = AppUtils.getFormatDate2(
                    resInfo.bookDate,
                    resInfo.bookTime
                ) + " - " + resInfo.golfInfoName + "/" + resInfo.courseName,
                color = Color(0xFF818C98),
                fontSize = 18.dp.dpToSp(),
                textAlign = TextAlign.Left,
                fontFamily = VXSPOQAFontFamily
            )
        }
        // Plain let rather than ?.let, so the rounded grey card is composed even when resInfo is
        // null; the null check inside decides whether it gets any content.
        giftInfo?.resInfo.let {
            Column(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 60.dp)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(32.dp))
                    .border(
                        1.dp,
                        Color(0xFFE6EBF0),
                        RoundedCornerShape(32.dp)
                    )
                    .background(
                        Color(0xFFF1F3F5)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With no resInfo, the card stays an empty bordered box that keeps its 20dp top
                // and 60dp bottom padding.
                if (it != null) {
                    // A fresh copy of the friend list is built on every composition, so it always
                    // matches resInfo.friends for this pass.
                    val friendList = mutableStateListOf<KakaoFriend>()
                    friendList.addAll(it.friends)
                    // Fill ratio rounded down to a multiple of 10, with realVisitorCnt - 1
                    // companion slots. Example: 1 of 3 gives 3.33, floored to 3, so 30; 2 of 3
                    // gives 60; 1 of 2 gives 50; 3 of 3 gives 100. With 4 slots, 1 gives 20 and 3
                    // gives 70, and both fall through to the disabled branches below. If
                    // realVisitorCnt is 1 and there are no friends, 0/0 is NaN, which toInt turns
                    // into 0.
                    val tierCur =
                        (floor(friendList.size.toDouble() / (it.realVisitorCnt - 1) * 10) * 10).toInt()
                    // Any non-null applyStatus other than "N" counts as already applied. This
                    // overrides the tier for the image and messages, but not for the text colour
                    // or the button choice.
                    val isLuckyBallTrigger = it.applyStatus != null && it.applyStatus != "N"
                    Image(
                        painter = painterResource(
                            if (isLuckyBallTrigger) {
                                // Once applied, the full-ball popup image is shown whatever the
                                // tier.
                                DrawableIds2.iv_popup_lucky_ball_100
                            } else {
                                // Only 30, 50, 60 and 100 have their own images. 0 and any other
                                // value, such as 20 or 70, get the disabled image.
                                when (tierCur) {
                                    30 -> {
                                        DrawableIds2.iv_ryan_lucky_ball_30_1
                                    }

                                    // 50 and 60 share one image and one message pair, but the
                                    // button block further down gives each its own button image.
                                    50, 60 -> {
                                        DrawableIds2.iv_ryan_lucky_ball_60_1
                                    }

                                    100 -> {
                                        DrawableIds2.iv_ryan_lucky_ball_100_1
                                    }

                                    else -> {
                                        DrawableIds2.iv_ryan_lucky_ball_disable_1
                                    }
                                }
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            top =
                            if (isLuckyBallTrigger) 20.dp else if (tierCur == 100) 32.dp else 39.dp
                        ),
                        contentScale = ContentScale.Fit
                    )
                    // Spacing under the image depends on which image was chosen, so the gap stays
                    // consistent for each picture size.
                    Text(
                        modifier = Modifier.padding(
                            top =
                            if (isLuckyBallTrigger) 0.dp else {
                                when (tierCur) {
                                    30, 50, 60 -> {
                                        5.dp
                                    }

                                    100 -> {
                                        10.dp
                                    }

                                    else -> {
                                        18.dp
                                    }
                                }
                            }
                        ),
                        text = stringResource(if (isLuckyBallTrigger) StringResources.event_owner_luckyball_apply_after_msg else {
                            // First message line: the applied message overrides the tier, and the
                            // branches mirror the image selection above.
                            when (tierCur) {
                                30 -> {
                                    StringResources.event_owner_luckyball_30_msg
                                }

                                50, 60 -> {
                                    StringResources.event_owner_luckyball_60_msg
                                }

                                100 -> {
                                    StringResources.event_owner_luckyball_100_msg
                                }

                                else -> {
                                    StringResources.event_owner_luckyball_disable_msg
                                }
                            }
                        }),
                        color =
                        if (tierCur == 100) Color(0xFF3E4750) else Color(0xFF818C98),
                        fontSize = 18.dp.dpToSp(),
                        textAlign = TextAlign.Left,
                        fontFamily = VXSPOQAFontFamily
                    )
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = stringResource(if (isLuckyBallTrigger) StringResources.event_owner_luckyball_apply_after_msg_after else {
                            // Second message line, chosen by the same rules as the first.
                            when (tierCur) {
                                30 -> {
                                    StringResources.event_owner_luckyball_30_msg_after
                                }

                                50, 60 -> {
                                    StringResources.event_owner_luckyball_60_msg_after
                                }

                                100 -> {
                                    StringResources.event_owner_luckyball_100_msg_after
                                }

                                else -> {
                                    StringResources.event_owner_luckyball_disable_msg_after
                                }
                            }
                        }),
                        color = if (tierCur == 100) Color(0xFF3E4750) else Color(0xFF818C98),
                        fontSize = 18.dp.dpToSp(),
                        textAlign = TextAlign.Left,
                        fontFamily = VXSPOQAFontFamily
                    )
                    Divider(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .alpha(0.3f)
                            .background(Color(0xFFE6EBF0)),
                    )
                    // 친구 아이콘 목록
                    Row(
                        modifier = Modifier
                            .padding(top = 28.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // One slot per companion (realVisitorCnt - 1). Slots beyond the invited
                        // friends get null and render empty, and each slot passes its index i to
                        // the picker so the tap can be logged by position.
                        for (i in 0 until it.realVisitorCnt - 1) {
                            UIFriendViewType2(
                                if (i < friendList.size) {
                                    friendList[i]
                                } else {
                                    null
                                },
                                66.5.dp,
                                i
                            ) { selected ->
                                showInvitationPicker(vm, i, activity, it, selected)
                            }
                        }
                    }
                    // Only bookDate is parsed here; bookTime is not used for this cutoff.
                    val bookDateTime = Calendar.getInstance()
                    bookDateTime.time = AppUtils.stringToDate(it.bookDate)
                    val timeDiff = System.currentTimeMillis() - bookDateTime.time.time
                    // Once the current time reaches or passes the parsed booking date, every tier,
                    // including 100 and applied, shows the grey time-over label with no click
                    // handler.
                    if (timeDiff >= 0) {
                        Box(
                            modifier = Modifier
                                .padding(top = 32.dp, bottom = 31.5.dp)
                                .height(53.dp)
                                .clip(RoundedCornerShape(56.dp))
                                .background(Color(0xFFC2C9D6)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(start = 32.dp, end = 32.dp)
                                    .align(Alignment.Center),
                                text = stringResource(StringResources.event_owner_luckyball_disable_timeover_btn_msg),
                                color = Color(0xFF818C98),
                                fontSize = 18.dp.dpToSp(),
                                textAlign = TextAlign.Left,
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }
                    } else {
                        // Before the booking date, the button depends on tierCur alone. 30, 50 and
                        // 60 each have their own tappable image, 100 has the apply/check button,
                        // and everything else gets a grey disabled label.
                        when (tierCur) {
                            30 -> {
                                Image(
                                    painter = painterResource(id = DrawableIds2.iv_luckyball_btn_30_bg),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = 20.5.dp, bottom = 30.dp)
                                        .clickable {
                                            // Setting isShowPopup to the reservation asks the view
                                            // model side to show the popup for it. The log tag
                                            // records which tier was tapped.
                                            vm.isShowPopup.value = giftInfo?.resInfo
                                            LogHelper.getInstance()
                                                .luckyball_receive_btn_tap("30")
                                        },
                                    contentScale = ContentScale.Fit
                                )
                            }

                            50 -> {
                                Image(
                                    painter = painterResource(id = DrawableIds2.iv_luckyball_btn_50_bg),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = 20.5.dp, bottom = 30.dp)
                                        .clickable {
                                            // Same popup trigger as the 30 tier, logged as 50.
                                            vm.isShowPopup.value = giftInfo?.resInfo
                                            LogHelper.getInstance()
                                                .luckyball_receive_btn_tap("50")
                                        },
                                    contentScale = ContentScale.Fit
                                )
                            }

                            60 -> {
                                Image(
                                    painter = painterResource(id = DrawableIds2.iv_luckyball_btn_60_bg),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = 20.5.dp, bottom = 30.dp)
                                        .clickable {
                                            // Same popup trigger, logged as 60.
                                            vm.isShowPopup.value = giftInfo?.resInfo
                                            LogHelper.getInstance()
                                                .luckyball_receive_btn_tap("60")
                                        },
                                    contentScale = ContentScale.Fit
                                )
                            }

                            100 -> {
                                // The "100% complete" caption is shown only before applying; after
                                // applying, the button alone remains.
                                if (!isLuckyBallTrigger) {
                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(
                                                SpanStyle(
                                                    color = Color(0xFF000000),
                                                    fontSize = 18.dp.dpToSp(),
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = VXSPOQAFontFamily
                                                )
                                            ) {
                                                append("행운 ")
                                            }
                                            withStyle(
                                                SpanStyle(
                                                    color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                                                    fontSize = 18.dp.dpToSp(),
                                                    fontFamily = VXSPOQAFontFamily
                                                )
                                            ) {
                                                append("100% 완료!")
                                            }
                                        },
                                        modifier = Modifier
                                            .padding(top = 25.5.dp),
                                        textAlign = TextAlign.Center
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .padding(top = 20.dp, bottom = 30.dp)
                                        .height(53.dp)
                                        .clip(RoundedCornerShape(56.dp))
                                        .background(Color(0xFF272833))
                                        .clickable {
                                            // The branch is chosen from isLuckyBallTrigger
                                            // captured at composition, so it reflects the data as
                                            // of the last recomposition.
                                            if (isLuckyBallTrigger) {
                                                // After applying, the tap opens the event detail
                                                // screen for this event. The active gift seq is
                                                // parsed from its string form, and null is passed
                                                // when the view model has no gift info or no active
                                                // gift.
                                                EventDetailActivity.startActivity(
                                                    activity,
                                                    vm.payload.eventMstSeq,
                                                    vm.dataEventGiftInfoLiveData.value?.activeGiftSeq?.let {
                                                        Integer.parseInt(
                                                            it
                                                        )
                                                    }
                                                )
                                                LogHelper.getInstance()
                                                    .luckyball_receive_btn_tap("checkreceivedball")
                                            } else {
                                                // Before applying, the tap shows the popup and sends
                                                // the apply request. When that request calls back,
                                                // the gift info is requested again so applyStatus
                                                // and the UI can update.
                                                vm.isShowPopup.value = giftInfo?.resInfo
                                                // The refresh inside the callback runs whatever
                                                // value success holds.
                                                vm.requestEventGiftApply(
                                                    vm.payload.eventMstSeq,
                                                    vm.payload.resSeq
                                                ) { success ->
                                                    vm.requestEventReservationGiftInfo(
                                                        vm.payload.eventMstSeq,
                                                        vm.payload.resSeq
                                                    )
                                                }
                                                LogHelper.getInstance()
                                                    .luckyball_receive_btn_tap("100")
                                            }
                                        },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Text(
                                        modifier = Modifier
                                            .padding(start = 32.dp, end = 32.dp)
                                            .align(Alignment.Center),
                                        text =
                                        stringResource(if (isLuckyBallTrigger) StringResources.event_owner_tab_lucky_ball_get_title else StringResources.event_owner_tab_lucky_ball_title),
                                        color = Color(0xFFFFFFFF),
                                        fontSize = 18.dp.dpToSp(),
                                        textAlign = TextAlign.Left,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                }
                            }

                            else -> {
                                // Covers tier 0 and every tier without its own button, such as 20,
                                // 40, 70, 80 or 90. The grey label has no click handler.
                                Box(
                                    modifier = Modifier
                                        .padding(top = 32.dp, bottom = 31.5.dp)
                                        .height(53.dp)
                                        .clip(RoundedCornerShape(56.dp))
                                        .background(Color(0xFFC2C9D6)),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Text(
                                        modifier = Modifier
                                            .padding(start = 32.dp, end = 32.dp)
                                            .align(Alignment.Center),
                                        text = stringResource(StringResources.event_owner_luckyball_disable_btn_msg),
                                        color = Color(0xFF818C98),
                                        fontSize = 18.dp.dpToSp(),
                                        textAlign = TextAlign.Left,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Starts the invite flow for one friend slot. The progress flag is raised before the picker opens,
 * and the slot is logged 1-based (index 0 becomes partner1).
 */
private fun showInvitationPicker(
    vm: EventMelnoRixViewModel,
    index: Int,
    activity: EventMelnoRixActivity,
    it: ResInfo,
    selectedList: String
) {
    vm.isProgress.value = true
    LogHelper.getInstance().luckyball_invitation_tap("partner${index + 1}")
    // The picker gets the companion limit (realVisitorCnt - 1), the current friends and resSeq.
    // The last flag is passed unchanged to KakaoSDKHelper. The picked list returns as a string.
    KakaoSDKHelper.showFriendTabPickerUI(
        activity,
        it.realVisitorCnt - 1,
        it.friends,
        it.resSeq,
        true
    ) { friendList ->
        applyPickedFriends(vm, it, friendList)
    }
}

/**
 * Receives the picker's string result, expected to be a JSON object.
 */
private fun applyPickedFriends(
    vm: EventMelnoRixViewModel,
    it: ResInfo,
    friendList: String
) {
    // Any exception raised here, such as a parse failure on malformed JSON, is swallowed, so
    // updateJoiner is never called and no refresh follows.
    try {
        // Parsing then calling toString re-serialises the JSON through Gson before sending. The
        // cast only widens JsonObject to its supertype.
        val jsonObj =
            Gson().fromJson(friendList, JsonObject::class.java) as JsonElement
        // The picked friends are saved against this reservation's resSeq. Only after that call
        // completes is the gift info requested again, using the payload's event and reservation
        // ids, so the slots and tier reflect the new joiners.
        vm.updateJoiner(
            it.resSeq,
            jsonObj.toString()
        ) {
            vm.requestEventReservationGiftInfo(
                vm.payload.eventMstSeq, vm.payload.resSeq
            )
        }
    } catch (e: Exception) {

    }
}
