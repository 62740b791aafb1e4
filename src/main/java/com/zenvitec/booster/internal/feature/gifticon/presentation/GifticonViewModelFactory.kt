/*
 * Builds GifticonViewModel for ViewModelProvider, handing it the three use cases and the user id
 * that this user-scoped factory was created with.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class GifticonViewModelFactory(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // Any class that GifticonViewModel can be assigned to gets a new instance through an
            // unchecked cast; every other class throws IllegalArgumentException.
            modelClass.isAssignableFrom(GifticonViewModel::class.java) ->
                GifticonViewModel(
                    fetchGifticons,
                    publishGifticon,
                    fetchBrandColorTheme,
                    userId,
                ) as T
            else -> throw IllegalArgumentException()
        }
}
