/*
 * Holds one gift entry of an event as Gson reads it from JSON. Each property is bound by
 * @SerializedName to the JSON key of the same name.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson keeps the defaults for keys the JSON leaves out: giftSeq and goodsType stay -1,
 * giftItemCnt and lvl stay 0, and every string stays null.
 */
data class GiftList(
    @SerializedName("giftSeq")
    var giftSeq: Long = -1,
    @SerializedName("couponType")
    var couponType: String? = null,
    @SerializedName("goodsCode")
    var goodsCode: String? = null,
    @SerializedName("giftName")
    var giftName: String? = null,
    @SerializedName("giftItemCnt")
    var giftItemCnt: Long = 0,
    @SerializedName("goodsType")
    var goodsType: Long = -1,
    @SerializedName("lvl")
    var lvl: Long = 0,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("description2")
    var description2: String? = null,
    @SerializedName("giftDescImgUrl")
    var giftDescImgUrl: String? = null,
    @SerializedName("giftLabelTitle")
    var giftLabelTitle: String? = null,
    @SerializedName("giftButtonTxt")
    var giftButtonTxt: String? = null,
    @SerializedName("giftButtonLink")
    var giftButtonLink: String? = null,
    @SerializedName("giftButtonLinkType")
    var giftButtonLinkType: String? = null,
    @SerializedName("giftButtonDescription")
    var giftButtonDescription: String? = null,
    @SerializedName("giftGuideDesc")
    var giftGuideDesc: String? = null,
    @SerializedName("getGiftYN")
    var getGiftYN: String? = null,//사은품 수령 여부(Y/N)
)
