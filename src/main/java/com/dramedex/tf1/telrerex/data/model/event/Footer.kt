package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * 오늘의 선물 top 지급받은 목록 중 하나
 */
data class Footer(
    /**
     * main footer 영역 간단 보상 정보
     */
    @SerializedName("title")
    var title: String? = null,

    /**
     * main footer 팝업용 상세 정보
     */
    @SerializedName("content")
    var content: String? = null
)
