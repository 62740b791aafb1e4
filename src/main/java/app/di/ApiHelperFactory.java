/*
 * Assembles an ApiHelper from three API interfaces and a Context by calling
 * ApiHelperModule.provideApiHelper. get() resolves all four providers and hands the values to the
 * static provide method, which null-checks the module's result. Each API interface has its own
 * provider, so which instance arrives depends on how each one is bound.
 */
package app.di;

import android.content.Context;
import app.network.JsonApi;
import app.network.PostOnlyJsonApi;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies ApiHelper from ApiHelperModule.provideApiHelper. Nothing is cached, so each get() reads
 * its providers again.
 */
public final class ApiHelperFactory implements dagger.internal.Factory<ApiHelper> {
  private final Provider<JsonApi> apiServiceProvider;

  private final Provider<PostOnlyJsonApi> apiServiceLongProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  private final Provider<Context> contextProvider;

  public ApiHelperFactory(Provider<JsonApi> apiServiceProvider, Provider<PostOnlyJsonApi> apiServiceLongProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceLongProvider = apiServiceLongProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiHelper get() {
    // Java evaluates these arguments left to right, so apiServiceProvider is read first and
    // contextProvider last; a provider that throws stops the later ones from being read.
    return provideApiHelper(apiServiceProvider.get(), apiServiceLongProvider.get(), apiServiceCoroutineProvider.get(), contextProvider.get());
  }

  /**
   * Same as the constructor; arguments go in the order JsonApi, PostOnlyJsonApi, SuspendJsonApi,
   * Context.
   */
  public static ApiHelperFactory create(Provider<JsonApi> apiServiceProvider, Provider<PostOnlyJsonApi> apiServiceLongProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider, Provider<Context> contextProvider) {
    return new ApiHelperFactory(apiServiceProvider, apiServiceLongProvider, apiServiceCoroutineProvider, contextProvider);
  }

  public static ApiHelper provideApiHelper(JsonApi apiService, PostOnlyJsonApi apiServiceLong, SuspendJsonApi apiServiceCoroutine, Context context) {
    // A null from the module raises NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideApiHelper(apiService, apiServiceLong, apiServiceCoroutine, context));
  }
}
