package app.membership.withdraw

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Singleton composable lambda for the description header item
 */
internal object MembershipDescriptionSingletons {
    /**
     * Kept in an object so every header item reuses one lambda instance.
     */
    val header: @Composable (LazyItemScope.() -> Unit) = {
        UIMembershipWithDrawHeader2()
    }

}
