/*
 * Supplies the cash-back manage activity and its view model to composables through composition
 * locals. Reading either one without a provider above it in the tree throws, because the default
 * factory calls error.
 */
package app.cashback.locals

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity
import com.dramedex.tf1.telrerex.view.cashback.viewmodel.CashBackManageViewModel

val LocalCashBackManageActivity = compositionLocalOf<CashBackManageActivity> {
    error("Invalid CashBackManageActivity")
}

val LocalCashBackManageViewModel = compositionLocalOf<CashBackManageViewModel> {
    error("Invalid CashBackManageViewModel")
}
