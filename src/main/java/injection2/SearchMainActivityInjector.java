/*
 * Declares the method through which a component supplies dependencies to a VXSearchMainActivity.
 */
package injection2;

import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity;

public interface SearchMainActivityInjector {
    void injectVXSearchMainActivity(VXSearchMainActivity instance);
}
