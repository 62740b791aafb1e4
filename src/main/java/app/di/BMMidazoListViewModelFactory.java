package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel;
import app.userplan.UserPlanService;
import bm.BmApiHelper;
import javax.inject.Provider;

/**
 * Builds BMMidazoListViewModel from three providers. Nothing is cached, so each get() reads all
 * three again.
 */
public final class BMMidazoListViewModelFactory implements dagger.internal.Factory<BMMidazoListViewModel> {
  private final Provider contextProvider;

  private final Provider midazoRepositoryProvider;

  private final Provider bookingRepositoryProvider;

  public BMMidazoListViewModelFactory(Provider contextProvider,
      Provider midazoRepositoryProvider,
      Provider bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.midazoRepositoryProvider = midazoRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BMMidazoListViewModel get() {
    // The order is context, then UserPlanService, then BmApiHelper. midazoRepositoryProvider must
    // give a UserPlanService, and a provider of the wrong type throws ClassCastException here.
    return provideBMMidazoListViewModel((Context) contextProvider.get(), (UserPlanService) midazoRepositoryProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  public static BMMidazoListViewModelFactory create(Provider contextProvider,
      Provider midazoRepositoryProvider,
      Provider bookingRepositoryProvider) {
    return new BMMidazoListViewModelFactory(contextProvider, midazoRepositoryProvider, bookingRepositoryProvider);
  }

  public static BMMidazoListViewModel provideBMMidazoListViewModel(Context context,
      UserPlanService userPlanService, BmApiHelper bookingRepository) {
    // If the module returns null, this throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMMidazoListViewModel(context, userPlanService, bookingRepository));
  }
}
