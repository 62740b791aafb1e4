/*
 * Gives typed access to the seven views of the popup_empty_change_tee_time layout and the
 * factories that produce that access. The layout declares no variables, so a binding only exposes
 * its final view fields, each set once in the constructor. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those give the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PopupEmptyChangeMidaZoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.HorizontalScrollView clGolfinfo;
    @NonNull
    public final android.widget.TextView popupDefaultCancelBtn;
    @NonNull
    public final android.widget.TextView popupSubTitle;
    @NonNull
    public final android.widget.TextView popupSubTitleGfName;
    @NonNull
    public final android.widget.TextView popupSubTitleTime;
    @NonNull
    public final android.widget.TextView popupTitle;
    @NonNull
    public final android.widget.RelativeLayout popupWrapper;

    /**
     * Parameter order fixes which mapped view lands in which field; the implementing class casts
     * each from the mapped array in this order.
     */
    protected PopupEmptyChangeMidaZoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.HorizontalScrollView clGolfinfo
            , android.widget.TextView popupDefaultCancelBtn
            , android.widget.TextView popupSubTitle
            , android.widget.TextView popupSubTitleGfName
            , android.widget.TextView popupSubTitleTime
            , android.widget.TextView popupTitle
            , android.widget.RelativeLayout popupWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGolfinfo = clGolfinfo;
        this.popupDefaultCancelBtn = popupDefaultCancelBtn;
        this.popupSubTitle = popupSubTitle;
        this.popupSubTitleGfName = popupSubTitleGfName;
        this.popupSubTitleTime = popupSubTitleTime;
        this.popupTitle = popupTitle;
        this.popupWrapper = popupWrapper;
    }

    @NonNull
    public static PopupEmptyChangeMidaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupEmptyChangeMidaZoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent; the caller attaches getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupEmptyChangeMidaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts whatever binding the library builds for this layout id.
        return (PopupEmptyChangeMidaZoBinding) inflateInternal(inflater, LayoutIds.popup_empty_change_tee_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PopupEmptyChangeMidaZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopupEmptyChangeMidaZoBinding) inflateInternal(inflater, LayoutIds.popup_empty_change_tee_time, null, false, bindingComponent);
    }

    /**
     * Attaches to a tree already inflated from popup_empty_change_tee_time instead of inflating a
     * new one.
     */
    public static PopupEmptyChangeMidaZoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupEmptyChangeMidaZoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupEmptyChangeMidaZoBinding) bind(bindingComponent, view, LayoutIds.popup_empty_change_tee_time);
    }
}
