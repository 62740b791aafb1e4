/*
 * Declares Retrofit calls that each send one request to a caller-supplied relative path and emit
 * the reply as a Gson JsonObject through an RxJava Observable. Query-map methods put their
 * parameters in the URL, and body methods send the given RequestBody.
 */
package app.network

import io.reactivex.Observable
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface JsonApi {
    /**
     * encoded = true inserts url without escaping, so a value such as "v1/users/list" keeps its
     * slashes as path segments instead of becoming %2F.
     */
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

    @Headers("Content-Type: application/json")
    @POST("{path}")
    fun requestJsonToPostQuery(
        @Path(value = "path", encoded = true) url: String,
        @QueryMap queryMap: Map<String, String>?
    ): Observable<JsonObject>


    @Headers("Content-Type: application/json")
    @PUT("{path}")
    fun requestJsonToPut(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody?
    ): Observable<JsonObject>

    @Headers("Content-Type: text/plain")
    @POST("{path}")
    fun requestTextToPost(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody?
    ): Observable<JsonObject>

}
