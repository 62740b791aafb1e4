/*
 * Cancel handler for the bulk-delete confirm dialog; accept does nothing, so closing leaves all
 * rows and checks as they are.
 */
package bookmark.gf;

import io.reactivex.functions.Consumer;

class CancelListener implements Consumer {
    private final BookmarkMidazoFragment fragment;

    CancelListener(BookmarkMidazoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
    }
}
