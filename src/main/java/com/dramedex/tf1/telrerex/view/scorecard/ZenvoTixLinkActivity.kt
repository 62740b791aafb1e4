/*
 * Hosts the Compose screen for the ZenvoTix link flow. On creation it asks the view model to fetch
 * the agreement info, then renders an app-bar page driven by the view model's state and side
 * effects. The page's retry callback repeats that fetch, and its back action sends an agreement of
 * "Y". vm must be assigned before onCreate reaches initData, or the lateinit access throws.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.dramedex.tf1.telrerex.view.scorecard.composeui.smartscorelink.UIZenvoTixLinkInitPage
import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel
import org.orbitmvi.orbit.compose.collectAsState
import app.resources.R
import sideeffect.SmartScoreLinkSideEffect
import app.theme.COLOR_WHITE

class ZenvoTixLinkActivity : ZenvoTixLinkActivityBase() {
    lateinit var vm: ZenvoTixLinkViewModel

    override fun reconnect() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs before setContentView, so the fetch starts before the first composition.
        initData()

        val contentView: ComposeView = ComposeView(this).apply {
            setContent {
                UIContent(
                    type = TYPE_APPBAR.TYPE_DEFAULT,
                    backgroundColor = COLOR_WHITE,
                    title = stringResource(id = R.string.zenvotix_link_title),
                    onLeftClick = { finish() },
                ) {
                    val uiState = vm.collectAsState()
                    // Initial is the side effect the page sees until the flow emits its first
                    // value.
                    val sideEffect = vm.container.sideEffectFlow.collectAsState(initial = SmartScoreLinkSideEffect.Initial)

                    UIZenvoTixLinkInitPage(
                        uiState = uiState.value,
                        sideEffect = sideEffect.value,
                        onRetry = { onRetry(it) },
                        onBack = { vm.requestSetZenvoTixAgree("Y") },
                    )
                }
            }
        }

        setContentView(contentView)
    }

    fun initData() {
        vm.requestGetZenvoTixAgree()
    }

    /**
     * retryType is compared with RetryType ordinals. Only TYPE_ZENVOTIX_AGREE_INFO triggers a new
     * fetch, and any other value does nothing.
     */
    fun onRetry(retryType: Int) {
        when (retryType) {
            ZenvoTixLinkViewModel.RetryType.TYPE_ZENVOTIX_AGREE_INFO.ordinal -> vm.requestGetZenvoTixAgree()
        }
    }

    companion object {
        fun startActivity(from: Activity) {
            // Exceptions from building or starting the intent are caught and printed rather than
            // passed to the caller.
            try {
                val intent: Intent = Intent(from, ZenvoTixLinkActivity::class.java)
                from.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
