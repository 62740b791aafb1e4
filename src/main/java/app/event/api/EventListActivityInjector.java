/*
 * Contract for filling the injected dependencies of an existing EventListActivity instance.
 */
package app.event.api;

import com.dramedex.tf1.telrerex.view.event.EventListActivity;

public interface EventListActivityInjector {


    void injectEventListActivity(EventListActivity eventListActivity);
}
