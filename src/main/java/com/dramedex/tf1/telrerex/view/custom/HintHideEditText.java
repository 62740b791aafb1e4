package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that hides its hint while it has focus and shows it again when focus leaves.
 */
public class HintHideEditText extends AppCompatEditText {
    public HintHideEditText(Context context) {
        super(context);
    }

    public HintHideEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CharSequence savedHint;

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            savedHint = getHint();
            setHint(null);
        } else if (savedHint != null) {
            setHint(savedHint);
        }
    }
}
