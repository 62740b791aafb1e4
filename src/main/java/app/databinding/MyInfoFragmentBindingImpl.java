/*
 * Implements the booking-plus-pay drawer binding for a MyInfoFgViewModel: it maps the layout's
 * views, watches one observable Boolean from the view model and chooses the add-complete text from
 * it. Dirty bits record what changed: bit 1 the observed field, bit 2 the view model, bit 4 a full
 * invalidation. setVm, field-change callbacks and invalidateAll set bits, and executeBindings
 * later takes and clears them, updating only the views those bits cover. Clicks on three views
 * return through _internalCallbackOnClick and are forwarded to the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IndexedClickListener;
import app.resources.ViewIds;
import app.resources.StringResources;

import com.dramedex.tf1.telrerex.view.custom.ExpandableLayout;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;

public class MyInfoFragmentBindingImpl extends BookingPlusPayDrawerBinding implements IndexedClickListener.ClickCallback
{
	/**
	 * Maps view ids to slots 5 to 9 of the binding array; these views are located by id instead of
	 * by binding tag.
	 */
	private static final SparseIntArray sViewsWithIds;
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.cl_booking_plus_pay, 5);
		sViewsWithIds.put(ViewIds.iv_booking_plus_pay, 6);
		sViewsWithIds.put(ViewIds.tv_booking_plus_pay_manage_title, 7);
		sViewsWithIds.put(ViewIds.el_booking_plus_pay, 8);
		sViewsWithIds.put(ViewIds.tv_booking_plus_pay_manage, 9);
	}

	private final View.OnClickListener tvListListener;
	private final View.OnClickListener ivArrowListener;
	private final View.OnClickListener clManageListener;

	private long mDirtyFlags = -1L;

	public MyInfoFragmentBindingImpl(
			DataBindingComponent bindingComponent,
			View root)
	{
		// mapBindings fills 10 slots: 0 to 4 with the tagged views whose tags the next constructor
		// clears, and 5 to 9 from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private MyInfoFragmentBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings)
	{
		// The 1 is the number of observable fields this binding can watch; slot 0 is used for the
		// add-complete flag.
		super(
				bindingComponent,
				root,
				1,
				(ConstraintLayout) bindings[5],
				(ConstraintLayout) bindings[0],
				(ConstraintLayout) bindings[2],
				(ExpandableLayout) bindings[8],
				(ImageView) bindings[6],
				(ImageView) bindings[1],
				(TextView) bindings[4],
				(TextView) bindings[9],
				(TextView) bindings[7],
				(TextView) bindings[3]);
		// Once mapBindings has found the tagged views, their tags are reset to null; setRootTag
		// then ties the root view to this binding.
		clBookingPlusPayAll.setTag(null);
		clBookingPlusPayManage.setTag(null);
		ivBookingPlusPayArrow.setTag(null);
		tvBookingPlusPayList.setTag(null);
		tvBookingPluseAddComplete.setTag(null);
		setRootTag(root);
		// The indices 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches
		// on.
		tvListListener = new IndexedClickListener(this, 3);
		ivArrowListener = new IndexedClickListener(this, 1);
		clManageListener = new IndexedClickListener(this, 2);
		// Sets bit 4 so that the first executeBindings also installs the click listeners.
		invalidateAll();
	}

	public void invalidateAll()
	{
		synchronized (this)
		{
			// This assigns instead of ORing, but 4 alone still passes the & 7 test, so the text is
			// recomputed along with the listeners.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any set bit, including the 4 left by the constructor, means a bind is still owed.
			if (mDirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(
			int variableId,
			Object variable)
	{
		boolean variableSet = true;
		// 11 is the id of the vm variable
		if (11 == variableId)
		{
			setVm((MyInfoFgViewModel) variable);
		}
		else
		{variableSet = false;}
		// Returning false tells the caller this binding has no variable with that id.
		return variableSet;
	}

	@Override
	public void setVm(@Nullable MyInfoFgViewModel Vm)
	{
		this.vm = Vm;
		synchronized (this)
		{
			// Bit 2 makes the next pass fetch the observable from the new view model and register
			// it again.
			mDirtyFlags |= 2;
		}
		// Property 11 is announced to this binding's listeners before the rebind is requested.
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId)
	{
		switch (localFieldId)
		{
			case 0 :
				// Slot 0 is the add-complete ObservableField registered in executeBindings; any
				// other slot is ignored and reports no change.
				return onChangeSetShowBookingPlusPayAddCompletedOf((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeSetShowBookingPlusPayAddCompletedOf(
			ObservableField<Boolean> SetShowBookingPlusPayAddCompletedOf,
			int fieldId)
	{
		// ObservableField.set notifies with field id 0, so a new value marks bit 1, and returning
		// true lets ViewDataBinding schedule a rebind.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Taking and clearing the flags in one locked step means a change that arrives during
			// this pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int strFromResId = 0;
		// Reading vm once keeps the whole pass on one view model even if setVm runs meanwhile.
		MyInfoFgViewModel Vm = vm;
		ObservableField<Boolean> setShowBookingPlusPayAddCompletedOf = null;
		java.lang.Boolean javaLangBooleanSetShowBookingPlusPayAddCompletedOfGet = null;
		boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanSetShowBookingPlusPayAddCompletedOfGet = false;
		java.lang.String mboundView4AndroidStringMyinfoMenuCyvaviaRegisterCompleteTextMboundView4AndroidStringMyinfoMenuCyvaviaRegisterNoCompleteText = null;
		if ((dirtyFlags & 7) != 0)
		{
			if (Vm != null)
			{
				setShowBookingPlusPayAddCompletedOf = Vm.getSetShowBookingPlusPayAddCompletedOf();
			}
			// This runs even when Vm or its field is null, which drops any earlier registration in
			// slot 0.
			updateRegistration(0, setShowBookingPlusPayAddCompletedOf);
			if (setShowBookingPlusPayAddCompletedOf != null)
			{
				javaLangBooleanSetShowBookingPlusPayAddCompletedOfGet = setShowBookingPlusPayAddCompletedOf.get();
			}
			// A null value unboxes to false, so a missing view model or an unset field shows the
			// not-complete text. Example: a view model whose field holds true selects
			// myinfo_menu_cyvavia_register_complete_text.
			androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanSetShowBookingPlusPayAddCompletedOfGet = ViewDataBinding.safeUnbox(javaLangBooleanSetShowBookingPlusPayAddCompletedOfGet);
			if ((dirtyFlags & 7) != 0)
			{
				if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanSetShowBookingPlusPayAddCompletedOfGet)
				{
					dirtyFlags |= 16;
				}
				else
				{dirtyFlags |= 8;}
			}

			if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanSetShowBookingPlusPayAddCompletedOfGet)
			{
				strFromResId = StringResources.myinfo_menu_cyvavia_register_complete_text;
			}
			else
			{strFromResId = StringResources.myinfo_menu_cyvavia_register_no_complete_text;}

			Resources resources = tvBookingPluseAddComplete.getResources();
			mboundView4AndroidStringMyinfoMenuCyvaviaRegisterCompleteTextMboundView4AndroidStringMyinfoMenuCyvaviaRegisterNoCompleteText = resources.getString(strFromResId);
		}
		// Only bit 4 installs the listeners, so setVm alone (bit 2) leaves them in place; they
		// read vm at click time, so they need no change when vm changes.
		if ((dirtyFlags & 4) != 0)
		{
			this.clBookingPlusPayManage.setOnClickListener(clManageListener);
			this.ivBookingPlusPayArrow.setOnClickListener(ivArrowListener);
			this.tvBookingPlusPayList.setOnClickListener(tvListListener);
		}
		if ((dirtyFlags & 7) != 0)
		{
			TextViewBindingAdapter.setText(tvBookingPluseAddComplete, mboundView4AndroidStringMyinfoMenuCyvaviaRegisterCompleteTextMboundView4AndroidStringMyinfoMenuCyvaviaRegisterNoCompleteText);
		}
	}

	@Override
	public final void _internalCallbackOnClick(
			int sourceId,
			android.view.View view)
	{
		// Each listener passes the clicked view to vm.onClick, so the view model tells the three
		// apart by the view; with vm null the click is dropped.
		switch (sourceId)
		{
			case 1 :
				if (vm != null)
				{
					vm.onClick(view);
				}
				break;
			case 2 :
				if (vm != null)
				{
					vm.onClick(view);
				}
				break;
			case 3 :
				if (vm != null)
				{
					vm.onClick(view);
				}
				break;
		}
	}
}
