/*
 * Supplies a BookmarkCalendarClickListener for a Context by calling
 * ViewModelModule.provideBookmarkGfViewModel. get() resolves the Context from its provider and
 * forwards it to the static method, whose result is null-checked.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkCalendarClickListener;

import javax.inject.Provider;

/**
 * Supplies BookmarkCalendarClickListener from ViewModelModule.provideBookmarkGfViewModel.
 */
public final class BookmarkGfViewModelFactory implements dagger.internal.Factory<BookmarkCalendarClickListener> {
  /**
   * The Context is read on each get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public BookmarkGfViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmarkCalendarClickListener get() {
    return provideBookmarkGfViewModel(contextProvider.get());
  }

  public static BookmarkGfViewModelFactory create(Provider<Context> contextProvider) {
    return new BookmarkGfViewModelFactory(contextProvider);
  }

  public static BookmarkCalendarClickListener provideBookmarkGfViewModel(Context context) {
    // A null listener from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBookmarkGfViewModel(context));
  }
}
