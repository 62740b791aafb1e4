/*
 * Gson model grouping an EventInfo, a ViewTexts and a list of ResInfo.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field defaults to null, so callers must null-check each one before use.
 */
data class EventGiftInfo (
    @SerializedName( value = "eventInfo" ) var eventInfo: EventInfo? = null,
    // 컨텐츠 타이틀 영역
    @SerializedName( value = "viewTexts" ) var viewTexts : ViewTexts? = null,
    // 당첨 상품 리스트
    @SerializedName( value = "resList" ) var resList    : ArrayList<ResInfo>? = null,
)
