package cashbackui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cashback.compose.UICashBackPage
import app.cashback.state.CashBackState
import app.progress.ProgressState
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog

/**
 * Shows the cashback page once its data has loaded, with a progress dialog on top while
 * ShowProgress is the latest side effect.
 */
@Composable
fun UICashBackInitPage(state: CashBackState, progressState: ProgressState, onRetry: (retryType: Int) -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        UICommonInitPage(state.status, {
            UICashBackPage(state)
        }, onRetry = onRetry)

        if (progressState is ProgressState.ShowProgress) {
            UIProgressDialog()
        }
    }
}
