/*
 * Pairs a popup status, CLOSE by default, with optional reservation details.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.dramedex.tf1.telrerex.view.event.composeui.PopupResultStatus

data class PopupResult(
    var status: PopupResultStatus = PopupResultStatus.CLOSE,
    var resInfo: ResInfo?= null
)
