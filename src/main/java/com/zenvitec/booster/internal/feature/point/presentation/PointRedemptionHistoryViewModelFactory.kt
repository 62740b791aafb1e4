/*
 * Builds PointRedemptionHistoryViewModel from the fetch use cases and the user id it is given.
 * create accepts any requested class that PointRedemptionHistoryViewModel can be assigned to and
 * returns the new instance cast to T. For any other class it throws IllegalArgumentException with
 * no message.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointRedemptionHistoryViewModelFactory(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            // Arguments follow the ViewModel's constructor order, which differs from this
            // factory's own parameter order.
            return PointRedemptionHistoryViewModel(
                fetchPointRedemptionHistories,
                fetchPointUnit,
                fetchBrandColorTheme,
                userId = userId
            ) as T
        }

        throw IllegalArgumentException()
    }
}
