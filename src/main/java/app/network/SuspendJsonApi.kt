/*
 * Declares suspend Retrofit calls that each send one request to a caller-supplied relative path
 * and return the whole Response. The caller then checks the status code and reads a body that is
 * null on an unsuccessful reply, instead of catching an HTTP error.
 */
package app.network

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SuspendJsonApi {
    @Headers("Content-Type: application/json")
    @GET("{path}")
    suspend fun requestJsonToGet(
        @Path(value = "path", encoded = true) url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>?
    ): Response<JsonObject>
    @Headers("Content-Type: application/json")
    @POST("{path}")
    suspend fun requestJsonToPost(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody?
    ): Response<JsonObject>
    @Headers("Content-Type: application/json")
    @POST("{path}")
    suspend fun requestJsonToPostQuery(
        @Path(value = "path", encoded = true) url: String,
        @QueryMap queryMap: Map<String, String>?
    ): Response<JsonObject>
    @Headers("Content-Type: application/json")
    @PUT("{path}")
    suspend fun requestJsonToPut(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody?
    ): Response<JsonObject>
    @Headers("Content-Type: text/plain")
    @POST("{path}")
    suspend fun requestTextToPost(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody?
    ): Response<JsonObject>
    /**
     * No fixed Content-Type is set here: the multipart encoding supplies form-data with its
     * boundary, and the Part carries its own name and headers.
     */
    @Multipart
    @POST("{path}")
    suspend fun requestFileToPost(
        @Path(value = "path", encoded = true) url: String,
        @Part part: MultipartBody.Part?
    ): Response<JsonObject>
}
