// Stand-in for the Kakao SDK v2 (com.kakao.sdk.talk.RxTalkApiClient): the Rx talk API. The partner
// calls (friends, chats, messages) are extensions in com.kakao.sdk.partner.talk and go through
// ApiFactory, which answers from the local friend list.
package com.kakao.sdk.talk

import com.kakao.sdk.auth.network.RxAuthOperations
import com.kakao.sdk.partner.talk.chatList
import com.kakao.sdk.partner.talk.model.Chats
import com.kakao.sdk.talk.model.Order
import io.reactivex.Single

class RxTalkApiClient(val authOperations: RxAuthOperations = RxAuthOperations.instance) {
    /** One page of the user's chats, starting at fromId. */
    fun chatList(fromId: Int? = null, limit: Int? = null, order: Order? = null): Single<Chats> =
        chatList(null, fromId, limit, order)

    companion object {
        @JvmStatic
        val instance by lazy { RxTalkApiClient() }
    }
}
