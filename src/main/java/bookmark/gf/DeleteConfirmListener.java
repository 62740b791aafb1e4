package bookmark.gf;

import app.function.Consumer2;

/**
 * Confirm action of the delete dialog. It deletes every checked row.
 */
class DeleteConfirmListener implements Consumer2 {
    private final BookmarkMidazoFragment fragment;

    DeleteConfirmListener(BookmarkMidazoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        fragment.requestDeleteInterest();
    }
}
