package app.util

import androidx.compose.ui.Modifier

/** Adds what modifier builds only when condition holds; otherwise this stays as it is. */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this
