/*
 * Binding for a booking-cancel list screen that maps eleven view slots from the inflated tree and
 * hands ten of them to the BookingPenaltyInfoBinding parent, keeping the root LinearLayout itself.
 * The public constructor calls mapBindings, then the private one casts each slot to its view type,
 * tags the root and requests the first bind. Dirty flags are kept under the instance lock.
 * executeBindings only clears them, so a binding pass updates no views, and setVm just stores the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel.VXBookingPenaltyInfoViewModel;

public class BookingCancelListBinding extends BookingPenaltyInfoBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so ids
	 * fill 1 to 10 and mapBindings needs 11 slots.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(app.databinding.Id.default_toolbar, 1);
		sViewsWithIds.put(app.databinding.Id.toolbar_back, 2);
		sViewsWithIds.put(app.databinding.Id.toolbar_title, 3);
		sViewsWithIds.put(app.databinding.Id.booking_cancel_list_wrapper, 4);
		sViewsWithIds.put(app.databinding.Id.booking_cancel_list_golf_club_name_title, 5);
		sViewsWithIds.put(app.databinding.Id.booking_cancel_list_period_penalty_title, 6);
		sViewsWithIds.put(app.databinding.Id.booking_cancel_list_top_line, 7);
		sViewsWithIds.put(app.databinding.Id.ly_booking_cancel_list_wrapper, 8);
		sViewsWithIds.put(app.databinding.Id.rv_booking_cancel_list, 9);
		sViewsWithIds.put(app.databinding.Id.nothing_cover, 10);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;

	// State
	private long mDirtyFlags = -1L;

	public BookingCancelListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	/**
	 * Clears the flags under the lock so hasPendingBindings turns false; no view is written here.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	/**
	 * Setting 2 makes hasPendingBindings true again before requestRebind schedules a pass.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 11 is the only variable handled, and an object of another type passed under it fails
		// the cast with ClassCastException; any other id returns false.
		if (11 == variableId) {
			setVm((VXBookingPenaltyInfoViewModel) variable);
			return variableSet;
		}
		else {
			variableSet = false;

		}
		return variableSet;
	}

	/**
	 * Stores the view model in the parent's field without setting a dirty bit or requesting a
	 * rebind.
	 */
	@Override
	public void setVm(@Nullable VXBookingPenaltyInfoViewModel Vm) {
		this.viewModel = Vm;
	}

	private BookingCancelListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Casts follow sViewsWithIds, for example slot 5 holds the golf-club-name title and slot 1
		// the toolbar, but they are passed in the parent's parameter order, not slot order.
		super(bindingComponent, root, 0
				, (TextView) bindings[5]
				, (TextView) bindings[6]
				, (View) bindings[7]
				, (ConstraintLayout) bindings[4]
				, (Toolbar) bindings[1]
				, (ConstraintLayout) bindings[8]
				, (LinearLayout) bindings[10]
				, (RecyclerView) bindings[9]
				, (FrameLayout) bindings[2]
				, (TextView) bindings[3]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag the inflated root carries, then setRootTag links the root view to this
		// binding; invalidateAll runs last so the first pass sees every field assigned.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
