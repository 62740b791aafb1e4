/*
 * Declares one method that injects dependencies into a VXSearchKeywordDialogFragment instance.
 */
package app.inject2;

import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment;

public interface SearchKeywordDialogInjector {

    void injectVXSearchKeywordDialogFragment(VXSearchKeywordDialogFragment fragment);
}
