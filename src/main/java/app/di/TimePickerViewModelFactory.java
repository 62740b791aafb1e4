/*
 * Yields a TimePickerViewModel with no inputs. The factory has no fields, so every instance
 * behaves the same and get() only forwards to the static method.
 */
package app.di;

import com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel;

/**
 * Supplies TimePickerViewModel from ViewModelModule.provideTimePickerViewModel.
 */
public final class TimePickerViewModelFactory implements dagger.internal.Factory<TimePickerViewModel> {
  @Override
  public TimePickerViewModel get() {
    return provideTimePickerViewModel();
  }

  public static TimePickerViewModelFactory create() {
    return new TimePickerViewModelFactory();
  }

  public static TimePickerViewModel provideTimePickerViewModel() {
    // Throws a NullPointerException if ViewModelModule returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTimePickerViewModel());
  }
}
