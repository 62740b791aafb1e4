package com.dramedex.tf1.telrerex.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that hands keys to a KeyPreImeListener before the input method sees them, so the
 * back key that closes the keyboard can be caught.
 */
public class IMEEditText extends AppCompatEditText {

    public interface KeyPreImeListener {
        boolean onKeyPreIme(int keyCode, KeyEvent event);
    }

    private KeyPreImeListener keyPreImeListener;

    public IMEEditText(Context context) {
        super(context);
    }

    public IMEEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMEEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyListener(KeyPreImeListener listener) {
        this.keyPreImeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyPreImeListener != null) {
            return keyPreImeListener.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
