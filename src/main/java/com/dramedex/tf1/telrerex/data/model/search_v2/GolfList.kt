/*
 * Optionally titled list of golf entries, empty and untitled by default.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

import java.util.ArrayList

data class GolfList(
    var golfListInfo: ArrayList<SearchMainGolfInfo> = arrayListOf(),
    var golfListTitle: String? = null
)
