/*
 * Shows the companion section of a payment screen: a title, an optional notice and a friends list
 * headed by the paying user, drawn by UIJoinFriendsView. The add callback opens a friend picker,
 * rejects picks that are already in the PaymentRequest, turns the picker's JSON into KakaoFriend
 * and Friend lists and passes both to addFriendConsumer. The remove callback deletes the friend
 * from the request's own list and passes that same request to refreshConsumer. The composable
 * reads friends and visitorCnt straight from the request, so the screen changes only when the
 * caller recomposes.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.UIJoinFriendsView
import com.dramedex.tf1.telrerex.domain.kakao.KakaoSDKHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.payment.AddFriendInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.Friend
import com.dramedex.tf1.telrerex.data.model.payment.GradeFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import io.reactivex.rxjava3.functions.Consumer

@Composable
fun UIJoiner(
    modifier: Modifier,
    act:BaseActivity,
    paymentInfo: PaymentInfo?,
    paymentRequest: PaymentRequest,
    blockPicker: Boolean = false,
    myUserInfo: UserInfo,
    hideNotification: Boolean = false,
    addFriendConsumer: Consumer<AddFriendInfo>,
    refreshConsumer: Consumer<PaymentRequest>,
){
    // The whole section is left out when AppUtils.isContainResType matches "H" for the booking or
    // the payment method is "PO"; a null paymentInfo counts as not "PO".
    if(!AppUtils.isContainResType(paymentRequest.bookInfo,"H")
        && paymentInfo?.bookInfo?.paymentMethod != "PO"){
        Column(modifier = modifier.fillMaxWidth().background(Color.White),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            BigDividerView()
            Text(text = stringResource(R.string.payment_joiner_title),
                modifier = Modifier.padding(start = 20.dp),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )

            if(!hideNotification){
                Text(text = stringResource(R.string.payment_joiner_notification),
                    modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // Builds the paying user's own entry, marked with owner "Y", so it can head the list
            // next to the friends. It is built again on every recomposition.
            val tmp = KakaoFriend().apply {
                owner = "Y"
                nickName = paymentRequest.userName
                golfGradeInfo = paymentInfo?.golfGradeInfo
                userID = myUserInfo.userId
                uuid = myUserInfo.uuid
                thumbnailImgUrl = myUserInfo.thumbnailImgUrl
            }
            val myColumnModifier = Modifier.padding(start = 30.dp, top = 12.dp, end = 20.dp)
            // With resType "N", the add control stays visible while friends plus the owner are
            // fewer than visitorCnt: 2 friends and 4 visitors gives 3 < 4, so it shows; 3 friends
            // gives 4 < 4, so it hides. With any other resType, it shows only while no friend has
            // been added.
            val visibleAddModifier = if(paymentRequest.resType.contains("N")){
                (paymentRequest.friends.size + 1  < paymentRequest.visitorCnt)
            } else {
                paymentRequest.friends.size == 0
            }
            // Remove controls show and hide together with the notice line.
            val visibleRemoveModifier = !hideNotification
            UIJoinFriendsView(modifier = myColumnModifier,
                act = act,
                paymentRequest = paymentRequest,
                owner = tmp,
                noFetchUserInfo = false,
                visibleAddModifier = visibleAddModifier,
                visibleRemoveModifier = visibleRemoveModifier,
                reservationTab = null,
                addFriendCallback = { openFriendPicker(blockPicker,act,paymentRequest,addFriendConsumer,it) },
                removeFriendCallback = { removeFriend(paymentRequest,refreshConsumer,it) })
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UIJoinerPreview() {
    // Four friends and visitorCnt 4 with res type "N" give 4 + 1 < 4, which is false, so the
    // preview draws the list with no add control.
    val tmpPaymentRequest = PaymentRequest().apply {
        friends.add(KakaoFriend().apply {
            userID = 2505927815L
            thumbnailImgUrl = ""
            nickName = "김철수"
        })
        friends.add(KakaoFriend().apply {
            userID = 2273242305L
            thumbnailImgUrl = ""
            nickName = "와이프♡"
        })
        friends.add(KakaoFriend().apply {
            userID = 0L
            thumbnailImgUrl = ""
            nickName = "김*영"
        })
        friends.add(KakaoFriend().apply {
            userID = 0L
            thumbnailImgUrl = ""
            nickName = "김*민"
        })
        visitorCnt = 4
        userName = "김철수"
        bookInfo = BookInfo().apply {
            resTypes.add("N")
        }
    }
    // blockPicker is true here, so a tap on add in the preview never opens the picker.
    UIJoiner(
        Modifier,
        PaymentActivity(),
        PaymentInfo(),
        tmpPaymentRequest,
        true,
        UserInfo().apply {
            userId = 2505927815L
            uuid = "tISom6uTpJGpkKiEtYy5jbmAvw"
            thumbnailImgUrl = ""
        },
        false,
        addFriendConsumer = {},
        refreshConsumer = {}
    )
}

private fun openFriendPicker(
    blockPicker: Boolean,
    act: BaseActivity,
    paymentRequest: PaymentRequest,
    addFriendConsumer: Consumer<AddFriendInfo>,
    callbackData: Any?){
    // Returns before the picker opens, so addFriendConsumer is never called.
    if(blockPicker) return

    // The second argument is visitorCnt minus the owner's place, e.g. 3 for 4 visitors. The
    // current friends go in too, and the lambda gets the picker's result as a JSON string.
    KakaoSDKHelper.showFriendTabPickerUI(act,
        paymentRequest.visitorCnt - 1,
        paymentRequest.friends,
        -1L,
        true){ friendsJson: String ->
        try {
            val friendsJ_:JsonObject = Gson().fromJson(friendsJson, JsonObject::class.java)
            // The duplicate check reads the "toAdd" array, while the friends passed on come from
            // "toSelect".
            val originToAdd:JsonArray = friendsJ_.get("toAdd").asJsonArray
            val resultToAdd: JsonArray = friendsJ_.get("toSelect").asJsonArray
            // Abort if any picked friend is already part of the request
            for(tmpToadd in originToAdd){
                // A picked entry matches an existing friend by userID when registedToApp is true,
                // and by uuid when it is false.
                val tmp = paymentRequest.friends.find {friend ->
                    if(friend.userID == tmpToadd.asJsonObject.get("userID").asLong && tmpToadd.asJsonObject.get("registedToApp").asBoolean){
                        true
                    } else if(friend.uuid == tmpToadd.asJsonObject.get("uuid").asString && !tmpToadd.asJsonObject.get("registedToApp").asBoolean){
                        true
                    } else {
                        false
                    }
                }
                if(tmp != null){
                    // A single duplicate drops the whole selection, and addFriendConsumer is not
                    // called.
                    return@showFriendTabPickerUI
                }
            }
            // The "toSelect" array is written back to JSON so Gson can read it again as a typed
            // KakaoFriend list.
            val friendsJson = Gson().toJson(resultToAdd)

            val type = object : TypeToken<List<KakaoFriend>>() {}.type
            val newFriends: ArrayList<KakaoFriend> = Gson().fromJson(friendsJson, type)

            // Wraps the same selection as Friend objects tagged with the booking's golfInfoSeq.
            // AddFriendInfo then carries both the KakaoFriend list and this GradeFriend.
            val addFriends = GradeFriend().apply {
                golfInfoSeq = paymentRequest.bookInfo.golfInfoSeq
                val convertedFriends = ArrayList<Friend>()
                newFriends.forEach {
                    convertedFriends.add(Friend().apply {
                        userID = it.userID
                        nickName = it.nickName
                        thumbnailImgUrl = it.thumbnailImgUrl
                        uuid = it.uuid
                    })
                }
                friends = convertedFriends
            }
            addFriendConsumer.accept(
                AddFriendInfo(newFriends, addFriends)
            )
        } catch (e:Exception){
            // A missing key, a wrong JSON type or bad JSON ends up here; the trace is printed and
            // nothing reaches the consumer.
            e.printStackTrace()
        }
    }
}

private fun removeFriend(paymentRequest: PaymentRequest,
                         refreshConsumer: Consumer<PaymentRequest>,
                         friend: KakaoFriend){
    try {
        // Changes the caller's PaymentRequest in place, then hands that same object to
        // refreshConsumer. If remove throws, refresh is skipped and the error is swallowed.
        paymentRequest.friends.remove(friend)
        refreshConsumer.accept(paymentRequest)
    } catch (e:Exception){

    }
}
