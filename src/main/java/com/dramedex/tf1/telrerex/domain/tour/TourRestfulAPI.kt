package com.dramedex.tf1.telrerex.domain.tour

import io.reactivex.functions.Consumer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

class TourRestfulAPI {
    // 기본 엑세스 hedder 데이터 설정
    interface TourRestfulApi {
        // Headers 어노테이션 : 메서드에 키-값을 설정해서 항상 유지되는 Header 설정
        // POST  어노테이션 : 메서드가 요청하는 http method 타입 정의
        //                   Path를 괄호 안에 넣어 URL을 매개변수로 환경 설정 파일과는 별도 파라메터 엑세스
        @Headers(
            "Content-Type: text/plain",
            "User-Platform: AOS",
        )
        /**
         * Path is sent with encoded = true, so the slashes in "/api/partner/event" stay literal
         * instead of becoming %2F. The leading slash resolves it from the host root of the base
         * URL.
         */
        @POST("{path}")
        fun requestTourTimeList(
            @Path("path", encoded = true) url: String,
        ): Call<JsonObject>
    }

    /**
     * The result arrives asynchronously. A network failure delivers an empty JsonObject, and a
     * non-2xx response or empty body delivers null.
     */
    fun requestTourTimeList(consumer: Consumer<JsonObject>) {
        // http log 설정
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // HEADERS logs request and response headers only, never bodies.
            level = HttpLoggingInterceptor.Level.HEADERS
        }
        // http 네트워크 설정
        val client = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()

        val retrofit = Retrofit.Builder()
            // http baseurl
            .baseUrl("https://tour1.service.example:6444")
            // http client 설정
            .client(client)
            // json 파서 변환
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            // http 클라이언트 생성 "import retrofit2.Retrofit"
            .build()

        val api: TourRestfulApi = retrofit.create(TourRestfulApi::class.java)

        // 실패 시 빈 JsonObject, 응답 시 body 를 consumer 로 전달
        api.requestTourTimeList("/api/partner/event").enqueue(object: Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                consumer.accept(JsonObject())
                t.printStackTrace()
            }
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // body() is null for non-2xx responses, so consumer may receive null here.
                consumer.accept(response.body())
            }
        })
    }

    /**
     * Every parameter has a default, so Gson keeps "" or an empty list for fields absent from the
     * JSON.
     */
    data class Tour(
        val tabType: String = "",
        val allLink: String = "",
        val items: List<Item> = listOf(),
        var tourCategoryName: String = "",
        var tourName: String = "",
        var tourType: String = "",
    ) {
        data class Item(
            val category: String = "",
            val products: List<Product> = listOf(),
        ) {
            data class Product(
                val name: String = "",
                val link: String = "",
                val avgStarScore: String = "",
                val badge: List<String> = listOf(),
                val price: String = "",
                val imageUrl: String = "",
                val currency: String = "",
            )
        }
    }
}
