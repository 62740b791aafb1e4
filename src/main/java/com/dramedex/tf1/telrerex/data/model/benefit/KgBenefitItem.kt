/*
 * Holds one benefit's name, icon, links, start and end text, check code and use status as mutable
 * values.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class KgBenefitItem(
    var benefitIconType : String? = null,
    var benefitName: String? = null,
    var benefitIconUrl: String? = null,
    var benefitUrl: String? = null,
    var startDT: String? = null,
    var endDT: String? = null,
    var benefitSubtitle: String? = null,
    var benefitCheckCode: String? = null,
    var useStatus: Int = 0,
)
