/*
 * Shows a title-less error dialog activity that can be started from any context through
 * showErrorPopup, with a result code and message in the intent extras. On creation it hides the
 * progress bar and wires the reconnect button to call BaseViewModel2.reconnect and close itself. A
 * nonzero result code is passed to ErrorCodes.takeAction as a small JSON object. A static field
 * points to the live instance from initLayout until onDestroy.
 */
package com.dramedex.tf1.telrerex.view.error;

import io.reactivex.functions.Function;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.gson.JsonObject;
import com.telrerex.view.custom.base.BaseActivity;

public class ErrorNotifyActivity extends BaseActivity {

    public static final String KEY_RESULT_CODE = "KEY_RESULT_CODE";
    public static final String KEY_RESULT_MSG = "KEY_RESULT_MSG";

    Disposable disposable;

    static ErrorNotifyActivity instance;

    public static ErrorNotifyActivity getInstance() {
        return instance;
    }

    /**
     * Static, so it outlives any single instance of the activity.
     */
    private static Function retryFunction;

    public static void setRetryFunction(Function observableMapper) {
        retryFunction = observableMapper;
    }

    public static void showErrorPopup(Context context, int resultCode, String resultMsg) {
        Intent intent = new Intent(context, ErrorNotifyActivity.class);
        intent.putExtra(KEY_RESULT_CODE, resultCode);
        intent.putExtra(KEY_RESULT_MSG, resultMsg);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void initLayout() {
        this.instance = this;
        try {
            findViewById(ViewIds.progress_bar).setVisibility(View.GONE);
            findViewById(ViewIds.reconnect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress bar is shown just before the reconnect is triggered and the
                    // dialog finishes.
                    findViewById(ViewIds.progress_bar).setVisibility(View.VISIBLE);
                    com.telrerex.base.BaseViewModel2.reconnect();
                    finish();
                }
            });

            // A missing code reads as 0, and then no error action is taken.
            int resultCode = getIntent().getIntExtra(KEY_RESULT_CODE, 0);
            String resultMsg = getIntent().getStringExtra(KEY_RESULT_MSG);

            if (resultCode != 0) {
                JsonObject params = new JsonObject();
                params.addProperty("resultCode", resultCode);
                params.addProperty("resultMsg", resultMsg);

                ErrorCodes.takeAction(ErrorNotifyActivity.this, params, new Consumer<JsonObject>() {

                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reconnect() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_error);
        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference makes getInstance return null once this dialog is gone.
        this.instance = null;
        if(disposable!=null) compositeDisposable.dispose();
    }
}
