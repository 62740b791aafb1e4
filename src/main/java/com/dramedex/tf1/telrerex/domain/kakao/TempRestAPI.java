/*
 * Sends one GET to the root path of a fixed host and writes the response body text to the
 * error-level log; nothing is returned to the caller.
 */
package com.dramedex.tf1.telrerex.domain.kakao;

import app.util.Logger;

import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;

public class TempRestAPI {

    public static void requestTempUrl(){
        OkHttpClient okHttpClient =  new OkHttpClient.Builder()
                .build();

        // The scalars converter is registered before Gson, so it would handle plain string types;
        // a ResponseBody result is passed through by Retrofit without either converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://global-root-g2.chain-demos.digicert.com")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();

        retrofit.create( RestApi.class ).requestTempUrl()
                .enqueue(new Callback< ResponseBody>() {
                    @Override
                    public void onFailure(Call< ResponseBody> call, Throwable t) {
                        t.printStackTrace();
                    }
                    @Override
                    public void onResponse(Call< ResponseBody> call, Response< ResponseBody> response) {
                        try {
                            // body() is null for non-2xx responses, which end here without
                            // logging.
                            ResponseBody jTempInfo =  response.body();
                            if (jTempInfo == null) {
                                return;
                            }

                            // string() reads the whole body into memory and closes it; an
                            // IOException during that read is caught below.
                            Logger.e( jTempInfo.string() );
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public interface RestApi {

        @GET( "/" )
        Call< ResponseBody > requestTempUrl();
    }
}
