package bookmark.gf;

/**
 * Injection entry point that fills the fields of a given BookmarkGfFragment.
 */
public interface BookmarkGfFragmentInjector {
    void injectBookmarkGfFragment(BookmarkGfFragment bookmarkGfFragment);
}
