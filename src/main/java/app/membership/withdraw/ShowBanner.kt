/*
 * Suspends until the given sheet's show call completes, so it is only callable from a coroutine.
 */
package app.membership.withdraw

import androidx.compose.material.ModalBottomSheetState

suspend fun showBanner(b: ModalBottomSheetState) = b.show()
