package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Gson can use the no-arg constructor, but an explicit JSON null
 * still reaches eventBtnName.
 */
data class BottomEventInfo (
    @SerializedName("terms"    ) var terms    : ArrayList<BottomEventTerms>? = null,
    // Play 이벤트 타이틀
    @SerializedName("title"    ) var title    : String? = null,
    // 상품 설명 이미지 타이틀
    @SerializedName("descTitle") var descTitle: String? = null,
    // 상품 설명 이미지 URL
    @SerializedName("descImgUrl") var descImgUrl: String? = null,
    // 상품 설명 html
    @SerializedName("desc"     ) var desc     : String? = null,
    @SerializedName("eventBtnName") var eventBtnName     : String = "",

)
