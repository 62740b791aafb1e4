package com.dramedex.tf1.telrerex.view.main.composeui.benefit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sideeffect.BenefitSideEffect
import uistate.BenefitUiState

/**
 * The benefits tab: the cash header, the row of booster benefit cards and the list of missions,
 * one under the other in a scrolling column. Retries go through the init page around it.
 */
@Composable
fun UIBenefitPage(uiState: BenefitUiState, sideEffect: BenefitSideEffect, onRetry: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        UIBenefitCashHeader(uiState, sideEffect)
        UIBenefitCashLazyRow(uiState, sideEffect)
        UIBenefitCashList(uiState, sideEffect)
    }
}
