package app.join.modal;

import com.telrerex.view.join.viewmodel.JoinEditorViewModel2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets JoinableClubListModal's own mViewModel; the fields it inherits are set by its base class's
 * members injector.
 */
public final class JoinableClubListModal_MembersInjector implements MembersInjector<JoinableClubListModal> {
  private final Provider<JoinEditorViewModel2> mViewModelProvider;

  public JoinableClubListModal_MembersInjector(Provider<JoinEditorViewModel2> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<JoinableClubListModal> create(Provider<JoinEditorViewModel2> mViewModelProvider) {
    return new JoinableClubListModal_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(JoinableClubListModal instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(JoinableClubListModal instance, JoinEditorViewModel2 mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
