/*
 * Builds a JoinEditorViewModel on demand: get() reads a Context and a JoinService from its two
 * providers and passes them to the static provide method, which delegates to the ViewModelModule
 * singleton.
 */
package app.di;

import android.content.Context;
import app.join.JoinService;
import com.telrerex.view.join.viewmodel.JoinEditorViewModel;

import javax.inject.Provider;

/**
 * Supplies JoinEditorViewModel from ViewModelModule.provideJoinEditorViewModel.
 */
public final class JoinEditorViewModelFactory implements dagger.internal.Factory<JoinEditorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<JoinService> apiHelperProvider;

  public JoinEditorViewModelFactory(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public JoinEditorViewModel get() {
    // The Context provider is read before the JoinService provider, since Java evaluates arguments
    // left to right.
    return provideJoinEditorViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static JoinEditorViewModelFactory create(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    return new JoinEditorViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static JoinEditorViewModel provideJoinEditorViewModel(Context context, JoinService apiHelper) {
    // A null from the module method ends in a NullPointerException here, not a null view model.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideJoinEditorViewModel(context, apiHelper));
  }
}
