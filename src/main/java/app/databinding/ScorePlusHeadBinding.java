/*
 * Binding for a sort bottom sheet with a close button and an item list, driven by a
 * RoundSortViewModel. setVm stores the view model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then does
 * only the work those bits ask for. Clicks on the close button come back through
 * IndexedClickListener into _internalCallbackOnClick, which calls close on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.callback.IndexedClickListener;

import com.telrerex.view.scoreplus.viewmodel.RoundSortViewModel;

public class ScorePlusHeadBinding extends RoundSortBottomSheetBinding implements IndexedClickListener.ClickCallback {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Only cl_head is found by id, at slot 3; slots 1 and 2 hold the close button and the list
	 * that this class binds.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(app.databinding.Id.cl_head, 3);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final AppCompatImageView closeButton;
	// OnClickListeners
	@Nullable
	private final View.OnClickListener mCallback;
	// State
	private long mDirtyFlags = -1L;

	public ScorePlusHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		RoundSortViewModel viewModel = this.viewModel;
		app.binding.EndRoundInitData viewModelGetInitViewRv = null;
		app.binding.DataRecyclerInitializer viewModelGetInitDataRv = null;

		// Mask 0x3 covers both bits; with a null view model the two values stay null and are still
		// passed on below.
		if ((dirtyFlags & 0x3L) != 0) {

			if (viewModel != null) {
				// read viewModel.getInitViewRv()
				viewModelGetInitViewRv = viewModel.getInitViewRv();
				// read viewModel.getInitDataRv()
				viewModelGetInitDataRv = viewModel.getInitDataRv();
			}
		}
		// Bit 0x2 comes from invalidateAll, which overwrites the initial -1 in the constructor, so
		// the touch area and listener are set once, not on each setVm. Example: flags 2 run both
		// blocks, a later setVm gives 1 and runs only the list block, and setVm before the first
		// pass gives 3.
		if ((dirtyFlags & 0x2L) != 0) {

			BindingAdapters.expendTouchArea(this.closeButton, 18f);
			this.closeButton.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			BindingAdapters.initViewRecyclerView(this.rvItems, viewModelGetInitViewRv);
			BindingAdapters.initDataRv(this.rvItems, viewModelGetInitDataRv);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	/**
	 * sourceId is not checked because the only listener created uses id 1. The view model is
	 * copied to a local first, so a concurrent setVm(null) cannot clear it between the check and
	 * the call.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		RoundSortViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.close();
		}
	}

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
		if (11 == variableId) {
			setVm((RoundSortViewModel) variable);
			return variableSet;
		}
		else {
			variableSet = false;

		}
		return variableSet;
	}

	/**
	 * notifyPropertyChanged(11) reports the change to observers of this binding, and requestRebind
	 * schedules executeBindings to push the new view model's list values.
	 */
	@Override
	public void setVm(@Nullable RoundSortViewModel Vm) {
		this.viewModel = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	private ScorePlusHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[3]
				, (RecyclerView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.closeButton = (AppCompatImageView) bindings[1];
		this.closeButton.setTag(null);
		this.rvItems.setTag(null);
		setRootTag(root);
		// listeners
		mCallback = new IndexedClickListener(this, 1);
		// invalidateAll runs after mCallback is assigned, so the first pass attaches a non-null
		// listener.
		invalidateAll();
	}

}
