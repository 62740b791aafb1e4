/*
 * Gson-mapped payload bundling a list of PriceItem entries with a Tag list and two separate Banner
 * lists, bannerList and upperBannerList.
 */
package com.dramedex.tf1.telrerex.data.model.exclusivedeal

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.data.model.main.Tag

/**
 * Every list defaults to an empty ArrayList, so a missing key still gives an iterable list.
 */
data class ExclusiveDealInfo(
    @SerializedName("exclusiveList")
    var exclusiveList: ArrayList<PriceItem> = arrayListOf(),

    @SerializedName("tabList")
    var tabList: ArrayList<Tag> = arrayListOf(),

    @SerializedName("bannerList")
    var bannerList: ArrayList<Banner> = arrayListOf(),

    @SerializedName("upperBannerList")
    var upperBannerList: ArrayList<Banner> = arrayListOf()
)
