package com.telrerex.view.drawer.setting;

/**
 * Injection entry point that fills the fields of a given TermActivity.
 */
public interface TermActivityInjector {
    void injectTermActivity(TermActivity termActivity);
}
