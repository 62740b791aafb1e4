/*
 * Shows who joins a booking and takes friends off it. UIJoinFriendsView lists the user (only when
 * showMember) and every other friend of the MyBookResult, each with a remove tap routed to
 * changeDataDelegate. cancelFriend and delegateCancelFriend are the two server calls a removal can
 * use. On success, both drop the friend from item.friends, dismiss the sheet and ask the main
 * screen's booking list to reload. On an error response, neither touches the list.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The companions of a booking: the user, then each invited friend with a remove action, and an
 * add action while seats are left.
 */
@Composable
fun UIJoinFriendsView(
    mainActivity: BaseActivity,
    item: MyBookResult,
    selfInfo: KakaoFriend,
    showMember: Boolean,
    showOlderFriendEdit: Boolean,
    showFNB: Boolean,
    bottomSheetDialog: ComposeBottomSheet?,
    addClickClosure: (Any?) -> Unit,
    changeDataDelegate: (KakaoFriend) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        if (showMember) FriendRow(selfInfo.nickName ?: "", null)
        // The user's own entry is filtered out by userID, so it is never listed twice or offered
        // for removal.
        item.friends.filter { it.userID != selfInfo.userID }.forEach { friend ->
            FriendRow(friend.nickName ?: "") { changeDataDelegate(friend) }
        }
        // Counts every entry of friends, including the user's if it is there, against
        // visitorJoinerCount. For example, 3 of 4 keeps the add row and 4 of 4 hides it.
        if (item.friends.size < item.visitorJoinerCount) {
            // The clickable comes before the padding, so the 12dp top space lies inside the 44dp
            // tap area. The callback receives the whole booking.
            Text(
                "+ 동반자 초대",
                modifier = Modifier.fillMaxWidth().height(44.dp).clickable { addClickClosure(item) }.padding(top = 12.dp),
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

@Composable
private fun FriendRow(name: String, onRemove: (() -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth().height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(name, color = COLOR_GRAY_1000, fontSize = 14.dp.dpToSp(), fontFamily = VXSPOQAFontFamily)
        if (onRemove != null) {
            Text(
                "삭제",
                modifier = Modifier.clickable { onRemove() },
                color = COLOR_GRAY_500,
                fontSize = 13.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

/** Takes the friend off the booking (/reservation/cancelfriend), then reloads the bookings. */
fun cancelFriend(act: BaseActivity, kakaoFriend: KakaoFriend, item: MyBookResult, dialog: ComposeBottomSheet) {
    // The booking is identified by resSeq and the friend by userID. The Consumer acts only when
    // the response carries no error.
    act.commonVM.requestCancelJoinFriend(act, item.resSeq, kakaoFriend.userID, Consumer { response ->
        if (!response.isError) {
            // The friend is removed from the local list first, so item reflects the change before
            // the reload. The reload is skipped if any link of the main-instance chain is null.
            item.friends.remove(kakaoFriend)
            // dismissAllowingStateLoss closes the sheet even if the activity has already saved its
            // state.
            dialog.dismissAllowingStateLoss()
            MainActivityKt.mainInstance?.mybookingFragment?.getMyBookingFgViewModel()?.refreshMyBookList()
        }
    })
}

/**
 * On a delegated booking the friend is the delegate: the invited delegate is reset
 * (/reservation/setresoption/delegator/invitememberreset), then the bookings reload.
 */
fun delegateCancelFriend(act: BaseActivity, kakaoFriend: KakaoFriend, item: MyBookResult, dialog: ComposeBottomSheet) {
    // The progress bar is shown before the work moves to the IO dispatcher. It is hidden on the
    // main thread whichever way the request ends.
    act.showProgressBar()
    CoroutineScope(Dispatchers.IO).launch {
        val body = JsonObject()
        body.addProperty("resSeq", item.resSeq)
        body.addProperty("friendSeq", kakaoFriend.userID)
        // toFailure turns a thrown exception into a response of the same type, so failures and
        // server errors share the single isError check below.
        val response = try {
            act.myBookingApiHelper.post(URIs.setresdelegate_invitememberreset, body)
        } catch (e: Exception) {
            act.apiHelper.toFailure(act, e)
        }
        // Back on the main thread, because the progress bar, the dialog and the list reload touch
        // views.
        withContext(Dispatchers.Main) {
            act.hideProgressBar()
            // Errors go to ErrorCodes.takeAction with an empty follow-up; the friend stays in the
            // list and the sheet stays open.
            if (response.isError) {
                com.dramedex.tf1.telrerex.view.error.ErrorCodes.takeAction(act, response.error) { }
            } else {
                item.friends.remove(kakaoFriend)
                dialog.dismissAllowingStateLoss()
                MainActivityKt.mainInstance?.mybookingFragment?.getMyBookingFgViewModel()?.refreshMyBookList()
            }
        }
    }
}
