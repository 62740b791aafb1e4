/*
 * Fetches articles from the campaign API over Retrofit. fetchArticles creates the
 * CampaignServiceApi proxy and sends the parameters that buildParams builds from the request. It
 * then turns the ArticleResponse into an ArticleResult with the inner
 * ArticleResponseToResultSingle. The call subscribes on the io scheduler, and a reply whose result
 * is null comes out as an ApiException error instead of an empty result.
 */
package com.zenvitec.buzzad.benefit.core.article.data.source

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.article.ArticleCategory
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResponse
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

internal class ArticleRemoteDataSourceRetrofit(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit,
) : ArticleDataSource {

    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        // A new service proxy is created on each call. Because observeOn comes before flatMap, the
        // response conversion and every downstream subscriber run on the Android main thread.
        return retrofit.create(CampaignServiceApi::class.java)
            .requestArticles(
                "image/webp",
                buildParams(articleRequest),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(ArticleResponseToResultSingle())
    }

    private fun buildParams(articleRequest: ArticleRequest): Map<String, String> {
        val builder = ParamsBuilder(context)
        // The anonymous key is added only when the request asks for it, so a non-anonymous request
        // leaves the key out entirely instead of sending false.
        if (articleRequest.anonymous) {
            builder.add(ParamsBuilder.Key.Anonymous, "true")
            BuzzLog.d("ArticleRequest", "Request articles anonymously")
        }
        // Size is sent as a decimal string, so 20 becomes "20". categories gets null when the
        // request has no categories, and userProfile and queryKey may also be null.
        return builder.add(ParamsBuilder.Key.OsVersion)
            .add(ParamsBuilder.Key.UserAgent)
            .add(ParamsBuilder.Key.AppId, appId)
            .add(ParamsBuilder.Key.UnitId, articleRequest.unitId)
            .add(ParamsBuilder.Key.SdkVersion)
            .add(ParamsBuilder.Key.AppVersionCode)
            .add(ParamsBuilder.Key.AppVersionName)
            .add(ParamsBuilder.Key.Locale)
            .add(ParamsBuilder.Key.TimeZone)
            .add(ParamsBuilder.Key.DeviceName)
            .add(ParamsBuilder.Key.PlaceType, "0")
            .add(ParamsBuilder.Key.Types, "{\"NATIVE\":[]}")
            .add(ParamsBuilder.Key.Size, articleRequest.size.toString())
            .categories(joinCategories(articleRequest.articleCategories))
            .userProfile(articleRequest.userProfile)
            .queryKey(articleRequest.queryKey)
            .compact()
            .build()
    }

    /**
     * A null or empty list gives null. Otherwise each category's toString is joined with commas,
     * so categories A and B give "A,B".
     */
    private fun joinCategories(articleCategories: List<ArticleCategory>?): String? {
        return if (articleCategories.isNullOrEmpty()) {
            null
        } else {
            TextUtils.join(",", articleCategories)
        }
    }

    // Turns a response into its result, or a server error when the result is missing
    private inner class ArticleResponseToResultSingle : Function<ArticleResponse, Single<ArticleResult>> {
        @Throws(Exception::class)
        override fun apply(articleResponse: ArticleResponse): Single<ArticleResult> {
            // Building the Single with create lets a missing result be reported through the
            // emitter as an error instead of being thrown from apply.
            return Single.create { emitter ->
                emitResult(articleResponse, emitter)
            }
        }

        @Throws(Exception::class)
        private fun emitResult(
            articleResponse: ArticleResponse,
            emitter: SingleEmitter<ArticleResult>,
        ) {
            val result = articleResponse.result
            if (result != null) {
                // Only articles and queryKey are copied into a new ArticleResult, and articles may
                // still be null here.
                emitter.onSuccess(
                    ArticleResult(articles = result.articles, queryKey = result.queryKey)
                )
            } else {
                // tryOnError does not send the error to RxJava's global error handler if the
                // downstream has already been disposed.
                emitter.tryOnError(ApiException(ApiException.ErrorType.SERVER_ERROR))
            }
        }
    }

    companion object
}
