/*
 * Holds mutable strings, all defaulting to empty: header and content text, plus guide and
 * guide-detail entries, each with a YN field, title and URL.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class ResultViewInfo (
    var headerTitle : String = "",
    var contentTitle : String = "",
    var contentText : String = "",
    var contentGuideViewYN : String = "",
    var contentGuideTitle : String = "",
    var contentGuideUrl : String = "",
    var contentGuideDetailViewYN : String = "",
    var contentGuideDetailTitle : String = "",
    var contentGuideDetailUrl : String = "",
    var contentBookTimeOpenDP : String = "",
)
