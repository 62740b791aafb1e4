/*
 * Renders a horizontally scrollable, read-only row of friend slots for a join whose data is either
 * a MyBookResult or a PaymentRequest. It first works out the slot count and orders the
 * participants so the current user comes first, then draws one UIFriendViewType1 per slot, each
 * followed by a spacer. For MyBookResult the model's own list is reordered in place, while for
 * PaymentRequest a local list is built. Slots past the end of the list get a null friend, and any
 * other joinData type shows an empty column because the count stays zero.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.join.User
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.view.custom.base.BaseActivity
import java.util.Collections

@Composable
fun UIJoinFriendsReadOnlyView(modifier: Modifier = Modifier
                              , act: BaseActivity
                              , joinData: Any?
                              , myUserFriend: KakaoFriend) {
    // Null data emits nothing at all, not even the empty column.
    if (joinData == null) {
        return
    }
    Column(modifier = modifier.fillMaxWidth()
           , verticalArrangement = Arrangement.Center
           , horizontalAlignment = Alignment.Start) {
        // Filled only in the PaymentRequest branch, because the MyBookResult slots read straight
        // from the model's lists.
        var friends = ArrayList<KakaoFriend>()

        var nvisitorJoinerCount = 0
        var isMyBookResult = joinData is MyBookResult
        if (isMyBookResult) {
            var mybook = joinData as? MyBookResult
            // An isJoin of 1 selects join.detail.userList as the source, and any other value
            // selects the friends list.
            if (mybook!!.isJoin == 1) {
                nvisitorJoinerCount = mybook.visitorJoinerCount
                // Move the current user to the first slot
                for (i in 0 until mybook.join.detail.userList.size) {
                    // An element that is not a User throws ClassCastException here.
                    var newKakaoFriend = mybook.join.detail.userList[i] as User
                    if (newKakaoFriend.userID == myUserFriend.userID) {
                        // The swap changes the model's list itself, so it lasts across
                        // recompositions. For example, if the user is at index 3, the former first
                        // entry moves to index 3. If the user is absent, the order stays as it is.
                        Collections.swap(mybook.join.detail.userList, 0, i)
                        break
                    }
                }
            }
            else {
                nvisitorJoinerCount = mybook.visitorJoinerCount
                // When both flags are "Y", exactly two slots are shown whatever visitorJoinerCount
                // says.
                if (mybook.owner == "Y" && mybook.resOwnerDelegateYN == "Y") {
                    nvisitorJoinerCount = 2
                }
                for (i in 0 until mybook.friends.size) {
                    var newKakaoFriend = mybook.friends[i] as KakaoFriend
                    if (newKakaoFriend.userID == myUserFriend.userID) {
                        Collections.swap(mybook.friends, 0, i)
                        break
                    }
                }
            }
        } else if (joinData is com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest) {
            var paymentObj = joinData as com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
            // This is the first friend with a matching userID, or null if there is none.
            var userOwner = paymentObj.friends.find { it.userID == myUserFriend.userID }

            nvisitorJoinerCount = paymentObj.getVisitorJoinerCount()
            // The current user goes first when not already among the friends
            if (userOwner == null) {
                friends.add(myUserFriend)
            }

            // With friends [A, B] and no match the list becomes [me, A, B]. With a match the
            // friends are copied in their own order, so the user is not moved to the front.
            for (i in 0 until paymentObj.friends.size) {
                friends.add(paymentObj.friends[i])
            }
        }


        // The horizontal scroll lets the row grow wider than the screen when there are many slots.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {

                // The slot count, not the list size, sets how many slots are drawn. Extra slots
                // get a null friend, and friends beyond the count are not shown.
                for (i in 0 until nvisitorJoinerCount) {
                    var frient : KakaoFriend? = null

                    if (isMyBookResult) {
                        val tmpOwner = (joinData as? MyBookResult)!!

                        if (tmpOwner.isJoin == 1) {
                            if (i < tmpOwner.join.detail.userList.size) {
                                // Each User is wrapped in a new KakaoFriend for the slot view.
                                frient = KakaoFriend(tmpOwner.join.detail.userList[i])
                            }
                        } else {
                            if (i < tmpOwner.friends.size) {
                                frient = tmpOwner.friends[i]
                            }
                        }
                    } else if (joinData is com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest) {
                        if (i < friends.size) {
                            frient = friends[i]
                        }
                    }

                    UIFriendViewType1(
                        null,
                        act = act,
                        book = joinData,
                        user = myUserFriend,
                        friend = frient,
                        onClickSearch = false,
                        onClickInvite = false,
                        position = i,
                        onClickImage = { pos: Any ->
                            onSlotClick(pos)
                        },
                        readOnly = true,
                        onClickKakaoFriend = {
                            onFriendClick(it)
                        }
                    )


                    if (isMyBookResult) {
                        // A spacer follows every slot, including the last one, and the first gap
                        // is wider. For example, three PaymentRequest slots use 28 + 8 + 8 = 44dp
                        // of spacers.
                        Spacer(modifier = Modifier.width(if (i == 0) 30.dp else 20.dp))
                    } else {
                        Spacer(modifier = Modifier.width(if (i == 0) 28.dp else 8.dp))
                    }
                }

            }

        }

    }
}

private fun onSlotClick(position: Any) {

}

private fun onFriendClick(kakaoFriend: KakaoFriend) {
}
