/*
 * Mutable request payload holding a date string, a SearchFilter, and flag strings that default to
 * "N".
 */
package com.dramedex.tf1.telrerex.data.model.braderia

import com.dramedex.tf1.telrerex.data.model.SearchFilter

data class BradeRiaRequestData(
    //요청 데이터
    var date : String = "", //날짜
    var filter : SearchFilter = SearchFilter(),
    var flagCashBack : String = "N",
    var reservFlag : String = "N",
    var sigunguSeq : Int = 0,
)
