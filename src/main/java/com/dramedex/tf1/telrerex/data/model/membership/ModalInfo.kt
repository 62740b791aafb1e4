package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can build this without arguments and fields missing from the
 * JSON keep these empty values. Prices arrive as text.
 */
data class ModalInfo(
        @SerializedName("noteMessageList")
        val noteMessageList: List<String> = emptyList(),           // 유의사항 문구
        @SerializedName("modalType")
        var modalType: String = "",     // 모달팝업 종류
        @SerializedName("salePrice")
        val salePrice: String = "",           // 현재 멤버십 구매가격
        @SerializedName("servicePeriodTxt")
        val servicePeriodTxt: String = "",              // 현재 멤버십 유효기간
        @SerializedName("rateDiscount")
        val rateDiscount: Int = 0,                 // 현재 멤버십 할인율
        @SerializedName("nextServicePeriodTxt")
        val nextServicePeriodTxt: String = "",          // 다음 멤버십 유효기간
        @SerializedName("nomalPrice")
        val nomalPrice: String = ""
)
