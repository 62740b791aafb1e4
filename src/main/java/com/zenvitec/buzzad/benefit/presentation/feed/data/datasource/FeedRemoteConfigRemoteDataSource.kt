/*
 * Fetches the feed remote configuration for the injected unit through Retrofit and wraps it in a
 * FeedRemoteConfigRecord. load first asks the families-policy use case, and when that reports a
 * restriction the returned Single fails without making any request. Otherwise the API call sends
 * the unit id and the parameter map from buildParams. It runs on the IO scheduler and delivers its
 * result on the Android main thread.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.data.network.FeedRemoteConfigApi
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

internal class FeedRemoteConfigRemoteDataSource(
    private val context: Context,
    @UnitId private val unitId: String,
    private val retrofit: Retrofit,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : FeedRemoteConfigReadOnlyDataSource {
    override fun load(): Single<FeedRemoteConfigRecord> {
        // This is checked on every load call before the Retrofit service is created, so a
        // restricted user never triggers a network request.
        if (isRestrictedByFamiliesPolicyUseCase()) {
            return Single.error(
                Throwable("[GOOGLE_AGE_POLICY] FeedRemoteConfig is unavailable because families policy mode is enabled and the user is a child.")
            )
        }

        // The service is created again on each call, and the response's config and expiresAt are
        // copied into a record tagged with this data source's unitId.
        return retrofit.create(FeedRemoteConfigApi::class.java)
            .requestConfig(unitId, buildParams(context = context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                Single.just(
                    FeedRemoteConfigRecord(
                        unitId = unitId,
                        config = response.config,
                        expiresAt = response.expiresAt,
                    ),
                )
            }
    }

    private fun buildParams(context: Context): Map<String, String> {
        return ParamsBuilder(context)
            .add(ParamsBuilder.Key.SdkVersion)
            .compact()
            .build()
    }

    companion object
}
