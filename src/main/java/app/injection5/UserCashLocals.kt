/*
 * Declares composition locals that hand composables the cash screen's activity and view model;
 * reading either one without a provider throws an error.
 */
package app.injection5

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel

// ================= DI State =================
val LocalUserCashActivity = compositionLocalOf<UserCashActivity> { error("Invalid LocalUserCashActivity") }
val LocalUserCashViewModel = compositionLocalOf<UserCashViewModel> { error("Invalid LocalUserCashViewModel") }
