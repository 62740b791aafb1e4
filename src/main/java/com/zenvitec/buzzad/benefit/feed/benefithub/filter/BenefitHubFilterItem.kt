package com.zenvitec.buzzad.benefit.feed.benefithub.filter

/** One filter chip of the benefit hub: its name, its position in the list and whether it is chosen. */
data class BenefitHubFilterItem(
    val name: String,
    val index: Int,
    val isSelected: Boolean,
)
