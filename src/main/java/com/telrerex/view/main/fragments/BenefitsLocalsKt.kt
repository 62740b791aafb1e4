/*
 * Declares the composition local through which composables receive the benefits view model.
 */
package com.telrerex.view.main.fragments

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel

val localBenefitsViewModel = compositionLocalOf<BenefitsViewModel> {
    error("Invalid BenefitsViewModel")
}
