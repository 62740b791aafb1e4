/*
 * Shows a one-line text entry on demand. showKeyboard clears the field, and about 300 ms later on
 * the main thread showInput attaches a FocusCallback, focuses the field and opens the soft
 * keyboard. Done, Search, a plain Enter or Back end the entry through clearFocus. That call makes
 * the field unfocusable, so it loses focus, and FocusCallback then hides this view and passes on
 * the text. showKeyboard makes the field focusable again for the next use.
 */
package com.dramedex.tf1.telrerex.view.custom;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.Constant;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class VXKeyboardEditText extends FrameLayout implements View.OnClickListener
{
    /**
     * Package-visible so FocusCallback can read the typed text; assigned once in initView.
     */
    IMEEditText editText;
    float savedY;

    public VXKeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A new FocusCallback replaces the previous listener on each call, so only the callback from
     * the latest showKeyboard receives text.
     */
    private void showInput(Consumer<String> callback, String s) {
        savedY = getY();
        this.editText.setOnFocusChangeListener(new FocusCallback(this,callback));

        this.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(this.editText, 0);
        requestLayout();
    }

    @Override
    public void clearFocus() {
        // Calls can arrive before initView has assigned editText, so nothing is done then.
        if(this.editText == null)
            return;

        // Removing focusability takes focus away from the field, which fires FocusCallback; this
        // stands in for the usual focus clearing.
        editText.setFocusableInTouchMode(false);
        editText.setFocusable(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void initView(Context context) {
        addView(LayoutInflater.from(getContext()).inflate(LayoutIds.view_keybord_edittext, this, false));

        editText = (IMEEditText) findViewById(ViewIds.input_tag_box);
        new Constant().new InputFilterHolder(editText);
        // Caps input at 10 characters; setFilters replaces whatever filters the field held before
        // this line.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        editText.setOnKeyListener(new IMEEditText.KeyPreImeListener() {
            @Override
            public boolean onKeyPreIme(int keyCode, KeyEvent event){
                AppUtils.INSTANCE.logcat_print("Event", event);
                // Back ends entry the same way Done does, so the text is still delivered.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    clearFocus();
                }
                return true;
            }
        });


        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter counts only on key down, so one press is handled once.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // Shift+Enter returns false so default handling runs and entry stays open.
                    if ((event == null) || (!event.isShiftPressed())) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before focus is dropped, so it does not stay on
                        // screen after this view goes GONE.
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        clearFocus();
                        return true;
                    }
                    return false;
                }

                return false;
            }
        });
    }

    /**
     * Because the text is cleared here, the callback fires only if the user types something before
     * focus is lost.
     */
    public void showKeyboard(Consumer<String> callback) {
        setVisibility(View.VISIBLE);
        setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.setText("");
        requestFocus();
        // Wait briefly so the view is laid out before the soft keyboard is shown
        Observable.just("Type")
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((item) -> {
                    showInput(callback, item);
                }).subscribe();
    }

    @Override
    public void onClick(View v)
    {

    }
}
