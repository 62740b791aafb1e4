/*
 * Holds a total saved amount, optional header and SaveHistory list; every field has a default.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

import java.util.ArrayList

data class SaveInfoTotal (
    var headerText          : String?                    = null,
    var saveTotalAmount     : Int                        = 0,
    var saveList            : ArrayList<SaveHistory>     = arrayListOf(),

)
