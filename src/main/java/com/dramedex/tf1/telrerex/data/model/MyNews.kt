/*
 * Plain mutable news item with a registration time, a sequence number and a user ID, text fields
 * that default to empty, a button list and a newItem flag that defaults to false.
 */
package com.dramedex.tf1.telrerex.data.model

import java.util.ArrayList

class MyNews {

    override fun toString(): String {
        // Tab-separated debug string that leaves out uid, callUrl, category, btns and newItem.
        return "Mynews : $regDate $regMills $seq\t $newsType \t$CODE $cardTitle \ttitle : $title \t contents : $contents \t "
    }

    var newItem: Boolean = false

    companion object {
        const val _TABLE_NAME = "table_news"
    }

    var regMills: Long =0L
    var seq: Long = 0
    var uid: Long =0

    var cardTitle = ""

    var CODE = ""

    var callUrl = ""
    var contents = ""
    var regDate = ""

    var title = ""
    var btns :ArrayList<MyNewBtn> = arrayListOf()

    var newsType:String = ""
    var category:String = ""
}
