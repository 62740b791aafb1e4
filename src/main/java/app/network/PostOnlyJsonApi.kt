/*
 * Declares the same Retrofit calls as JsonApi except the PUT. Each call sends one request to a
 * caller-supplied relative path, with either query-map or RequestBody parameters, and emits the
 * reply as a JsonObject through an RxJava Observable.
 */
package app.network

import io.reactivex.Observable
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PostOnlyJsonApi {
    @Headers("Content-Type: application/json")
    @GET("{path}")
    fun requestJsonToGet(
        @Path(value = "path", encoded = true) url: String,
        @QueryMap queryMap: Map<String, String>?
    ): Observable<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("{path}")
    fun requestJsonToPost(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody?
    ): Observable<JsonObject>

    /**
     * The parameters travel in the URL query string, so this POST carries no content in its body.
     */
    @Headers("Content-Type: application/json")
    @POST("{path}")
    fun requestJsonToPostQuery(
        @Path(value = "path", encoded = true) url: String,
        @QueryMap queryMap: Map<String, String>?
    ): Observable<JsonObject>

    @Headers("Content-Type: text/plain")
    @POST("{path}")
    fun requestTextToPost(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody?
    ): Observable<JsonObject>
}
