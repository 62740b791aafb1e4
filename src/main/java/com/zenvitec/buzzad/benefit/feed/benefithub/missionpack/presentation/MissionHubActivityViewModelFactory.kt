/*
 * Builds MissionHubActivityViewModel with the unit id and revenue types, which the default factory
 * cannot pass to its constructor; any other class throws IllegalArgumentException.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class MissionHubActivityViewModelFactory(
    private val revenueTypes: List<String>,
    private val unitId: Long,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MissionHubActivityViewModel::class.java)) {
            MissionHubActivityViewModel(revenueTypes, unitId) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
