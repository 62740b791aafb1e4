/*
 * Produces a BookmarkViewModel for a Context via ViewModelModule.provideBookmarkViewModel. get()
 * resolves the stored Context provider and passes the Context to the static method.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel;

import javax.inject.Provider;

/**
 * Supplies BookmarkViewModel from ViewModelModule.provideBookmarkViewModel.
 */
public final class BookmarkViewModelFactory implements dagger.internal.Factory<BookmarkViewModel> {
  private final Provider<Context> contextProvider;

  public BookmarkViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmarkViewModel get() {
    // The Context is fetched anew on every call.
    return provideBookmarkViewModel(contextProvider.get());
  }

  public static BookmarkViewModelFactory create(Provider<Context> contextProvider) {
    return new BookmarkViewModelFactory(contextProvider);
  }

  public static BookmarkViewModel provideBookmarkViewModel(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // view model leaves here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBookmarkViewModel(context));
  }
}
