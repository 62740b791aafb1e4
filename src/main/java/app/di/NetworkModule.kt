/*
 * Assembles the app's HTTP stack by hand: OkHttp clients that differ only in timeouts and
 * interceptor class, Retrofit instances built on a given client, and API service proxies created
 * from a given Retrofit. A caller chains them as client, then Retrofit, then service, so the
 * client passed in fixes the timeouts and headers of every service created from it. Both
 * interceptors call setHeader on each request, which reads device data and the current user's id
 * and token at send time rather than storing them.
 */
package app.di

import android.os.Build
import app.network.JsonApi
import app.network.PostOnlyJsonApi
import app.network.ServerAddress
import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.MainApplication
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    /**
     * Each value is applied to connect, write and read alike: 20 seconds for the default client,
     * 120 seconds for the long one.
     */
    private const val SHORT_TIMEOUT_SECONDS = 20L
    private const val LONG_TIMEOUT_SECONDS = 120L

    /**
     * 1. OkHttpClient
     */

    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // With retryOnConnectionFailure off, a connection failure reaches the caller instead of
        // being retried silently by OkHttp; HeaderInterceptor is an application interceptor, so
        // headers are added once per call.
        return OkHttpClient.Builder()
            .connectTimeout(SHORT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(SHORT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(SHORT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            // 공용 헤더
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    /**
     * Same setup as provideOkHttpClient but with 120-second timeouts and LongHeaderInterceptor,
     * for calls that may take long to send or answer.
     */
    fun provideOkHttpClientLong(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            // 공용 헤더
            .addInterceptor(LongHeaderInterceptor())
            .build()
    }

    /**
     * 2. Retrofit
     */

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Uses the RxJava2 call adapter and the Gson converter; the client passed in decides
        // timeouts and headers, and the base URL is whatever ServerAddress.or returns for the
        // given string.
        return Retrofit.Builder()
            .baseUrl(ServerAddress.or("https://api.service.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Like provideRetrofit but with no call adapter factory, so service methods on it must use
     * return types Retrofit supports by itself.
     */
    fun provideRetrofitAwait(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerAddress.or("https://api.service.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Built exactly like provideRetrofit; only the client passed in makes it differ.
     */
    fun provideRetrofitLong(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerAddress.or("https://api.service.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * 3. API 서비스
     */

    fun provideApiService(retroFit: Retrofit): JsonApi {
        // The proxy shares the given Retrofit's base URL, adapters, converter and client.
        return retroFit.create(JsonApi::class.java)
    }

    fun provideApiServiceLong(retroFit: Retrofit): PostOnlyJsonApi {
        return retroFit.create(PostOnlyJsonApi::class.java)
    }

    fun provideAwaitApiService(retroFit: Retrofit): SuspendJsonApi {
        return retroFit.create(SuspendJsonApi::class.java)
    }

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level logs request and response lines, headers and bodies.
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * Headers
     */
    fun setHeader(builder: Request.Builder) {
        // Any exception from the user or app lookups ends header setting early; headers added
        // before it stay and the request still goes out.
        try {
            val userInfo = UserInfoManager.getInstance().userInfo
            val mainApplication = MainApplication.getMainApplication()

            // addHeader appends, so a header of the same name already on the request is kept
            // alongside the new one.
            builder.addHeader("deviceId", AppUtils.getAndroidID(mainApplication))
            builder.addHeader("device", AppUtils.getDeviceModel())
            builder.addHeader("OSVersion", Build.VERSION.SDK_INT.toString())
            builder.addHeader("appVer", AppUtils.getAppVersionName())

            // The in-memory user is preferred; with no user or a userId of 0 or less, the stored
            // userId is read from the application context instead, so userId 0 sends the stored
            // value.
            if (userInfo == null || userInfo.userId <= 0) {
                builder.addHeader(
                    "userID",
                    UserInfoManager.getInstance()
                        .getUserInfoLongValue(MainApplication.getMainApplication().applicationContext, "userId")
                        .toString()
                )
            } else {
                builder.addHeader("userID", userInfo.userId.toString())
            }

            builder.addHeader("User-Platform", "AOS")

            // The token follows the same fallback: a null accessToken means the stored value is
            // read, and either way the header is Bearer followed by that token.
            if (userInfo == null || userInfo.accessToken == null) {
                val jwt =
                    UserInfoManager.getInstance().getUserInfoStringValue(
                        MainApplication.getMainApplication().applicationContext,
                        "accessToken"
                    )
                builder.addHeader("Authorization", String.format("Bearer %s", jwt))
            } else {
                builder.addHeader(
                    "Authorization",
                    String.format("Bearer %s", userInfo.accessToken)
                )
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Copies the incoming request, adds the shared headers and proceeds; headers are rebuilt on
     * every call, so user changes apply to the next request.
     */
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            setHeader(builder)
            return chain.proceed(builder.build())
        }
    }
    /**
     * Behaves exactly like HeaderInterceptor; only the long client uses it.
     */
    class LongHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            setHeader(builder)
            return chain.proceed(builder.build())
        }
    }
}
