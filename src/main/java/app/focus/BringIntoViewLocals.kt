package app.focus

import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/**
 * Parent node for the Bring into view responder modifiers.
 */
val modifierLocalBringIntoViewParent: ProvidableModifierLocal<BringIntoViewParent?> =
    modifierLocalOf { null }
