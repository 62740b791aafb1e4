/*
 * Plain mutable record for one entry inside a Hash, whose golf info link comes from
 * GolfInfoConnector and is what Hash.getHashList filters on.
 */
package com.dramedex.tf1.telrerex.data.model

class HashItem : GolfInfoConnector() {
    var eventSeq: Int = 0
    var baSeq = 0
    var imageUrl: String? = null
    var target: String? = null
    var link: String? = null
    var name: String? = null
    var order: Int = 0
    var noshow: Int = 0
    var bannerTitle: String? = null
    var bannerSubTitle: String? = null
    var bannerBoldTitle: String? = null

    var bannerAdPrice: String? = null
    var bannerAdPriceOver: String? = null
    var bannerContentsType: Int = 0;

    var readDate: Long = 0

    var regDate: Long = 0
}
