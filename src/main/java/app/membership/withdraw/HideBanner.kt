/*
 * Suspends until the given sheet's hide call completes, so it is only callable from a coroutine.
 */
package app.membership.withdraw

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBanner(b: ModalBottomSheetState) = b.hide()
