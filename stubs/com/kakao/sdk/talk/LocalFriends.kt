// Stand-in for the KakaoTalk friend graph behind the Kakao SDK v2 talk and picker APIs: a small
// local friend list of the signed-in local user. The first two use the app; the third doesn't.
package com.kakao.sdk.talk

import com.kakao.sdk.partner.talk.model.PartnerFriend

object LocalFriends {
    val friends: List<PartnerFriend> = listOf(
        PartnerFriend(2L, "local-friend-0002", "Friend A", null, true, false),
        PartnerFriend(3L, "local-friend-0003", "Friend B", null, true, true),
        PartnerFriend(null, "local-friend-0004", "Friend C", null, false, false)
    )
}
