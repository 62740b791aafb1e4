/*
 * Holds one seat-bus reservation entry parsed by Gson, and each property is bound through
 * @SerializedName to the JSON key of the same name.
 */
package com.dramedex.tf1.telrerex.data.model.bus

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps -1L
 * for absent ids and an empty string for absent text fields.
 */
data class ReservationBusInfo(
    @SerializedName("seq")
    var seq:Long = -1L,                 //좌석버스 접수 번호
    @SerializedName("recruitmentBusSeq")
    var recruitmentBusSeq:Long = -1L,   //좌석버스 모집정보 번호
    @SerializedName("userId")
    var userId:Long = -1L,              //접수한 유저정보 번호
    @SerializedName("departure")
    var departure:String = "",          //출발지
    @SerializedName("departureTime")
    var departureTime:String = "",      //출발 시간
    @SerializedName("arrive")
    var arrive:String = "",             //목적지
    @SerializedName("arriveTime")
    var arriveTime:String = "",
    @SerializedName("status")
    var status:String = "",             //상태
    @SerializedName("operating")
    var operating:String = "",
    @SerializedName("recruitmentArrive")
    var recruitmentArrive:String = "",  //목적지 상세
    @SerializedName("regDate")
    var regDate:String = ""            //등록일
    )
