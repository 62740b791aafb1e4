/*
 * Gathers one Gson-parsed request payload: an info object, lists of time bits, courses, request
 * dates, popups and unpaid payment entries, and notice, product and membership objects. Every
 * property has a default, so Kotlin generates a no-argument constructor and Gson keeps absent keys
 * at these empty values rather than null.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfoPayInfo
import com.dramedex.tf1.telrerex.data.model.payment.PopupData

data class BrilemexRequestInfo(

    @SerializedName("info")
    var info: Info = Info(),

    @SerializedName("timeBits")
    var timeBits: ArrayList<TimeBits> = arrayListOf(),

    @SerializedName("courseList")
    var courseList: ArrayList<Course> = arrayListOf(),

    @SerializedName("reqDates")
    var reqDates: ArrayList<reqDate> = arrayListOf(),

    @SerializedName("popList")
    var popList: ArrayList<PopupData> = arrayListOf(),

    @SerializedName("golfNoticeInfo")
    var golfNoticeInfo: GolfNoticeInfo = GolfNoticeInfo(),

    @SerializedName("productInfo")
    var productInfo: ProductInfo = ProductInfo(),

    @SerializedName("unPayList")
    var unPayList: ArrayList<KgpaymentInfoPayInfo> = arrayListOf(),

    @SerializedName("memberShipInfo")
    var memberShipInfo: MemberShipInfo = MemberShipInfo()

    )
