/*
 * Creates an EventBottomViewModel from a Context and an EventRequestService, both taken from
 * providers whenever get() runs. Both are forwarded to the module through a static helper that
 * throws on null.
 */
package app.di;

import android.content.Context;
import app.event.api.EventRequestService;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel;

import javax.inject.Provider;

/**
 * Supplies EventBottomViewModel from ViewModelModule.provideEventBottomViewModel.
 */
public final class EventBottomViewModelFactory implements dagger.internal.Factory<EventBottomViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * The same EventRequestService type that the other event view-model factories take.
   */
  private final Provider<EventRequestService> eventApiHelperProvider;

  public EventBottomViewModelFactory(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.eventApiHelperProvider = eventApiHelperProvider;
  }

  @Override
  public EventBottomViewModel get() {
    // No caching: each call reads both providers and asks the module again.
    return provideEventBottomViewModel(contextProvider.get(), eventApiHelperProvider.get());
  }

  public static EventBottomViewModelFactory create(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    return new EventBottomViewModelFactory(contextProvider, eventApiHelperProvider);
  }

  public static EventBottomViewModel provideEventBottomViewModel(Context context, EventRequestService eventApiHelper) {
    // NullPointerException if the module yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEventBottomViewModel(context, eventApiHelper));
  }
}
