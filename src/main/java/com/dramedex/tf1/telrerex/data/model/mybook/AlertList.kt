/*
 * Holds one alert group: its badge text, its label background colour string and its InfoList
 * entries, each defaulting to empty.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

data class AlertList(
    val alertBadge: String = "",
    val infoLabelBgColor: String = "",
    val infoList: List<InfoList> = emptyList()
)
