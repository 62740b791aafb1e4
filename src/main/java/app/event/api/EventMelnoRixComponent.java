/*
 * Declares a single method that fills an EventMelnoRixActivity in place.
 */
package app.event.api;

import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity;

/**
 * Injection entry point for EventMelnoRixActivity.
 */
public interface EventMelnoRixComponent {

    /**
     * Nothing is returned; the passed activity is changed.
     */
    void injectEventMelnoRixActivity(EventMelnoRixActivity eventMelnoRixActivity);

}
