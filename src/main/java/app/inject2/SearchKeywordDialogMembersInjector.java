/*
 * Fills a fragment's vm field from a Provider. The constructor or create stores the provider, and
 * each injectMembers call gets a value from it and assigns it through injectVm.
 */
package app.inject2;

import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SearchKeywordDialogMembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    public SearchKeywordDialogMembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new SearchKeywordDialogMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw MembersInjector entry point; an argument that is not the fragment type fails here
        // with ClassCastException.
        injectMembers((VXSearchKeywordDialogFragment) instance);
    }

    public void injectMembers(VXSearchKeywordDialogFragment instance) {
        injectVm(instance, (VXSearchKeywordViewModel) this.viewModelProvider.get());
    }

    /**
     * Sets the field directly, so a null vm is stored as is.
     */
    public static void injectVm(VXSearchKeywordDialogFragment instance, VXSearchKeywordViewModel vm) {
        instance.vm = vm;
    }


}
