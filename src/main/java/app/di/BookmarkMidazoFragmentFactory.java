/*
 * Dagger factory for BookmarkMidazoFragment: get() takes a fresh Context from its provider on
 * every call and hands it to ActivityBindingProvider.provideBookmarkMidazoFragment. The static
 * provide method works without a factory instance and rejects a null module result by throwing, so
 * callers never receive null.
 */
package app.di;

import android.content.Context;

import bookmark.gf.BookmarkMidazoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkMidazoFragmentFactory implements Factory<BookmarkMidazoFragment> {
  private final Provider<Context> provider;

  public BookmarkMidazoFragmentFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public BookmarkMidazoFragment get() {
    return provideBookmarkMidazoFragment(provider.get());
  }

  public static BookmarkMidazoFragmentFactory create(Provider<Context> provider) {
    return new BookmarkMidazoFragmentFactory(provider);
  }

  public static BookmarkMidazoFragment provideBookmarkMidazoFragment(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideBookmarkMidazoFragment(context));
  }
}
