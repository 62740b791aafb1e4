/*
 * Hands each of three data.remote repositories an ApiHelper and a SuspendJsonApi and returns the
 * repository itself, with no wrapper class. Nothing is cached, so every call builds a new
 * instance.
 */
package app.di

import app.network.SuspendJsonApi
import com.telrerex.helper.ApiHelper
import com.dramedex.tf1.telrerex.data.remote.ElriTroRepository
import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository
import com.dramedex.tf1.telrerex.data.remote.NormevelRepository

object RepositoryModule {

    fun provideElriTroRepository(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): ElriTroRepository {
        return ElriTroRepository(apiHelper, apiServiceCoroutine)
    }

    fun provideScorePlusRepository(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): ScorePlusRepository {
        return ScorePlusRepository(apiHelper, apiServiceCoroutine)
    }
    fun provideNormevelRepository(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): NormevelRepository {
        return NormevelRepository(apiHelper, apiServiceCoroutine)
    }
}
