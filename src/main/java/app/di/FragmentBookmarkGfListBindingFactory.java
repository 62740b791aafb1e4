/*
 * Produces a BookmarkGfListBinding from a Context obtained at call time, passing it to
 * FragmentBindingProvider through a static helper that throws on a null result.
 */
package app.di;

import android.content.Context;
import app.databinding.BookmarkGfListBinding;

import javax.inject.Provider;

/**
 * Supplies BookmarkGfListBinding from
 * FragmentBindingProvider.provideFragmentBookmarkGfListBinding.
 */
public final class FragmentBookmarkGfListBindingFactory implements dagger.internal.Factory<BookmarkGfListBinding> {
  private final Provider<Context> contextProvider;

  public FragmentBookmarkGfListBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmarkGfListBinding get() {
    // Each call asks the provider for a Context and the binding provider for a new result; nothing
    // is cached in this factory.
    return provideFragmentBookmarkGfListBinding(contextProvider.get());
  }

  public static FragmentBookmarkGfListBindingFactory create(Provider<Context> contextProvider) {
    return new FragmentBookmarkGfListBindingFactory(contextProvider);
  }

  public static BookmarkGfListBinding provideFragmentBookmarkGfListBinding(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FragmentBindingProvider.INSTANCE.provideFragmentBookmarkGfListBinding(context));
  }
}
