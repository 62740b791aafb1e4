/*
 * Pairs two read-only strings, search and main, both empty by default.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

data class TargetPageObj(
    val search:String = "",
    val main:String = "",
)
