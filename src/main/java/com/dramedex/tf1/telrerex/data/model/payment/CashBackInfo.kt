/*
 * Groups an optional title and banner with a mutable list of cashback items that starts empty.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.dramedex.tf1.telrerex.data.model.Banner

 data class CashBackInfo(var title: String? = null
                     , var cashbackInfos: ArrayList<CashBackInfoItem> = arrayListOf()
                     , var banner: Banner? = null)
