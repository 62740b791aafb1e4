/*
 * Result holding a nullable red-dot flag and a MapResult list.
 */
package com.dramedex.tf1.telrerex.data.model.braderia

data class BradeRiaResultData(
    val showRedDot : Boolean? = false,
    val list : ArrayList<MapResult> = arrayListOf()
)
