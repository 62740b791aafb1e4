/*
 * Holds one callback-code result in mutable properties; each has a default, so it can be built
 * with no arguments, and moveBtn starts as a new MoveBtn rather than null.
 */
package com.dramedex.tf1.telrerex.data.model.callbackcode

import com.dramedex.tf1.telrerex.data.model.benefit.MoveBtn

data class CallBackCodeInfo(
    var isMembershipUser: String? = null,
    var benefitCheckCode: String? = null,
    var isCashGranted: Boolean = false,
    var cashText1: String? = null,
    var cashText2: String? = null,
    var moveBtn: MoveBtn = MoveBtn(),
    var entrypoint: String? = null
)
