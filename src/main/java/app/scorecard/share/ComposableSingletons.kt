/*
 * Holds one cached composable lambda, built once by composableLambdaInstance with a fixed key so
 * every composition reuses the same instance. Its body draws nothing and only records trace
 * events.
 */
package app.scorecard.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletons {
    internal val lambda1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(484305380, false) { composer: Composer, i: Int ->
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Start and end events are each emitted only while tracing is on, so when tracing
                // the pair brackets an empty body.
                if (isTraceInProgress()) {
                    traceEventStart(
                        484305380,
                        i,
                        -1,
                        "com.dramedex.tf1.telrerex.view.scorecard.composeui.ComposableSingletons\$UIShareBottomStickerSelectKt.lambda-1.<anonymous> (UIShareBottomStickerSelect.kt:92)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}
