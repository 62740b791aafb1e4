package com.dramedex.tf1.telrerex.data.model

/**
 * The four template checks read only templateType, never category, so at most one returns true. A
 * templateType outside 0 to 3 makes all four return false.
 */
data class SearchQuickFilter(
    //퀵필터 > 카테고리
    val category: String,
    //퀵필터 > 코드
    val filterCode: String,
    //퀵필터 > 코드명
    val filterName: String,
    //퀵필터 > 이미지_L
    val iconUrlL: String,
    //퀵필터 > 이미지_S
    val iconUrlS: String,
    //퀵필터 > 마스터 시퀀스
    val mstSeq: Int,
    //퀵필터 > 퀵필터 시퀀스
    val qfSeq: Int,
    //퀵필터 > 골프장 시퀀스
    val golfInfoSeq: Int,
    //퀵필터 > 총 거리
    val totalDistance: Long,
    //퀵필터 > 별점 평균
    val avgStarScore: Float,
    //퀵필터 > 로티 URL
    val rottieUrl: String,
    //퀵필터 > 템플릿 구분값 (0: 저렴이, 1: 조인, 2: 프로모션, 3: 골프장)
    val templateType: Int,
    //퀵필터 > 프로모션 구분코드
    val promotionCode: String

){
    //퀵필터 > 카테고리가 저렴이인 경우
    fun isQuickFilterLowGuaranTeeType(): Boolean{
        return templateType == 0
    }
    //퀵필터 > 카테고리가 조인인 경우
    fun isQuickFilterJoinType(): Boolean{
        return templateType == 1
    }
    //퀵필터 > 카테고리가 프로모션인 경우
    fun isQuickFilterPromotionType(): Boolean{
        return templateType == 2
    }
    //퀵필터 > 카테고리가 골프장인 경우
    fun isQuickFilterGolfType(): Boolean{
        return templateType == 3
    }


}
