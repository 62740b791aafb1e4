/*
 * Groups Friend entries under one golfInfoSeq, starting from an empty list by default.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import java.util.ArrayList

data class GradeFriend (
    var golfInfoSeq: Int = 0,
    var friends: ArrayList<Friend> = arrayListOf()
)
