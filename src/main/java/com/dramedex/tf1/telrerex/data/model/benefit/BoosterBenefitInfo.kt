/*
 * Booster benefit data with a status flag, pending image URL and item list.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

/**
 * Defaults to a false status, no image and an empty list.
 */
data class BoosterBenefitInfo (
    var status: Boolean = false,
    var pendingImgUrl: String? = null,
    var list: ArrayList<BoosterBenefitItem> = arrayListOf()
)
