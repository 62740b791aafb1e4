package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * 오늘의 선물 top 지급 데이터
 */
data class EventInfo(
    /**
     * 노출여부
     */
    @SerializedName(value = "eventTopGiftShow")
    var eventTopGiftShow: String? = null,

    /**
     * 포인트 지급 이벤트 명
     */
    @SerializedName(value = "eventTitle")
    var eventTitle: String? = null,

    /**
     * 포인트 지급왼쪽 제목
     */
    @SerializedName(value = "eventTopGiftLText")
    var eventTopGiftLText: String? = null,

    /**
     * 포인트 지급오른쪽 제목
     */
    @SerializedName(value = "eventTopGiftRText")
    var eventTopGiftRText: String? = null,

    /**
     * 이벤트명
     */
    @SerializedName(value = "eventName")
    var eventName: String? = null,

    /**
     * 이벤트 순번
     */
    @SerializedName(value = "giftSeq")
    var giftSeq: Int? = null,
)
