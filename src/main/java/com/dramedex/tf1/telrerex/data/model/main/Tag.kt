/*
 * Mutable tag record whose strings default to empty and lvl to zero.
 */
package com.dramedex.tf1.telrerex.data.model.main

data class Tag(
    var codeMst: String = "",
    var code: String = "",
    var lvl: Int = 0,
    var name: String = "",
    var remark: String = "",
    var MstName: String = "",
    var status: String = "",
)
