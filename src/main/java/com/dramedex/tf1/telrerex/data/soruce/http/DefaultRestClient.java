/*
 * Builds OkHttp clients, either with a per-phase timeout or with a fixed TLS connection spec, and
 * wraps one in Retrofit to produce a lazily created service proxy of type T. getClient calls
 * createClient, which delegates to createHttpClient, and stores the proxy in the service field.
 * Later calls reuse that proxy and ignore new class or timeout arguments. Three inner interceptors
 * are defined: one buffers response bodies, one asks for connections to close after each request,
 * and one logs request URLs and JSON bodies.
 */
package com.dramedex.tf1.telrerex.data.soruce.http;

import okio.BufferedSource;

import app.network.ServerAddress;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DefaultRestClient<T> {

    /**
     * Cached Retrofit proxy. It stays null until getClient succeeds and is never reset, so the
     * first successful call fixes the class and timeout for this instance.
     */
    private T service;

    /**
     * Returns createHttpClient's result unchanged.
     */
    public OkHttpClient createClient(int timeout) throws Exception {
        OkHttpClient httpClient = createHttpClient(timeout);

        return httpClient;
    }
    /**
     * timeout is in seconds and applies to connect, read and write separately. For example, 30
     * gives each phase its own 30-second limit rather than 30 seconds overall.
     */
    public OkHttpClient createHttpClient(int timeout) throws Exception {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout,TimeUnit.SECONDS)
                .writeTimeout(timeout,TimeUnit.SECONDS)
                .build();

        return httpClient;
    }
    public OkHttpClient createHttpsClient() throws Exception    {

        // Starts from MODERN_TLS and narrows it to TLS 1.2, 1.1 and 1.0 with a single ECDHE-ECDSA
        // AES-128-CBC cipher suite. A handshake with a server that offers none of these fails.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA)
                .supportsTlsExtensions(true)
                .build();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // Only this spec is allowed, and no timeouts are set here, so OkHttp's default timeouts
        // apply.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(spec))
                .build();

        return httpClient;
    }

    public T getClient(Class<? extends T> clazz, int timeout) {
        // The first successful call builds the proxy, and every later call returns the cached one.
        if (service == null) {
            try {
                // Combines the base URL, a client with the given timeout and a Gson converter, so
                // response bodies are deserialized from JSON into the service methods' return
                // types.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(ServerAddress.or("https://api.service.example"))
                        .client(createClient(timeout))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                service = retrofit.create(clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return service;
    }

    /**
     * Interceptor that forces the whole response body into memory before handing the response
     * back.
     */
    public class HttpInterceptor implements Interceptor {
        private final Charset UTF8 = Charset.forName("UTF-8");
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Requesting up to Long.MAX_VALUE bytes pulls the body until end of stream. The
            // response is returned unmodified, so callers read the same bytes from the buffer.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            source.buffer();
            return response;
        }
    }

    /** Adds a "Connection: close" header to every request. */
    public class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // This header turns off the connection reuse.
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // addHeader appends rather than replaces, so a request that already has a Connection
            // header ends up carrying two.
            requestBuilder.addHeader("Connection", "close");

            return chain.proceed(requestBuilder.build());
        }
    }

    /** Logs the request URL and the response body, then rebuilds the response around the consumed body. */
    public class LogJsonInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            AppUtils.INSTANCE.logcat_print("Request URL : ", request.url());
            Response response = chain.proceed(request);
            // string() consumes the one-shot body, which is why a new body is built from
            // bodyString before returning.
            String bodyString = response.body().string();
            AppUtils.INSTANCE.logcat_print("Response", bodyString);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.setPrettyPrinting().create();
            JsonParser jp = new JsonParser();
            // Parses the body as JSON, so a body that is not valid JSON makes this throw and fails
            // the call.
            JsonElement je = jp.parse(bodyString);
            String prettyJson = gson.toJson(je);

            // Create a new response with the already read body
            response = response.newBuilder().header("Connection", "close")
                    .body(ResponseBody.create(response.body().contentType(), bodyString))
                    .build();

            return response;
        }
    }
}
