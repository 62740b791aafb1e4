/*
 * Holds typed references to the six views of the horizontal calendar layout,
 * LayoutIds.layout_vxcalendar_horizontal, with static factories that inflate it or bind a view
 * already inflated from it. It declares no bound variable and so has no view model accessor. The
 * short factories pass DataBindingUtil's default component to deprecated forms that call
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;

public abstract class VxCalendarHorizontalBinding extends ViewDataBinding
{
	public final ConstraintLayout clCalendar;
	public final ConstraintLayout clMonth;
	public final ImageView ivArrow;
	public final ImageView ivBorder;
	public final TextView tvMonth;
	public final VXCalendarDayAndWeek vxWeekcalendarView;

	/**
	 * Two ConstraintLayout and two ImageView parameters share types, so the caller must pass them
	 * in this order; a swap compiles but binds the wrong views.
	 */
	protected VxCalendarHorizontalBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			ConstraintLayout clCalendar,
			ConstraintLayout clMonth,
			ImageView ivArrow,
			ImageView ivBorder,
			TextView tvMonth,
			VXCalendarDayAndWeek vxWeekcalendarView)
	{
		super(
				bindingComponent,
				root,
				localFieldCount);
		this.clCalendar = clCalendar;
		this.clMonth = clMonth;
		this.ivArrow = ivArrow;
		this.ivBorder = ivBorder;
		this.tvMonth = tvMonth;
		this.vxWeekcalendarView = vxWeekcalendarView;
	}

	public static VxCalendarHorizontalBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot)
	{
		return inflate(
				inflater,
				root,
				attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static VxCalendarHorizontalBinding inflate(
			@NonNull LayoutInflater inflater)
	{
		return inflate(
				inflater,
				DataBindingUtil.getDefaultComponent());
	}

	public static VxCalendarHorizontalBinding bind(
			@NonNull View view)
	{
		return bind(
				view,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static VxCalendarHorizontalBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object bindingComponent)
	{
		// The cast relies on layout_vxcalendar_horizontal mapping to this binding class.
		return (VxCalendarHorizontalBinding) ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.layout_vxcalendar_horizontal,
				root,
				attachToRoot,
				bindingComponent);
	}

	@Deprecated
	public static VxCalendarHorizontalBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent)
	{
		// A null root with attach false leaves the caller to add the returned root view to a
		// parent.
		return (VxCalendarHorizontalBinding) ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.layout_vxcalendar_horizontal,
				null,
				false,
				bindingComponent);
	}

	@Deprecated
	public static VxCalendarHorizontalBinding bind(
			@NonNull View view,
			@Nullable Object bindingComponent)
	{
		// The argument order (component, view, layout id) resolves to ViewDataBinding's static
		// bind, so this call does not recurse into the overload above.
		return (VxCalendarHorizontalBinding)bind(
				bindingComponent,
				view,
				LayoutIds.layout_vxcalendar_horizontal);
	}
}
