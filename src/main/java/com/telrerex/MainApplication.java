/*
 * Application entry point whose onCreate sets up the Room database, a ViewModelRegistry, default
 * user info, the Kakao SDK, logging, a global RxJava error handler and the tracking and ad SDKs.
 * It exposes them through getters on the static instance. A static list records live activities
 * through the lifecycle tracker in creation order, and the static finish and top-activity helpers
 * read it. The tracker also forwards resume and pause to Adjust. onTerminate closes the database,
 * clears the registry and disposes the shared ObservationManager.
 */
package com.telrerex;

import app.offerwall.OfferwallManager;
import app.resources.DimenRes;
import app.resources.StringResources;

import app.util.AppUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.Room;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.AirbridgeConfig;
import co.ab180.airbridge.AirbridgeLifecycleIntegration;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed;
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.sdk.ZenvitecSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kakao.sdk.common.RxKakaoSdk;
import com.telrerex.base.ViewModelRegistry;
import com.dramedex.tf1.telrerex.data.model.offerwall.CustomFeedHeaderViewAdapter;
import com.dramedex.tf1.telrerex.data.soruce.dao.AppDatabase;
import com.telrerex.helper.LogHelper;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.telrerex.view.custom.base.BaseActivity;

import io.reactivex.functions.Consumer;
import observation.ObservationManager;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;

public class MainApplication extends BaseApplication {
    /**
     * Assigned in onCreate, so getMainApplication returns null until the application's onCreate
     * has run.
     */
    private static MainApplication instance;
    private AppDatabase database;
    /**
     * Filled by ActivityLifecycleTracker: added on create, removed on destroy. The last element is
     * therefore the most recently created activity still alive, which the top-activity helpers
     * rely on.
     */
    public static ArrayList<Activity> mActivityList = new ArrayList<>();
    private ViewModelRegistry viewModelPool;

    LogHelper logHelper;

    public static MainApplication getMainApplication() {
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public LogHelper getLogHelper() {
        return logHelper;
    }

    public ViewModelRegistry getViewModelPool() {
        return viewModelPool;
    }

    /*
     * CREATE DB
     * */
    @Override
    public void onCreate() {
        // Runs BaseApplication.onCreate first, so field injection happens before anything below.
        super.onCreate();
        try {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Must precede the Kakao SDK and log helper calls below, which receive instance.
        instance = this;

        // fallbackToDestructiveMigration drops and recreates the tables when no migration covers a
        // schema version change. ensureUserInfo then finds no rows and recreates the default user
        // info. allowMainThreadQueries lets that check run synchronously here on the main thread.
        database = Room.databaseBuilder(this, AppDatabase.class, "vx-kakaogolf-db-contacts.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        viewModelPool = new ViewModelRegistry();
        // Needs the database built above, since it queries the user info DAO.
        ensureUserInfo();

        RxKakaoSdk.init(instance,  getString(StringResources.kakao_app_key), getString(StringResources.kakao_app_key_sheme));

        logHelper = LogHelper.getInstance().build(instance);
        registerActivityLifecycleCallbacks(appLifecycleTracker);

        try {
            // log firebase
            FirebaseApp.initializeApp(this);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)// Remove LogCat Thread info
                .methodCount(3)// show only 3 method calls in Logcat.
                .tag("GolfLog")
                .build();
        // isLoggable returns false for every priority and tag, so this adapter prints nothing sent
        // through Logger.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
        setRxJavaPluginErrorHandler();

        // Only initAdjustSDK catches its own exceptions; a failure in one of the three calls after
        // it leaves onCreate and skips the rest.
        initAdjustSDK();
        initBuzzAd();
        OfferwallManager.INSTANCE.initialize();
        initAirbridge();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (database != null && database.isOpen()) {
            database.close();
        }

        if (viewModelPool != null) {
            viewModelPool.clear();
        }

        if (ObservationManager.getInstance() != null) {
            ObservationManager.getInstance().dispose();
        }
    }

    private void ensureUserInfo() {
        //Check the user info is null or not. If user info is not exist, it will create default user info database.
        if (database.getUserInfoDAO().getItemAll().size() == 0)
            UserInfoManager.getInstance().initUserInfo();
    }

    public void setRxJavaPluginErrorHandler() {
        // Unwraps undeliverable errors, ignores I/O and interruption errors
        // and passes NPE, IAE and ISE to the thread's uncaught exception handler
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                // A wrapper without a cause is kept as is. Any type not listed below is recorded
                // to Crashlytics.
                if (t instanceof io.reactivex.exceptions.UndeliverableException && t.getCause() != null) {
                    t = t.getCause();
                }
                // SocketException is itself an IOException. An UndeliverableException wrapping a
                // SocketException is therefore unwrapped above and dropped here without being
                // recorded.
                if ((t instanceof IOException) || (t instanceof SocketException)) {
                    return;
                }
                if (t instanceof InterruptedException) {
                    return;
                }
                if ((t instanceof NullPointerException) || (t instanceof IllegalArgumentException)) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                    return;
                }
                if (t instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                    return;
                }
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });
    }

    public void initAdjustSDK() {
        try {

            AdjustConfig config = new AdjustConfig(this,
                    "YOUR_ADJUST_APP_TOKEN",
                    AdjustConfig.ENVIRONMENT_PRODUCTION,
                    true);

            // The listener's answer comes from shouldHandleDeeplink, which returns true for every
            // URI.
            config.setOnDeeplinkResponseListener(uri -> this.shouldHandleDeeplink(uri));
            config.setLogLevel(LogLevel.SUPRESS);
            Adjust.onCreate(config);
            AppUtils.INSTANCE.logcat_print("MainApplication","initAdjustSDK init");

        } catch (Exception e) {

        }
    }

    private void initAirbridge() {
        Airbridge.init(this, new AirbridgeConfig.Builder(
                getString(StringResources.airbridge_app_name),
                getString(StringResources.airbridge_key)
        )
                .setSDKSignatureSecret(
                        getString(StringResources.airbridge_secret_id),
                        getString(StringResources.airbridge_secret))
                .setFacebookDeferredAppLinkEnabled(true)
                    .setLifecycleIntegration(new AirbridgeLifecycleIntegration() {
                        @Override
                        public String getDataString(Activity activity) {
                            // Only an activity whose class name is exactly this gate class, and
                            // whose intent carries a data URI, reports that URI as a string. Any
                            // other activity, or a gate activity opened without data, yields null.
                            if (activity.getClass().getName().equals("com.dramedex.tf1.telrerex.view.gate.GateActivity")) {
                                if (activity.getIntent() != null) {
                                    if (activity.getIntent().getData() != null) {
                                        return activity.getIntent().getData().toString();
                                    }
                                }
                            }
                            return null;
                        }
                    })
                .build()
        );

    }

    private static boolean shouldHandleDeeplink(Uri uri) {
        return true;
    }

    /**
     * Only create, resume, pause and destroy do work, and each swallows its exceptions; resume and
     * pause hand the foreground and background transitions of each activity to Adjust.
     */
    class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            try {
                mActivityList.add(activity);
            } catch (Exception e) {

            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

            try {
                Adjust.onResume();
            } catch (Exception e) {

            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            try {
                Adjust.onPause();
            } catch (Exception e) {

            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                // remove(Object) drops the first entry equal to the activity; the contains check
                // skips activities that are not in the list.
                if (mActivityList.contains(activity))
                    mActivityList.remove(activity);
            } catch (Exception e) {

            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

    }

    /**
     * Calls finish on each tracked activity in list order; an exception, such as one from a null
     * element, ends the loop silently and leaves later activities unfinished.
     */
    public static void finishAllActivity() {
        try {
            for (int i = 0; i < mActivityList.size(); i++) {
                mActivityList.get(i).finish();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Finishes each tracked activity except those whose class name contains MainActivityKt; null
     * elements are passed over.
     */
    public static void finishEtcActivity() {
        try {
            for (int i = 0; i < mActivityList.size(); i++) {
                Activity activity = mActivityList.get(i);
                if (activity == null) {
                }
                else if (!activity.getClass().getName().contains("MainActivityKt")) {
                    activity.finish();
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Keeps activities whose class name contains MainActivityKt or contains the given activity's
     * class name, and finishes the rest. Because the match is by substring, a class
     * com.x.DetailActivity2 is kept when mainActivity is a com.x.DetailActivity.
     */
    public static void finishEtcTopActivity(BaseActivity mainActivity) {
        try {
            for (int i = 0; i < mActivityList.size(); i++) {
                Activity activity = mActivityList.get(i);
                if (activity == null) {
                }
                else if(activity.getClass().getName().contains("MainActivityKt")) {
                }
                else if(activity.getClass().getName().contains(mainActivity.getClass().getName())) {
                }
                else {
                    activity.finish();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requires a non-empty list, since an empty one gives index -1 and get throws; unlike
     * getTopActivityClassName it skips neither null nor gate entries.
     */
    public static Activity getTopActivity() {
        return mActivityList.get(mActivityList.size() - 1);
    }

    /**
     * Scans from newest to oldest for the first non-null activity whose class name lacks
     * GateActivity. For the list [MainActivityKt, Detail, Gate] it returns Detail's name; with no
     * such activity, or on an exception, it returns an empty string.
     */
    public static String getTopActivityClassName() {
        try {
            for (int i = mActivityList.size() - 1; i >= 0; i--) {
                Activity activity = mActivityList.get(i);
                if (activity == null) {

                }
                else if(activity.getClass().getName().contains("GateActivity")) {

                }
                else {
                    return activity.getClass().getName();
                }
            }
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * A field initializer, so it exists when onCreate registers it.
     */
    public ActivityLifecycleTracker appLifecycleTracker = new ActivityLifecycleTracker();

    private void applyBuzzAdTheme() {
        // Changes only the toolbar height of the ad SDK's default feed theme, taken from a
        // dimension resource.
        BuzzAdFeed.setDefaultTheme(BuzzAdFeedTheme.getDefault().toolbarHeight(DimenRes.offerwall_feed_toolbar_height));
    }

    private void initBuzzAd() {
        // This config carries the feed id and the custom header adapter class and becomes the
        // SDK's default feed config; the theme is applied only after the SDK is initialized.
        FeedConfig FeedViewConfig = new FeedConfig.Builder(getString(StringResources.buzzbill_feed_id))
                .feedHeaderViewAdapterClass(CustomFeedHeaderViewAdapter.class)
                .build();

        ZenvitecSdk.initialize(this, new BuzzAdBenefitConfig.Builder(getString(StringResources.buzzbill_app_id))
                .setDefaultFeedConfig(FeedViewConfig)
                .build());

        applyBuzzAdTheme();
    }

}
