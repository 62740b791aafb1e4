// Stand-in for the Kakao SDK v2 partner user model (com.kakao.sdk.partner.user.model.PartnerUser).
package com.kakao.sdk.partner.user.model

import com.kakao.sdk.user.model.Account

data class ForPartner(val uuid: String?)

data class PartnerUser(
    val id: Long?,
    val hasSignedUp: Boolean?,
    val kakaoAccount: Account?,
    val forPartner: ForPartner?
)
