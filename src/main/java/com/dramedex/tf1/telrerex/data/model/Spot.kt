package com.dramedex.tf1.telrerex.data.model

/**
 * All fields are mutable, so equals and hashCode change after reassignment.
 */
data class Spot(
    //골프장 지도 > 레벨
    var lvl: Int,
    //골프장 지도 > 홀번호
    var holeNo: Int,
    //골프장 지도 > 위도 : latitude
    var latitude: Double,
    //골프장 지도 > 경도 : longitude
    var longitude: Double,
    //골프장 지도 > Spot 구분
    var spotType: Int,
    //골프장 지도 > 지도 시퀀스
    var courseSeq: Int
)
