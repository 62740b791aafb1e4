/*
 * A titled text box listed in WithDrawalBottomInfo.boxInfo; both strings default to null.
 */
package com.dramedex.tf1.telrerex.data.model.withdrawal

data class WithDrawalBoxInfo(
    var title: String? = null,
    var content: String? = null
)
