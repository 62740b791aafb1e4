/*
 * Shows a title-less activity whose content is a fixed server-notice page, loaded through the
 * inherited showWebUrlAlert. Pressing back does not return to the app. It finishes every activity
 * in MainApplication's list and then kills the process, and if that throws it falls back to
 * finishAffinity and System.exit. A static field holds the live instance until onDestroy.
 */
package com.dramedex.tf1.telrerex.view.error;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import io.reactivex.disposables.Disposable;

import com.telrerex.MainApplication;
import com.telrerex.view.custom.base.BaseActivity;

public class ErrorWebViewAlertActivity extends BaseActivity {

    Disposable disposable;
    static ErrorWebViewAlertActivity instance;
    public static ErrorWebViewAlertActivity getInstance() {
        return instance;
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            super.onBackPressed();

            // Every tracked activity is finished before the process ends.
            for (Activity activity : MainApplication.getMainApplication().mActivityList)
            {
                activity.finish();
            }

            android.os.Process.killProcess(android.os.Process.myPid());
        }
        catch(Exception e)
        {
            // Fallback path: close this task's activities and stop the VM directly.
            finishAffinity();
            System.runFinalization();
            System.exit(0);
        }
    }
    @Override
    public void reconnect() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before the window content is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        this.instance = this;

        String url = "https://images.service.example/server_notice/notice.html";;
        showWebUrlAlert(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destruction, getInstance returns null.
        this.instance = null;
        if(disposable!=null) compositeDisposable.dispose();
    }
}
