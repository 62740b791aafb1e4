package com.zenvitec.booster.internal.feature.component

/**
 * A model class for a sharing button component.
 *
 * @property buttonText text of the button.
 * @property shareMessage message to be shared when the button is clicked.
 * @property isColorFilled color fill style of the button.
 */
data class SharingButtonComponent(
    val buttonText: String,
    val shareMessage: String,
    val isColorFilled: Boolean
)
