/*
 * Dagger factory with no inputs for HttpLoggingInterceptor: create() returns one shared factory
 * instance, built lazily by the nested holder class on first use, and get() delegates to
 * NetworkModule.provideHttpLoggingInterceptor, throwing if that returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static HttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final HttpLoggingInterceptorFactory INSTANCE = new HttpLoggingInterceptorFactory();
  }
}
