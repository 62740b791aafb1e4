/*
 * Lazy-list item that wraps the customer-service card body in a flat, rounded Card as wide as the
 * list.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class QnaCardItem(
    private val activity: MainActivityKt
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(6.dp),
            backgroundColor = ColorPalette.COLOR_PRIMARY_200,
            border = BorderStroke(0.dp, Color.Transparent),
            elevation = 0.dp
        ) {
            // Builds the content and invokes it at once, composing it inline inside the Card's
            // slot.
            QnaCardContent(activity = activity)()
        }
    }
}
