/*
 * Holds a current saving amount with its maximum, an optional header and SaveHistory entries, all
 * defaulting to empty or zero.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

import java.util.ArrayList

data class SaveInfoNow (
    var headerText          : String?                    = null,
    var saveAmount          : Int                        = 0,
    var maxSaveAmount       : Int                        = 0,
    var saveHistory         : ArrayList<SaveHistory>     = arrayListOf()
)
