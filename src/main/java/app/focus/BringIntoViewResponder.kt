/*
 * A single suspending call asks a responder to bring a rectangle into view; the rectangle defaults
 * to null.
 */
package app.focus

import androidx.compose.ui.geometry.Rect

interface BringIntoViewResponder {
    suspend fun bringIntoView(localRect: Rect? = null)
}
