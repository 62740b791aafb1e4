/*
 * Pairs join times with manager booking times; both lists are required because neither has a
 * default.
 */
package com.dramedex.tf1.telrerex.data.model.join

import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime

data class Time (
    val joinTimeList: ArrayList<JoinInfo>,
    val managerTimeList: ArrayList<BMBooktime>
)
