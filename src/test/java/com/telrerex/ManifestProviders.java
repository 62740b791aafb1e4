package com.telrerex;

import javax.inject.Inject;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * The host's process start as a device's: Android creates the content providers of the merged
 * manifest (the app's and its libraries': Picasso's, TedPermission's, androidx.startup's...) before
 * Application.onCreate. Robolectric does so only when its test environment is told to, so this
 * plugin (listed in META-INF/services) tells it before each test's application is set up.
 */
public class ManifestProviders implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    @Inject
    public ManifestProviders(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
    }
}
