package com.zenvitec.booster.internal.feature.component

/**
 * A campaign component of a sharing button.
 *
 * @property type type of the sharing component sub-type.
 * @property content content of the sharing component.
 */
data class SharingComponent(
    val type: String,
    val content: String
)
