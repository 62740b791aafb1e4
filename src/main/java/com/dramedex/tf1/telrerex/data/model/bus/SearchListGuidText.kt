/*
 * Holds one search-list entry's text, link and image fields as a mutable data class. Every field
 * has a default, so an empty instance can be built and filled in later.
 */
package com.dramedex.tf1.telrerex.data.model.bus

data class SearchListGuidText(
        var badge       : String  = "",
        var text        : String  = "",
        var url         : String  = "",
        var name        : String  = "",
        var baSeq       : Long    = -1,
        var bannerType  : Int     = -1,
        var eventSeq    : Long    = -1,
        var imageUrl    : String  = "",
        var target      : String  = "",
        var link        : String  = ""
)
