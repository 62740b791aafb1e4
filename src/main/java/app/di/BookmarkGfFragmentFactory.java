/*
 * Dagger factory for BookmarkGfFragment: get() asks the Context provider for a Context on every
 * call and passes it to ActivityBindingProvider.provideBookmarkGfFragment. The static provide
 * method can be called without a factory instance, and it throws if the module returns null.
 */
package app.di;

import android.content.Context;

import bookmark.gf.BookmarkGfFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkGfFragmentFactory implements Factory<BookmarkGfFragment> {
  private final Provider<Context> provider;

  public BookmarkGfFragmentFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public BookmarkGfFragment get() {
    return provideBookmarkGfFragment(provider.get());
  }

  public static BookmarkGfFragmentFactory create(Provider<Context> provider) {
    return new BookmarkGfFragmentFactory(provider);
  }

  public static BookmarkGfFragment provideBookmarkGfFragment(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideBookmarkGfFragment(context));
  }
}
