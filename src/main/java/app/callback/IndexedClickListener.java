/*
 * Forwards each view click to a shared callback along with an index fixed at construction, so one
 * callback can serve many views and tell them apart by that index.
 */
package app.callback;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public IndexedClickListener(ClickCallback clickCallback, int index){
        this.callback = clickCallback;
        this.index = index;
    }

    final ClickCallback callback;
    final int index;

    @Override
    public void onClick(View v) {
        // The stored index is passed through unchanged, so the callback gets the same index on
        // every click of this view.
        this.callback._internalCallbackOnClick(this.index, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int index, View v);
    }

}
