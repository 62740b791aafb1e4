/*
 * Contract for filling the injected dependencies of an existing EventBottomActivity instance.
 */
package app.event.api;

import com.dramedex.tf1.telrerex.view.event.EventBottomActivity;

public interface EventBottomActivityInjector {


    void injectEventBottomActivity(EventBottomActivity eventBottomActivity);
}
