/*
 * Bottom section of a withdrawal screen; with no SerializedName, Gson matches keys to property
 * names, and the lists start empty.
 */
package com.dramedex.tf1.telrerex.data.model.withdrawal

import com.dramedex.tf1.telrerex.data.model.Term

data class WithDrawalBottomInfo(
    var title: String? = null,
    var content: String? = null,
    var noteList: ArrayList<String> = arrayListOf(),
    var boxInfo: ArrayList<WithDrawalBoxInfo> = arrayListOf(),
    var terms: ArrayList<Term> = arrayListOf()
)
