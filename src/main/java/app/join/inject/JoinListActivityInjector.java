/*
 * Single-method contract that takes a JoinListActivity so its injected fields can be set.
 */
package app.join.inject;

import com.telrerex.view.join.JoinListActivity;

public interface JoinListActivityInjector {
    void injectJoinListActivity(JoinListActivity joinListActivity);
}
