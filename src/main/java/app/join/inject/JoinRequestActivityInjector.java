/*
 * Single-method contract that takes a JoinRequestActivity so its injected fields can be set.
 */
package app.join.inject;

import com.telrerex.view.join.JoinRequestActivity;

public interface JoinRequestActivityInjector {
    void injectJoinRequestActivity(JoinRequestActivity joinRequestActivity);
}
