/*
 * View extending BaseCompoundView with no added behavior; the context-only constructor passes a
 * null AttributeSet to the two-argument one.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import basewidget.BaseCompoundView;

public class ThemedCompoundView extends BaseCompoundView {
    public ThemedCompoundView(Context context) {
        this(context, null);
    }

    public ThemedCompoundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
