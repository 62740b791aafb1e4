/*
 * Holds review list item lambdas as object-level vals, so each is created once and every caller
 * reuses the same lambda instance.
 */
package app.elritro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.elritro.composeui.UIElriTroReviewHeader
import app.elritro.composeui.UIReviewEmpty

/**
 * 리뷰 스크린 관련 Composable 결과물을 캐싱
 */
object ReviewComposables {
    val reviewHeaderLambda: (@Composable LazyItemScope.() -> Unit) = {
        UIElriTroReviewHeader()
    }
    /**
     * The true and false variants differ only in the argument passed to UIReviewEmpty.
     */
    val reviewEmptyTrueLambda: (@Composable LazyItemScope.() -> Unit) = {
        UIReviewEmpty(true)
    }

    val reviewEmptyFalseLambda: (@Composable LazyItemScope.() -> Unit) = {
        UIReviewEmpty(false)
    }
}
