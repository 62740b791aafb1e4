package com.dramedex.tf1.telrerex.data.model.elritro

import com.dramedex.tf1.telrerex.data.model.Prefer

/**
 * Golf courses like the one shown, listed under its tee times when status is "Y".
 */
data class Similarity(
    val status: String? = null,
    val list: ArrayList<Prefer> = ArrayList()
)
