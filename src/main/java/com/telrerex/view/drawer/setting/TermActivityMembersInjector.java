/*
 * Fills TermActivity's injected fields for Dagger. It keeps one Provider per member, and each
 * injectMembers call asks every provider once, casts the result to the expected type and stores
 * it. The 22 members declared on the base activity go through BaseActivityMembersInjector, and
 * then the activity's own binding and vm are set through the static injectBinding and injectVm.
 * The providers are raw, so only their position in create and in the constructor ties each one to
 * its member.
 */
package com.telrerex.view.drawer.setting;

import app.databinding.TermActivityBinding;
import app.injection.scorecard.ScoreCardRequests;
import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import app.notification.TermViewModel;
import app.brilemex.request.BrilemexRequests;
import app.reservation.api.ReservationApi;
import app.userplan.UserPlanService;
import api.AreaRepository;
import api.GolfApiRepository;
import benefit.BenefitRequester;
import search.SearchApiHelper;
import bm.BmApiHelper;

import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import com.telrerex.view.elritro.GolfDetailRepository;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.view.review.ReviewRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TermActivityMembersInjector implements MembersInjector {
	/**
	 * Providers are stored rather than resolved, so nothing is fetched at construction; get() is
	 * called only inside injectMembers.
	 */
	private final Provider commonViewModelProvider;

	private final Provider wakeupViewModelProvider;

	private final Provider mainResPlusViewModelProvider;

	private final Provider apiHelperProvider;

	private final Provider apiCoroutineProvider;

	private final Provider mainApiHelperProvider;

	private final Provider elriTroApiHelperProvider;

	private final Provider bookmarkApiHelperProvider;

	private final Provider settingApiHelperProvider;

	private final Provider myBookingApiHelperProvider;

	private final Provider scoreCardApiHelperProvider;

	private final Provider searchApiHelperProvider;

	private final Provider paymentApiHelperProvider;

	private final Provider bmApiHelperProvider;

	private final Provider specialPriceApiHelperProvider;

	private final Provider nordaLixApiHelperProvider;

	private final Provider brilemexApiHelperProvider;

	private final Provider autoPayApiHelperProvider;

	private final Provider couponApiHelperProvider;

	private final Provider membershipApiHelperProvider;

	private final Provider benefitApiHelperProvider;

	private final Provider reviewApiHelperProvider;

	/**
	 * Only this provider and vmProvider feed TermActivity's own fields; the 22 above all go to
	 * members handled by BaseActivityMembersInjector.
	 */
	private final Provider bindingProvider;

	private final Provider vmProvider;

	/**
	 * Every parameter is a raw Provider, so the compiler cannot catch two swapped arguments; a
	 * swap shows up only as a ClassCastException at the matching cast in injectMembers.
	 */
	public TermActivityMembersInjector(Provider commonViewModelProvider,
			Provider wakeupViewModelProvider,
			Provider mainResPlusViewModelProvider, Provider apiHelperProvider,
			Provider apiCoroutineProvider, Provider mainApiHelperProvider,
			Provider elriTroApiHelperProvider,
			Provider bookmarkApiHelperProvider,
			Provider settingApiHelperProvider,
			Provider myBookingApiHelperProvider,
			Provider scoreCardApiHelperProvider,
			Provider searchApiHelperProvider,
			Provider paymentApiHelperProvider,
			Provider bmApiHelperProvider,
			Provider specialPriceApiHelperProvider,
			Provider nordaLixApiHelperProvider,
			Provider brilemexApiHelperProvider,
			Provider autoPayApiHelperProvider,
			Provider couponApiHelperProvider,
			Provider membershipApiHelperProvider,
			Provider benefitApiHelperProvider,
			Provider reviewApiHelperProvider,
			Provider bindingProvider, Provider vmProvider) {
		// Each parameter goes to the field of the same name, in the same 24-position order that
		// create passes them.
		this.commonViewModelProvider = commonViewModelProvider;
		this.wakeupViewModelProvider = wakeupViewModelProvider;
		this.mainResPlusViewModelProvider = mainResPlusViewModelProvider;
		this.apiHelperProvider = apiHelperProvider;
		this.apiCoroutineProvider = apiCoroutineProvider;
		this.mainApiHelperProvider = mainApiHelperProvider;
		this.elriTroApiHelperProvider = elriTroApiHelperProvider;
		this.bookmarkApiHelperProvider = bookmarkApiHelperProvider;
		this.settingApiHelperProvider = settingApiHelperProvider;
		this.myBookingApiHelperProvider = myBookingApiHelperProvider;
		this.scoreCardApiHelperProvider = scoreCardApiHelperProvider;
		this.searchApiHelperProvider = searchApiHelperProvider;
		this.paymentApiHelperProvider = paymentApiHelperProvider;
		this.bmApiHelperProvider = bmApiHelperProvider;
		this.specialPriceApiHelperProvider = specialPriceApiHelperProvider;
		this.nordaLixApiHelperProvider = nordaLixApiHelperProvider;
		this.brilemexApiHelperProvider = brilemexApiHelperProvider;
		this.autoPayApiHelperProvider = autoPayApiHelperProvider;
		this.couponApiHelperProvider = couponApiHelperProvider;
		this.membershipApiHelperProvider = membershipApiHelperProvider;
		this.benefitApiHelperProvider = benefitApiHelperProvider;
		this.reviewApiHelperProvider = reviewApiHelperProvider;
		this.bindingProvider = bindingProvider;
		this.vmProvider = vmProvider;
	}

	/**
	 * This static factory only forwards its arguments to the constructor in the same order and
	 * returns the result as a MembersInjector, so adding a member means inserting it at the same
	 * position in both parameter lists.
	 */
	public static MembersInjector create(Provider commonViewModelProvider,
			Provider wakeupViewModelProvider,
			Provider mainResPlusViewModelProvider, Provider apiHelperProvider,
			Provider apiCoroutineProvider, Provider mainApiHelperProvider,
			Provider elriTroApiHelperProvider,
			Provider bookmarkApiHelperProvider,
			Provider settingApiHelperProvider,
			Provider myBookingApiHelperProvider,
			Provider scoreCardApiHelperProvider,
			Provider searchApiHelperProvider,
			Provider paymentApiHelperProvider,
			Provider bmApiHelperProvider,
			Provider specialPriceApiHelperProvider,
			Provider nordaLixApiHelperProvider,
			Provider brilemexApiHelperProvider,
			Provider autoPayApiHelperProvider,
			Provider couponApiHelperProvider,
			Provider membershipApiHelperProvider,
			Provider benefitApiHelperProvider,
			Provider reviewApiHelperProvider,
			Provider bindingProvider, Provider vmProvider) {
		return new TermActivityMembersInjector(commonViewModelProvider, wakeupViewModelProvider,
				mainResPlusViewModelProvider, apiHelperProvider, apiCoroutineProvider, mainApiHelperProvider,
				elriTroApiHelperProvider, bookmarkApiHelperProvider, settingApiHelperProvider,
				myBookingApiHelperProvider, scoreCardApiHelperProvider, searchApiHelperProvider, paymentApiHelperProvider,
				bmApiHelperProvider, specialPriceApiHelperProvider, nordaLixApiHelperProvider, brilemexApiHelperProvider,
				autoPayApiHelperProvider, couponApiHelperProvider, membershipApiHelperProvider, benefitApiHelperProvider,
				reviewApiHelperProvider, bindingProvider, vmProvider);
	}

	/**
	 * Static, so binding can be set without building a full injector; it writes TermActivity's
	 * field directly, so that field must stay visible from this package.
	 */
	public static void injectBinding(TermActivity instance, TermActivityBinding binding) {
		instance.binding = binding;
	}

	/**
	 * Like injectBinding, it writes the activity's vm field directly and can be called on its own.
	 */
	public static void injectVm(TermActivity instance, TermViewModel vm) {
		instance.vm = vm;
	}

	/**
	 * A bridge for the raw MembersInjector interface: it casts and forwards to the typed overload,
	 * so an object that is not a TermActivity fails with ClassCastException before any field is
	 * set.
	 */
	@Override
	public void injectMembers(Object instance) {
		injectMembers((TermActivity) instance);
	}

	public void injectMembers(TermActivity instance) {
		// Base-class members are set first, in this order. Each cast is unchecked at compile time,
		// so a provider that yields the wrong type throws on its own line, leaving earlier fields
		// set and later ones untouched.
		BaseActivityMembersInjector.injectCommonVM(instance, (CommonViewModel) commonViewModelProvider.get());
		BaseActivityMembersInjector.injectWakeupViewModel(instance, (WakeupViewModel) wakeupViewModelProvider.get());
		BaseActivityMembersInjector.injectMainResPlusVM(instance, (MainResPlusViewModel) mainResPlusViewModelProvider.get());
		BaseActivityMembersInjector.injectApiHelper(instance, (ApiHelper) apiHelperProvider.get());
		BaseActivityMembersInjector.injectApiCoroutine(instance, (SuspendJsonApi) apiCoroutineProvider.get());
		BaseActivityMembersInjector.injectMainApiHelper(instance, (GolfApiRepository) mainApiHelperProvider.get());
		BaseActivityMembersInjector.injectElriTroApiHelper(instance, (GolfDetailRepository) elriTroApiHelperProvider.get());
		BaseActivityMembersInjector.injectBookmarkApiHelper(instance, (BookmarkRepository) bookmarkApiHelperProvider.get());
		// Field names do not always match what is cast here; settingApiHelperProvider yields a
		// PushSettingRepository, for example, so when tracing a member, go by the cast and the
		// inject method.
		BaseActivityMembersInjector.injectSettingApiHelper(instance, (PushSettingRepository) settingApiHelperProvider.get());
		BaseActivityMembersInjector.injectMyBookingApiHelper(instance, (ReservationApi) myBookingApiHelperProvider.get());
		BaseActivityMembersInjector.injectScoreCardApiHelper(instance, (ScoreCardRequests) scoreCardApiHelperProvider.get());
		BaseActivityMembersInjector.injectSearchApiHelper(instance, (SearchApiHelper) searchApiHelperProvider.get());
		BaseActivityMembersInjector.injectPaymentApiHelper(instance, (PaymentUseCase) paymentApiHelperProvider.get());
		BaseActivityMembersInjector.injectBmApiHelper(instance, (BmApiHelper) bmApiHelperProvider.get());
		BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, (AreaRepository) specialPriceApiHelperProvider.get());
		BaseActivityMembersInjector.injectNordaLixApiHelper(instance, (UserPlanService) nordaLixApiHelperProvider.get());
		BaseActivityMembersInjector.injectBrilemexApiHelper(instance, (BrilemexRequests) brilemexApiHelperProvider.get());
		BaseActivityMembersInjector.injectAutoPayApiHelper(instance, (AutoPayUseCase) autoPayApiHelperProvider.get());
		BaseActivityMembersInjector.injectCouponApiHelper(instance, (CouponInteractor) couponApiHelperProvider.get());
		BaseActivityMembersInjector.injectMembershipApiHelper(instance, (MembershipUseCase) membershipApiHelperProvider.get());
		BaseActivityMembersInjector.injectBenefitApiHelper(instance, (BenefitRequester) benefitApiHelperProvider.get());
		BaseActivityMembersInjector.injectReviewApiHelper(instance, (ReviewRepository) reviewApiHelperProvider.get());
		// The activity's own fields come last, after every base member, through the same static
		// helpers that callers can also use directly.
		injectBinding(instance, (TermActivityBinding) bindingProvider.get());
		injectVm(instance, (TermViewModel) vmProvider.get());
	}
}
