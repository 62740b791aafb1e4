package com.dramedex.tf1.telrerex.view.splash;

/**
 * Injection entry point that fills the fields of a given SplashActivity.
 */
public interface SplashActivityComponent {
    void injectSplashActivity(SplashActivity splashActivity);
}
