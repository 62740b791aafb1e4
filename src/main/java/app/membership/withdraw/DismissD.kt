/*
 * Implements a no-argument callback that launches the bottom sheet's hide in the given scope and
 * returns without waiting.
 */
package app.membership.withdraw

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissD(
    private val scope: CoroutineScope,
    private val banner: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke(): Unit {
        scope.launch { banner.hide() }
    }
}
