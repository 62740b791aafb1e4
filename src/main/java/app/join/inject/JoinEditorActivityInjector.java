/*
 * Single-method contract that takes a JoinEditorActivity so its injected fields can be set.
 */
package app.join.inject;

import com.telrerex.view.join.JoinEditorActivity;

public interface JoinEditorActivityInjector {
    void injectJoinEditorActivity(JoinEditorActivity joinEditorActivity);
}
