/*
 * Builds an EventMelnoRixViewModel from a Context and an EventRequestService fetched at call time.
 * Both go to the module through a static helper that throws if the module returns null.
 */
package app.di;

import android.content.Context;
import app.event.api.EventRequestService;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventMelnoRixViewModel;

import javax.inject.Provider;

/**
 * Supplies EventMelnoRixViewModel from ViewModelModule.provideEventMelnoRixViewModel.
 */
public final class EventMelnoRixViewModelFactory implements dagger.internal.Factory<EventMelnoRixViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Provider of the EventRequestService; it is only asked for a value inside get().
   */
  private final Provider<EventRequestService> eventApiHelperProvider;

  public EventMelnoRixViewModelFactory(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.eventApiHelperProvider = eventApiHelperProvider;
  }

  @Override
  public EventMelnoRixViewModel get() {
    return provideEventMelnoRixViewModel(contextProvider.get(), eventApiHelperProvider.get());
  }

  /**
   * Wraps the constructor; no provider is called at this point.
   */
  public static EventMelnoRixViewModelFactory create(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    return new EventMelnoRixViewModelFactory(contextProvider, eventApiHelperProvider);
  }

  public static EventMelnoRixViewModel provideEventMelnoRixViewModel(Context context, EventRequestService eventApiHelper) {
    // checkNotNullFromProvides guarantees a non-null return or a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEventMelnoRixViewModel(context, eventApiHelper));
  }
}
