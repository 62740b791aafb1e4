package com.dramedex.tf1.telrerex.data.model

/**
 * Mutable pair of a news title and a news type string.
 */
data class NewsTab(var newsTitle:String,var newsType:String)
