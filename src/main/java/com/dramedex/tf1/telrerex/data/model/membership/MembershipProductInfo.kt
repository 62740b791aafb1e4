package com.dramedex.tf1.telrerex.data.model.membership

/**
 * No field is derived from another here, so price, salePrice and discountRate must each be
 * supplied. The dicountRateIconYN flag is also kept separately.
 */
data class MembershipProductInfo(

    val amount: Int = 0,

    /**
     * 가격
     */
    val price: Int = 0,

    /**
     * 할인 가격
     */
    val salePrice: Int = 0,

    /**
     * 할인률
     */
    val discountRate: Int = 0,

    /**
     * 상품명
     */
    val prodName: String = "",

    /**
     * 상품코드
     */
    val prodCode: String = "",


    /**
     * 프로그램 시작 일자 yyyyMMdd
     */
    val prodStartDT: String = "",

    /**
     * 프로그램 종료 일자 yyyyMMdd
     */
    val prodEndDT: String = "",

    /**
     *  할인률이 아이콘으로 나오고 않나오고를 위한 YN
     */
    val dicountRateIconYN: String = ""





)
