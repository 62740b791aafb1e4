/*
 * Holds two composable lambdas that adapt plain objects to the Composer-taking Function3 shape.
 * Each one is built by composableLambdaInstance with a fixed key and tracking off. The spacer
 * lambda wraps UIExclusiveDealSpacerLambda and the confirm button lambda wraps
 * UIExclusiveDealButtonLambda.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object UIExclusiveDealComposables {
    internal var spacerLambda: Function3<LazyItemScope, Composer, Int, Any?> =
        composableLambdaInstance(-2015141800, false, UIExclusiveDealSpacerLambda)

    internal var confirmButtonLambda: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(657101756, false, UIExclusiveDealButtonLambda)
}
