/*
 * The three local-search methods share one shape. Each builds a client with a BASIC-level logging
 * interceptor, sends the query with a "KakaoAK" Authorization header built from a string resource,
 * and hands the raw JSON body to a Consumer. getBlogs differs: it records the sort order in a
 * static field and passes the caller's own Retrofit Callback, so the caller sees failures as well.
 * None of the methods block; results arrive later through Retrofit's enqueue.
 */
package com.dramedex.tf1.telrerex.domain.kakao;

import io.reactivex.functions.Consumer;

import app.resources.StringResources;

import android.content.Context;

import app.network.ServerAddress;
import app.util.AppUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.dramedex.tf1.telrerex.data.model.daumreview.Blog;
import com.kakao.sdk.network.ApiFactory;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Wrappers around Kakao REST endpoints. Each call builds its own OkHttp client and Retrofit
 * instance and returns its result asynchronously. The host follows the app's server setting
 * (ServerAddress) when one is set.
 */
public class KakaoRestAPI {

    /**
     * Values sent as the sort query of the blog search.
     */
    public static final String SORT_BY_ACCURACY = "accuracy";
    public static final String SORT_BY_RECENCY = "recency";

    /**
     * Last sort order given to getBlogs and readable by other code; it starts as recency and
     * changes only when getBlogs is called.
     */
    public static String _blogSortBy = SORT_BY_RECENCY;

    /**
     * Searches by address text, one page at a time. On a network failure the consumer is never
     * called. On any HTTP response it gets the body, which Retrofit leaves null for non-2xx codes,
     * so callers must handle null.
     */
    public static void getAddressFromKakaoAPI(Context context, String address, int page, final Consumer<JsonObject> consumer ) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logInterceptor =  new HttpLoggingInterceptor();
        // BASIC logs the request line and the response status, not headers or bodies.
        logInterceptor.setLevel( HttpLoggingInterceptor.Level.BASIC);

        Retrofit retrofit = ApiFactory.withClientAndAdapter(ServerAddress.or("https://dapi.kakao.com"), builder.addInterceptor( logInterceptor ));

            retrofit.create( RestKakaoApi.class ).requestAddressInfomation(  "KakaoAK " + context.getString( StringResources.kakao_api_key ) , address, page )
                                                                            .enqueue(new Callback<JsonObject>() {

                                                                                @Override
                                                                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                                                                    t.printStackTrace();
                                                                                }

                                                                                @Override
                                                                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                                                    try {
                                                                                        JsonObject jReviewItem = response.body();
                                                                                        // Exceptions from the consumer are caught and
                                                                                        // printed, so they never reach Retrofit.
                                                                                        consumer.accept( jReviewItem );
                                                                                    }catch (Exception e){
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                }
                                                                            });
    }

    /**
     * Records sortByCriteria first, then queues the search. page and size go out unchanged, and
     * the caller's callback receives both responses and failures.
     */
    public static void getBlogs(Context context, String queryName, String sortByCriteria, int page, int size, Callback<Blog> callback ){

        _blogSortBy = sortByCriteria;

        AppUtils.INSTANCE.logcat_print("Query Nm"+sortByCriteria, queryName);

        // The Kakao SDK's client for the Kakao API hosts.
        Retrofit retrofit = ApiFactory.withClientAndAdapter(ServerAddress.or("https://dapi.kakao.com"), new OkHttpClient.Builder());

        // The Authorization header here uses the kakao_mobility_key resource, while the local
        // searches use kakao_api_key.
        retrofit.create( RestApi.class )
                .requestSearchBlog("KakaoAK " + context.getString(StringResources.kakao_mobility_key), queryName, sortByCriteria, page, size)
                .enqueue( callback );
    }

    /**
     * Looks up the region for a coordinate pair; x and y are sent as given, and null and failure
     * handling match getAddressFromKakaoAPI.
     */
    public static void getIocationInfoFromKakaoAPI( Context context, double x, double y, final Consumer<JsonObject> consumer ) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logInterceptor =  new HttpLoggingInterceptor();
        logInterceptor.setLevel( HttpLoggingInterceptor.Level.BASIC);

        Retrofit retrofit = ApiFactory.withClientAndAdapter(ServerAddress.or("https://dapi.kakao.com"), builder.addInterceptor( logInterceptor ));

        retrofit.create( RestKakaoApi.class ).requestLocationInfomation( "KakaoAK " + context.getString( StringResources.kakao_api_key ), x, y )
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            JsonObject jReviewItem = response.body();
                            consumer.accept( jReviewItem );
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Keyword search: the parameter named address is sent as the query text. Null and failure
     * handling match getAddressFromKakaoAPI.
     */
    public static void getKeywordFromKakaoAPI(Context context, String address, int page, final Consumer<JsonObject> consumer ) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logInterceptor =  new HttpLoggingInterceptor();
        logInterceptor.setLevel( HttpLoggingInterceptor.Level.BASIC);

        Retrofit retrofit = ApiFactory.withClientAndAdapter(ServerAddress.or("https://dapi.kakao.com"), builder.addInterceptor( logInterceptor ));

        retrofit.create( RestKakaoApi.class ).requestKeywordInfomation(  "KakaoAK " + context.getString( StringResources.kakao_api_key ) , address, page )
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            JsonObject jReviewItem = response.body();
                            consumer.accept( jReviewItem );
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Blog search endpoint whose response is parsed into the Blog model.
     */
    public interface RestApi {
        @GET( "/v2/search/blog" )
        Call<Blog> requestSearchBlog(   @Header( "Authorization" ) String authorization
                                       ,@Query( "query" ) String queryName
                                       ,@Query( "sort" ) String sort
                                       ,@Query( "page" ) int page
                                       ,@Query( "size" ) int size);
    }

    /**
     * Local endpoints that return an untyped JsonObject, so callers read the fields themselves.
     */
    public interface RestKakaoApi {

        /**
         * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
         * rather than the host root.
         */
        @GET( "v2/local/search/address.json" )
        Call<JsonObject> requestAddressInfomation(@Header( "Authorization" ) String authorization, @Query( "query" ) String address, @Query( "page" ) int page );

        @GET( "/v2/local/search/keyword.json" )
        Call<JsonObject> requestKeywordInfomation(@Header( "Authorization" ) String authorization, @Query( "query" ) String address, @Query( "page" ) int page );

        @GET( "/v2/local/geo/coord2regioncode.json" )
        Call<JsonObject> requestLocationInfomation(@Header( "Authorization" ) String authorization, @Query( "x" ) double x, @Query( "y" ) double y );
    }



}
