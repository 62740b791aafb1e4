/*
 * Confirm handler for the bulk-delete dialog: any result it receives makes the fragment delete
 * every checked row through requestDeleteInterest.
 */
package bookmark.gf;

import io.reactivex.functions.Consumer;

class DeleteConfirmListener implements Consumer {
    private final BookmarkMidazoFragment fragment;

    DeleteConfirmListener(BookmarkMidazoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        fragment.requestDeleteInterest();
    }
}
