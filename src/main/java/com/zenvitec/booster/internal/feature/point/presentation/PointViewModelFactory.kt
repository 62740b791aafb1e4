/*
 * Creates PointViewModel with the given FetchPoint and user id. create returns it cast to T when
 * the requested class is assignable from PointViewModel, and otherwise throws
 * IllegalArgumentException.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointViewModelFactory(
    private val fetchPoint: FetchPoint,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            return PointViewModel(
                fetchPoint, userId = userId
            ) as T
        }

        throw IllegalArgumentException()
    }
}
