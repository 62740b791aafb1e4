/*
 * Supplies a fresh EventListViewModel per get() by reading a Context and an EventRequestService
 * from their providers. Both are routed through a static, null-checked call to the module.
 */
package app.di;

import android.content.Context;
import app.event.api.EventRequestService;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventListViewModel;

import javax.inject.Provider;

/**
 * Supplies EventListViewModel from ViewModelModule.provideEventRegularViewModel.
 */
public final class EventRegularViewModelFactory implements dagger.internal.Factory<EventListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<EventRequestService> eventApiHelperProvider;

  public EventRegularViewModelFactory(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.eventApiHelperProvider = eventApiHelperProvider;
  }

  @Override
  public EventListViewModel get() {
    // Provider reads happen Context first, then EventRequestService, per Java's left-to-right
    // argument evaluation.
    return provideEventRegularViewModel(contextProvider.get(), eventApiHelperProvider.get());
  }

  public static EventRegularViewModelFactory create(Provider<Context> contextProvider, Provider<EventRequestService> eventApiHelperProvider) {
    return new EventRegularViewModelFactory(contextProvider, eventApiHelperProvider);
  }

  /**
   * The result type is EventListViewModel, while the module method is named
   * provideEventRegularViewModel; a null from it throws NullPointerException.
   */
  public static EventListViewModel provideEventRegularViewModel(Context context, EventRequestService eventApiHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEventRegularViewModel(context, eventApiHelper));
  }
}
