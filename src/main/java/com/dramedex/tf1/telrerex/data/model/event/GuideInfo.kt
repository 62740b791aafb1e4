package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a key missing from the JSON stays null.
 */
data class GuideInfo(
    @SerializedName("guideTitle") //이용안내 타이틀
    var guideTitle: String? = null,
    @SerializedName("guideContentImgUrl") //이용안내 내용 이미지 URL
    var guideContentImgUrl: String? = null,
    @SerializedName("guideBtnName") //이용안내 버튼명
    var guideBtnName: String? = null,
    @SerializedName("guideBtnUrl") //이용안내 버튼 URL
    var guideBtnUrl: String? = null
)
