/*
 * Holds five reassignable composable slots that each draw nothing by default; because they are
 * vars on a singleton, reassigning one changes it for every caller.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.Composable

internal object UIJoinBottomSheetLambdas {

    internal var lambda1: @Composable () -> Unit = {
    }

    internal var lambda2: @Composable () -> Unit = {
    }

    internal var lambda3: @Composable () -> Unit = {
    }

    internal var lambda4: @Composable () -> Unit = {
    }

    internal var lambda5: @Composable () -> Unit = {
    }

}
