package app.injection4;

import app.databinding.ScorePlusSearchResultBinding;

import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;

/**
 * Writes the two injected fields of ScorePlusSearchResultListActivity; the component sets the
 * base activity's fields through BaseActivityMembersInjector first.
 */
public final class ScorePlusSearchResultListMembersInjector {

    private ScorePlusSearchResultListMembersInjector() {
    }

    public static void injectBinding(ScorePlusSearchResultListActivity instance, ScorePlusSearchResultBinding binding) {
        instance.binding = binding;
    }

    public static void injectVm(ScorePlusSearchResultListActivity instance, ScorePlusViewModel vm) {
        instance.vm = vm;
    }
}
