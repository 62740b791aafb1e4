package com.telrerex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.telrerex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the program as a person would: the application of the manifest, then its launcher
 * activity, following each activity that it starts, against the stand-in server on the loopback
 * (stubs/com/telrerex/stubserver); runs the main looper a while, prints the view tree of the last
 * activity and writes a screenshot (target/start.png).
 * Not part of the test suite (surefire's name patterns skip it): run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() {
        System.out.println("server: " + StubServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; // the app's log lines go into the start output
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            System.out.println("the manifest names no launcher activity");
            return;
        }
        Intent intent = main.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = null;
        for (int step = 0; intent != null && step < 10; step++) {
            System.out.println("starting " + intent.getComponent().getClassName());
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            for (int i = 0; i < 60 && intent == null; i++) {
                Thread.sleep(100); // the app's requests run on real threads against the stand-in server
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null && i == 30) signIn(activity);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("showing " + activity.getClass().getName());
        print(root, "");
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // laid out and drawn at the picture's size for three seconds, so that what shows there loads (its pictures from the stand-in)
        for (int i = 0; i <= 30; i++) {
            if (i > 0) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            picture.eraseColor(0);
            root.draw(new android.graphics.Canvas(picture));
        }
        File out = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** On the splash screen, taps the Kakao sign-in (the stand-in signs in its local user), as a user would. */
    private static void signIn(Activity activity) {
        int id = activity.getResources().getIdentifier("com_kakao_login", "id", activity.getPackageName());
        View button = id == 0 ? null : activity.findViewById(id);
        if (button != null && button.getVisibility() == View.VISIBLE) {
            System.out.println("tapping the Kakao sign-in");
            button.performClick();
        }
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + safeName(view);
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
