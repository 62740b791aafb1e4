/*
 * Single-method contract that takes a JoinViewerActivity so its injected fields can be set.
 */
package app.join.inject;

import com.telrerex.view.join.JoinViewerActivity;

public interface JoinViewerActivityInjector {
    void injectJoinViewerActivity(JoinViewerActivity joinViewerActivity);
}
