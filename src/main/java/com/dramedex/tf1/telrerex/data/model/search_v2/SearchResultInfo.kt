/*
 * Holds one search response as Gson reads it from JSON: annotated properties take the named JSON
 * keys, and every property has a default, so a key missing from the payload leaves an empty list,
 * an empty Banner, false or null. Properties declared var can be replaced after parsing, while val
 * ones keep what was read.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.SearchQuickFilter
import com.dramedex.tf1.telrerex.data.model.SearchRelationKeyword
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use. searchResultTopBanner is filled from the "searchListGuidText" key, not from a
 * key matching its name.
 */
data class SearchResultInfo(
        @SerializedName("list")
        var list: ArrayList<GolfResult> = ArrayList(),
        @SerializedName("searchRelationKeywordList")
        var searchRelationKeywordList: ArrayList<SearchRelationKeyword> = ArrayList(),
        @SerializedName("bannerList")
        val bannerList: ArrayList<Banner> = ArrayList(),
        @SerializedName("searchResultBannerList")
        val searchResultBannerList: ArrayList<Banner> = ArrayList(),
        @SerializedName("lowGuaranteeExpose")
        val lowGuaranteeExpose: String? = null,
        @SerializedName("searchListGuidText")
        var searchResultTopBanner: Banner = Banner(),
        @SerializedName("quickFilterList")
        val searchQuickFilterList: ArrayList<SearchQuickFilter> = ArrayList(),
        @SerializedName("showRedDot")
        val showRedDot: Boolean = false,
        @SerializedName("isQuickFilterOut")
        val isQuickFilterOut: Boolean = false,
        @SerializedName("memberShipInfo")
        val memberShipInfo: MemberShipInfo = MemberShipInfo(),
        var toast: String? = null,
        var cashbackBanner: Banner = Banner(),
        var cashbackBannerVisible: Boolean = false,
        var searchResultTopBannerVisible: Boolean = false,
        var midaZoList:ArrayList<Midazo> = ArrayList(),
        var adList:ArrayList<GolfResult> = ArrayList()
)
