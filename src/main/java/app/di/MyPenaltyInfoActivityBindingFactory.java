/*
 * Supplies a BookingPenaltyInfoBinding: get() reads a Context from its provider and the static
 * method asks the ActivityBindingProvider singleton for the binding, rather than ViewModelModule.
 */
package app.di;

import android.content.Context;
import app.databinding.BookingPenaltyInfoBinding;

import javax.inject.Provider;

/**
 * Supplies BookingPenaltyInfoBinding from
 * ActivityBindingProvider.provideMyPenaltyInfoActivityBinding.
 */
public final class MyPenaltyInfoActivityBindingFactory implements dagger.internal.Factory<BookingPenaltyInfoBinding> {
  private final Provider<Context> contextProvider;

  public MyPenaltyInfoActivityBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingPenaltyInfoBinding get() {
    // The module is called on each get(); this factory keeps no binding.
    return provideMyPenaltyInfoActivityBinding(contextProvider.get());
  }

  public static MyPenaltyInfoActivityBindingFactory create(Provider<Context> contextProvider) {
    return new MyPenaltyInfoActivityBindingFactory(contextProvider);
  }

  public static BookingPenaltyInfoBinding provideMyPenaltyInfoActivityBinding(Context context) {
    // A null binding from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideMyPenaltyInfoActivityBinding(context));
  }
}
