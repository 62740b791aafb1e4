/*
 * Gives typed access to the three views of the row_score_plus_recent_search_list_item layout: the
 * clRow container, the ivDelete image and the tvSearch text. No variables are declared, so there
 * is nothing to set. The static factories either inflate the layout, with the short forms passing
 * DataBindingUtil's default component, or attach to an already inflated row through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RowScorePlusRecentSearchListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRow;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Views arrive in declaration order and are stored once in final fields.
     */
    protected RowScorePlusRecentSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clRow
            , android.widget.ImageView ivDelete
            , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRow = clRow;
        this.ivDelete = ivDelete;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static RowScorePlusRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false resolves the row's layout parameters against
        // it without adding the row; the caller decides when to attach it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowScorePlusRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row's layout parameters are not resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowScorePlusRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout id mapping to a binding of this type.
        return (RowScorePlusRecentSearchListItemBinding) inflateInternal(inflater, LayoutIds.row_score_plus_recent_search_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowScorePlusRecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowScorePlusRecentSearchListItemBinding) inflateInternal(inflater, LayoutIds.row_score_plus_recent_search_list_item, null, false, bindingComponent);
    }

    /**
     * Reads the views out of an existing row tree of this layout without inflating.
     */
    public static RowScorePlusRecentSearchListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowScorePlusRecentSearchListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowScorePlusRecentSearchListItemBinding) bind(bindingComponent, view, LayoutIds.row_score_plus_recent_search_list_item);
    }
}
