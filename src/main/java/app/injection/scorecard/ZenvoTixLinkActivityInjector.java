package app.injection.scorecard;

import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity;

/**
 * Injection entry point that fills the fields of a ZenvoTixLinkActivity.
 */
public interface ZenvoTixLinkActivityInjector {
    void injectZenvoTixLinkActivity(ZenvoTixLinkActivity zenvoTixLinkActivity);
}
