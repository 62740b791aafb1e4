package bookmark.gf;

import app.function.Consumer2;

/**
 * Close action of the delete dialog. It leaves the selection unchanged.
 */
class CancelListener implements Consumer2 {
    private final BookmarkMidazoFragment fragment;

    CancelListener(BookmarkMidazoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
    }
}
