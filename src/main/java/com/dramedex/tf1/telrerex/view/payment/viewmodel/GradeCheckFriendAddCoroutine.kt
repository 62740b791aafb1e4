/*
 * Merges the friends chosen in an AddFriendInfo into the view model's current payment request,
 * then passes that request to the callback. The progress flag is cleared before the merge starts.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.dramedex.tf1.telrerex.data.model.payment.AddFriendInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import io.reactivex.functions.Consumer

internal class GradeCheckFriendAddCoroutine (val model:PaymentViewModel, val info:AddFriendInfo, private val callback: Consumer<PaymentRequest>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.isProgress.value = false
        // Add each selected friend unless a friend with the same id and nickname is already in the request
        for (friend in info.selectedFriends) {
            // A null request or null friends list makes existFriend null and the add below a
            // no-op. Because each added friend goes into the same list, a second identical entry
            // in selectedFriends is found here and skipped.
            val existFriend = model.dataPaymentRequest.value?.friends?.firstOrNull { _friend ->
                friend.userID == _friend.userID && friend.nickName == _friend.nickName
            }
            if(existFriend == null){
                model.dataPaymentRequest.value?.friends?.add(friend)
            }
        }
        // The callback receives whatever value the request LiveData holds at this point, null
        // included.
        callback.accept(model.dataPaymentRequest.value)
    }
}
