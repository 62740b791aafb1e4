/*
 * Mutable record for one quick-menu entry, holding its grid position, links, icon and banner data.
 */
package com.dramedex.tf1.telrerex.data.model.main

/**
 * Every property has a default, so a no-argument instance can be filled in later.
 */
data class QuickMenuContent(
    var rowNum: Int = 0,
    var bannerImageUrl: String = "",
    var qmSeq: Int = 0,
    var colNum: Int = 0,
    var linkUrl: String = "",
    var bannerLink: String = "",
    var menuType: Int = 0,
    var menuName: String = "",
    var menuOption: Int = 0,
    var iconUrl: String = "",
    var rottieUrl: String = "",
    var rottieYN: String = "",
    var category: String = "",
    var baSeq: Int = 0,
    var eventSeq: Int = 0,
    var bannerName: String = "",
)
