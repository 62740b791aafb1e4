/*
 * Holds an event's gift data as parsed from JSON with Gson. It carries event and gift texts, two
 * gift lists, counts for open and not-open applications, and nested resource and not-open details.
 * Each property's JSON key comes from its SerializedName annotation, so a property can be renamed
 * without changing the key it reads.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When a key is
 * absent, its string or nested object stays null, its list stays empty and a count stays at zero.
 */
data class GiftInfo(
    @SerializedName("eventTopGiftShow")
    var eventTopGiftShow: String? = null,

    @SerializedName("eventName")
    var eventName: String? = null,

    @SerializedName("eventTitle")
    var eventTitle: String? = null,

    @SerializedName("giftTitle")
    var giftTitle: String? = null,

    @SerializedName("eventNote")
    var eventNote: String? = null,

    @SerializedName("giftList")
    var giftList: ArrayList<GiftList> = arrayListOf(),

    @SerializedName("eventTopGiftLText")
    var eventTopGiftLText: String? = null,

    @SerializedName("giftItemList")
    var giftItemList: ArrayList<GiftItemList> = arrayListOf(),

    @SerializedName("eventTopGiftRText")
    var eventTopGiftRText: String? = null,

    @SerializedName("giftItemNotFoundMsg")
    var giftItemNotFoundMsg: String? = null,

    @SerializedName("activeGiftSeq")
    var activeGiftSeq: String? = null,

    @SerializedName("resInfo")
    var resInfo: ResInfo? = null,

    @SerializedName("eventApplyOpenText")
    var eventApplyOpenText: String? = null,

    @SerializedName("eventApplyNotOpenText")
    var eventApplyNotOpenText: String? = null,

    @SerializedName("eventApplyOpenCnt")
    var eventApplyOpenCnt: Long = 0,

    @SerializedName("eventApplyNotOpenCnt")
    var eventApplyNotOpenCnt: Long = 0,

    @SerializedName("evnetApplyNotOpenInfo")
    var eventApplyNotOpenInfo: EventApplyNotOpenInfo? = null
)
