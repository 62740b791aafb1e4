/*
 * Gives typed access to the views of the layout LayoutIds.activity_booking_my_penalty_info and
 * carries one VXBookingPenaltyInfoViewModel variable. Instances come from the static inflate and
 * bind methods. Each short overload supplies DataBindingUtil.getDefaultComponent() and forwards to
 * a deprecated overload, which hands the fixed layout id to ViewDataBinding and casts the result
 * to this type. The class is abstract, so setVm has no body here. getVm only reads the protected
 * viewModel field, which this class never assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel.VXBookingPenaltyInfoViewModel;

/**
 * The ten view fields are final and are set once in the constructor, so they point at the same
 * views for the life of the binding.
 */
public abstract class BookingPenaltyInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView bookingCancelListGolfClubNameTitle;
    @NonNull
    public final TextView bookingCancelListPeriodPenaltyTitle;
    @NonNull
    public final View bookingCancelListTopLine;
    @NonNull
    public final ConstraintLayout bookingCancelListWrapper;
    @NonNull
    public final Toolbar defaultToolbar;
    @NonNull
    public final ConstraintLayout lyBookingCancelListWrapper;
    @NonNull
    public final LinearLayout nothingCover;
    @NonNull
    public final RecyclerView rvBookingCancelList;
    @NonNull
    public final FrameLayout toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    // variables
    protected VXBookingPenaltyInfoViewModel viewModel;

    /**
     * Passes bindingComponent, root and localFieldCount unchanged to ViewDataBinding, then stores
     * each view argument in the field of the same name. A subclass must supply the views in
     * exactly this parameter order.
     */
    protected BookingPenaltyInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.TextView bookingCancelListGolfClubNameTitle
            , @NonNull android.widget.TextView bookingCancelListPeriodPenaltyTitle
            , @NonNull android.view.View bookingCancelListTopLine
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout bookingCancelListWrapper
            , @NonNull androidx.appcompat.widget.Toolbar defaultToolbar
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout lyBookingCancelListWrapper
            , @NonNull android.widget.LinearLayout nothingCover
            , @NonNull androidx.recyclerview.widget.RecyclerView rvBookingCancelList
            , @NonNull android.widget.FrameLayout toolbarBack
            , @NonNull android.widget.TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bookingCancelListGolfClubNameTitle = bookingCancelListGolfClubNameTitle;
        this.bookingCancelListPeriodPenaltyTitle = bookingCancelListPeriodPenaltyTitle;
        this.bookingCancelListTopLine = bookingCancelListTopLine;
        this.bookingCancelListWrapper = bookingCancelListWrapper;
        this.defaultToolbar = defaultToolbar;
        this.lyBookingCancelListWrapper = lyBookingCancelListWrapper;
        this.nothingCover = nothingCover;
        this.rvBookingCancelList = rvBookingCancelList;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * getVm reads nothing but viewModel, so an implementation whose value should be visible
     * through getVm has to assign that field.
     */
    public abstract void setVm(@Nullable VXBookingPenaltyInfoViewModel Vm);

    @Nullable
    public VXBookingPenaltyInfoViewModel getVm() {
        return viewModel;
    }

    @NonNull
    public static BookingPenaltyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingPenaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingPenaltyInfoBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BookingPenaltyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so every factory in this class produces a binding for
        // activity_booking_my_penalty_info.
        return (BookingPenaltyInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_booking_my_penalty_info, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BookingPenaltyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BookingPenaltyInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_booking_my_penalty_info, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BookingPenaltyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Unlike inflate, this creates no views. It builds the binding around the given view for
        // the same fixed layout id.
        return (BookingPenaltyInfoBinding) bind(bindingComponent, view, LayoutIds.activity_booking_my_penalty_info);
    }
}
