/*
 * Replaces every ordinary space with a no-break space (U+00A0) before display, so line wrapping
 * never breaks at those spaces. Spannable input is copied into a SpannableStringBuilder and
 * changed one character at a time, which keeps its spans. Other text goes through String.replace.
 * Any exception thrown inside setText is swallowed.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class VXLineFeedTextView extends AppCompatTextView 
{
    public VXLineFeedTextView(Context context) {
        super(context);
    }

    public VXLineFeedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VXLineFeedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
        if (!TextUtils.isEmpty(text)) {
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable) text;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable);
                String string = text.toString();

                for (int i = 0; i < string.length(); i++) {
                    if (string.charAt(i) == ' ') {
                        // Each replace swaps one char for one, so indices into string stay aligned
                        // with the builder; "a b" stays three chars long.
                        spannableStringBuilder = spannableStringBuilder.replace(i, (i + 1), "\u00a0");
                    }
                }
                super.setText(spannableStringBuilder, type);
            } else {
                super.setText(text.toString().replace(" ", "\u00a0"), type);
            }
        } else {
            // Null or empty text passes through unchanged.
            super.setText(text, type);
        }
        }catch(Exception e)
        {}
    }
}
