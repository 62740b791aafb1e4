/*
 * Turns a Context and an EventRequestService, read from providers on each get(), into an
 * EventGiftViewModel. It uses the module's provideEventDetailViewModel through a static helper
 * that refuses a null result.
 */
package app.di;

import android.content.Context;
import app.event.api.EventRequestService;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventGiftViewModel;

import javax.inject.Provider;

/**
 * Supplies EventGiftViewModel from ViewModelModule.provideEventDetailViewModel.
 */
public final class EventDetailViewModelFactory implements dagger.internal.Factory<EventGiftViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<EventRequestService> eventApiHelperProvider;

  public EventDetailViewModelFactory(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.eventApiHelperProvider = eventApiHelperProvider;
  }

  @Override
  public EventGiftViewModel get() {
    // Context is read before the EventRequestService, following Java's left-to-right argument
    // order; nothing is kept between calls.
    return provideEventDetailViewModel(contextProvider.get(), eventApiHelperProvider.get());
  }

  public static EventDetailViewModelFactory create(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    return new EventDetailViewModelFactory(contextProvider, eventApiHelperProvider);
  }

  /**
   * The returned type is EventGiftViewModel even though the method is named for the detail view
   * model; a null from the module throws NullPointerException.
   */
  public static EventGiftViewModel provideEventDetailViewModel(Context context, EventRequestService eventApiHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEventDetailViewModel(context, eventApiHelper));
  }
}
