/*
 * Holds one recommended or banner entry that Gson fills from a JSON object, with each annotated
 * property read from the key named in its SerializedName. Because every constructor parameter has
 * a default, Kotlin also generates a no-argument constructor, so a key missing from the JSON
 * leaves its default in place.
 */
package com.dramedex.tf1.telrerex.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * Only index and initCard lack SerializedName, so Gson reads and writes them under their own
 * property names; with no matching key, index stays 0 and initCard stays true. Most fields are
 * nullable, while editDate, seq and adYN are not: the first two fall back to 0 and adYN to an
 * empty string. The adYN property is filled from the JSON key "ad", not "adYN".
 */
data class Recommend (

    @SerializedName("menuNum") var menuNum: String? = null,
    @SerializedName("linkTarget") var linkTarget: String? = null,
    @SerializedName("orderNum") var orderNum: String? = null,
    @SerializedName("editID") var editID: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("mainMenuClickSeq") var mainMenuClickSeq: String? = null,
    @SerializedName("editDate") var editDate: Long = 0,
    @SerializedName("imgUrl") var imgUrl: String? = null,
    @SerializedName("toggleYN") var toggleYN: String? = null,
    @SerializedName("toggleData") var toggleData: ToggleData? = null,
    @SerializedName("linkUrl") var linkUrl: String? = null,
    @SerializedName("linkType") var linkType: String? = null,
    @SerializedName("regID") var regID: String? = null,
    @SerializedName("seq") var seq: Long = 0,
    @SerializedName("status") var status: String? = null,
    var index: Int = 0,
    var initCard: Boolean = true,
    @SerializedName("bannerType") var bannerType: Int? = null,
    @SerializedName("bannerSubTitle") var bannerSubTitle: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("regDate") var regDate: Long? = null,
    @SerializedName("target") var target: String? = null,
    @SerializedName("bannerContentsType") var bannerContentsType: Int? = null,
    @SerializedName("baSeq") var baSeq: Int? = null,
    @SerializedName("bannerTitle") var bannerTitle: String? = null,
    @SerializedName("eventSeq") var eventSeq: Int? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("noshow") var noshow: Int? = null,
    // 광고용 필드
    @SerializedName("bannerAdPrice") var bannerAdPrice: String? = null,
    @SerializedName("bannerAdPriceOver") var bannerAdPriceOver: String? = null,
    @SerializedName("bannerAdCodst") var bannerAdCodst: String? = null,
    @SerializedName("bannerAdDisRate") var bannerAdDisRate: String? = null,
    @SerializedName("bannerAdDisRateShowYN") var bannerAdDisRateShowYN: String? = null,
    @SerializedName("bannerAdCodstShowYN") var bannerAdCodstShowYN: String? = null,
    @SerializedName("bannerAdPriceShowYN") var bannerAdPriceShowYN: String? = null,
    @SerializedName("adViewType") var adViewType: String? = null,
    @SerializedName("ad") var adYN: String = ""
)
