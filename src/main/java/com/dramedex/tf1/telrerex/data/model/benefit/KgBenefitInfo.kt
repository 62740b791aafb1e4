/*
 * Bundles a status flag, a mutable item list and an optional direct link, defaulting to false,
 * empty and null.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

data class KgBenefitInfo(
    var status: Boolean = false,
    var list: ArrayList<KgBenefitItem> = ArrayList(),
    var directBenefitLink: String? = null
)
