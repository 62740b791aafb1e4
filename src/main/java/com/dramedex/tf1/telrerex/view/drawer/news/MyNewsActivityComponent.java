/*
 * Declares the one call that injects a MyNewsActivity's members.
 */
package com.dramedex.tf1.telrerex.view.drawer.news;

public interface MyNewsActivityComponent {
    void injectMyNewsActivity(MyNewsActivity activity);
}
