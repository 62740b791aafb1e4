// Stand-in for the benefit SDK's own servers (feed config, rewards, profiles, mission packs), ad and
// reward services that this build doesn't have. The SDK's Retrofit goes through an interceptor that
// answers every call with HTTP 404 and an empty body, so each caller takes its own error path (the
// feed config falls back to its built-in default); its inquiry page address is kept here too. The base reward and outside profile services
// answer with nothing to give.
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.repository.ExternalProfileRepository
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object BenefitServer {
    private const val BASE_URL = "https://benefit.api.example/"

    /** The support (inquiry) page of the benefit service, which this build doesn't have either. */
    const val INQUIRY_PAGE_URL = BASE_URL + "inquiry"

    private val notFound = Interceptor { chain ->
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(404)
            .message("Not Found")
            .body("{}".toResponseBody("application/json".toMediaType()))
            .build()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(notFound).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** No base reward is offered: the amount is 0, and a request for one fails. */
    val baseRewards = object : BaseRewardRepository {
        override fun fetchFeedBaseReward(userId: String, adId: String?, userDeviceId: Long, feedId: String): Single<BaseReward> =
            Single.just(BaseReward(amount = 0))

        override fun requestBaseReward(userId: String, adId: String, userDeviceId: Long, feedId: String, baseReward: BaseReward): Completable =
            Completable.error(IllegalStateException("No base reward is offered"))
    }

    /** The user has no outside profile. */
    val externalProfiles = object : ExternalProfileRepository {
        override fun getExternalProfile(unitId: String): Single<ExternalProfile> =
            Single.error(NoSuchElementException("No external profile for unit $unitId"))
    }
}
