/*
 * Keeps a reusable composable lambda that draws the progress dialog when passed true and nothing
 * when passed false.
 */
package app.join.page

import androidx.compose.runtime.Composable
import com.telrerex.common.composeui.UIProgressDialog

/** UIJoinRequestPage 의 진행 다이얼로그 람다 */
internal object ComposableSingletonsJoinRequestPage {
    val progressDialog: @Composable (Boolean) -> Unit = { visible ->
        if (visible) UIProgressDialog()
    }
}
