/*
 * Reads an optional Hilt multibound Boolean through an application-level entry point and reports
 * whether the fragment getContext fix is disabled; at most one binding is allowed, and with none
 * bound the answer is true.
 */
package fragments;

import android.content.Context;

import java.util.Set;

import app.di3.Preconditions;
import dagger.hilt.android.EntryPointAccessors;

public abstract class FragmentContextFix {
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FragmentContextFixProvider.class).getDisableFragmentGetContextFix();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        return flags.isEmpty() ? true : flags.iterator().next();
    }

    public interface FragmentContextFixProvider {
        Set<Boolean> getDisableFragmentGetContextFix();
    }
}
