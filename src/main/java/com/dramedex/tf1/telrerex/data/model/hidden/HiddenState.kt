/*
 * Groups dates, Hidden entries, tooltip and description; every field has a non-null default, so
 * HiddenState() needs no arguments.
 */
package com.dramedex.tf1.telrerex.data.model.hidden

data class HiddenState(
    var dateList: List<String> = ArrayList(),
    var hidden: List<Hidden> = ArrayList(),
    var tooltip: HiddenTooltip = HiddenTooltip(),
    var hiddenDescription: HiddenDescription = HiddenDescription()
)
