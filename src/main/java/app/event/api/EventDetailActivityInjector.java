/*
 * Contract for filling the injected dependencies of an existing EventDetailActivity instance.
 */
package app.event.api;

import com.dramedex.tf1.telrerex.view.event.EventDetailActivity;

public interface EventDetailActivityInjector {


    void injectEventDetailActivity(EventDetailActivity eventDetailActivity);
}
