/*
 * Shows the state's error text centered in a box that fills all the available space. It emits
 * nothing when invoked with false, and as a composable function object it can be passed wherever
 * such a lambda is expected.
 */
package app.join.page

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ErrorContentLambda(private val state: UIJoinViewerPage.State) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(visible: Boolean) {
        if (visible) {
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(state.error)
            }
        }
    }
}
