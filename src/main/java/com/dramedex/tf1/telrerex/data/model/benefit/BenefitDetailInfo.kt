package com.dramedex.tf1.telrerex.data.model.benefit

/**
 * 상세이용안내
 * */
data class BenefitDetailInfo(
    // 이미지 URL
    var contentImgUrl: String? = null,
    // TITLE_INFO
    var title: String? = null,
    // 이용안내 버튼 보기 여부 Y or N
    var detailInfoBtnDisplayYN: String? = null,
    // 이용안내 버튼 클릭 시 노출
    var detailInfo: String? = null,
    // 상세 페이지 이동 버튼 정보
    var buttonInfo: ButtonInfo? = null
)
