/*
 * Shows the user's cash screen as Compose content inside an app-bar layout, and asks the view
 * model to load cash info each time the activity resumes. The activity and view model are given to
 * the page tree through composition locals. The page draws from the view model's state and its
 * latest side effect, and passes retry requests back to onRetry.
 */
package com.dramedex.tf1.telrerex.view.cash

import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import app.cash.composeui.UIUserCashInitPage
import app.injection5.LocalUserCashActivity
import app.injection5.LocalUserCashViewModel
import app.usercash.sideeffect.UserCashSideEffect
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import app.theme.COLOR_WHITE
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel
import org.orbitmvi.orbit.compose.collectAsState

class UserCashActivity : BaseUserCashActivity() {

    /**
     * Read both during composition and in onResume, so, being lateinit, it must be assigned before
     * either runs or the read throws.
     */
    lateinit var vm: UserCashViewModel

    override fun reconnect() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = ComposeView(this)
        val composeScreen = view.apply {
            setContent {

                UIContent(
                    type = TYPE_APPBAR.TYPE_DEFAULT,
                    backgroundColor = COLOR_WHITE,
                    title = "캐시",
                    onLeftClick = {this@UserCashActivity.finish()}
                ) {

                    // The page tree below can reach this activity and its view model through these
                    // locals without passing them as parameters.
                    CompositionLocalProvider(
                        LocalUserCashActivity provides this@UserCashActivity,
                        LocalUserCashViewModel provides vm,
                    ) {
                        val state by vm.collectAsState()
                        // Until the first side effect arrives, the page sees Loading, so it starts
                        // in a loading state.
                        val sideEffect by vm.container
                            .sideEffectFlow
                            .collectAsState(UserCashSideEffect.Loading)

                        UIUserCashInitPage(state, sideEffect) { onRetry(it) }
                    }
                }

            }
        }

        setContentView(composeScreen)
    }

    override fun onResume() {
        super.onResume()

        // Runs on first show and again on each return to the screen, so the figures refresh every
        // time.
        vm.requestUserCashInfo()
    }

    fun onRetry(retryType: Int) {

        // Matches on enum ordinals: TYPE_USERCASHINFO is 0, so onRetry(0) reloads the info, and
        // any other value does nothing.
        when (retryType) {
            UserCashViewModel.RetryType.TYPE_USERCASHINFO.ordinal -> {
                vm.requestUserCashInfo()
            }
        }
    }
}
