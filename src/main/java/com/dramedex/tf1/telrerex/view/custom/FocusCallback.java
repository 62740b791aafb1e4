/*
 * Hides the owning VXKeyboardEditText when its edit field loses focus and hands any typed text to
 * the Consumer. Exceptions from the Consumer are printed and swallowed, so they never reach the
 * focus dispatch.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.functions.Consumer;

class FocusCallback implements View.OnFocusChangeListener
{
    final VXKeyboardEditText outer;
    final Consumer<String> callback;
    FocusCallback(VXKeyboardEditText that, Consumer<String> callback) {
        this.outer = that;
        this.callback = callback;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            outer.setVisibility(View.GONE);
            // Empty text hides the view without calling the Consumer.
            if (!TextUtils.isEmpty(outer.editText.getText())) {
                String value = outer.editText.getText().toString();
                try {
                    this.callback.accept(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
