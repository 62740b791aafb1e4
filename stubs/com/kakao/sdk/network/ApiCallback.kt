// Stand-in for the Kakao SDK v2 (com.kakao.sdk.network.ApiCallback): a Retrofit callback that
// hands on the model, or the error (an ApiError when the server sent an error body).
package com.kakao.sdk.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class ApiCallback<T> : Callback<T> {
    abstract fun onComplete(model: T?, error: Throwable?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) onComplete(response.body(), null)
        else onComplete(null, RxOperations.translateError(HttpException(response)))
    }

    override fun onFailure(call: Call<T>, t: Throwable) = onComplete(null, RxOperations.translateError(t))
}
