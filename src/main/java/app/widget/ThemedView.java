/*
 * View extending BaseView with no added behavior; the context-only constructor delegates with a
 * null AttributeSet.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import baseview.BaseView;

public class ThemedView extends BaseView {
    public ThemedView(Context context) {
        this(context, null);
    }

    public ThemedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
