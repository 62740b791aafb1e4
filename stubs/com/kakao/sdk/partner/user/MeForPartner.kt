// Stand-in for the Kakao SDK v2 partner user API (com.kakao.sdk.partner.user.meForPartner): the
// signed-in local account as a PartnerUser.
package com.kakao.sdk.partner.user

import com.kakao.sdk.partner.user.model.ForPartner
import com.kakao.sdk.partner.user.model.PartnerUser
import com.kakao.sdk.user.LocalAccount
import com.kakao.sdk.user.rx.RxUserApiClient
import io.reactivex.Single

fun RxUserApiClient.meForPartner(): Single<PartnerUser> = Single.fromCallable {
    requireToken()
    PartnerUser(LocalAccount.USER_ID, LocalAccount.signedUp, LocalAccount.account, ForPartner(LocalAccount.uuid))
}
