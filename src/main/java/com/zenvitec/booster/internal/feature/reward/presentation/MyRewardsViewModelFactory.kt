/*
 * Builds MyRewardsViewModel from the two use cases and the user id injected within the user scope.
 * create refuses any requested class that MyRewardsViewModel cannot be assigned to.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
class MyRewardsViewModelFactory(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // For example, asking for MyRewardsViewModel or plain ViewModel passes, but an unrelated
        // ViewModel subclass throws.
        if (!modelClass.isAssignableFrom(MyRewardsViewModel::class.java)) {
            throw IllegalArgumentException()
        }

        // The check above ensures T is MyRewardsViewModel or a supertype of it, so this cast
        // holds.
        @Suppress("UNCHECKED_CAST")
        return MyRewardsViewModel(fetchBuzzBoosterConfig, fetchMyRewards, userId) as T
    }
}
