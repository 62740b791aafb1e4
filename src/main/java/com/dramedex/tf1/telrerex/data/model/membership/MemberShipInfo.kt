package com.dramedex.tf1.telrerex.data.model.membership

import com.dramedex.tf1.telrerex.data.model.benefit.MemberShipDataInfo

/**
 * joinYN holds a YN string, and memberShipDataInfo stays null until it is assigned after
 * construction.
 */
data class MemberShipInfo(

    /**
     * 가입여부  YN
     */
    val joinYN: String="",

    /**
     * 멤바쉽 소개 url
     */
    val guideUrl: String="",
    /**
     * 멤버쉽 가입 하러가기 url
     */
    val joinAppUrl: String="",


    var memberShipDataInfo : MemberShipDataInfo? = null

)
