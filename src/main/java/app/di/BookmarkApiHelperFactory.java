/*
 * Supplies a BookmarkRepository for injection: get() casts the value of the single ApiHelper
 * provider and passes it to ApiHelperModule through provideBookmarkApiHelper.
 */
package app.di;

import com.telrerex.helper.ApiHelper;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import javax.inject.Provider;

public final class BookmarkApiHelperFactory implements dagger.internal.Factory<BookmarkRepository> {
  private final Provider apiHelperProvider;

  public BookmarkApiHelperFactory(Provider apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BookmarkRepository get() {
    // The provider is queried again on each call with no caching. Any other type from it throws
    // ClassCastException.
    return provideBookmarkApiHelper((ApiHelper) apiHelperProvider.get());
  }

  public static BookmarkApiHelperFactory create(Provider apiHelperProvider) {
    return new BookmarkApiHelperFactory(apiHelperProvider);
  }

  public static BookmarkRepository provideBookmarkApiHelper(ApiHelper apiHelper) {
    // Rejects a null module result with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideBookmarkApiHelper(apiHelper));
  }
}
