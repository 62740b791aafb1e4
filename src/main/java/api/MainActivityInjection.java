/*
 * Declares a single method that injects dependencies into a MainActivityKt instance.
 */
package api;

import com.dramedex.tf1.telrerex.view.main.MainActivityKt;

public interface MainActivityInjection {

    void injectMainActivityKt(MainActivityKt main);

}
