/*
 * Lists the companions of a payment request as a column of 44dp rows: one PaymentFriendRow for the
 * owner, one for each entry of paymentRequest.friends in list order, then an optional add row.
 * Whether the remove and add actions appear depends only on the two visible flags, so the caller
 * decides seat and permission rules. The callbacks receive the friend or the whole request; this
 * code changes no data itself.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity

/**
 * The companions on the payment screen: the owner first, then each friend of the request with a
 * remove action while removal is allowed, and an add action while a seat is left.
 */
@Composable
fun UIJoinFriendsView(
    modifier: Modifier,
    act: BaseActivity,
    paymentRequest: PaymentRequest,
    owner: KakaoFriend,
    noFetchUserInfo: Boolean,
    visibleAddModifier: Boolean,
    visibleRemoveModifier: Boolean,
    reservationTab: Any?,
    addFriendCallback: (Any?) -> Unit,
    removeFriendCallback: (KakaoFriend) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The owner row always gets a null action, so it can never be removed. A null nickname
        // shows as an empty name.
        PaymentFriendRow(owner.nickName ?: "", null)
        // Each friend's remove lambda is bound to that friend, and is passed only while
        // visibleRemoveModifier is true.
        paymentRequest.friends.forEach { friend ->
            PaymentFriendRow(friend.nickName ?: "", if (visibleRemoveModifier) ({ removeFriendCallback(friend) }) else null)
        }
        if (visibleAddModifier) {
            // The add row hands the whole paymentRequest to addFriendCallback, whose parameter is
            // typed Any?.
            Text(
                "+ 동반자 초대",
                modifier = Modifier.fillMaxWidth().height(44.dp).clickable { addFriendCallback(paymentRequest) },
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

@Composable
private fun PaymentFriendRow(name: String, onRemove: (() -> Unit)?) {
    // SpaceBetween puts the name at the start and the remove label, when onRemove is given, at the
    // end.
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
