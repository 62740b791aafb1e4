/*
 * Pairs an Int join flag with an optional, reassignable list that defaults to null.
 */
package com.dramedex.tf1.telrerex.data.model.join

import java.util.ArrayList

data class Join (
    val isJoin:Int,
    var joinList:ArrayList<JoinInfo>?=null
)
