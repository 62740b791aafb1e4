/*
 * Label and count pair whose defaults are an empty string and zero, so neither property is ever
 * null.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

data class InfoList(
    val infoLabel: String = "",
    val infoCnt: Int = 0
)
