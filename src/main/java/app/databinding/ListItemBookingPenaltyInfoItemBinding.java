/*
 * Holds the three TextViews of a booking-penalty list row and provides static factories that
 * inflate that row layout or bind an existing row view. Overloads without a component fill in
 * DataBindingUtil's default component. Every path resolves through the single layout id
 * list_item_booking_penalty_info_item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBookingPenaltyInfoItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvBookingPenaltyListItemGolfClubName;
    @NonNull
    public final android.widget.TextView tvBookingPenaltyListItemPeriod;
    @NonNull
    public final android.widget.TextView tvBookingPenaltyListItemRemain;

    /**
     * Only stores the resolved TextViews; the count of observable local fields goes to
     * ViewDataBinding unchanged.
     */
    protected ListItemBookingPenaltyInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBookingPenaltyListItemGolfClubName, android.widget.TextView tvBookingPenaltyListItemPeriod
        , android.widget.TextView tvBookingPenaltyListItemRemain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookingPenaltyListItemGolfClubName = tvBookingPenaltyListItemGolfClubName;
        this.tvBookingPenaltyListItemPeriod = tvBookingPenaltyListItemPeriod;
        this.tvBookingPenaltyListItemRemain = tvBookingPenaltyListItemRemain;
    }

    @NonNull
    public static ListItemBookingPenaltyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes a component, supplying the default one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemBookingPenaltyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false gives the row its parent's layout params
        // without adding it to the parent. The caller then decides when to attach it.
        return (ListItemBookingPenaltyInfoItemBinding) inflateInternal(inflater, app.databinding.ResourceIds.Layout.list_item_booking_penalty_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBookingPenaltyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemBookingPenaltyInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row gets no layout params from a parent.
        return (ListItemBookingPenaltyInfoItemBinding) inflateInternal(inflater, app.databinding.ResourceIds.Layout.list_item_booking_penalty_info_item, null, false, component);
    }
    @NonNull
    public static ListItemBookingPenaltyInfoItemBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated row view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemBookingPenaltyInfoItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from this row layout, or the cast to this type fails.
        return (ListItemBookingPenaltyInfoItemBinding)bind(component, view, app.databinding.ResourceIds.Layout.list_item_booking_penalty_info_item);
    }
}
