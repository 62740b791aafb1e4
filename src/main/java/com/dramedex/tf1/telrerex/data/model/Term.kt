/*
 * Mutable terms-agreement record with its checkbox state; it parses its string id and lists the
 * terms_type variants as an enum.
 */
package com.dramedex.tf1.telrerex.data.model

import android.text.TextUtils

data class Term (var terms_necessary: Int = 0
                ,var terms_id: String? = null
                ,var terms_name: String? = null
                ,var termsUrl: String? = null
                ,var status: String? = null
                ,var term_id: String? = null
                ,var title: String? = null
                ,var content: String? = null
                ,var order: Int = 0
                ,var terms_type: String? = "TEMS_FULL_WV"   //TEMS_FULL_WV TEMS_POP_BOTINSU TEMS_POP_WV  TEMS_NONE
                ,var termUrl: String? = ""  //normevel 약관동의 url
                ,var lvl: Int = 0
                ,var requiredYN : String? = ""
                ,var checked : Boolean = false) {

    /**
     * A null or empty term_id gives -1; otherwise the text is parsed, so "12" gives 12 and
     * non-numeric text throws.
     */
    fun getTermId() = if (TextUtils.isEmpty(term_id)) -1 else term_id?.toInt() ?: 0

    /**
     * The constant names match the strings terms_type holds, which defaults to TEMS_FULL_WV.
     */
    enum class TYPE {
        TEMS_NONE
        ,TEMS_FULL_WV
        ,TEMS_POP_BOTINSU
        ,TEMS_POP_WV
    }

}
