package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 멤버십 탈퇴 Info(멤버십탈퇴정보조회 Response)
 */
data class MembershipWithdrawInfo(
        @SerializedName("cancelPromotionYN")
        var cancelPromotionYN: String = "",                              // Y : 탈퇴회원에게 적용되는 프로모션이 있는 경우
        @SerializedName("modalInfo")
        val modalInfo: ModalInfo = ModalInfo(),
        @SerializedName("benefitList")
        val benefitList: ArrayList<Benefit> = ArrayList(),
        @SerializedName("cancelCodeList")
        val cancelCodeList: List<CancelCode> = emptyList(),
        @SerializedName("usedCount")
        var usedCount: Int = 0,
        @SerializedName("membershipInfoMap")
        val membershipInfoMap: MembershipInfoMap = MembershipInfoMap(),
        @SerializedName("usedBenefitList")
        var usedBenefitList: ArrayList<UsedBenefit> = ArrayList(),
        @SerializedName("refundableMembeshipInfo")
        var refundableMembeshipInfo: RefundableMembeshipInfo = RefundableMembeshipInfo(),
        @SerializedName("cancelPromotionYN_2024")
        var cancelPromotionYN_2024: String = "",
        @SerializedName("promotionMap")
        var promotionMap: PromotionMap = PromotionMap()
)
