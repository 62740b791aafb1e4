/*
 * Builds a CourseSelectViewModel from a ScorePlusRepository alone, taken from its provider at call
 * time and passed to the module by a static helper that rejects null.
 */
package app.di;

import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository;
import com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel;

import javax.inject.Provider;

/**
 * Supplies CourseSelectViewModel from ViewModelModule.provideCourseSelectViewModel.
 */
public final class CourseSelectViewModelFactory implements dagger.internal.Factory<CourseSelectViewModel> {
  private final Provider<ScorePlusRepository> repositoryProvider;

  public CourseSelectViewModelFactory(Provider<ScorePlusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseSelectViewModel get() {
    // No Context is involved; the repository provider is the only input and is read on every call.
    return provideCourseSelectViewModel(repositoryProvider.get());
  }

  public static CourseSelectViewModelFactory create(Provider<ScorePlusRepository> repositoryProvider) {
    return new CourseSelectViewModelFactory(repositoryProvider);
  }

  public static CourseSelectViewModel provideCourseSelectViewModel(ScorePlusRepository repository) {
    // Throws NullPointerException if the module's method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCourseSelectViewModel(repository));
  }
}
