/*
 * Produces a JoinEditorViewModel2 from a Context and a JoinService read from providers on each
 * get(). Both are forwarded to the module's provideJoinAbleClubListViewModel through a static
 * helper that rejects null.
 */
package app.di;

import android.content.Context;
import app.join.JoinService;
import com.telrerex.view.join.viewmodel.JoinEditorViewModel2;

import javax.inject.Provider;

/**
 * Supplies JoinEditorViewModel2 from ViewModelModule.provideJoinAbleClubListViewModel.
 */
public final class JoinAbleClubListViewModelFactory implements dagger.internal.Factory<JoinEditorViewModel2> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies a JoinService, the type JoinApiHelperFactory produces.
   */
  private final Provider<JoinService> apiHelperProvider;

  public JoinAbleClubListViewModelFactory(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public JoinEditorViewModel2 get() {
    // Context is fetched before the JoinService, as Java evaluates arguments left to right.
    return provideJoinAbleClubListViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static JoinAbleClubListViewModelFactory create(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    return new JoinAbleClubListViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static JoinEditorViewModel2 provideJoinAbleClubListViewModel(Context context, JoinService apiHelper) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideJoinAbleClubListViewModel(context, apiHelper));
  }
}
