/*
 * Holds typed references to every view of the profile activity layout, a nested
 * ToolbarCloseBinding among them, plus the ProfileViewModel bound to it. Static factories inflate
 * LayoutIds.activity_profile or bind a view already inflated from it. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding and cast
 * the result to this type. A concrete subclass hands every view to the constructor and implements
 * setVm, while getVm only reads vm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel;

public abstract class ProfileActivityBinding extends ViewDataBinding
{
	// variables
	protected ProfileViewModel vm;
	/**
	 * Fields follow the constructor's parameter order and are final, so each is assigned exactly
	 * once and cannot be pointed at another view later.
	 */
	public final Barrier barrier;
	public final ConstraintLayout clContent;
	public final ConstraintLayout clEditname;
	public final ConstraintLayout clGuide;
	public final ConstraintLayout clPopupSchool;
	public final ConstraintLayout clProfileAge;
	public final ConstraintLayout clProfileAverageStroke;
	public final ConstraintLayout clProfileGender;
	public final ConstraintLayout clProfileImage;
	public final ConstraintLayout clProfileName;
	public final ConstraintLayout clProfilePhone;
	public final ConstraintLayout clProfileRegion;
	public final ConstraintLayout clSchool1;
	public final ConstraintLayout clSchool2;
	public final ConstraintLayout clSchool3;
	public final ConstraintLayout clSchool4;
	public final ConstraintLayout clSchooltype;
	public final ConstraintLayout clSearch;
	public final ConstraintLayout clSearchContent;
	public final ConstraintLayout container;
	public final EditText etGuide;
	public final EditText etNickname;
	/**
	 * etPhonenum and etPhonenumChange use the AppCompat types, not the plain EditText of the
	 * fields around them, so code that touches them must use those types.
	 */
	public final AppCompatEditText etPhonenum;
	public final AppCompatTextView etPhonenumChange;
	public final EditText etSchool;
	public final ConstraintLayout innerContainer;
	public final ImageView ivArrowTitle;
	public final ImageView ivBorder;
	public final ImageView ivBorderGender;
	public final ImageView ivBorderGuide;
	public final ImageView ivBorderMember;
	public final ImageView ivBorderPreference;
	public final ImageView ivBorderRound;
	public final ImageView ivGenderStar;
	public final ImageView ivPopupClose;
	public final ImageView ivPopupSearch;
	/**
	 * ivProfile keeps its PorterShapeImageView type instead of ImageView, so callers reach that
	 * class's own methods without a cast.
	 */
	public final PorterShapeImageView ivProfile;
	public final LinearLayout llSpinner;
	public final ConstraintLayout progressBar;
	public final RadioButton rbMen;
	public final RadioButton rbWomen;
	public final RecyclerView rvRoundTags;
	public final RecyclerView rvSearch;
	/**
	 * The three spinners are AppCompatSpinner, so adapters and selection listeners attach through
	 * that type.
	 */
	public final AppCompatSpinner spAges;
	public final AppCompatSpinner spRegion;
	public final AppCompatSpinner spStroke;
	public final ScrollView svAll;
	/**
	 * toolbarWrapper is a binding object, not a view; the toolbar's own views are reached through
	 * it, and it is assigned in the constructor like the views.
	 */
	public final ToolbarCloseBinding toolbarWrapper;
	public final TextView tvAges;
	public final TextView tvAverageStroke;
	public final TextView tvGender;
	public final TextView tvGenderGuide;
	public final TextView tvGuideError;
	public final TextView tvGuideInfo;
	public final TextView tvGuideTitle;
	public final TextView tvMemberNumber;
	public final TextView tvNickname;
	public final TextView tvNicknameError;
	public final TextView tvNicknameGuideInfo;
	public final TextView tvNosearch;
	public final TextView tvOrdertype;
	public final TextView tvPhone;
	public final TextView tvPreferenceTitle;
	public final TextView tvProfileSave;
	public final TextView tvRegion;
	public final TextView tvRoundTitle;
	public final TextView tvSpinner1;
	public final TextView tvSpinner2;
	public final TextView tvSpinner3;
	public final TextView tvSpinner4;

	/**
	 * Arguments are positional: 21 ConstraintLayout, 22 TextView, 10 ImageView and 3 EditText
	 * parameters share types within each group, so misordering two of a kind still compiles but
	 * binds the wrong view to a field. The caller must pass them in exactly this sequence.
	 */
	protected ProfileActivityBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			Barrier barrier,
			ConstraintLayout clContent,
			ConstraintLayout clEditname,
			ConstraintLayout clGuide,
			ConstraintLayout clPopupSchool,
			ConstraintLayout clProfileAge,
			ConstraintLayout clProfileAverageStroke,
			ConstraintLayout clProfileGender,
			ConstraintLayout clProfileImage,
			ConstraintLayout clProfileName,
			ConstraintLayout clProfilePhone,
			ConstraintLayout clProfileRegion,
			ConstraintLayout clSchool1,
			ConstraintLayout clSchool2,
			ConstraintLayout clSchool3,
			ConstraintLayout clSchool4,
			ConstraintLayout clSchooltype,
			ConstraintLayout clSearch,
			ConstraintLayout clSearchContent,
			ConstraintLayout container,
			EditText etGuide,
			EditText etNickname,
			AppCompatEditText etPhonenum,
			AppCompatTextView etPhonenumChange,
			EditText etSchool,
			ConstraintLayout innerContainer,
			ImageView ivArrowTitle,
			ImageView ivBorder,
			ImageView ivBorderGender,
			ImageView ivBorderGuide,
			ImageView ivBorderMember,
			ImageView ivBorderPreference,
			ImageView ivBorderRound,
			ImageView ivGenderStar,
			ImageView ivPopupClose,
			ImageView ivPopupSearch,
			PorterShapeImageView ivProfile,
			LinearLayout llSpinner,
			ConstraintLayout progressBar,
			RadioButton rbMen,
			RadioButton rbWomen,
			RecyclerView rvRoundTags,
			RecyclerView rvSearch,
			AppCompatSpinner spAges,
			AppCompatSpinner spRegion,
			AppCompatSpinner spStroke,
			ScrollView svAll,
			ToolbarCloseBinding toolbarWrapper,
			TextView tvAges,
			TextView tvAverageStroke,
			TextView tvGender,
			TextView tvGenderGuide,
			TextView tvGuideError,
			TextView tvGuideInfo,
			TextView tvGuideTitle,
			TextView tvMemberNumber,
			TextView tvNickname,
			TextView tvNicknameError,
			TextView tvNicknameGuideInfo,
			TextView tvNosearch,
			TextView tvOrdertype,
			TextView tvPhone,
			TextView tvPreferenceTitle,
			TextView tvProfileSave,
			TextView tvRegion,
			TextView tvRoundTitle,
			TextView tvSpinner1,
			TextView tvSpinner2,
			TextView tvSpinner3,
			TextView tvSpinner4)
	{
		// localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
		// it.
		super(
				bindingComponent,
				root,
				localFieldCount);
		this.barrier = barrier;
		this.clContent = clContent;
		this.clEditname = clEditname;
		this.clGuide = clGuide;
		this.clPopupSchool = clPopupSchool;
		this.clProfileAge = clProfileAge;
		this.clProfileAverageStroke = clProfileAverageStroke;
		this.clProfileGender = clProfileGender;
		this.clProfileImage = clProfileImage;
		this.clProfileName = clProfileName;
		this.clProfilePhone = clProfilePhone;
		this.clProfileRegion = clProfileRegion;
		this.clSchool1 = clSchool1;
		this.clSchool2 = clSchool2;
		this.clSchool3 = clSchool3;
		this.clSchool4 = clSchool4;
		this.clSchooltype = clSchooltype;
		this.clSearch = clSearch;
		this.clSearchContent = clSearchContent;
		this.container = container;
		this.etGuide = etGuide;
		this.etNickname = etNickname;
		this.etPhonenum = etPhonenum;
		this.etPhonenumChange = etPhonenumChange;
		this.etSchool = etSchool;
		this.innerContainer = innerContainer;
		this.ivArrowTitle = ivArrowTitle;
		this.ivBorder = ivBorder;
		this.ivBorderGender = ivBorderGender;
		this.ivBorderGuide = ivBorderGuide;
		this.ivBorderMember = ivBorderMember;
		this.ivBorderPreference = ivBorderPreference;
		this.ivBorderRound = ivBorderRound;
		this.ivGenderStar = ivGenderStar;
		this.ivPopupClose = ivPopupClose;
		this.ivPopupSearch = ivPopupSearch;
		this.ivProfile = ivProfile;
		this.llSpinner = llSpinner;
		this.progressBar = progressBar;
		this.rbMen = rbMen;
		this.rbWomen = rbWomen;
		this.rvRoundTags = rvRoundTags;
		this.rvSearch = rvSearch;
		this.spAges = spAges;
		this.spRegion = spRegion;
		this.spStroke = spStroke;
		this.svAll = svAll;
		this.toolbarWrapper = toolbarWrapper;
		this.tvAges = tvAges;
		this.tvAverageStroke = tvAverageStroke;
		this.tvGender = tvGender;
		this.tvGenderGuide = tvGenderGuide;
		this.tvGuideError = tvGuideError;
		this.tvGuideInfo = tvGuideInfo;
		this.tvGuideTitle = tvGuideTitle;
		this.tvMemberNumber = tvMemberNumber;
		this.tvNickname = tvNickname;
		this.tvNicknameError = tvNicknameError;
		this.tvNicknameGuideInfo = tvNicknameGuideInfo;
		this.tvNosearch = tvNosearch;
		this.tvOrdertype = tvOrdertype;
		this.tvPhone = tvPhone;
		this.tvPreferenceTitle = tvPreferenceTitle;
		this.tvProfileSave = tvProfileSave;
		this.tvRegion = tvRegion;
		this.tvRoundTitle = tvRoundTitle;
		this.tvSpinner1 = tvSpinner1;
		this.tvSpinner2 = tvSpinner2;
		this.tvSpinner3 = tvSpinner3;
		this.tvSpinner4 = tvSpinner4;
	}

	/**
	 * Returns vm as last assigned, which is null until a view model is set.
	 */
	public ProfileViewModel getVm()
	{
		return vm;
	}

	/**
	 * Callers may pass null; the effect on the views is up to the implementing subclass.
	 */
	public abstract void setVm(@Nullable ProfileViewModel vm);

	/**
	 * With attachToRoot false, root only supplies layout parameters and the caller must add the
	 * returned root view to a parent itself.
	 */
	public static ProfileActivityBinding inflate(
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

	/**
	 * Inflates with no parent and no attach, so the root view gets no layout parameters from a
	 * parent.
	 */
	public static ProfileActivityBinding inflate(
			@NonNull LayoutInflater inflater)
	{
		return inflate(
				inflater,
				DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view already inflated from activity_profile, using the default component.
	 */
	public static ProfileActivityBinding bind(@NonNull View view)
	{
		return bind(
				view,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProfileActivityBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object bindingComponent)
	{
		// The cast relies on activity_profile mapping to this binding class.
		return (ProfileActivityBinding) ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.activity_profile,
				root,
				attachToRoot,
				bindingComponent);
	}

	@Deprecated
	public static ProfileActivityBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent)
	{
		// Passes a null root and false explicitly, which matches the one-argument inflate.
		return (ProfileActivityBinding) ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.activity_profile,
				null,
				false,
				bindingComponent);
	}

	@Deprecated
	public static ProfileActivityBinding bind(
			@NonNull View view,
			@Nullable Object bindingComponent)
	{
		// The argument order (component, view, layout id) resolves to ViewDataBinding's static
		// bind, not to this class's two-argument overload, so the call does not recurse.
		return (ProfileActivityBinding)bind(
				bindingComponent,
				view,
				LayoutIds.activity_profile);
	}
}
