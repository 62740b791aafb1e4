/*
 * Builds screen view models on demand. Most factories take the Android Context of the screen being
 * set up, narrow it with a Kotlin as cast to the activity type that the view model's constructor
 * expects, and pass it on with whatever service, repository or helper the caller supplies. The
 * object has no fields, so nothing is cached: every call constructs a new instance, and the caller
 * owns it. The precondition this code imposes is that the context really is the named activity, or
 * a BaseActivity or MainActivityKt where that wider type is used. Any other context makes the cast
 * throw ClassCastException before the constructor runs. TimePickerViewModel and
 * CourseSelectViewModel take no context at all.
 */
package app.di

import android.content.Context
import bm.BmApiHelper
import app.bus.BusReservationRemote
import app.cashback.CashBackSaveUseCase
import app.di4.CyvaViaApiHelper
import app.event.api.EventRequestService
import app.injection.scorecard.ScoreCardRequests
import insurance.InsuranceApiHelper
import app.join.JoinService
import app.membership.MembershipUseCase
import app.notification.NotificationSettingPresenter
import app.notification.TermViewModel
import search.SearchApiHelper
import cyvavia.NameTagCameraViewModel
import app.splash.SplashViewModel
import app.midazo.subscription.MidazoSubscriptionRepository
import app.usercash.UserCashService
import app.userplan.UserPlanService
import app.usercert.UserCertIntroRequester
import app.normevel.NormevelViewModel
import app.login.LoginService
import benefit.BenefitRequester
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.WakeupViewModel
import com.telrerex.view.bookingmanager.BMCertificationActivity
import com.telrerex.view.bookingmanager.BMHomeActivity
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity
import com.telrerex.view.bookingmanager.BMRequestDetailActivity
import com.telrerex.view.bookingmanager.BMNordaLixListActivity
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMCertificationViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMHomeViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMyMidazoListViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BmRequestDetailViewModel
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BookingNordaLixViewModel
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationListViewModel
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity
import com.dramedex.tf1.telrerex.view.cashback.viewmodel.CashBackManageViewModel
import com.telrerex.view.common.BaseWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkCalendarClickListener
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel
import com.telrerex.view.drawer.setting.NotificationSettingActivity
import com.telrerex.view.drawer.setting.TermActivity
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity
import com.dramedex.tf1.telrerex.view.event.EventListActivity
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventGiftViewModel
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventListViewModel
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventMelnoRixViewModel
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaViewModel
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel
import com.telrerex.view.insurance.InsuranceJoinBottomActivity
import com.telrerex.view.join.JoinEditorActivity
import com.telrerex.view.join.JoinListActivity
import com.telrerex.view.join.JoinRequestActivity
import com.telrerex.view.join.JoinViewerActivity
import com.telrerex.view.join.viewmodel.JoinEditorViewModel
import com.telrerex.view.join.viewmodel.JoinEditorViewModel2
import com.telrerex.view.join.viewmodel.JoinListViewModel
import com.dramedex.tf1.telrerex.view.join.viewmodel.JoinRequestViewModel
import com.telrerex.view.join.viewmodel.JoinViewerViewModel
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.ActivityViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity
import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity
import com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel
import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel
import com.telrerex.view.review.MyReviewViewModel
import com.telrerex.view.review.ReviewAddViewModel
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixDetailViewModel
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixRegistViewModel
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel
import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity
import com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel
import com.telrerex.view.scoreplus.viewmodel.ScorePlusGfSearchViewModel
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel
import com.telrerex.view.scoreplus.viewmodel.TimePickerViewModel
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity
import com.dramedex.tf1.telrerex.view.cyvavia.viewmodel.CyvaViaViewModel
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity
import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel
import com.dramedex.tf1.telrerex.data.remote.ElriTroRepository
import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository
import com.dramedex.tf1.telrerex.data.remote.NormevelRepository
import hidden.search.HiddenSearchRepository
import insurance.InsuranceJoinBottomViewModel
import login.LoginViewModel
import membership.MembershipManageViewModel
import membership.withdraw.data.WithdrawalRemoteSource
import zenvotix.ZenvoTixAgreeInteractor

// Factories for screen view models; each casts the given context to the screen that owns the view model.
object ViewModelModule {
    /**
     * Accepts any context that is a BaseActivity instance, so one factory serves every screen
     * built on that base; a plain application context fails the cast.
     */
    fun provideWakeupModel(context: Context): WakeupViewModel {
        return WakeupViewModel(context as BaseActivity)
    }

    /**
     * Same wide BaseActivity cast as the wakeup factory, with no helper passed; the view model
     * gets only the activity.
     */
    fun provideCommonViewModel(context: Context): CommonViewModel {
        return CommonViewModel(context as BaseActivity)
    }

    /**
     * Narrows to BaseActivity and hands the NormevelRepository through unchanged, in constructor
     * order activity first, then repository.
     */
    fun provideNormevelViewModel(context: Context, normevelRepository: NormevelRepository): NormevelViewModel {
        return NormevelViewModel(context as BaseActivity, normevelRepository)
    }

    /**
     * Narrows to SplashActivity, not BaseActivity, so only the splash screen's own context can
     * build this view model.
     */
    fun provideSplashViewModel(context: Context): SplashViewModel {
        return SplashViewModel(context as SplashActivity)
    }

    /**
     * Takes no helper; the coupon view model is built from the BaseActivity cast alone.
     */
    fun provideCouponViewModel(context: Context): CouponViewModel {
        return CouponViewModel(context as BaseActivity)
    }

    /**
     * Despite the factory name, this builds a MainTopViewModel; the context must be a
     * MainActivityKt or the cast throws.
     */
    fun provideMainFgViewModel(context: Context): MainTopViewModel {
        return MainTopViewModel(context as MainActivityKt)
    }

    /**
     * The BenefitRequester is passed straight through as the second constructor argument; the
     * context must be a MainActivityKt.
     */
    fun provideBenefitsViewModel(context: Context, apiHelper: BenefitRequester): BenefitsViewModel {
        return BenefitsViewModel(context as MainActivityKt, apiHelper)
    }

    /**
     * Builds an ActivityViewModel, whatever the factory name suggests, from a MainActivityKt
     * context and nothing else.
     */
    fun provideSpecialPriceViewModel(context: Context): ActivityViewModel {
        return ActivityViewModel(context as MainActivityKt)
    }

    /**
     * The parameter is named nordaLixApiHelper but its type is UserPlanService, the same service
     * the round plan detail and regist factories receive; the context only needs to be a
     * BaseActivity.
     */
    fun provideMainResPlusViewModel(context: Context, nordaLixApiHelper: UserPlanService): MainResPlusViewModel {
        return MainResPlusViewModel(context as BaseActivity, nordaLixApiHelper)
    }

    /**
     * Requires the MainActivityKt context, like the other main-screen fragment view models in this
     * object.
     */
    fun provideMyInfoFgViewModel(context: Context): MyInfoFgViewModel {
        return MyInfoFgViewModel(context as MainActivityKt)
    }

    /**
     * Wide BaseActivity cast and no helper, so any BaseActivity screen can host this view model.
     */
    fun provideBradeRiaViewModel(context: Context): BradeRiaViewModel {
        return BradeRiaViewModel(context as BaseActivity)
    }

    //골프장 detail
    fun provideGfViewModel(context: Context, repository: ElriTroRepository): ElriTroViewModel {
        // This factory alone narrows to ElriTroActivity, so the ElriTroRepository can only reach
        // the view model through that screen.
        return ElriTroViewModel(context as ElriTroActivity, repository)
    }

    /**
     * No helper is passed; the review add view model receives only the BaseActivity.
     */
    fun provideReviewAddViewModel(context: Context): ReviewAddViewModel {
        return ReviewAddViewModel(context as BaseActivity)
    }

    /**
     * Same shape as the review add factory: BaseActivity cast, no service.
     */
    fun provideMyReviewViewModel(context: Context): MyReviewViewModel {
        return MyReviewViewModel(context as BaseActivity)
    }

    /**
     * Both bookmark factories cast the same context to BookmarkActivity, so the view model and the
     * calendar click listener built for one screen share that activity instance.
     */
    fun provideBookmarkViewModel(context: Context): BookmarkViewModel = BookmarkViewModel(context as BookmarkActivity)
    /**
     * Returns a BookmarkCalendarClickListener rather than a view model; called twice, it yields
     * two separate listener objects.
     */
    fun provideBookmarkGfViewModel(context: Context): BookmarkCalendarClickListener =
        BookmarkCalendarClickListener(context as BookmarkActivity)


    /**
     * Builds a LoginViewModel, not a class named for the base web screen; the context must be a
     * BaseWebActivity and the LoginService is forwarded as given.
     */
    fun provideBaseWebViewModel(context: Context, baseWebApiHelper: LoginService): LoginViewModel {
        return LoginViewModel(context as BaseWebActivity, baseWebApiHelper)
    }

    /**
     * Returns a GuideViewModel even though the function is named for the main view model; the
     * context must be a MainActivityKt.
     */
    fun provideMainViewModel(context: Context): GuideViewModel {
        return GuideViewModel(context as MainActivityKt)
    }

    /**
     * MainActivityKt cast with no helper; the booking fragment view model receives only the
     * activity.
     */
    fun provideMyBookingFgViewModel(context: Context): MyBookingFgViewModel {
        return MyBookingFgViewModel(context as MainActivityKt)
    }

    /**
     * Same MainActivityKt-only construction as the booking fragment factory just above.
     */
    fun provideMainGolfResFgViewModel(context: Context): MainGolfResFgViewModel {
        return MainGolfResFgViewModel(context as MainActivityKt)
    }

    /**
     * The same context object is passed twice: once as a plain Context and once cast to
     * PersonalInformationActivity.
     */
    fun providePersonalInformationViewModel(context: Context): PersonalInformationViewModel {
        // The cast in the second argument is what fails for a wrong context; the first argument
        // would accept any Context.
        return PersonalInformationViewModel(context, context as PersonalInformationActivity)
    }

    /**
     * HiddenSearchRepository arrives under the name apiHelper and is forwarded unchanged with the
     * HiddenListActivity cast.
     */
    fun provideHiddenListResultViewModel(context: Context, apiHelper: HiddenSearchRepository): HiddenListResultViewModel {
        return HiddenListResultViewModel(context as HiddenListActivity, apiHelper)
    }

    /**
     * Builds a JoinRequestViewModel; the participation in the function name maps to the
     * JoinRequestActivity screen.
     */
    fun provideJoinParticipationViewModel(context: Context, apiHelper: JoinService): JoinRequestViewModel {
        return JoinRequestViewModel(context as JoinRequestActivity, apiHelper)
    }

    /**
     * Each join factory receives the JoinService type; this one requires the JoinListActivity
     * context.
     */
    fun provideJoinListViewModel(context: Context, apiHelper: JoinService): JoinListViewModel {
        return JoinListViewModel(context as JoinListActivity, apiHelper)
    }

    /**
     * Requires JoinEditorActivity, a narrower cast than the one JoinEditorViewModel2 uses below.
     */
    fun provideJoinEditorViewModel(context: Context, apiHelper: JoinService): JoinEditorViewModel {
        return JoinEditorViewModel(context as JoinEditorActivity, apiHelper)
    }

    /**
     * JoinViewerActivity cast plus the shared JoinService type, passed in that order.
     */
    fun provideJoinViewerViewModel(context: Context, apiHelper: JoinService): JoinViewerViewModel {
        return JoinViewerViewModel(context as JoinViewerActivity, apiHelper)
    }

    /**
     * Builds JoinEditorViewModel2, not a class named for able club lists, and accepts any
     * BaseActivity rather than a specific join screen.
     */
    fun provideJoinAbleClubListViewModel(context: Context, apiHelper: JoinService): JoinEditorViewModel2 {
        return JoinEditorViewModel2(context as BaseActivity, apiHelper)
    }

    /**
     * ScorePlusRepository is forwarded with a BaseActivity cast; CourseSelectViewModel further
     * down takes the same repository type without any context.
     */
    fun provideScorePlusViewModel(context: Context, repository: ScorePlusRepository): ScorePlusViewModel {
        return ScorePlusViewModel(context as BaseActivity, repository)
    }

    /**
     * The helper here is a MidazoSubscriptionRepository even though the function sits with the
     * score plus factories.
     */
    fun provideScorePlusGfSearchViewModel(
        context: Context,
        apiHelper: MidazoSubscriptionRepository
    ): ScorePlusGfSearchViewModel {
        // Only a ScorePlusGfSearchActivity context passes this cast.
        return ScorePlusGfSearchViewModel(context as ScorePlusGfSearchActivity, apiHelper)
    }

    /**
     * No payment helper is passed, unlike PaymentViewModel and PaymentWebViewModel, which both
     * receive a PaymentUseCase.
     */
    fun provideAutoPayViewModel(context: Context): AutoPayViewModel {
        return AutoPayViewModel(context as BaseActivity)
    }

    /**
     * UserPlanService again, under the name nordaLixApiHelper; the context must be the
     * NordaLixDetailActivity.
     */
    fun provideNordaLixDetailViewModel(
        context: Context,
        nordaLixApiHelper: UserPlanService
    ): NordaLixDetailViewModel {
        return NordaLixDetailViewModel(context as NordaLixDetailActivity, nordaLixApiHelper)
    }

    /**
     * The context must be a BMNordaLixListActivity; any other screen fails the cast before the
     * BmApiHelper is used.
     */
    fun provideBMNordaLixListViewModel(
        context: Context,
        bmApiHelper: BmApiHelper
    ): BookingNordaLixViewModel {
        // The round plan list for the booking manager builds a BookingNordaLixViewModel. It takes
        // the BmApiHelper, not the UserPlanService used by the other round plan factories.
        return BookingNordaLixViewModel(context as BMNordaLixListActivity, bmApiHelper)
    }

    /**
     * Mirrors the detail factory with the same UserPlanService type but requires
     * NordaLixRegistActivity.
     */
    fun provideNordaLixRegistViewModel(
        context: Context,
        nordaLixApiHelper: UserPlanService
    ): NordaLixRegistViewModel {
        return NordaLixRegistViewModel(context as NordaLixRegistActivity, nordaLixApiHelper)
    }

    /**
     * PaymentUseCase is forwarded with a PaymentWebActivity cast, so this view model can only be
     * built for the payment web screen.
     */
    fun providePaymentWebViewModel(context: Context, apiHelper: PaymentUseCase): PaymentWebViewModel {
        return PaymentWebViewModel(context as PaymentWebActivity, apiHelper)
    }

    /**
     * TermActivity cast with no helper.
     */
    fun provideTermViewModel(context: Context): TermViewModel {
        return TermViewModel(context as TermActivity)
    }

    /**
     * MyNewsActivity cast with no helper; the view model receives only the activity.
     */
    fun provideMyNewsViewModel(context: Context): MyNewsViewModel {
        return MyNewsViewModel(context as MyNewsActivity)
    }

    /**
     * Returns a NotificationSettingPresenter, not a view model, built from the
     * NotificationSettingActivity.
     */
    fun provideNotificationSettingViewModel(context: Context): NotificationSettingPresenter {
        return NotificationSettingPresenter(context as NotificationSettingActivity)
    }

    /**
     * Like the personal information factory, the context is passed both as a Context and as the
     * ProfileActivity cast of the same object.
     */
    fun provideProfileViewModel(context: Context): ProfileViewModel {
        // A non-ProfileActivity context throws at the second argument, after the first has already
        // been evaluated.
        return ProfileViewModel(context, context as ProfileActivity)
    }

    /**
     * CyvaViaApiHelper is forwarded with a CyvaViaActivity cast; the name tag camera factory below
     * takes the same helper type.
     */
    fun provideCyvaViaViewModel(context: Context, cyvaViaApiHelper: CyvaViaApiHelper): CyvaViaViewModel {
        return CyvaViaViewModel(context as CyvaViaActivity, cyvaViaApiHelper)
    }

    /**
     * Takes no arguments and casts nothing, so it can be called without any screen; every call
     * yields a new TimePickerViewModel.
     */
    fun provideTimePickerViewModel() = TimePickerViewModel()

    /**
     * Builds an EventGiftViewModel for the EventDetailActivity, so the function name and the
     * returned type differ.
     */
    fun provideEventDetailViewModel(context: Context, eventApiHelper: EventRequestService): EventGiftViewModel {
        return EventGiftViewModel(context as EventDetailActivity, eventApiHelper)
    }

    /**
     * EventMelnoRixActivity cast plus the EventRequestService type shared by all four event
     * factories.
     */
    fun provideEventMelnoRixViewModel(context: Context, eventApiHelper: EventRequestService): EventMelnoRixViewModel {
        return EventMelnoRixViewModel(context as EventMelnoRixActivity, eventApiHelper)
    }

    /**
     * Requires EventBottomActivity; the same EventRequestService type is forwarded.
     */
    fun provideEventBottomViewModel(context: Context, eventApiHelper: EventRequestService): EventBottomViewModel {
        return EventBottomViewModel(context as EventBottomActivity, eventApiHelper)
    }

    /**
     * Builds EventListViewModel from an EventListActivity, whatever the regular in the function
     * name suggests.
     */
    fun provideEventRegularViewModel(context: Context, eventApiHelper: EventRequestService): EventListViewModel {
        return EventListViewModel(context as EventListActivity, eventApiHelper)
    }

    /**
     * The ZenvoTixAgreeInteractor arrives as apiHelper and goes in second, after the
     * ZenvoTixLinkActivity cast.
     */
    fun provideZenvoTixLinkViewModel(context: Context, apiHelper: ZenvoTixAgreeInteractor): ZenvoTixLinkViewModel {
        return ZenvoTixLinkViewModel(context as ZenvoTixLinkActivity, apiHelper)
    }

    /**
     * Unlike the payment web factory, this one accepts any BaseActivity with the PaymentUseCase.
     */
    fun providePaymentViewModel(context: Context, paymentApiHelper: PaymentUseCase): PaymentViewModel {
        return PaymentViewModel(context as BaseActivity, paymentApiHelper)
    }

    /**
     * All four score card factories take the ScoreCardRequests type; each narrows to its own
     * activity, here ScoreCardDetailActivity.
     */
    fun provideScoreCardDetailViewModel(context: Context, scoreCardApiHelper: ScoreCardRequests): ScoreCardDetailViewModel {
        return ScoreCardDetailViewModel(context as ScoreCardDetailActivity, scoreCardApiHelper)
    }

    /**
     * ScoreCardShareActivity cast.
     */
    fun provideScoreCardShareViewModel(context: Context, scoreCardApiHelper: ScoreCardRequests): ScoreCardShareViewModel {
        return ScoreCardShareViewModel(context as ScoreCardShareActivity, scoreCardApiHelper)
    }

    /**
     * ScoreCardInsertActivity cast; passing the detail or modify screen's context instead throws.
     */
    fun provideScoreCardInsertViewModel(context: Context, scoreCardApiHelper: ScoreCardRequests): ScoreCardInsertViewModel {
        return ScoreCardInsertViewModel(context as ScoreCardInsertActivity, scoreCardApiHelper)
    }

    /**
     * ScoreCardModifyActivity cast.
     */
    fun provideScoreCardModifyViewModel(
        context: Context,
        scoreCardApiHelper: ScoreCardRequests
    ): ScoreCardModifyViewModel {
        return ScoreCardModifyViewModel(context as ScoreCardModifyActivity, scoreCardApiHelper)
    }

    /**
     * BusReservationRemote is forwarded with a BusReservationActivity cast.
     */
    fun provideBusReservationViewModel(context: Context, apiHelper: BusReservationRemote): BusReservationViewModel {
        return BusReservationViewModel(context as BusReservationActivity, apiHelper)
    }

    /**
     * Same BusReservationRemote type as the reservation factory, but the list screen's own
     * activity is required.
     */
    fun provideBusReservationListViewModel(
        context: Context,
        apiHelper: BusReservationRemote
    ): BusReservationListViewModel {
        return BusReservationListViewModel(context as BusReservationListActivity, apiHelper)
    }

    /**
     * CashBackSaveUseCase is forwarded with a CashBackManageActivity cast.
     */
    fun provideCashBackManageViewModel(
        context: Context,
        apiHelper: CashBackSaveUseCase
    ): CashBackManageViewModel {
        return CashBackManageViewModel(context as CashBackManageActivity, apiHelper)
    }

    /**
     * Accepts any BaseActivity and forwards the UserCertIntroRequester unchanged.
     */
    fun provideUserCertWebViewModel(
        context: Context,
        userCertApiHelper: UserCertIntroRequester
    ): UserCertWebViewModel {
        return UserCertWebViewModel(context as BaseActivity, userCertApiHelper)
    }

    /**
     * MembershipManageActivity cast; the withdraw factory further down takes the same
     * MembershipUseCase type.
     */
    fun provideMembershipManageViewModel(
        context: Context,
        apiHelper: MembershipUseCase
    ): MembershipManageViewModel {
        return MembershipManageViewModel(context as MembershipManageActivity, apiHelper)
    }

    /**
     * UserCashActivity cast with the UserCashService.
     */
    fun provideUserCashViewModel(context: Context, apiHelper: UserCashService): UserCashViewModel {
        return UserCashViewModel(context as UserCashActivity, apiHelper)
    }

    /**
     * The only factory besides the time picker with no Context parameter; it builds from the
     * ScorePlusRepository alone.
     */
    fun provideCourseSelectViewModel(
        repository: ScorePlusRepository
    ): CourseSelectViewModel {
        return CourseSelectViewModel(repository)
    }

    /**
     * InsuranceApiHelper is forwarded with an InsuranceJoinBottomActivity cast.
     */
    fun provideInsuranceJoinBottomViewModel(
        context: Context,
        apiHelper: InsuranceApiHelper
    ): InsuranceJoinBottomViewModel {
        return InsuranceJoinBottomViewModel(context as InsuranceJoinBottomActivity, apiHelper)
    }

    /**
     * The keyword view model accepts any BaseActivity, while the main and result search factories
     * below each require their own activity.
     */
    fun provideVXSearchKeywordViewModel(
        context: Context,
        apiHelper: SearchApiHelper
    ): VXSearchKeywordViewModel {
        return VXSearchKeywordViewModel(context as BaseActivity, apiHelper)
    }

    /**
     * VXSearchMainActivity cast with the shared SearchApiHelper type.
     */
    fun provideVXSearchMainViewModel(
        context: Context,
        apiHelper: SearchApiHelper
    ): VXSearchMainViewModel {
        return VXSearchMainViewModel(context as VXSearchMainActivity, apiHelper)
    }

    /**
     * VXSearchResultActivity cast; the same SearchApiHelper type arrives under the name
     * searchApiHelper.
     */
    fun provideVXSearchResultViewModel(
        context: Context,
        searchApiHelper: SearchApiHelper
    ): VXSearchResultViewModel {
        return VXSearchResultViewModel(context as VXSearchResultActivity, searchApiHelper)
    }


    /**
     * A context that is not a BrilemexSubscriptionDetailActivity throws here; there is no wider
     * fallback cast.
     */
    fun provideBrilemexViewModel(context: Context): BrilemexDetailViewModel {
        // No helper is passed, so the view model receives only the
        // BrilemexSubscriptionDetailActivity.
        return BrilemexDetailViewModel(context as BrilemexSubscriptionDetailActivity)
    }

    /**
     * The context must be the CyvaViaNameTagCameraActivity; the CyvaViaActivity used by
     * CyvaViaViewModel fails this cast.
     */
    fun provideCyvaViaNameTagCameraViewModel(
        context: Context,
        cyvaViaApiHelper: CyvaViaApiHelper
    ): NameTagCameraViewModel {
        // The name tag camera view model shares the CyvaViaApiHelper type with
        // CyvaViaViewModel. It still requires its own camera activity.
        return NameTagCameraViewModel(context as CyvaViaNameTagCameraActivity, cyvaViaApiHelper)
    }

    //Membership Withdrawal
    fun provideMembershipWithdrawViewModel(
        context: Context,
        apiHelper: MembershipUseCase
    ): MembershipWithdrawViewModel {
        // MembershipWithdrawActivity cast with the MembershipUseCase, the same helper type the
        // membership manage factory takes.
        return MembershipWithdrawViewModel(context as MembershipWithdrawActivity, apiHelper)
    }

    /**
     * Takes a WithdrawalRemoteSource, a different helper type from the one the membership withdraw
     * factory just above uses.
     */
    fun provideWithDrawalViewModel(
        context: Context,
        apiHelper: WithdrawalRemoteSource
    ): WithDrawalViewModel {
        return WithDrawalViewModel(context as WithDrawalActivity, apiHelper)
    }

    /**
     * BMHomeActivity cast with the BmApiHelper; most booking manager factories here take only that
     * helper.
     */
    fun provideBMHomeViewModel(
        context: Context,
        bmApiHelper: BmApiHelper
    ): BMHomeViewModel {
        return BMHomeViewModel(context as BMHomeActivity, bmApiHelper)
    }

    /**
     * Booking Manager Certification ViewModel
     */
    fun provideBMCertificationViewModel(
        context: Context,
        bmApiHelper: BmApiHelper
    ): BMCertificationViewModel {
        // Only a BMCertificationActivity passes this cast.
        return BMCertificationViewModel(context as BMCertificationActivity, bmApiHelper)
    }

    /**
     * Builds BMAccountViewModel and accepts any BaseActivity, unlike the other booking manager
     * factories, which each require their own activity.
     */
    fun provideBMAccountRegistViewModel(
        context: Context,
        bmApiHelper: BmApiHelper
    ): BMAccountViewModel {
        return BMAccountViewModel(context as BaseActivity, bmApiHelper)
    }

    /**
     * BMMidazoRegistActivity cast with the BmApiHelper.
     */
    fun provideBMMidazoRegistViewModel(
        context: Context,
        bmApiHelper: BmApiHelper
    ): BMMidazoRegistViewModel {
        return BMMidazoRegistViewModel(context as BMMidazoRegistActivity, bmApiHelper)
    }

    /**
     * The only factory here taking two helpers; they are passed by position, UserPlanService
     * second and BmApiHelper third, after the activity.
     */
    fun provideBMMidazoListViewModel(
        context: Context,
        nordaLixApiHelper: UserPlanService,
        bmApiHelper: BmApiHelper
    ): BMMidazoListViewModel {
        return BMMidazoListViewModel(context as BMMidazoListActivity, nordaLixApiHelper, bmApiHelper)
    }

    /**
     * Booking Manager Request Detail ViewModel
     */
    fun provideBMRequestDetailViewModel(context: Context, bmApiHelper: BmApiHelper): BmRequestDetailViewModel {
        // BMRequestDetailActivity cast; the view model class is spelled BmRequestDetailViewModel,
        // unlike the activity.
        return BmRequestDetailViewModel(context as BMRequestDetailActivity, bmApiHelper)
    }

    /**
     * BMMyMidazoListActivity cast with the BmApiHelper; like every factory here, it returns a new
     * instance on each call.
     */
    fun provideBMMyMidazoListViewModel(context: Context, bmApiHelper: BmApiHelper): BMMyMidazoListViewModel {
        return BMMyMidazoListViewModel(context as BMMyMidazoListActivity, bmApiHelper)
    }
}
