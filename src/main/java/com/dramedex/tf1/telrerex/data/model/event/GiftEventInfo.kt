package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps
 * eventMstSeq at -1 when the key is absent. An explicit JSON null still sets it to null, so
 * callers must handle both.
 */
data class GiftEventInfo(
    /**
     * 이벤트명
     */
    @SerializedName(value = "eventName")
    var eventName: String? = null,

    /**
     * 이벤트 버튼내용
     */
    @SerializedName(value = "eventBtnName")
    var eventBtnName: String? = null,

    /**
     * 이벤트 버튼 작업 URL
     */
    @SerializedName(value = "eventBtnUrl")
    var eventBtnUrl: String? = null,

    /**
     * 이벤트 버튼 작업 URL 이동여부
     */
    @SerializedName(value = "eventBtnUrlMoveYN")
    var eventBtnUrlMoveYN: String? = null,

    /**
     * 이벤트 이미지 URL
     */
    @SerializedName(value = "eventBtnImgUrl")
    var eventBtnImgUrl: String? = null,

    /**
     * 이벤트 마스터 순번
     */
    @SerializedName(value = "eventMstSeq")
    var eventMstSeq: Long? = -1,

    /**
     * main footer 리스트 모달 문구 : Y/N
     */
    @SerializedName(value = "bottomGuideShowYN")
    var bottomGuideShowYN: String? = null,

    /**
     * main footer 리스트 모달 문구 : 데이터
     */
    @SerializedName("guideInfo")
    var guideInfo: GuideInfo? = null,

    /**
     * 오늘의선물 지급 신청 가능 여부 : Y/N
     */
    @SerializedName(value = "applyGiftYN")
    var applyGiftYN: String? = null,

    /**
     * 간편보험가입 신청 가능 여부 : Y/N
     */
    @SerializedName(value = "applyInsuranceYN")
    var applyInsuranceYN: String? = null
)
