package com.telrerex;

import app.databinding.MainFragmentBinding2;
import app.databinding.CourseSelectBinding;
import app.databinding.ScorePlusGfSearchBinding;
import app.databinding.KakaoWebActivityBinding;
import app.databinding.ScoreCardModifyBinding;
import app.databinding.ScorecardInsertBinding;
import app.databinding.ScorecardDetailBinding;
import app.databinding.GreenBottomSheetBinding;
import app.event.api.EventDetailActivityMembersInjector;
import com.telrerex.view.elritro.VideosMembersInjector;
import app.databinding.VideosBinding;
import app.notification.NotificationSettingPresenter;
import bookmark.gf.BookmarkMidazoFragment;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMAccountViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BmRequestDetailViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BookingNordaLixViewModel;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkCalendarClickListener;
import com.dramedex.tf1.telrerex.view.join.viewmodel.JoinRequestViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel;
import com.telrerex.view.join.viewmodel.JoinEditorViewModel2;
import login.LoginViewModel;
import androidx.lifecycle.ViewModel;
import app.di.UserHelperFactory;
import app.di.GuideActivityBindingFactory;
import app.di.PersonalInformaionActivityBindingFactory;
import app.databinding.SplashActivityBinding;
import app.databinding.ActivityTimePickerBinding;
import app.di.ActivitySplashBindingFactory;
import app.di.ActivityScorePlusTimePickerBindingFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import com.telrerex.helper.ApiHelper;
import app.di.ApiHelperFactory;
import app.di.ApiServiceFactory;
import app.di.ApiServiceLongFactory;
import app.resources.AppInjectorBase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import api.AreaRepository;
import app.di.AutoPayHelperFactory;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import app.di.AwaitApiServiceFactory;
import app.di.BMApiHelperFactory;
import app.di.BaseWebApiHelperFactory;
import app.di.BenefitApiHelperFactory;
import benefit.BenefitRequester;
import bm.BmApiHelper;
import app.di.BookmarkApiHelperFactory;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository;
import app.di.BrilemexApiHelperFactory;
import app.brilemex.request.BrilemexRequests;
import app.di.BusReservationApiHelperFactory;
import app.bus.BusReservationRemote;
import app.di.CashBackApiHelperFactory;
import app.cashback.CashBackSaveUseCase;
import android.content.Context;
import app.di.CouponHelperFactory;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import app.di4.CyvaViaApiHelper;
import app.di.CyvaViaApiHelperFactory;
import app.di.ElriTroApiHelperFactory;
import com.dramedex.tf1.telrerex.data.remote.ElriTroRepository;
import app.di.ElriTroRepositoryFactory;
import app.di.EventApiHelperFactory;
import app.event.api.EventRequestService;
import api.GolfApiRepository;
import com.telrerex.view.elritro.GolfDetailRepository;
import app.di.HiddenApiHelperFactory;
import hidden.search.HiddenSearchRepository;
import okhttp3.logging.HttpLoggingInterceptor;
import app.di.HttpLoggingInterceptorFactory;
import insurance.InsuranceApiHelper;
import app.di.InsuranceApiHelperFactory;
import app.di.JoinApiHelperFactory;
import app.join.JoinService;
import app.network.JsonApi;
import com.telrerex.helper.LogHelper;
import app.di.LogHelperFactory;
import app.login.LoginService;
import app.di.MainApiHelperFactory;
import com.telrerex.MainApplication;
import app.di.MembershipApiHelperFactory;
import app.membership.MembershipUseCase;
import app.di.MidazoSubscriptionApiHelperFactory;
import app.midazo.subscription.MidazoSubscriptionRepository;
import app.di.MyBookingApiHelperFactory;
import app.di.NordaLixApiHelperFactory;
import com.dramedex.tf1.telrerex.data.remote.NormevelRepository;
import app.di.NormevelRepositoryFactory;
import okhttp3.OkHttpClient;
import app.di.OkHttpClientFactory;
import app.di.OkHttpClientLongFactory;
import app.di.PaymentApiHelperFactory;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import app.network.PostOnlyJsonApi;
import com.telrerex.view.drawer.setting.PushSettingRepository;
import app.reservation.api.ReservationApi;
import retrofit2.Retrofit;
import app.di.RetrofitAwaitFactory;
import app.di.RetrofitFactory;
import app.di.RetrofitLongFactory;
import app.di.ReviewApiHelperFactory;
import com.telrerex.view.review.ReviewRepository;
import app.di.ScoreCardApiHelperFactory;
import app.injection.scorecard.ScoreCardRequests;
import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository;
import app.di.ScorePlusRepositoryFactory;
import search.SearchApiHelper;
import app.di.SearchApiHelperFactory;
import app.di.SettingApiHelperFactory;
import app.di.SpecialPriceApiHelperFactory;
import app.network.SuspendJsonApi;
import app.di.UserCashApiHelperFactory;
import app.usercash.UserCashService;
import app.di.UserCertApiHelperFactory;
import app.usercert.UserCertIntroRequester;
import app.userplan.UserPlanService;
import app.di.WithDrawalApiHelperFactory;
import membership.withdraw.data.WithdrawalRemoteSource;
import zenvotix.ZenvoTixAgreeInteractor;
import app.di.ZenvoTixLinkApiHelperFactory;
import com.dramedex.tf1.telrerex.AppActivityComponent;
import com.dramedex.tf1.telrerex.AppActivityRetainedComponent;
import com.dramedex.tf1.telrerex.AppFragmentComponent;
import com.dramedex.tf1.telrerex.AppServiceComponent;
import com.dramedex.tf1.telrerex.AppViewComponent;
import com.dramedex.tf1.telrerex.AppViewModelComponent;
import com.dramedex.tf1.telrerex.AppViewWithFragmentComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import app.databinding.ActivityNormevelBinding;
import app.databinding.ElriTroActivityBinding;
import app.di.AutoPayViewModelFactory;
import app.di.BMAccountRegistViewModelFactory;
import app.di.BMCertificationViewModelFactory;
import app.di.InsuranceJoinBottomViewModelFactory;
import app.di.JoinAbleClubListViewModelFactory;
import app.di.ActivityNormevelBindingFactory;
import app.event.api.EventListActivityMembersInjector;
import app.event.api.EventMelnoRixActivityMembersInjector;
import insurance.InsuranceJoinBottomViewModel;
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalMembersInjector;
import app.inject.NormevelMembersInjector;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMCertificationViewModel;
import com.telrerex.view.custom.base.BaseActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.event.EventListActivity;
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity;
import com.dramedex.tf1.telrerex.view.gate.GateActivity;
import com.telrerex.view.elritro.ElriTroMembersInjector;
import com.telrerex.view.elritro.ElriTroActivity;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel;
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity;
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity;

import dagger.internal.Preconditions;

import java.util.Map;
import app.databinding.GuideActivityBinding;
import app.di.BMHomeViewModelFactory;
import app.di.BMMyMidazoListViewModelFactory;
import app.di.BMRequestDetailViewModelFactory;
import app.di.BMNordaLixListViewModelFactory;
import app.di.BMMidazoListViewModelFactory;
import app.di.JoinEditorViewModelFactory;
import app.di.JoinListViewModelFactory;
import app.di.JoinParticipationViewModelFactory;
import app.di.JoinViewerViewModelFactory;
import app.di.MainFgViewModelFactory;
import guide.GuideActivityMembersInjector;
import app.hidden.compose.HiddenListActivityMembersInjector;
import app.inject.GreenBottomMembersInjector;
import app.inject.HoleSelectMembersInjector;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMHomeViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMyMidazoListViewModel;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity_MembersInjector;
import com.dramedex.tf1.telrerex.view.guide.GuideActivity;
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity;
import com.telrerex.view.join.viewmodel.JoinEditorViewModel;
import com.telrerex.view.join.viewmodel.JoinListViewModel;
import com.telrerex.view.join.viewmodel.JoinViewerViewModel;
import com.dramedex.tf1.telrerex.view.normevel.GreenBottomActivity;
import com.dramedex.tf1.telrerex.view.normevel.HoleSelectActivity;
import membership.MembershipManageViewModel;
import app.databinding.InsuranceJoinBottomBinding;
import app.di.BaseWebViewModelFactory;
import app.di.BenefitsViewModelFactory;
import app.di.BookmarkGfFragmentFactory;
import app.di.BookmarkGfViewModelFactory;
import app.di.BMMidazoRegistViewModelFactory;
import app.di.MainGolfResFgViewModelFactory;
import app.di.MainResPlusViewModelFactory;
import app.di.MainViewModelFactory;
import app.di.MembershipManageViewModelFactory;
import app.di.MembershipWithdrawViewModelFactory;
import bookmark.gf.BookmarkGfFragment;
import com.telrerex.view.insurance.InsuranceJoinBottomActivity_MembersInjector;
import app.join.inject.JoinEditorActivityMembersInjector;
import app.join.inject.JoinListActivityMembersInjector;
import app.join.inject.JoinRequestActivityMembersInjector;
import app.join.inject.JoinViewerActivityMembersInjector;
import androidx.fragment.app.Fragment;
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoRegistViewModel;
import com.telrerex.view.insurance.InsuranceJoinBottomActivity;
import com.telrerex.view.join.JoinEditorActivity;
import com.telrerex.view.join.JoinListActivity;
import com.telrerex.view.join.JoinRequestActivity;
import com.telrerex.view.join.JoinViewerActivity;
import com.dramedex.tf1.telrerex.view.main.viewmodel.BenefitsViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel;
import app.di.BookmarkMidazoFragmentFactory;
import app.di.BookmarkViewModelFactory;
import app.di.BusReservationListViewModelFactory;
import app.di.BusReservationViewModelFactory;
import app.di.CashBackManageViewModelFactory;
import app.di.CommonViewModelFactory;
import app.di.MyBookingFgViewModelFactory;
import app.di.MyInfoFgViewModelFactory;
import app.di.MyNewsViewModelFactory;
import app.di.MyReviewViewModelFactory;
import app.di.NotificationSettingViewModelFactory;
import app.di.ScorePlusGfSearchBindingFactory;
import api.MainActivityMembersInjector;
import di.membership.MembershipManageMembersInjector;
import di.membership.MembershipWithdrawMembersInjector;
import android.view.View;
import com.dramedex.tf1.telrerex.base.CommonViewModel;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationListViewModel;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel;
import com.dramedex.tf1.telrerex.view.cashback.viewmodel.CashBackManageViewModel;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.common.KakaoWebActivityMembersInjector;
import com.telrerex.view.common.WebActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkViewModel;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyInfoFgViewModel;
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity;
import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity;
import com.telrerex.view.review.MyReviewViewModel;
import app.databinding.PaymentWebBinding;
import app.databinding.PersonalInformationBinding;
import app.di.CouponViewModelFactory;
import app.di.CourseSelectViewModelFactory;
import app.di.EventBottomViewModelFactory;
import app.di.EventDetailViewModelFactory;
import app.di.EventRegularViewModelFactory;
import app.di.BrilemexViewModelFactory;
import app.di.PaymentViewModelFactory;
import app.di.PaymentWebViewModelFactory;
import app.di.PersonalInformationViewModelFactory;
import app.di.ProfileViewModelFactory;
import app.injection2.PersonalInformationMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel;
import com.telrerex.view.drawer.setting.NotificationSettingActivity;
import com.telrerex.view.drawer.setting.NotificationSettingMembersInjector;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventBottomViewModel;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventListViewModel;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailMembersInjector;
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel;
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity;
import com.dramedex.tf1.telrerex.view.profile.viewmodel.ProfileViewModel;
import com.telrerex.view.review.MyReviewActivity;
import com.telrerex.view.review.MyReviewActivityMembersInjector;
import app.di.EventMelnoRixViewModelFactory;
import app.di.GfViewModelFactory;
import app.di.BradeRiaViewModelFactory;
import app.di.HiddenListResultViewModelFactory;
import app.di.ReviewAddViewModelFactory;
import app.di.NordaLixDetailViewModelFactory;
import app.di.NordaLixRegistViewModelFactory;
import app.di.ScoreCardDetailViewModelFactory;
import app.di.ScoreCardInsertViewModelFactory;
import app.di.ScoreCardModifyViewModelFactory;
import app.injection2.ProfileMembersInjector;
import com.telrerex.view.common.ReceiptWebActivity;
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventMelnoRixViewModel;
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaViewModel;
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel;
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity;
import com.telrerex.view.review.ReviewAddActivity;
import com.telrerex.view.review.ReviewAddActivityMembersInjector;
import com.telrerex.view.review.ReviewAddViewModel;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailMembersInjector;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistMembersInjector;
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixDetailViewModel;
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixRegistViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardDetailViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardInsertViewModel;
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.di.ScoreCardShareViewModelFactory;
import app.di.ScorePlusGfSearchViewModelFactory;
import app.di.ScorePlusViewModelFactory;
import app.injection3.BMAccountMembersInjector;
import app.injection3.BMAccountRegistMembersInjector;
import app.injection.scorecard.ScoreCardDetailActivityInjector2;
import app.injection.scorecard.ScoreCardInsertActivityInjector;
import app.injection.scorecard.ScoreCardModifyInjector;
import com.telrerex.view.bookingmanager.BMAccountActivity;
import com.telrerex.view.bookingmanager.BMAccountRegistActivity;
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity;
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity;
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusGfSearchViewModel;
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel;
import app.injection3.BMCertificationMembersInjector;
import app.injection3.BMHomeMembersInjector;
import app.injection3.BMMyMidazoListMembersInjector;
import app.databinding.BookingPenaltyInfoBinding;
import app.di.MyPenaltyInfoActivityBindingFactory;
import app.di.CyvaViaNameTagCameraViewModelFactory;
import app.di.CyvaViaViewModelFactory;
import app.di.ZenvoTixLinkViewModelFactory;
import cyvavia.NameTagCameraViewModel;
import app.injection.scorecard.ScoreCardShareInjector;
import app.injection4.ScorePlusGfSearchMembersInjector;
import app.injection4.ScorePlusListMembersInjector;
import com.telrerex.base.WakeupViewModel;
import com.telrerex.view.bookingmanager.BMCertificationActivity;
import com.telrerex.view.bookingmanager.BMHomeActivity;
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity;
import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.viewmodel.VXSearchKeywordViewModel;
import com.dramedex.tf1.telrerex.view.cyvavia.viewmodel.CyvaViaViewModel;
import com.telrerex.view.bookingmanager.BMPaymentActivity;
import com.telrerex.view.bookingmanager.BMRequestDetailActivity;
import com.telrerex.view.bookingmanager.BMNordaLixListActivity;
import com.telrerex.view.bookingmanager.BMMidazoListActivity;
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel;
import com.telrerex.view.custom.base.BaseActivityInjector;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity;
import app.injection3.BMRequestDetailActivityInjector;
import app.injection3.BMNordaLixListActivityMembersInjector;
import app.injection3.BMMidazoListMembersInjector;
import app.databinding.ActivityBookmarkBinding;
import app.di.ActivityBookmarkBindingFactory;
import app.di.ActivityGreenBindingFactory;
import app.di.ActivityScorePlusCourseSearchBindingFactory;
import app.di.SplashViewModelFactory;
import app.di.TermViewModelFactory;
import app.di.UserCashViewModelFactory;
import app.injection4.ScorePlusSearchResultListActivityInjector;
import app.di4.CyvaViaActivityInjector;
import app.injection4.ScorePlusSearchResultListMembersInjector;
import app.injection3.BMRequestDetailActivityMembersInjector;
import app.di4.CyvaViaActivityMembersInjectorImpl;
import app.di4.CyvaViaNameTagCameraMembersInjectorImpl;
import app.splash.SplashViewModel;
import app.notification.TermViewModel;
import app.injection3.BMMidazoRegistMembersInjector;
import app.databinding.HolePickerActivityBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ProfileActivityBinding;
import app.databinding.UserCertWebActivityBinding;
import app.di.ActivityHolePickerBindingFactory;
import app.di.ActivityMainBindingFactory;
import app.di.ProfileActivityBindingFactory;
import app.di.UserCertWebActivityBindingFactory;
import app.di.UserCertWebViewModelFactory;
import app.di.VXSearchKeywordViewModelFactory;
import app.injection.scorecard.ZenvoTixLinkInjector;
import splash.SplashActivity_MembersInjector;
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity;
import com.telrerex.view.common.BaseWebActivity;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagResultActivity;
import com.dramedex.tf1.telrerex.view.splash.SplashActivity;
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel;
import app.bus.BusReservationActivityMembersInjector;
import app.bus.BusReservationListActivityMembersInjector;
import app.injection5.UserCashActivityMembersInjector;
import app.databinding.TermActivityBinding;
import app.di.ActivityScorecardDetailBindingFactory;
import app.di.ActivityScorecardInsertBindingFactory;
import app.di.ActivityScorecardModifyBindingFactory;
import app.di.TimePickerViewModelFactory;
import app.di.VXSearchMainViewModelFactory;
import app.di.VXSearchResultViewModelFactory;
import app.di.WakeupModelFactory;
import app.injection4.TimePickerBottomActivityInjector;
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity;
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity;
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivityMembersInjector;
import com.telrerex.view.drawer.setting.TermActivity;
import com.telrerex.view.drawer.setting.TermActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel;
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel;
import app.cashback.locals.CashBackManageActivityInjector;
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.CourseSelectBottomActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity;
import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel;
import app.databinding.ActivityScorePlusListBinding;
import app.databinding.ScorePlusSearchResultBinding;
import app.databinding.CyvaViaNametagCameraBinding;
import app.di.ActivityScorePlusListBindingFactory;
import app.di.ActivityScorePlusSearchResultListBindingFactory;
import app.di.ActivityCyvaviaNametagCameraBindingFactory;
import app.di.WithDrawalViewModelFactory;
import app.di.NormevelViewModelFactory;
import app.injection.ActivityInjectorFactory;
import app.injection4.CourseSelectBottomActivityMembersInjector;
import injection.UserCertIntroMembersInjector;
import injection.UserCertWebMembersInjector;
import app.normevel.NormevelViewModel;
import com.google.common.collect.ImmutableSet;
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity;
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity;
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import app.databinding.ActivityEventBottomBinding;
import app.databinding.ActivitySettingEventBinding;
import app.di.ActivitySettingEventBindingFactory;
import app.event.api.EventBottomActivityMembersInjector;
import java.util.Set;
import injection2.SearchMainActivityMembersInjector;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.SearchResultMembersInjector;
import app.databinding.BookmarkGfListBinding;
import app.databinding.FragmentScorePlusBinding;
import app.databinding.MainGolfReservationFragmentBinding;
import app.databinding.MyBookingFragmentBinding;
import app.databinding.MyInfoFragmentBinding;
import app.di.ActivityEventBottomBindingFactory;
import app.di.ActivityInsuranceJoinBottomBindingFactory;
import app.di.ActivityKakaoWebBindingFactory;
import app.di.ActivityPaymentWebBindingFactory;
import app.di.ActivityTermBindingFactory;
import app.di.ActivityVideosBindingFactory;
import app.di.FragmentBookmarkGfListBindingFactory;
import app.di.FragmentMainBindingFactory;
import app.di.FragmentMainGolfReservationBindingFactory;
import app.di.FragmentMyBookingBindingFactory;
import app.di.FragmentMyinfoBindingFactory;
import app.di.FragmentScoreDiaryBindingFactory;
import app.di.ElriTroActivityBindingFactory;
import app.inject2.SearchKeywordDialogMembersInjector;
import app.join.modal.JoinableClubListModal;
import app.join.modal.JoinableClubListModal_MembersInjector;
import bookmark.gf.BookmarkGfFragment_MembersInjector;
import com.telrerex.view.custom.base.BaseFragment;
import com.telrerex.view.custom.base.BaseFragmentMembersInjector;
import com.telrerex.view.elritro.VideosActivity;
import com.telrerex.view.main.fragments.BenefitsFragment;
import com.telrerex.view.main.fragments.BenefitsFragment_MembersInjector;
import com.telrerex.view.main.fragments.MainFragment;
import com.telrerex.view.main.fragments.MainFragmentMembersInjector;
import com.telrerex.view.main.fragments.MainGolfResFragment;
import com.telrerex.view.main.fragments.MainGolfResFragment_MembersInjector;
import com.telrerex.view.main.fragments.MainResPlusFragment;
import com.telrerex.view.main.fragments.MainResPlusFragment_MembersInjector;
import com.telrerex.view.main.fragments.MyBookingFragment;
import com.telrerex.view.main.fragments.MyBookingFragmentMembersInjector;
import com.telrerex.view.main.fragments.MyInfoFragment;
import com.telrerex.view.main.fragments.MyInfoFragmentMembersInjector;
import com.telrerex.view.main.fragments.ScorePlusFragment;
import com.telrerex.view.main.fragments.ScorePlusFragment_MembersInjector;
import com.dramedex.tf1.telrerex.view.search_v2.search_keyword.VXSearchKeywordDialogFragment;

/**
 * Root holder for the nested component classes; each nested class keeps a reference to the shared
 * SingletonCImpl so that all scopes resolve the same application-wide helpers.
 */
public abstract class DaggerAppComponent {
  /**
   * Per-view-model scope: it holds the singleton and activity-retained parents, and one is created
   * for each view model.
   */
  private static final class ViewModelCImpl extends AppViewModelComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The returned map is immutable and empty, so a lookup by any view-model key finds nothing
     * here, and callers cannot add entries to it.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>of();
    }

    /**
     * The saved-state handle and lifecycle are accepted to satisfy the constructor contract but
     * are not kept in any field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Builder for a service-scoped component; service() must be called before build().
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException if service() was never called, so a service component always
      // has its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() makes a new component; the singleton parent is shared and the Service is not.
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no input beyond the singleton parent.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Per-activity scope. Activity-bound objects (bindings, view models) are built from the activity
   * field, and API helpers come from the singleton.
   */
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private final Activity activity;

    /**
     * Lazily filled providers. Read them only after they are assigned; calling get() on an unset
     * one throws NullPointerException.
     */
    private Provider cachedProvider1;

    private Provider cachedProvider2;

    private Provider cachedProvider3;

    private Provider cachedProvider4;

    private Provider cachedProvider5;

    /**
     * Base-class members are filled first and subclass members after, matching the field order a
     * subclass may rely on during setup.
     */
    private ElriTroActivity injectElriTroActivity2(ElriTroActivity instance) {
      // The three view models are fetched again on each injection. Whether instances are shared
      // depends on the factory methods behind these calls.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      // Each SingletonCImpl getter is static and takes the singleton explicitly, so all activities
      // receive helpers from the same singleton.
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The ElriTro helper goes into both the base field and this subclass field, and both values
      // come from the same singleton getter.
      ElriTroMembersInjector.injectGfapiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      // Cast to ElriTroActivityBinding. A provider yielding any other type throws
      // ClassCastException here, and an unset cachedProvider3 throws NullPointerException.
      ElriTroMembersInjector.injectBinding(instance, (ElriTroActivityBinding) cachedProvider3.get());
      // The view model is injected after the binding, so both are in place once this method
      // returns.
      ElriTroMembersInjector.injectVm(instance, elriTroViewModel());
      return instance;
    }

    /**
     * This activity only gets the base-class members and has no subclass-specific fields to fill.
     */
    private GateActivity injectGateActivity2(GateActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));

      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      return instance;
    }

    /**
     * Base members first, then the event list view model from provideEventRegularViewModel().
     */
    private EventListActivity injectEventListActivity2(EventListActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Each injection calls the provider again, so a recreated activity gets whatever that
      // provider returns at that time.
      EventListActivityMembersInjector.injectVm(instance, provideEventRegularViewModel());
      return instance;
    }

    /**
     * The binding is built from this component's activity. It must be the activity being injected,
     * or the binding will belong to a different window.
     */
    private NormevelActivity injectNormevelActivity2(NormevelActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The binding is injected before the view model, keeping the same order as the ElriTro
      // injection.
      NormevelMembersInjector.injectBinding(instance, normevelBinding());
      NormevelMembersInjector.injectVm(instance, normevelViewModel());
      return instance;
    }

    /**
     * Base members first, then the withdrawal view model.
     */
    private WithDrawalActivity injectWithDrawalActivity2(WithDrawalActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      WithDrawalMembersInjector.injectVm(instance, withDrawalViewModel());
      return instance;
    }

    /**
     * Base members first, then the reservation-complete view model.
     */
    private EventMelnoRixActivity injectEventMelnoRixActivity2(
        EventMelnoRixActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      EventMelnoRixActivityMembersInjector.injectVm(instance, eventMelnoRixViewModel());
      return instance;
    }

    /**
     * Every call makes a new binding through the factory, so two calls do not return the same
     * object unless the factory caches.
     */
    private ActivityNormevelBinding normevelBinding() {
      return ActivityNormevelBindingFactory.provideActivityNormevelBinding(activity);
    }

    /**
     * Uses the same singleton BM helper that is injected into activities, so the view model and
     * activity talk to one helper instance.
     */
    private BMAccountViewModel bMAccountRegistViewModel() {
      return BMAccountRegistViewModelFactory.provideBMAccountRegistViewModel(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
    }

    /**
     * Shares the BM helper with bMAccountRegistViewModel(), both taken from the singleton.
     */
    private BMCertificationViewModel bmCertificationViewModel() {
      return BMCertificationViewModelFactory.provideBMCertificationViewModel(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
    }

    /**
     * Takes the join helper from the singleton. It is not one of the helpers injected into the
     * base activity.
     */
    private JoinEditorViewModel2 joinAbleClubListViewModel() {
      return JoinAbleClubListViewModelFactory.provideJoinAbleClubListViewModel(activity, SingletonCImpl.getJoinApiHelper(singletonCImpl));
    }

    /**
     * Built from the activity alone. No singleton helper is passed in.
     */
    private AutoPayViewModel autoPayViewModel() {
      return AutoPayViewModelFactory.provideAutoPayViewModel(activity);
    }

    /**
     * Takes the insurance helper from the singleton, which is not among the base activity's
     * injected helpers either.
     */
    private InsuranceJoinBottomViewModel insuranceJoinBottomViewModel() {
      return InsuranceJoinBottomViewModelFactory.provideInsuranceJoinBottomViewModel(activity, SingletonCImpl.getInsuranceApiHelper(singletonCImpl));
    }
        private Provider bmHomeProvider;
        private Provider apiProvider;
        private Provider midazoListProvider;

        // Every activity first receives the members shared through its base activity.
        private BradeRiaActivity injectBradeRiaActivity2(BradeRiaActivity instance) {
            // The base-activity block is repeated word for word in each inject method. A new base
            // member must be added to all of them, or activities that miss it keep that field
            // unset. View models come from this component's own methods, while helpers come from
            // singletonCImpl.
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivityMembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivityMembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivityMembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivityMembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivityMembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivityMembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivityMembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // Runs only after all base members are set, so a subclass member is never injected
            // into a half-filled base.
            BradeRiaActivity_MembersInjector.injectVm(instance, bradeRiaViewModel());
            return instance;
        }

        /**
         * Gets its view model from normevelViewModel(), the same source GreenBottomActivity uses.
         * Whether the two share one instance depends on that method, not on this one.
         */
        private HoleSelectActivity injectHoleSelectActivity2(HoleSelectActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivityMembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivityMembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivityMembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivityMembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivityMembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivityMembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivityMembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // The binding is injected before the view model, matching the order in
            // GreenBottomActivity.
            HoleSelectMembersInjector.injectBinding(instance, getHolePickerBinding());
            HoleSelectMembersInjector.injectVm(instance, normevelViewModel());
            return instance;
        }

        private GreenBottomActivity injectGreenBottomActivity2(GreenBottomActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivityMembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivityMembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivityMembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivityMembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivityMembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivityMembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivityMembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // Uses activityGreenBinding() rather than the hole-picker binding, so the two
            // normevel activities differ only in their binding.
            GreenBottomMembersInjector.injectBinding(instance, activityGreenBinding());
            GreenBottomMembersInjector.injectVm(instance, normevelViewModel());
            return instance;
        }

        private HiddenListActivity injectHiddenListActivity2(HiddenListActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivityMembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivityMembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivityMembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivityMembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivityMembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivityMembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivityMembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // Only the view model is activity-specific here. No binding is injected.
            HiddenListActivityMembersInjector.injectVm(instance, hiddenListResultViewModel());
            return instance;
        }

        private GuideActivity injectGuideActivity2(GuideActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, singletonCImpl.getApiHelper());
            BaseActivityMembersInjector.injectApiCoroutine(instance, singletonCImpl.getAwaitApiService());
            BaseActivityMembersInjector.injectMainApiHelper(instance, singletonCImpl.getMainApiHelper());
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, singletonCImpl.getElriTroApiHelper());
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, singletonCImpl.getBookmarkApiHelper());
            BaseActivityMembersInjector.injectSettingApiHelper(instance, singletonCImpl.getSettingApiHelper());
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, singletonCImpl.getMyBookingApiHelper());
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, singletonCImpl.getScoreCardApiHelper());
            BaseActivityMembersInjector.injectSearchApiHelper(instance, singletonCImpl.getSearchApiHelper());
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, singletonCImpl.getPaymentApiHelper());
            BaseActivityMembersInjector.injectBmApiHelper(instance, singletonCImpl.getBmApiHelper());
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, singletonCImpl.getSpecialPriceApiHelper());
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, singletonCImpl.getNordaLixApiHelper());
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, singletonCImpl.getBrilemexApiHelper());
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, singletonCImpl.getAutoPayHelper());
            BaseActivityMembersInjector.injectCouponApiHelper(instance, singletonCImpl.getCouponHelper());
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, singletonCImpl.getMembershipApiHelper());
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, singletonCImpl.getBenefitApiHelper());
            BaseActivityMembersInjector.injectReviewApiHelper(instance, singletonCImpl.getReviewApiHelper());
            // The binding comes from midazoListProvider, and its result is cast to
            // GuideActivityBinding. If that provider returns any other type, injection fails with
            // a ClassCastException.
            GuideActivityMembersInjector.injectBinding(instance, (GuideActivityBinding) midazoListProvider.get());
            return instance;
        }

        /**
         * Each call goes back to the factory with the current activity and the join helper.
         * Nothing is cached in this method.
         */
        private JoinEditorViewModel joinEditorViewModel() {
            return JoinEditorViewModelFactory.provideJoinEditorViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Same inputs as joinEditorViewModel(): the activity and the join helper.
         */
        private JoinListViewModel joinListViewModel() {
            return JoinListViewModelFactory.provideJoinListViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Same inputs as the other join view models.
         */
        private JoinRequestViewModel joinParticipationViewModel() {
            return JoinParticipationViewModelFactory.provideJoinParticipationViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Same inputs as the other join view models.
         */
        private JoinViewerViewModel joinViewerViewModel() {
            return JoinViewerViewModelFactory.provideJoinViewerViewModel(activity, singletonCImpl.getJoinApiHelper());
        }

        /**
         * Booking-manager view models take the BM helper, and each call reaches the factory again.
         */
        private BMHomeViewModel bmHomeViewModel() {
            return BMHomeViewModelFactory.provideBMHomeViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        private BMMidazoListViewModel bmMidazoListViewModel() {
            // Takes both the round-plan helper and the BM helper, in that order, the only
            // booking-manager view model here that needs two helpers.
            return BMMidazoListViewModelFactory.provideBMMidazoListViewModel(activity, singletonCImpl.getNordaLixApiHelper(), singletonCImpl.getBmApiHelper());
        }

        /**
         * Only the activity and the BM helper.
         */
        private BookingNordaLixViewModel bmNordaLixListViewModel() {
            return BMNordaLixListViewModelFactory.provideBMNordaLixListViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        /**
         * Only the activity and the BM helper.
         */
        private BmRequestDetailViewModel bmRequestDetailViewModel() {
            return BMRequestDetailViewModelFactory.provideBMRequestDetailViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        /**
         * Only the activity and the BM helper.
         */
        private BMMyMidazoListViewModel bmMyMidazoListViewModel() {
            return BMMyMidazoListViewModelFactory.provideBMMyMidazoListViewModel(activity, singletonCImpl.getBmApiHelper());
        }

        private MainTopViewModel mainFgViewModel() {
            // Needs no API helper, only the activity.
            return MainFgViewModelFactory.provideMainFgViewModel(activity);
        }

    private Provider bookmarkViewModelProvider;

    private Provider bindingProvider;

    private Provider activitySettingIdProvider;

    /**
     * Fills every injectable member of the activity and returns the same instance, so the call can
     * be used as an expression. Every call asks each view-model method again, so any sharing
     * between calls depends on the factories and the singleton getters.
     */
    private InsuranceJoinBottomActivity injectInsuranceJoinBottomActivity2(
        InsuranceJoinBottomActivity instance) {
      // Base-class members are set first and the activity's own members last. Keep that order when
      // adding bindings, because every base field is then in place before the subclass-specific
      // view model is assigned.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The binding provider is a raw Provider, so the cast is checked only at run time. A
      // provider that yields any other type throws ClassCastException here, after the base-class
      // fields are already set.
      InsuranceJoinBottomActivity_MembersInjector.injectBinding(instance, (InsuranceJoinBottomBinding) bookmarkViewModelProvider.get());
      // The subclass view model is the last member injected, so the base view models and API
      // helpers above are already set when it is assigned.
      InsuranceJoinBottomActivity_MembersInjector.injectVm(instance, insuranceJoinBottomViewModel());
      return instance;
    }

    private MainGolfResFgViewModel mainGolfResFgViewModel() {
      return MainGolfResFgViewModelFactory.provideMainGolfResFgViewModel(activity);
    }

    private BMMidazoRegistViewModel bmMidazoRegistViewModel() {
      // The view model is built from the activity plus the booking-manager API helper taken from
      // the singleton component.
      return BMMidazoRegistViewModelFactory.provideBMMidazoRegistViewModel(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
    }

    /**
     * Same base-class sequence as the other activity injectors. Only the final member differs, so
     * a new base-class field must be added to every injector in this class.
     */
    private JoinEditorActivity injectJoinEditorActivity2(JoinEditorActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The editor's own view model goes in after all base-class members, as with the other join
      // activities.
      JoinEditorActivityMembersInjector.injectMViewModel(instance, joinEditorViewModel());
      return instance;
    }

    private MainResPlusViewModel mainResPlusViewModel() {
      // This view model is created on every call and is injected into every activity above.
      return MainResPlusViewModelFactory.provideMainResPlusViewModel(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
    }

    private LoginViewModel baseWebViewModel() {
      // Built from the activity and the web API helper held by the singleton component.
      return BaseWebViewModelFactory.provideBaseWebViewModel(activity, SingletonCImpl.getBaseWebApiHelper(singletonCImpl));
    }

    /**
     * Repeats the base-class injection sequence before setting the list activity's own view model.
     */
    private JoinListActivity injectJoinListActivity2(JoinListActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      JoinListActivityMembersInjector.injectVm(instance, joinListViewModel());
      return instance;
    }

    private GuideViewModel mainViewModel() {
      return MainViewModelFactory.provideMainViewModel(activity);
    }

    private BenefitsViewModel benefitsViewModel() {
      // The benefits view model gets the benefit API helper from the singleton component.
      return BenefitsViewModelFactory.provideBenefitsViewModel(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
    }

    /**
     * Repeats the base-class injection sequence before setting the request activity's view model.
     */
    private JoinRequestActivity injectJoinRequestActivity2(JoinRequestActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      JoinRequestActivityMembersInjector.injectMViewModel(instance, joinParticipationViewModel());
      return instance;
    }

    private MembershipManageViewModel membershipManageViewModel() {
      // Membership management and withdrawal both take the membership API helper from the
      // singleton component.
      return MembershipManageViewModelFactory.provideMembershipManageViewModel(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
    }

    private BookmarkGfFragment bookmarkGfFragment() {
      // The fragment comes from a factory that takes only the activity.
      return BookmarkGfFragmentFactory.provideBookmarkGfFragment(activity);
    }

    /**
     * Repeats the base-class injection sequence before setting the viewer activity's view model.
     */
    private JoinViewerActivity injectJoinViewerActivity2(JoinViewerActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      JoinViewerActivityMembersInjector.injectMViewModel(instance, joinViewerViewModel());
      return instance;
    }

    private MembershipWithdrawViewModel membershipWithdrawViewModel() {
      return MembershipWithdrawViewModelFactory.provideMembershipWithdrawViewModel(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
    }

    private BookmarkCalendarClickListener bookmarkGfViewModel() {
      return BookmarkGfViewModelFactory.provideBookmarkGfViewModel(activity);
    }

    private Provider bindingProvider2;

    private Provider bindingProvider3;

    private Provider bindingProvider4;

    private Provider bindingProvider5;

    private Provider bindingProvider6;

    private Provider bindingProvider7;

    private final ActivityComponentImpl self = this;

    /**
     * Fills fields from the most general type down: base-activity fields first, then the
     * web-activity view model, then the Kakao binding. The same instance is returned so the call
     * can be chained. Nothing is cached in this class, so injecting twice calls every accessor and
     * factory again.
     */
    private KakaoWebActivity injectKakaoWebActivity2(KakaoWebActivity instance) {
      // The view-model accessors run on every injection. Whether repeated calls yield the same
      // object is decided by the factory, not here.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      // API helpers come from the app-level component passed in at construction, not from this
      // activity. All activities injected here draw them from the same source.
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Web-activity field, set after the base-class fields and before the Kakao-specific binding.
      WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
      // The raw Provider returns Object, so this cast throws ClassCastException if the provider
      // yields any other binding type.
      KakaoWebActivityMembersInjector.injectBinding(instance, (KakaoWebActivityBinding) bindingProvider.get());
      return instance;
    }

    /**
     * The factory gets only the Activity. No API helper is passed, unlike the bus and cash-back
     * view models.
     */
    private MyBookingFgViewModel myBookingFgViewModel() {
      return MyBookingFgViewModelFactory.provideMyBookingFgViewModel(activity);
    }

    /**
     * The fragment is created from the Activity, not through FragmentComponentBuilder. It
     * therefore has no fragment-level component of its own from this call.
     */
    private BookmarkMidazoFragment bookmarkMidazoFragment2() {
      return BookmarkMidazoFragmentFactory.provideBookmarkMidazoFragment(activity);
    }

    /**
     * Same base-class sequence as the other inject methods, followed by the main screen's binding
     * and view model.
     */
    private MainActivityKt injectMainActivityKt2(MainActivityKt instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The binding is set before the view model. Neither accessor reads the other, so the order
      // carries no dependency in the calls made here.
      MainActivityMembersInjector.injectBinding(instance, getMainActivityBinding());
      MainActivityMembersInjector.injectVm(instance, mainViewModel());
      return instance;
    }

    private MyInfoFgViewModel myInfoFgViewModel() {
      return MyInfoFgViewModelFactory.provideMyInfoFgViewModel(activity);
    }

    private BookmarkViewModel bookmarkViewModel() {
      return BookmarkViewModelFactory.provideBookmarkViewModel(activity);
    }

    /**
     * Base-class fields, then the membership-management view model as the only screen-specific
     * member.
     */
    private MembershipManageActivity injectMembershipManageActivity2(
        MembershipManageActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The view model is produced on each injection. Nothing in this component holds it between
      // calls.
      MembershipManageMembersInjector.injectMViewModel(instance, membershipManageViewModel());
      return instance;
    }

    private MyNewsViewModel myNewsViewModel() {
      return MyNewsViewModelFactory.provideMyNewsViewModel(activity);
    }

    private BusReservationListViewModel busReservationListViewModel() {
      // Combines the Activity with the bus reservation helper from the app-level component, so the
      // view model uses the shared helper rather than one owned by this activity.
      return BusReservationListViewModelFactory.provideBusReservationListViewModel(activity, SingletonCImpl.getBusReservationApiHelper(singletonCImpl));
    }

    /**
     * Base-class fields, then the withdrawal view model through its own injector.
     */
    private MembershipWithdrawActivity injectMembershipWithdrawActivity2(
        MembershipWithdrawActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      MembershipWithdrawMembersInjector.injectVm(instance, membershipWithdrawViewModel());
      return instance;
    }

    private MyReviewViewModel myReviewViewModel() {
      return MyReviewViewModelFactory.provideMyReviewViewModel(activity);
    }

    private BusReservationViewModel busReservationViewModel() {
      // Takes the same helper accessor as the list view model above. Both bus view models
      // therefore read from one app-level source.
      return BusReservationViewModelFactory.provideBusReservationViewModel(activity, SingletonCImpl.getBusReservationApiHelper(singletonCImpl));
    }

    /**
     * Injects only the base-class fields. No screen-specific member is set here, so any further
     * fields of this activity stay unassigned by this component.
     */
    private MyBookingDetailActivity injectMyBookingDetailActivity2(MyBookingDetailActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      return instance;
    }

    private ScorePlusGfSearchBinding activityScorePlusGfSearchBinding() {
      // A new call to the factory is made each time. No binding is kept in a field, unlike the
      // Kakao binding that comes through a Provider.
      return ScorePlusGfSearchBindingFactory.provideActivityScorePlusGfSearchBinding(activity);
    }

    private CashBackManageViewModel cashBackManageViewModel() {
      // Needs the cash-back helper from the app-level component as well as the Activity.
      return CashBackManageViewModelFactory.provideCashBackManageViewModel(activity, SingletonCImpl.getCashBackApiHelper(singletonCImpl));
    }

    /**
     * Base-class fields, then the news view model. myNewsViewModel() is called once per injection.
     */
    private MyNewsActivity injectMyNewsActivity2(MyNewsActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      MyNewsActivityMembersInjector.injectMyNewsViewModel(instance, myNewsViewModel());
      return instance;
    }

    private NotificationSettingPresenter notificationSettingViewModel() {
      return NotificationSettingViewModelFactory.provideNotificationSettingViewModel(activity);
    }

    /**
     * Called first in every inject method, so a failure in this factory stops injection before any
     * API helper is set.
     */
    private CommonViewModel commonViewModel() {
      return CommonViewModelFactory.provideCommonViewModel(activity);
    }
    private final ActivityComponentImpl activityCImpl = this;

    /**
     * These providers are raw-typed, so get() returns Object and each use site casts to the
     * expected type.
     */
    private Provider mainResPlusViewModelProvider;

    private Provider notificationSettingViewModelProvider;

    private Provider baseWebViewModelProvider;

    private Provider activitySettingEventBindingProvider;

    private Provider paymentWebBindingProvider;

    private Provider personalInformationBindingProvider;

    /**
     * Every provide* method calls its factory on each invocation and caches nothing. Two calls
     * yield two view models, so each inject method gets its own instance.
     */
    private BrilemexDetailViewModel provideBrilemexViewModel() {
      return BrilemexViewModelFactory.provideBrilemexViewModel(activity);
    }

    private CouponViewModel provideCouponViewModel() {
      return CouponViewModelFactory.provideCouponViewModel(activity);
    }

    private PaymentViewModel providePaymentViewModel() {
      // The payment view model takes the same singleton-level payment helper getter that is
      // injected into the base activity fields.
      return PaymentViewModelFactory.providePaymentViewModel(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
    }

    /**
     * Injection order is base-class members first, then the subclass's own fields, following the
     * class hierarchy. The base block is repeated in every inject* method, so a new BaseActivity
     * dependency must be added to each one, not just this one.
     */
    private NotificationSettingActivity injectNotificationSettingActivity2(NotificationSettingActivity instance) {
      // The common, wakeup and main-res-plus view models come from this component's own accessors.
      // Everything after them in the base block comes from the singleton component.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // NotificationSettingActivity takes a binding and a view model from this component's
      // accessors. It is the only inject method here that injects a binding without a cast.
      NotificationSettingMembersInjector.injectBinding(instance, activitySettingEventBinding());
      NotificationSettingMembersInjector.injectVm(instance, notificationSettingViewModel());
      return instance;
    }

    /**
     * Unlike the other view models, this one does not receive the activity. It depends only on the
     * score-plus repository from the singleton component.
     */
    private com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel provideCourseSelectViewModel() {
      return CourseSelectViewModelFactory.provideCourseSelectViewModel(SingletonCImpl.getScorePlusRepository(singletonCImpl));
    }

    /**
     * Injects base members, then only the brilemex view model. That view model is created here per
     * call, not shared.
     */
    private BrilemexSubscriptionDetailActivity injectBrilemexSubscriptionDetailActivity2(BrilemexSubscriptionDetailActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Uses a freshly created BrilemexDetailViewModel bound to this component's activity.
      BrilemexSubscriptionDetailMembersInjector.injectVm(instance, provideBrilemexViewModel());
      return instance;
    }

    /**
     * The payment-web view model takes the activity and the singleton payment helper, the same
     * inputs as the payment view model.
     */
    private PaymentWebViewModel providePaymentWebViewModel() {
      return PaymentWebViewModelFactory.providePaymentWebViewModel(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
    }

    /**
     * The event view models (bottom, detail and regular) all take the activity plus the singleton
     * event helper.
     */
    private EventBottomViewModel provideEventBottomViewModel() {
      return EventBottomViewModelFactory.provideEventBottomViewModel(activity, SingletonCImpl.getEventApiHelper(singletonCImpl));
    }

    /**
     * Injects base members, then a new PaymentViewModel.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      PaymentActivityMembersInjector.injectVm(instance, providePaymentViewModel());
      return instance;
    }

    private com.dramedex.tf1.telrerex.view.profile.viewmodel.PersonalInformationViewModel providePersonalInformationViewModel(
        ) {
      return PersonalInformationViewModelFactory.providePersonalInformationViewModel(activity);
    }

    /**
     * The method name says event detail, but the returned type is EventGiftViewModel. Callers get
     * whatever the detail factory builds.
     */
    private com.dramedex.tf1.telrerex.view.event.viewmodel.EventGiftViewModel provideEventDetailViewModel(
        ) {
      return EventDetailViewModelFactory.provideEventDetailViewModel(activity, SingletonCImpl.getEventApiHelper(singletonCImpl));
    }

    /**
     * Fills three layers in hierarchy order: base-activity members, then the web-activity view
     * model, then the payment-web binding and view model. Keep this order when adding fields to
     * any layer.
     */
    private PaymentWebActivity injectPaymentWebActivity2(PaymentWebActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The web-activity layer's view model is set before the payment-web fields.
      WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
      // The cast is needed because the provider is raw. A provider bound to another type fails
      // here with ClassCastException at injection time, not at compile time.
      PaymentWebActivityMembersInjector.injectBinding(instance, (PaymentWebBinding) paymentWebBindingProvider.get());
      // A new payment-web view model is built for each injection, independent of any
      // PaymentViewModel built for PaymentActivity.
      PaymentWebActivityMembersInjector.injectVm(instance, providePaymentWebViewModel());
      return instance;
    }

    private ProfileViewModel provideProfileViewModel() {
      return ProfileViewModelFactory.provideProfileViewModel(activity);
    }

    /**
     * Injects base members, then the review view model from this component's accessor.
     */
    private MyReviewActivity injectMyReviewActivity2(MyReviewActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      MyReviewActivityMembersInjector.injectVm(instance, myReviewViewModel());
      return instance;
    }

    /**
     * Static accessor so sibling nested classes can read the activity without an instance getter.
     * It returns the activity passed to this component, unchanged.
     */
    static Activity getActivity(ActivityComponentImpl activityComponentImpl) {
      return activityComponentImpl.activity;
    }

    /**
     * The method name says regular, but the returned type is EventListViewModel. It is built from
     * the activity and the event helper.
     */
    private EventListViewModel provideEventRegularViewModel() {
      return EventRegularViewModelFactory.provideEventRegularViewModel(activity, SingletonCImpl.getEventApiHelper(singletonCImpl));
    }

    /**
     * Injects base members, then a binding and a new personal-information view model.
     */
    private PersonalInformationActivity injectPersonalInformationActivity2(PersonalInformationActivity instance
        ) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Raw provider again. The result must be a PersonalInformationBinding, or injection fails
      // with ClassCastException.
      PersonalInformationMembersInjector.injectBinding(instance, (PersonalInformationBinding) personalInformationBindingProvider.get());
      // The view model is created per call from the activity alone, with no API helper passed in.
      PersonalInformationMembersInjector.injectVm(instance, providePersonalInformationViewModel());
      return instance;
    }

    private Provider apiHelperProvider;

    private Provider eventViewModelProvider;

    /**
     * Built from the activity alone, with no API helper. This method does not store the result, so
     * each call asks the factory again.
     */
    private ReviewAddViewModel reviewAddViewModel() {
      return ReviewAddViewModelFactory.provideReviewAddViewModel(activity);
    }

    /**
     * Static entry point that forwards to the given component's benefitsViewModel(); a null
     * component throws NullPointerException.
     */
    static BenefitsViewModel getBenefitsViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.benefitsViewModel();
    }

    /**
     * Combines the activity with the event API helper taken from the singleton component. Nothing
     * is cached here.
     */
    private EventMelnoRixViewModel eventMelnoRixViewModel() {
      return EventMelnoRixViewModelFactory.provideEventMelnoRixViewModel(activity, SingletonCImpl.eventApiHelper(singletonCImpl));
    }

    /**
     * Fills every BaseActivity member first, then the profile screen's own binding and view model.
     * It returns the same instance it was given so the call can be chained. All API helpers come
     * from the singleton component, while the common, wakeup and res-plus view models come from
     * this activity component.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      ProfileMembersInjector.injectBinding(instance, getProfileActivityBinding());
      ProfileMembersInjector.injectVm(instance, provideProfileViewModel());
      return instance;
    }

    /**
     * Uses the round-plan helper from the singleton component; a new call goes to the factory each
     * time.
     */
    private NordaLixDetailViewModel nordaLixDetailViewModel() {
      return NordaLixDetailViewModelFactory.provideNordaLixDetailViewModel(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to bookmarkViewModel() on the given component.
     */
    static BookmarkViewModel getBookmarkViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.bookmarkViewModel();
    }

    /**
     * The detail view model takes the gf-detail repository rather than an API helper.
     */
    private ElriTroViewModel elriTroViewModel() {
      return GfViewModelFactory.provideGfViewModel(activity, SingletonCImpl.elriTroRepository(singletonCImpl));
    }

    /**
     * Same BaseActivity member sequence as the other screens, followed by the web view model
     * specific to web activities. Returns the passed-in instance.
     */
    private ReceiptWebActivity injectReceiptWebActivity2(ReceiptWebActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
      return instance;
    }

    private NordaLixRegistViewModel nordaLixRegistViewModel() {
      return NordaLixRegistViewModelFactory.provideNordaLixRegistViewModel(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to joinViewModel() on the given component.
     */
    static JoinEditorViewModel2 getJoinViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.joinAbleClubListViewModel();
    }

    /**
     * Needs only the activity; no singleton dependency is passed.
     */
    private BradeRiaViewModel bradeRiaViewModel() {
      return BradeRiaViewModelFactory.provideBradeRiaViewModel(activity);
    }

    /**
     * Base members first, then the review screen's view model from reviewAddViewModel(). Returns
     * the passed-in instance.
     */
    private ReviewAddActivity injectReviewAddActivity2(ReviewAddActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      ReviewAddActivityMembersInjector.injectVm(instance, reviewAddViewModel());
      return instance;
    }

    /**
     * Detail, insert and modify score-card view models all receive the same scoreCardApiHelper
     * source from the singleton component.
     */
    private ScoreCardDetailViewModel scoreCardDetailViewModel() {
      return ScoreCardDetailViewModelFactory.provideScoreCardDetailViewModel(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to mainViewModel() on the given component.
     */
    static GuideViewModel getMainViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.mainViewModel();
    }

    /**
     * Uses the hidden API helper from the singleton component.
     */
    private HiddenListResultViewModel hiddenListResultViewModel() {
      return HiddenListResultViewModelFactory.provideHiddenListResultViewModel(activity, SingletonCImpl.hiddenApiHelper(singletonCImpl));
    }

    /**
     * Base members first, then a round-plan detail view model newly requested from its factory.
     * Returns the passed-in instance.
     */
    private NordaLixDetailActivity injectNordaLixDetailActivity2(NordaLixDetailActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      NordaLixDetailMembersInjector.injectVm(instance, nordaLixDetailViewModel());
      return instance;
    }

    private ScoreCardInsertViewModel scoreCardInsertViewModel() {
      return ScoreCardInsertViewModelFactory.provideScoreCardInsertViewModel(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to mainGolfResFgViewModel() on the given component.
     */
    static MainGolfResFgViewModel getMainGolfResFgViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.mainGolfResFgViewModel();
    }

    // Activity-scoped providers, each backed by a SwitchingProvider case id.
    @SuppressWarnings("unchecked")
    /**
     * Base members first, then the event detail view model.
     */
    private EventDetailActivity injectEventDetailActivity2(EventDetailActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      EventDetailActivityMembersInjector.injectVm(instance, provideEventDetailViewModel());
      return instance;
    }

    /**
     * Base members first, then the videos binding from the activity-scoped provider with id 4.
     */
    private VideosActivity injectVideosActivity2(VideosActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      VideosMembersInjector.injectBinding(instance, (VideosBinding) apiHelperProvider.get());
      return instance;
    }

    private void initialize(Activity activityParam) {
      // Each provider wraps a SwitchingProvider in DoubleCheck, so the first get() creates the
      // value and later calls return that same object for the life of this component. The integer
      // id is the only argument that differs between the lines. Keep each id paired with its
      // field, because changing one would make a field serve a different binding. The current
      // singletonCImpl and activityRetainedCImpl are captured here, so this must run only after
      // both fields are assigned; otherwise the providers receive null parents.
      this.bindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.bmHomeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.cachedProvider3 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.apiHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.midazoListProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.bookmarkViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.cachedProvider5 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.eventViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.paymentWebBindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.personalInformationBindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.eventBottomBindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
    }

    /**
     * Base members first, then a round-plan regist view model from its factory. Returns the
     * passed-in instance.
     */
    private NordaLixRegistActivity injectNordaLixRegistActivity2(NordaLixRegistActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiWebService(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      NordaLixRegistMembersInjector.injectVm(instance, nordaLixRegistViewModel());
      return instance;
    }

    /**
     * Same factory pattern as insert and detail: activity plus the singleton score-card helper,
     * uncached.
     */
    private ScoreCardModifyViewModel scoreCardModifyViewModel() {
      return ScoreCardModifyViewModelFactory.provideScoreCardModifyViewModel(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
    }

    /**
     * Static forwarder to mainResPlusViewModel(). The inject methods call the instance method of
     * the same name, so screens and callers of this accessor use one source for that view model.
     */
    static MainResPlusViewModel getMainResPlusViewModel(ActivityComponentImpl activityCImpl) {
      return activityCImpl.mainResPlusViewModel();
    }
        /**
         * These are raw Provider fields with no initialiser, so each is null until assigned. Read
         * one only after it has been set.
         */
        private Provider scopedProvider1;
        private Provider scopedProvider2;
        private Provider scopedProvider3;
        private Provider scopedProvider4;
        private Provider scopedProvider5;
        private Provider scopedProvider6;

        /**
         * Every inject method here fills the fields the shared base activity declares first, and
         * the screen's own fields last. So when a subclass field is set, the base fields are
         * already populated. The base list is the same 22 calls in the same order in every method;
         * a field added to the base activity needs a line in each of them. The same instance is
         * returned so a caller can inject and use it in one expression.
         */
        private AutoPayActivity injectAutoPayActivity2(AutoPayActivity instance) {
            // The three view models come from this component's own methods. Every helper after
            // them is read from the singleton component through a static accessor that takes it as
            // an argument.
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            AutoPayActivityMembersInjector.injectVm(instance, autoPayViewModel());
            return instance;
        }

        /**
         * This injects the same base list as above, then the layout binding, then the view model.
         */
        private ScoreCardDetailActivity injectScoreCardDetailActivity2(ScoreCardDetailActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The binding is injected before the view model. The insert and modify screens use the
            // same order, so keep all three in step when changing one.
            ScoreCardDetailActivityInjector2.injectBinding(instance, activityScorecardDetailBinding());
            ScoreCardDetailActivityInjector2.injectVm(instance, scoreCardDetailViewModel());
            return instance;
        }

        /**
         * This keeps no field, so every call goes to the factory again. It passes this component's
         * activity and the score card API helper from the singleton component.
         */
        private ScoreCardShareViewModel scoreCardShareViewModel() {
            return ScoreCardShareViewModelFactory.provideScoreCardShareViewModel(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
        }

        /**
         * This static accessor takes the component as an argument and only forwards to its
         * myBookingFgViewModel(). Passing null throws NullPointerException.
         */
        static MyBookingFgViewModel getMyBookingFgViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.myBookingFgViewModel();
        }

        /**
         * This uses the same base list as the other screens. The view model comes from
         * createBMAccountRegistViewModel, the same method the registration screen below uses.
         */
        private BMAccountActivity injectBMAccountActivity2(BMAccountActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            BMAccountMembersInjector.injectVm(instance, bMAccountRegistViewModel());
            return instance;
        }

        /**
         * This follows the same order as the detail screen: the base list, then the binding, then
         * the view model.
         */
        private ScoreCardInsertActivity injectScoreCardInsertActivity2(ScoreCardInsertActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            ScoreCardInsertActivityInjector.injectBinding(instance, activityScorecardInsertBinding());
            ScoreCardInsertActivityInjector.injectVm(instance, scoreCardInsertViewModel());
            return instance;
        }

        /**
         * This has the same shape as the share view model method. It uses the search-specific
         * helper, not the one scorePlusViewModel passes.
         */
        private ScorePlusGfSearchViewModel scorePlusGfSearchViewModel() {
            return ScorePlusGfSearchViewModelFactory.provideScorePlusGfSearchViewModel(activity, SingletonCImpl.getScorePlusGfSearchApiHelper(singletonCImpl));
        }

        /**
         * This static accessor forwards to myInfoFgViewModel() on the given component. A null
         * component throws NullPointerException.
         */
        static MyInfoFgViewModel getMyInfoFgViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.myInfoFgViewModel();
        }

        /**
         * This injects the same base list, then a view model from the factory method the account
         * screen above also uses.
         */
        private BMAccountRegistActivity injectBMAccountRegistActivity2(BMAccountRegistActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            BMAccountRegistMembersInjector.injectVm(instance, bMAccountRegistViewModel());
            return instance;
        }

        /**
         * This follows the same order as the detail and insert screens: the base list, then the
         * binding, then the view model.
         */
        private ScoreCardModifyActivity injectScoreCardModifyActivity2(ScoreCardModifyActivity instance) {
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            com.telrerex.view.custom.base.BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            ScoreCardModifyInjector.injectBinding(instance, activityScorecardModifyBinding());
            ScoreCardModifyInjector.injectVm(instance, scoreCardModifyViewModel());
            return instance;
        }

        /**
         * This keeps nothing between calls, so each call asks the factory again with this
         * activity.
         */
        private ScorePlusViewModel scorePlusViewModel() {
            return ScorePlusViewModelFactory.provideScorePlusViewModel(activity, SingletonCImpl.getScorePlusApiHelper(singletonCImpl));
        }

        /**
         * This static accessor forwards to scorePlusViewModel() on the given component, so each
         * call runs that factory method again.
         */
        static ScorePlusViewModel getScorePlusViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.scorePlusViewModel();
        }
        private Provider commonViewModelProvider;
        private Provider wakeupViewModelProvider;
        private Provider scorePlusViewModelProvider;
        private Provider benefitsViewModelProvider;
        private Provider vxSearchKeywordViewModelProvider;

        /**
         * Base-class fields are filled first, then the one field declared by
         * BMCertificationActivity itself. The same instance comes back so the caller can use it
         * directly. Each step only assigns a field, so injecting the same activity again
         * overwrites every field with whatever the lookups return at that moment.
         */
        private BMCertificationActivity injectBMCertificationActivity2(BMCertificationActivity activity) {
            // The first three values come from this activity-level scope. All the API helpers
            // after them are read through the singleton scope.
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            // Each helper is fetched through a static accessor that takes the singleton instance
            // explicitly, rather than through a field of this class.
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            // This runs last. Without it the activity's own vm field would stay unset even though
            // every base field is filled.
            BMCertificationMembersInjector.injectVm(activity, bmCertificationViewModel());
            return activity;
        }

        /**
         * This follows the same order as the other activities: base fields first, then
         * ScoreCardShareActivity's own share view model last.
         */
        private ScoreCardShareActivity injectScoreCardShareActivity2(ScoreCardShareActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            ScoreCardShareInjector.injectScShareVm(activity, scoreCardShareViewModel());
            return activity;
        }

        /**
         * Each call goes back to the factory with this activity and the self-checkin helper.
         * Nothing in this method keeps the result, so two calls can give two different objects
         * unless the factory itself reuses one.
         */
        private NameTagCameraViewModel cyvaViaNameTagCameraViewModel() {
            return CyvaViaNameTagCameraViewModelFactory.provideCyvaViaNameTagCameraViewModel(activity, SingletonCImpl.cyvaViaApiHelper(singletonCImpl));
        }

        // Accessor for the other generated classes of this component.
        static VXSearchKeywordViewModel accessVXSearchKeywordViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.getVXSearchKeywordViewModel();
        }

        /**
         * Base fields are filled first, then BMHomeActivity's vm. Adding a base field means adding
         * it to every inject method in this class.
         */
        private BMHomeActivity injectBMHomeActivity2(BMHomeActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            BMHomeMembersInjector.injectVm(activity, bmHomeViewModel());
            return activity;
        }

        /**
         * Base fields are filled first, then the three fields that ScorePlusGfSearchActivity
         * declares.
         */
        private ScorePlusGfSearchActivity injectScorePlusGfSearchActivity2(ScorePlusGfSearchActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            // The binding is set before either view model, and this activity takes three extra
            // fields instead of one.
            ScorePlusGfSearchMembersInjector.injectBinding(activity, activityScorePlusGfSearchBinding());
            ScorePlusGfSearchMembersInjector.injectVm(activity, scorePlusGfSearchViewModel());
            // This activity receives two view models, its own vm and the one from
            // scorePlusViewModel(). ScorePlusListActivity injects the same scorePlusViewModel()
            // source as its vm.
            ScorePlusGfSearchMembersInjector.injectScoreVM(activity, scorePlusViewModel());
            return activity;
        }

        /**
         * Same as the name-tag camera view model: the factory is asked again on every call with
         * the activity and the self-checkin helper.
         */
        private CyvaViaViewModel cyvaViaViewModel() {
            return CyvaViaViewModelFactory.provideCyvaViaViewModel(activity, SingletonCImpl.cyvaViaApiHelper(singletonCImpl));
        }

        // Accessor for the other generated classes of this component.
        static WakeupViewModel accessWakeupViewModel(ActivityComponentImpl activityCImpl) {
            return activityCImpl.wakeupModel();
        }

        /**
         * Base fields are filled first, then BMMyMidazoListActivity's vm last.
         */
        private BMMyMidazoListActivity injectBMMyMidazoListActivity2(BMMyMidazoListActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            BMMyMidazoListMembersInjector.injectVm(activity, bmMyMidazoListViewModel());
            return activity;
        }

        /**
         * Base fields are filled first, then the binding and view model that ScorePlusListActivity
         * declares.
         */
        private ScorePlusListActivity injectScorePlusListActivity2(ScorePlusListActivity activity) {
            BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
            // The binding comes from this scope and is injected before the view model, as in the
            // golf-course search activity.
            ScorePlusListMembersInjector.injectBinding(activity, activityScorePlusListBinding());
            // This is the same scorePlusViewModel() source that ScorePlusGfSearchActivity injects
            // as scoreVM. Whether both activities end up sharing one object depends on that
            // method, not on this line.
            ScorePlusListMembersInjector.injectVm(activity, scorePlusViewModel());
            return activity;
        }

        /**
         * The factory is asked again on every call. The view model is built from this activity
         * plus the smart-score-link helper from the singleton scope.
         */
        private ZenvoTixLinkViewModel zenvoTixLinkViewModel() {
            return ZenvoTixLinkViewModelFactory.provideZenvoTixLinkViewModel(activity, SingletonCImpl.zenvoTixLinkApiHelper(singletonCImpl));
        }

        /**
         * This is built from the activity alone, with no singleton value involved. It is the only
         * provider here that needs no API helper.
         */
        private BookingPenaltyInfoBinding myPenaltyInfoActivityBinding() {
            return MyPenaltyInfoActivityBindingFactory.provideMyPenaltyInfoActivityBinding(activity);
        }
    private Provider activityProvider;

    private Provider bMHomeViewModelProvider;

    private Provider couponViewModelProvider;

    /**
     * Fills every base-class member of the given activity and returns the same instance. The
     * parameter shadows the activity field: the inject calls receive the parameter, while
     * commonViewModel() and the other factory methods build from the field. These 22 base calls
     * are repeated in all six inject methods, so a member added to BaseActivityInjector has to be
     * added to each of them.
     */
    private BMPaymentActivity injectBMPaymentActivity2(BMPaymentActivity activity) {
      // The three view models come from this activity component. The API helpers after them come
      // from the singleton component.
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      // From here on, every value comes from the singleton component, not from this activity
      // component.
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      return activity;
    }

    /**
     * Same base injection as the other inject methods, followed by this screen's own binding and
     * view model.
     */
    private ScorePlusSearchResultListActivity injectScorePlusSearchResultListActivity2(
        ScorePlusSearchResultListActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // This screen's own members are set only after all base members, so every base field is
      // already filled when these run. The binding is set before the view model, the same order
      // the name tag camera screen uses.
      ScorePlusSearchResultListMembersInjector.injectBinding(activity, activityScorePlusSearchResultListBinding());
      ScorePlusSearchResultListMembersInjector.injectVm(activity, scorePlusViewModel());
      return activity;
    }

    /**
     * Built from this component's Activity on each call. Nothing here stores the result, so a
     * caller that needs one shared instance must keep it.
     */
    private SplashViewModel splashViewModel() {
      return SplashViewModelFactory.provideSplashViewModel(activity);
    }

    /**
     * Goes back to the factory on every call, like the other binding methods. No field holds the
     * binding.
     */
    private ActivityBookmarkBinding activityBookmarkBinding() {
      return ActivityBookmarkBindingFactory.provideActivityBookmarkBinding(activity);
    }

    /**
     * Base injection plus one view model. This screen receives no binding from this component.
     */
    private BMRequestDetailActivity injectBMRequestDetailActivity2(BMRequestDetailActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set last, after every base member.
      BMRequestDetailActivityMembersInjector.injectVm(activity, bmRequestDetailViewModel());
      return activity;
    }

    /**
     * Base injection plus the check-in view model only.
     */
    private CyvaViaActivity injectCyvaViaActivity2(CyvaViaActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set after the base members, like every screen-specific member here.
      CyvaViaActivityMembersInjectorImpl.injectVm(activity, cyvaViaViewModel());
      return activity;
    }

    /**
     * Built from this component's Activity, not from any activity passed to an inject method.
     */
    private TermViewModel termViewModel() {
      return TermViewModelFactory.provideTermViewModel(activity);
    }

    /**
     * A new call to the factory each time. No field keeps the returned binding.
     */
    private CourseSelectBinding activityScorePlusCourseSearchBinding() {
      return ActivityScorePlusCourseSearchBindingFactory.provideActivityScorePlusCourseSearchBinding(activity);
    }

    /**
     * Base injection plus the round plan list view model.
     */
    private BMNordaLixListActivity injectBMNordaLixListActivity2(BMNordaLixListActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set last, after all base members.
      BMNordaLixListActivityMembersInjector.injectVm(activity, bmNordaLixListViewModel());
      return activity;
    }

    /**
     * Besides the score search result list, this is the only inject method here that sets a
     * binding as well as a view model. Both are set after the base members.
     */
    private CyvaViaNameTagCameraActivity injectCyvaViaNameTagCameraActivity2(
        CyvaViaNameTagCameraActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // The binding goes in before the view model, matching the score search result list screen.
      CyvaViaNameTagCameraMembersInjectorImpl.injectBinding(activity, activityCyvaviaNametagCameraBinding());
      CyvaViaNameTagCameraMembersInjectorImpl.injectVm(activity, cyvaViaNameTagCameraViewModel());
      return activity;
    }

    /**
     * The only factory here that needs something besides the Activity. The user cash API helper is
     * fetched from the singleton component on each call.
     */
    private UserCashViewModel userCashViewModel() {
      return UserCashViewModelFactory.provideUserCashViewModel(activity, SingletonCImpl.getUserCashApiHelper(singletonCImpl));
    }

    /**
     * Rebuilt from the factory on every call, like the other bindings.
     */
    private GreenBottomSheetBinding activityGreenBinding() {
      return ActivityGreenBindingFactory.provideActivityGreenBinding(activity);
    }

    /**
     * Base injection plus the tee time list view model.
     */
    private BMMidazoListActivity injectBMMidazoListActivity2(BMMidazoListActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.getApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.getApiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.getMainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.getSettingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.getBmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.getAutoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.getCouponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.getReviewApiHelper(singletonCImpl));
      // Set last, after every base member.
      BMMidazoListMembersInjector.injectVm(activity, bmMidazoListViewModel());
      return activity;
    }

        /**
         * Sets only the BaseActivity members on this activity type. Unlike the BM midazo, smart
         * score, splash and web variants, nothing subclass-specific follows. Returns the same
         * instance it was given.
         */
        private CyvaViaNameTagResultActivity injectCyvaViaNameTagResultActivity2(
                CyvaViaNameTagResultActivity instance) {
            // This BaseActivity block is repeated unchanged in every inject method of this class.
            // Adding, removing or renaming a BaseActivity member means editing every copy, or some
            // activity types will keep a field that is never set.
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            // From here on, each helper is taken from the singleton component. The three view
            // models above come from this component's own methods, called once per injection.
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            // The setter is named AutoPayApiHelper but the accessor is getAutoPayHelper, and
            // likewise for coupon below. Keep each pairing as written when editing.
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            return instance;
        }

        /**
         * Each call builds the view model through the factory with this activity and the user-cert
         * helper from the singleton component. Nothing here keeps the result.
         */
        private UserCertWebViewModel getUserCertWebViewModel() {
            return UserCertWebViewModelFactory.provideUserCertWebViewModel(activity, SingletonCImpl.getUserCertApiHelper(singletonCImpl));
        }

        /**
         * Each call goes back to the factory with this activity. Nothing in this class caches the
         * binding, so callers that need one binding must hold on to it themselves.
         */
        private HolePickerActivityBinding getHolePickerBinding() {
            return ActivityHolePickerBindingFactory.provideActivityHolePickerBinding(activity);
        }

        /**
         * Injects the shared BaseActivity members first and then the activity's own view model.
         * Returns the same instance so the call can be chained.
         */
        private BMMidazoRegistActivity injectBMMidazoRegistActivity2(BMMidazoRegistActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The one member specific to this activity type. It is set after every BaseActivity
            // member.
            BMMidazoRegistMembersInjector.injectVm(instance, bmMidazoRegistViewModel());
            return instance;
        }

        /**
         * Same BaseActivity block as the other inject methods, followed by the smart score view
         * model.
         */
        private ZenvoTixLinkActivity injectZenvoTixLinkActivity2(
                ZenvoTixLinkActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));

            // Set last, after all base members.
            ZenvoTixLinkInjector.injectVm(instance, zenvoTixLinkViewModel());

            return instance;
        }


        /**
         * Each call goes back to the factory with this activity. The binding is not stored on this
         * component.
         */
        private UserCertWebActivityBinding getUserCertWebActivityBinding() {
            return UserCertWebActivityBindingFactory.provideUserCertWebActivityBinding(activity);
        }

        /**
         * Each call goes back to the factory with this activity. The binding is not stored on this
         * component.
         */
        private MainActivityBinding getMainActivityBinding() {
            return ActivityMainBindingFactory.provideActivityMainBinding(activity);
        }

        /**
         * Injects only the members declared for BaseActivity itself. Used where the concrete type
         * needs nothing extra. Returns the same instance.
         */
        private BaseActivity injectBaseActivity2(BaseActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            return instance;
        }

        /**
         * Splash needs the most wiring: the BaseActivity block, then its binding, view model, log
         * helper and user helper.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The binding is injected before the view model, in the same order as these four
            // calls.
            SplashActivity_MembersInjector.injectBinding(instance, createActivitySplashBinding());
            SplashActivity_MembersInjector.injectVm(instance, splashViewModel());
            // The log helper comes from the singleton component, like the BaseActivity helpers
            // above.
            SplashActivity_MembersInjector.injectLogHelper(instance, SingletonCImpl.getLogHelper(singletonCImpl));
            // The user helper comes from a static module method that takes no component or
            // activity, so it does not depend on the state of this component.
            SplashActivity_MembersInjector.injectUserHelper(instance, UserHelperFactory.provideUserHelper());
            return instance;
        }

        /**
         * Each call builds the keyword-search view model with this activity and the search helper
         * from the singleton component. Nothing here keeps the result.
         */
        private VXSearchKeywordViewModel getVXSearchKeywordViewModel() {
            return VXSearchKeywordViewModelFactory.provideVXSearchKeywordViewModel(activity, SingletonCImpl.getSearchApiHelper(singletonCImpl));
        }

        /**
         * Each call goes back to the factory with this activity. Nothing in this class caches the
         * binding.
         */
        private ProfileActivityBinding getProfileActivityBinding() {
            return ProfileActivityBindingFactory.provideProfileActivityBinding(activity);
        }

        /**
         * For web activities: the BaseActivity block, then the web view model. Returns the same
         * instance.
         */
        private BaseWebActivity injectBaseWebActivity2(BaseWebActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.getAwaitApiService(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.getMainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.getElriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.getBookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.getSettingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.getMyBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.getScoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.getSearchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.getPaymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.getBmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.getSpecialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.getNordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.getBrilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.getAutoPayHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.getCouponHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.getMembershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.getBenefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.getReviewApiHelper(singletonCImpl));
            // The one member specific to web activities. It is set after every BaseActivity
            // member.
            WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
            return instance;
        }

        /**
         * Fills every injectable field of a TermActivity and returns the same instance. The
         * base-activity fields come first, then the fields declared by TermActivity itself. The
         * other inject methods follow the same pattern.
         */
        private TermActivity injectTermActivity2(TermActivity instance) {
            // The view models are asked for again on every inject call. This method keeps no
            // reference to them between calls.
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            // All API helpers come from the application-level component, not from this activity
            // component. They are reached through its static accessors.
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
            // The provider is untyped, so its result is cast. If it yields anything other than a
            // TermActivityBinding, this line throws ClassCastException during injection.
            TermActivityMembersInjector.injectBinding(instance, (TermActivityBinding) bmHomeProvider.get());
            TermActivityMembersInjector.injectVm(instance, termViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, BookmarkActivity receives its binding, view model, a log
         * helper and its two fragments.
         */
        private BookmarkActivity injectBookmarkActivity2(BookmarkActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
            BookmarkActivityMembersInjector.injectBinding(instance, activityBookmarkBinding());
            BookmarkActivityMembersInjector.injectVm(instance, bookmarkViewModel());
            // The log helper is taken from the application-level component, like the API helpers.
            BookmarkActivityMembersInjector.injectLogHelper(instance, SingletonCImpl.logHelper(singletonCImpl));
            // The fragment instances are supplied at injection time. They are fields set here, not
            // created by the activity itself.
            BookmarkActivityMembersInjector.injectMBookmarkMidazoFragment(instance, bookmarkMidazoFragment2());
            BookmarkActivityMembersInjector.injectMBookmarkGfFragment(instance, bookmarkGfFragment());
            return instance;
        }

        /**
         * Fills the base-activity fields, then the time-picker binding and view model.
         */
        private TimePickerBottomActivity injectTimePickerBottomActivity2(TimePickerBottomActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
            TimePickerBottomActivityInjector.injectBinding(instance, createActivityScorePlusTimePickerBinding());
            // This view model comes from a static factory call that receives neither the activity
            // nor any helper. It therefore does not depend on this component's state.
            TimePickerBottomActivityInjector.injectVm(instance, TimePickerViewModelFactory.provideTimePickerViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, only the view model is injected here. No binding is
         * supplied for this activity.
         */
        private BusReservationActivity injectBusReservationActivity2(BusReservationActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
            BusReservationActivityMembersInjector.injectVm(instance, busReservationViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, only the view model is injected. No binding is supplied.
         */
        private UserCashActivity injectUserCashActivity2(UserCashActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
            UserCashActivityMembersInjector.injectVm(instance, userCashViewModel());
            return instance;
        }

        /**
         * Besides the shared base fields, only the view model is injected. No binding is supplied.
         */
        private BusReservationListActivity injectBusReservationListActivity2(BusReservationListActivity instance) {
            BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
            BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
            BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
            BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
            BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
            BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
            BusReservationListActivityMembersInjector.injectVm(instance, busReservationListViewModel());
            return instance;
        }

        /**
         * Asks the factory for the scorecard-detail binding on every call, passing this
         * component's activity. Nothing is cached here.
         */
        private ScorecardDetailBinding activityScorecardDetailBinding() {
            return ActivityScorecardDetailBindingFactory.provideActivityScorecardDetailBinding(activity);
        }

        /**
         * Both search view models are built from the same source for the search API helper and
         * from this activity. Each call asks the factory again.
         */
        private VXSearchMainViewModel searchMainViewModel() {
            return VXSearchMainViewModelFactory.provideVXSearchMainViewModel(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
        }

        private VXSearchResultViewModel searchResultViewModel() {
            return VXSearchResultViewModelFactory.provideVXSearchResultViewModel(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
        }

        /**
         * Called once per inject method, so each activity filled by this component makes its own
         * request to the factory.
         */
        private WakeupViewModel wakeupModel() {
            return WakeupModelFactory.provideWakeupModel(activity);
        }

        /**
         * Like the detail binding, the insert and modify bindings are requested from their
         * factories with this activity on every call.
         */
        private ScorecardInsertBinding activityScorecardInsertBinding() {
            return ActivityScorecardInsertBindingFactory.provideActivityScorecardInsertBinding(activity);
        }

        private ScoreCardModifyBinding activityScorecardModifyBinding() {
            return ActivityScorecardModifyBindingFactory.provideActivityScorecardModifyBinding(activity);
        }
    private Provider scopedProvider;

    private Provider cachedProvider;

    private Provider lazyProvider;

    private Provider sharedProvider;

    private Provider delegateProvider;

    // Each inject method fills the shared base activity dependencies first, then the screen's own.
    private UserCertIntroActivity injectUserCertIntroActivity2(UserCertIntroActivity instance) {
      // This block of base fields is written out again in every inject method below. A field added
      // to the base activity has to be added to each block, or that screen leaves it unset.
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      // Every API helper comes from the singleton component through its static accessors. None of
      // them is created at activity level.
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The intro screen gets its view model from getUserCertWebViewModel(), the same source the
      // web certification screen uses for its vm.
      UserCertIntroMembersInjector.injectVm(instance, getUserCertWebViewModel());
      return instance;
    }

    private WithDrawalViewModel withDrawalViewModel() {
      // The view model is built from this component's activity and the withdrawal API helper.
      // Every call goes back to the factory, and nothing is cached in this class.
      return WithDrawalViewModelFactory.provideWithDrawalViewModel(activity, SingletonCImpl.withDrawalApiHelper(singletonCImpl));
    }

    private ActivityScorePlusListBinding activityScorePlusListBinding() {
      // The binding factory receives the activity this component was created with. Every call asks
      // the factory again, and nothing is stored here.
      return ActivityScorePlusListBindingFactory.provideActivityScorePlusListBinding(activity);
    }

    /**
     * The cash-back screen gets the same base fields, then its own view model through its own
     * injector.
     */
    private CashBackManageActivity injectCashBackManageActivity2(CashBackManageActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      CashBackManageActivityInjector.injectVm(instance, cashBackManageViewModel());
      return instance;
    }

    /**
     * Three layers go in, in order: base activity fields, then the web layer's view model, then
     * this screen's binding and view model.
     */
    private UserCertWebActivity injectUserCertWebActivity2(UserCertWebActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The web certification screen also extends the web activity layer. Its web view model goes
      // in after the base fields and before the screen's own binding and view model.
      WebActivityMembersInjector.injectWebVM(instance, baseWebViewModel());
      // The binding is set before the view model, so the screen already has its binding when the
      // view model is assigned.
      UserCertWebMembersInjector.injectBinding(instance, getUserCertWebActivityBinding());
      UserCertWebMembersInjector.injectVm(instance, getUserCertWebViewModel());
      return instance;
    }

    private NormevelViewModel normevelViewModel() {
      // Same pattern as the withdrawal view model: the activity plus a helper from the singleton
      // component, asked for again on every call.
      return NormevelViewModelFactory.provideNormevelViewModel(activity, SingletonCImpl.normevelApiHelper(singletonCImpl));
    }

    private ScorePlusSearchResultBinding activityScorePlusSearchResultListBinding() {
      // The method name says "List", but the return type is ScorePlusSearchResultBinding. Match on
      // the type when wiring a caller.
      return ActivityScorePlusSearchResultListBindingFactory.provideActivityScorePlusSearchResultListBinding(activity);
    }

    /**
     * Base fields first, then the coupon view model as the only screen-specific field.
     */
    private CouponActivity injectCouponActivity2(CouponActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      CouponActivityMembersInjector.injectVm(instance, provideCouponViewModel());
      return instance;
    }

    /**
     * Base fields first, then only the penalty info binding.
     */
    private VXBookingMyPenaltyInfoActivity injectVXBookingMyPenaltyInfoActivity2(
        VXBookingMyPenaltyInfoActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // This screen gets only a binding on top of the base fields. No screen view model is
      // injected here.
      ActivityInjectorFactory.injectBinding(instance, myPenaltyInfoActivityBinding());
      return instance;
    }

    private CyvaViaNametagCameraBinding activityCyvaviaNametagCameraBinding() {
      // The factory takes only the activity, like the other binding providers in this class.
      return ActivityCyvaviaNametagCameraBindingFactory.provideActivityCyvaviaNametagCameraBinding(activity);
    }

    /**
     * Base fields first, then the course search binding and the course selection view model, in
     * that order.
     */
    private CourseSelectBottomActivity injectCourseSelectBottomActivity2(
        CourseSelectBottomActivity instance) {
      BaseActivityMembersInjector.injectCommonVM(instance, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(instance, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(instance, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(instance, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(instance, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(instance, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(instance, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(instance, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(instance, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(instance, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(instance, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(instance, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(instance, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(instance, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(instance, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(instance, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(instance, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(instance, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(instance, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(instance, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(instance, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(instance, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // As on the web certification screen, the binding goes in before the course view model.
      CourseSelectBottomActivityMembersInjector.injectBinding(instance, activityScorePlusCourseSearchBinding());
      CourseSelectBottomActivityMembersInjector.injectCourseVm(instance, provideCourseSelectViewModel());
      return instance;
    }

    /**
     * get() is called on this provider during EventBottomActivity injection. It has to be assigned
     * before any EventBottomActivity is injected, or that injection throws NullPointerException.
     */
    private Provider<ActivityEventBottomBinding> eventBottomBindingProvider;

    private Provider screenBindingProvider;

    private Provider layoutBindingProvider;

    /**
     * Base-class fields are set first and the subclass ViewModel is set last. Each setter writes
     * one field, so the order only matters if one of them reads a field set earlier. Returns the
     * same activity it was given.
     */
    private VXSearchMainActivity injectVxSearchMainActivityInternal(VXSearchMainActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      // The API helpers come from the singleton component, so every activity injected here gets
      // them from the same source.
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // This is the only field specific to the search main screen. Everything above it is shared
      // with every BaseActivity subclass.
      SearchMainActivityMembersInjector.injectVm(activity, searchMainViewModel());
      return activity;
    }

    /**
     * The binding is built from the component's own activity. Calling this for a different
     * activity instance still uses the one captured at construction.
     */
    private ActivitySettingEventBinding activitySettingEventBinding() {
      return ActivitySettingEventBindingFactory.provideActivitySettingEventBinding(activity);
    }

    /**
     * Follows the same order as the other inject helpers: base fields first, then the binding,
     * then the ViewModel.
     */
    private EventBottomActivity injectEventBottomActivity2(EventBottomActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The binding is taken from a provider at injection time rather than created inline, so what
      // the provider supplies decides whether activities share an instance.
      EventBottomActivityMembersInjector.injectBinding(activity, eventBottomBindingProvider.get());
      EventBottomActivityMembersInjector.injectVm(activity, provideEventBottomViewModel());
      return activity;
    }

    /**
     * Uses the same base-field sequence as the other screens. Only the last line differs.
     */
    private VXSearchResultActivity injectVxSearchResultActivityInternal(VXSearchResultActivity activity) {
      BaseActivityMembersInjector.injectCommonVM(activity, commonViewModel());
      BaseActivityMembersInjector.injectWakeupViewModel(activity, wakeupModel());
      BaseActivityMembersInjector.injectMainResPlusVM(activity, mainResPlusViewModel());
      BaseActivityMembersInjector.injectApiHelper(activity, SingletonCImpl.apiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectApiCoroutine(activity, SingletonCImpl.apiCoroutine(singletonCImpl));
      BaseActivityMembersInjector.injectMainApiHelper(activity, SingletonCImpl.mainApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectElriTroApiHelper(activity, SingletonCImpl.elriTroApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBookmarkApiHelper(activity, SingletonCImpl.bookmarkApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSettingApiHelper(activity, SingletonCImpl.settingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMyBookingApiHelper(activity, SingletonCImpl.myBookingApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectScoreCardApiHelper(activity, SingletonCImpl.scoreCardApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSearchApiHelper(activity, SingletonCImpl.searchApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectPaymentApiHelper(activity, SingletonCImpl.paymentApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBmApiHelper(activity, SingletonCImpl.bmApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectSpecialPriceApiHelper(activity, SingletonCImpl.specialPriceApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectNordaLixApiHelper(activity, SingletonCImpl.nordaLixApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBrilemexApiHelper(activity, SingletonCImpl.brilemexApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectAutoPayApiHelper(activity, SingletonCImpl.autoPayApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectCouponApiHelper(activity, SingletonCImpl.couponApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectMembershipApiHelper(activity, SingletonCImpl.membershipApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectBenefitApiHelper(activity, SingletonCImpl.benefitApiHelper(singletonCImpl));
      BaseActivityMembersInjector.injectReviewApiHelper(activity, SingletonCImpl.reviewApiHelper(singletonCImpl));
      // The result screen's ViewModel is set after all the base fields.
      SearchResultMembersInjector.injectVm(activity, searchResultViewModel());
      return activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder tied to this activity component. Fragments built from it
      // share this activity's retained and singleton parents.
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key set given here and the one from getViewModelKeys are both empty, and they should
      // stay the same. A ViewModel class only goes through the ViewModelC builder when its key is
      // in this set, so with an empty set none does. The builder passed here is a separate
      // instance from the one getViewModelComponentBuilder returns.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each call. The caller must set savedStateHandle and
      // viewModelLifecycle before build, or build throws.
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Must stay in step with the set passed to the internal factory above. Adding a key in one
      // place but not the other makes the two ways of getting a ViewModel disagree.
      return ImmutableSet.of();
    }

    @Override
    public void injectAutoPayActivity(AutoPayActivity activity) {
      // The public inject methods hand off to helpers that return the activity. The return value
      // is discarded here because the interface method is void.
      injectAutoPayActivity2(activity);
    }

    @Override
    public void injectBMAccountActivity(BMAccountActivity activity) {
      injectBMAccountActivity2(activity);
    }

    @Override
    public void injectBMAccountRegistActivity(BMAccountRegistActivity activity) {
      injectBMAccountRegistActivity2(activity);
    }

    @Override
    public void injectBMCertificationActivity(BMCertificationActivity activity) {
      injectBMCertificationActivity2(activity);
    }

    @Override
    public void injectBMHomeActivity(BMHomeActivity activity) {
      injectBMHomeActivity2(activity);
    }

    @Override
    public void injectBMMyMidazoListActivity(BMMyMidazoListActivity activity) {
      injectBMMyMidazoListActivity2(activity);
    }

    @Override
    public void injectBMPaymentActivity(BMPaymentActivity activity) {
      injectBMPaymentActivity2(activity);
    }

    @Override
    public void injectBMRequestDetailActivity(BMRequestDetailActivity activity) {
      injectBMRequestDetailActivity2(activity);
    }

    @Override
    public void injectBMNordaLixListActivity(BMNordaLixListActivity activity) {
      injectBMNordaLixListActivity2(activity);
    }

    @Override
    public void injectBMMidazoListActivity(BMMidazoListActivity activity) {
      injectBMMidazoListActivity2(activity);
    }

    @Override
    public void injectBMMidazoRegistActivity(BMMidazoRegistActivity activity) {
      injectBMMidazoRegistActivity2(activity);
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
      // BaseActivity has its own entry point, so the base fields can be injected into an activity
      // that has no dedicated method.
      injectBaseActivity2(activity);
    }

    @Override
    public void injectBaseWebActivity(BaseWebActivity activity) {
      injectBaseWebActivity2(activity);
    }

    @Override
    public void injectBookmarkActivity(BookmarkActivity activity) {
      injectBookmarkActivity2(activity);
    }

    @Override
    public void injectBusReservationActivity(BusReservationActivity activity) {
      injectBusReservationActivity2(activity);
    }

    @Override
    public void injectBusReservationListActivity(BusReservationListActivity activity) {
      injectBusReservationListActivity2(activity);
    }

    @Override
    public void injectCashBackManageActivity(CashBackManageActivity activity) {
      injectCashBackManageActivity2(activity);
    }

    @Override
    public void injectCouponActivity(CouponActivity activity) {
      injectCouponActivity2(activity);
    }

    @Override
    public void injectCourseSelectBottomActivity(CourseSelectBottomActivity activity) {
      injectCourseSelectBottomActivity2(activity);
    }

    @Override
    public void injectEventBottomActivity(EventBottomActivity activity) {
      injectEventBottomActivity2(activity);
    }

    @Override
    public void injectEventDetailActivity(EventDetailActivity activity) {
      injectEventDetailActivity2(activity);
    }

    @Override
    public void injectEventListActivity(EventListActivity activity) {
      injectEventListActivity2(activity);
    }

    @Override
    public void injectEventMelnoRixActivity(EventMelnoRixActivity activity) {
      injectEventMelnoRixActivity2(activity);
    }

    @Override
    public void injectGateActivity(GateActivity activity) {
      injectGateActivity2(activity);
    }

    @Override
    public void injectElriTroActivity(ElriTroActivity activity) {
      injectElriTroActivity2(activity);
    }

    @Override
    public void injectBradeRiaActivity(BradeRiaActivity activity) {
      injectBradeRiaActivity2(activity);
    }

    @Override
    public void injectGreenBottomActivity(GreenBottomActivity activity) {
      injectGreenBottomActivity2(activity);
    }

    @Override
    public void injectGuideActivity(GuideActivity activity) {
      injectGuideActivity2(activity);
    }

    @Override
    public void injectHiddenListActivity(HiddenListActivity activity) {
      injectHiddenListActivity2(activity);
    }

    @Override
    public void injectHoleSelectActivity(HoleSelectActivity activity) {
      injectHoleSelectActivity2(activity);
    }

    @Override
    public void injectInsuranceJoinBottomActivity(InsuranceJoinBottomActivity activity) {
      injectInsuranceJoinBottomActivity2(activity);
    }

    @Override
    public void injectJoinEditorActivity(JoinEditorActivity activity) {
      injectJoinEditorActivity2(activity);
    }

    @Override
    public void injectJoinListActivity(JoinListActivity activity) {
      injectJoinListActivity2(activity);
    }

    @Override
    public void injectJoinRequestActivity(JoinRequestActivity activity) {
      injectJoinRequestActivity2(activity);
    }

    @Override
    public void injectJoinViewerActivity(JoinViewerActivity activity) {
      injectJoinViewerActivity2(activity);
    }

    @Override
    public void injectKakaoWebActivity(KakaoWebActivity activity) {
      injectKakaoWebActivity2(activity);
    }

    @Override
    public void injectMainActivityKt(MainActivityKt kt) {
      // The parameter name follows the class name. The call is handled like the activity ones.
      injectMainActivityKt2(kt);
    }

    @Override
    public void injectMembershipManageActivity(MembershipManageActivity activity) {
      injectMembershipManageActivity2(activity);
    }

    @Override
    public void injectMembershipWithdrawActivity(MembershipWithdrawActivity activity) {
      injectMembershipWithdrawActivity2(activity);
    }

    @Override
    public void injectMyBookingDetailActivity(MyBookingDetailActivity activity) {
      injectMyBookingDetailActivity2(activity);
    }

    @Override
    public void injectMyNewsActivity(MyNewsActivity activity) {
      injectMyNewsActivity2(activity);
    }

    @Override
    public void injectMyReviewActivity(MyReviewActivity activity) {
      injectMyReviewActivity2(activity);
    }

    @Override
    public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
      injectNotificationSettingActivity2(activity);
    }

    @Override
    public void injectBrilemexSubscriptionDetailActivity(
        BrilemexSubscriptionDetailActivity activity) {
      injectBrilemexSubscriptionDetailActivity2(activity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity activity) {
      injectPaymentActivity2(activity);
    }

    @Override
    public void injectPaymentWebActivity(PaymentWebActivity activity) {
      injectPaymentWebActivity2(activity);
    }

    @Override
    public void injectPersonalInformationActivity(PersonalInformationActivity activity) {
      injectPersonalInformationActivity2(activity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity activity) {
      injectProfileActivity2(activity);
    }

    @Override
    public void injectReceiptWebActivity(ReceiptWebActivity activity) {
      injectReceiptWebActivity2(activity);
    }

    @Override
    public void injectReviewAddActivity(ReviewAddActivity activity) {
      injectReviewAddActivity2(activity);
    }

    @Override
    public void injectNordaLixDetailActivity(NordaLixDetailActivity activity) {
      injectNordaLixDetailActivity2(activity);
    }

    @Override
    public void injectNordaLixRegistActivity(NordaLixRegistActivity activity) {
      injectNordaLixRegistActivity2(activity);
    }

    @Override
    public void injectScoreCardDetailActivity(ScoreCardDetailActivity activity) {
      injectScoreCardDetailActivity2(activity);
    }

    @Override
    public void injectScoreCardInsertActivity(ScoreCardInsertActivity activity) {
      injectScoreCardInsertActivity2(activity);
    }

    @Override
    public void injectScoreCardModifyActivity(ScoreCardModifyActivity activity) {
      injectScoreCardModifyActivity2(activity);
    }

        /**
         * Each public inject method below forwards to a private helper that sets the members on
         * the instance passed in, which may not be null in practice.
         */
        @Override
        public void injectScoreCardShareActivity(ScoreCardShareActivity scoreCardShareActivity) {
            injectScoreCardShareActivity2(scoreCardShareActivity);
        }

        @Override
        public void injectScorePlusGfSearchActivity(
                ScorePlusGfSearchActivity scorePlusGfSearchActivity) {
            injectScorePlusGfSearchActivity2(scorePlusGfSearchActivity);
        }

        @Override
        public void injectScorePlusListActivity(ScorePlusListActivity scorePlusListActivity) {
            injectScorePlusListActivity2(scorePlusListActivity);
        }

        @Override
        public void injectScorePlusSearchResultListActivity(
                ScorePlusSearchResultListActivity scorePlusSearchResultListActivity) {
            injectScorePlusSearchResultListActivity2(scorePlusSearchResultListActivity);
        }

        @Override
        public void injectCyvaViaActivity(CyvaViaActivity cyvaViaActivity) {
            injectCyvaViaActivity2(cyvaViaActivity);
        }

        @Override
        public void injectCyvaViaNameTagCameraActivity(
                CyvaViaNameTagCameraActivity cyvaViaNameTagCameraActivity) {
            injectCyvaViaNameTagCameraActivity2(cyvaViaNameTagCameraActivity);
        }

        @Override
        public void injectCyvaViaNameTagResultActivity(
                CyvaViaNameTagResultActivity cyvaViaNameTagResultActivity) {
            injectCyvaViaNameTagResultActivity2(cyvaViaNameTagResultActivity);
        }

        @Override
        public void injectZenvoTixLinkActivity(ZenvoTixLinkActivity zenvoTixLinkActivity) {
            injectZenvoTixLinkActivity2(zenvoTixLinkActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectTermActivity(TermActivity termActivity) {
            injectTermActivity2(termActivity);
        }

        @Override
        public void injectTimePickerBottomActivity(
                TimePickerBottomActivity timePickerBottomActivity) {
            injectTimePickerBottomActivity2(timePickerBottomActivity);
        }

        @Override
        public void injectUserCashActivity(UserCashActivity userCashActivity) {
            injectUserCashActivity2(userCashActivity);
        }

        @Override
        public void injectUserCertIntroActivity(UserCertIntroActivity userCertIntroActivity) {
            injectUserCertIntroActivity2(userCertIntroActivity);
        }

        @Override
        public void injectUserCertWebActivity(UserCertWebActivity userCertWebActivity) {
            injectUserCertWebActivity2(userCertWebActivity);
        }

        @Override
        public void injectVXBookingMyPenaltyInfoActivity(
                VXBookingMyPenaltyInfoActivity vxBookingMyPenaltyInfoActivity) {
            injectVXBookingMyPenaltyInfoActivity2(vxBookingMyPenaltyInfoActivity);
        }

        @Override
        public void injectVXSearchMainActivity(VXSearchMainActivity vxSearchMainActivity) {
            injectVxSearchMainActivityInternal(vxSearchMainActivity);
        }

        @Override
        public void injectVXSearchResultActivity(VXSearchResultActivity vxSearchResultActivity) {
            injectVxSearchResultActivityInternal(vxSearchResultActivity);
        }

        @Override
        public void injectVideosActivity(VideosActivity videosActivity) {
            injectVideosActivity2(videosActivity);
        }

        @Override
        public void injectWithDrawalActivity(WithDrawalActivity withDrawalActivity) {
            injectWithDrawalActivity2(withDrawalActivity);
        }

        @Override
        public void injectNormevelActivity(NormevelActivity normevelActivity) {
            injectNormevelActivity2(normevelActivity);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // Each call returns a fresh builder. A view must be supplied before build(), or
            // build() throws.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * initialize runs last, after every field is set, so whatever it creates can read the
         * parent components and the activity.
         */
        private ActivityComponentImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;
            initialize(activityParam);

        }

        private SplashActivityBinding createActivitySplashBinding() {
            return ActivitySplashBindingFactory.provideActivitySplashBinding(activity);
        }

        private ActivityTimePickerBinding createActivityScorePlusTimePickerBinding() {
            return ActivityScorePlusTimePickerBindingFactory.provideActivityScorePlusTimePickerBinding(activity);
        }

        /**
         * Maps a fixed id to one activity binding factory. The id is set once in the constructor
         * and never changes.
         */
        private static final class SwitchingProvider implements Provider {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityComponentImpl activityCImpl;

            private final int switchId;

            SwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityComponentImpl activityCImpl,
                    int switchId) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                // Ids 0 to 8 each select one activity binding factory, and all of them get the
                // same activity. Nothing here remembers a result, so every get() calls its factory
                // again.
                switch (switchId) {
                    case 0:
                        return ActivityKakaoWebBindingFactory.provideActivityKakaoWebBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 1:
                        return ActivityTermBindingFactory.provideActivityTermBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 2:
                        return ActivityEventBottomBindingFactory.provideActivityEventBottomBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 3:
                        return ElriTroActivityBindingFactory.provideElriTroActivityBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 4:
                        return ActivityVideosBindingFactory.provideActivityVideosBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 5:
                        return GuideActivityBindingFactory.provideGuideActivityBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 6:
                        return ActivityInsuranceJoinBottomBindingFactory.provideActivityInsuranceJoinBottomBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 7:
                        return ActivityPaymentWebBindingFactory.provideActivityPaymentWebBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 8:
                        return PersonalInformaionActivityBindingFactory.providePersonalInformaionActivityBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    // An id outside 0 to 8 means the provider was built with an id that no case
                    // handles. It fails with an AssertionError rather than returning null.
                    default: throw new AssertionError(switchId);
                }
            }
        }
  }

    /**
     * Collects a SavedStateHandle and a lifecycle before a ViewModelCImpl can be built. Both are
     * required.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private final SingletonCImpl component;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ViewModelComponentBuilder(SingletonCImpl component,
                                          ActivityRetainedCImpl activityRetainedCImpl) {
            this.component = component;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponent build() {
            // build() throws IllegalStateException if either value was never set. Each successful
            // call creates a new ViewModelCImpl from the values held at that moment.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(component, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(
                SavedStateHandle handle) {
            // A null handle is rejected with NullPointerException, so a set value is never null.
            // Calling again replaces the earlier handle.
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(
                ViewModelLifecycle viewModelLifecycle) {
            // Same rule as savedStateHandle(): null is rejected, and a later call overwrites the
            // earlier value.
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Holds only the singleton component.
     */
    private static final class ServiceComponentImpl extends AppServiceComponent {
        private final ServiceComponentImpl serviceComponentImpl = this;

        private final SingletonCImpl singletonCImpl;

        private ServiceComponentImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
        private final ServiceComponentImpl serviceCImpl = this;
    }

  /**
   * Collects the Fragment for a fragment component under a fixed activity component and its
   * parents.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment is rejected immediately. Without any call, build throws instead.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component gets all three parent components, so it can reach singleton,
      // activity-retained and activity-scoped bindings.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityComponentImpl, fragment);
    }
  }
  /**
   * Builds the view-level component under one fragment. The ancestors are fixed when the builder
   * is created, and only the View is supplied afterwards.
   */
  private static final class ViewWithFragmentCBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    private final SingletonCImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * All four ancestors must belong to the same chain, because the built component resolves
     * bindings through them without checking.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @java.lang.Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException at once, so a null view fails here rather than
      // later at build().
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @java.lang.Override
    public ViewWithFragmentComponent build() {
      // Throws IllegalStateException if view() was never called. Calling build() again creates a
      // separate component that shares the same View and ancestors.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a single View inside an activity. It holds the same three ancestor references as
   * an activity-level component.
   */
  private static final class ViewCImpl extends AppViewComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * Self-reference, matching the pattern used in ActivityComponentImpl.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects the one required input, the activity, before an activity component can be built.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null activity fails here with a NullPointerException, at the call site rather than later
     * inside build().
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. Each call creates a new
     * component, and all of them share this builder's singleton and retained parents.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

    /**
     * This builder's parents are fixed when it is constructed; only the View is supplied
     * afterwards.
     */
    private static final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        /**
         * This is not final: it stays null until view(...) sets it, and build() checks that it was
         * set.
         */
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityComponentImpl activityCImpl;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewComponent build() {
            // This throws IllegalStateException if view(...) was never called. The View is the one
            // input this builder needs beyond the parents it was created with.
            Preconditions.checkBuilderRequirement(view, View.class);
            // Each build creates a new ViewCImpl that shares this builder's three parent
            // components. Calling view(...) again before another build replaces the stored View.
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // A null View is rejected here with NullPointerException, when it is set rather than
            // at build time. Returning this lets the call chain straight into build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Per-fragment component. Its bindings are built from the host activity, and its view models
     * come from the activity component.
     */
    private static final class FragmentCImpl extends AppFragmentComponent {
        private Provider bookmarkGfListBindingProvider;

        private Provider mainFragmentBindingProvider;

        private Provider mainGolfReservationBindingProvider;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;

            initialize(fragmentParam);

        }

        /**
         * Unlike the three provider-backed bindings, this one calls its factory directly on every
         * MyBookingFragment injection. It is built from the host activity, not the fragment.
         */
        private MyBookingFragmentBinding myBookingBinding() {
            return FragmentMyBookingBindingFactory.provideFragmentMyBookingBinding(ActivityComponentImpl.getActivity(activityCImpl));
        }

        /**
         * Same as myBookingBinding: this is a direct factory call from the host activity on every
         * MyInfoFragment injection.
         */
        private MyInfoFragmentBinding myInfoBinding() {
            return FragmentMyinfoBindingFactory.provideFragmentMyinfoBinding(ActivityComponentImpl.getActivity(activityCImpl));
        }

        /**
         * Same pattern: a ScorePlusFragment gets the score diary binding from this direct call on
         * each injection.
         */
        private FragmentScorePlusBinding scoreDiaryBinding() {
            return FragmentScoreDiaryBindingFactory.provideFragmentScoreDiaryBinding(ActivityComponentImpl.getActivity(activityCImpl));
        }

        /**
         * This runs from the constructor after the three parent references are assigned, because
         * the providers copy those fields. Calling it earlier would hand them nulls. fragmentCImpl
         * already equals this, since field initializers run before the constructor body.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Fragment fragmentParam) {
            // The ids 0, 1 and 2 must match the cases in SwitchingProvider.get below. The casts in
            // the inject methods rely on that match, so swapping two ids compiles but throws
            // ClassCastException when a fragment is injected.
            this.bookmarkGfListBindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            this.mainFragmentBindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            this.mainGolfReservationBindingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
        }

        @Override
        public void injectBaseFragment(BaseFragment arg0) {
            injectBaseFragment2(arg0);
        }

        @Override
        public void injectBenefitsFragment(BenefitsFragment arg0) {
            injectBenefitsFragment2(arg0);
        }

        @Override
        public void injectBookmarkGfFragment(BookmarkGfFragment arg0) {
            injectBookmarkGfFragment2(arg0);
        }

        @Override
        public void injectUIJoinableClubListModal(JoinableClubListModal arg0) {
            injectJoinableClubListModal2(arg0);
        }

        @Override
        public void injectMyBookingFragment(MyBookingFragment arg0) {
            injectMyBookingFragment2(arg0);
        }

        @Override
        public void injectMyInfoFragment(MyInfoFragment arg0) {
            injectMyInfoFragment2(arg0);
        }

        @Override
        public void injectScorePlusFragment(ScorePlusFragment arg0) {
            injectScorePlusFragment2(arg0);
        }

        @Override
        public void injectVXSearchKeywordDialogFragment(VXSearchKeywordDialogFragment arg0) {
            injectVXSearchKeywordDialogFragment2(arg0);
        }

        @Override
        public void injectMainFragment(MainFragment arg0) {
            injectMainFragment2(arg0);
        }

        @Override
        public void injectMainGolfResFragment(MainGolfResFragment arg0) {
            injectMainGolfResFragment2(arg0);
        }

        @Override
        public void injectMainResPlusFragment(MainResPlusFragment arg0) {
            injectMainResPlusFragment2(arg0);
        }

        /**
         * A fragment returns exactly what its host activity component returns, so fragment and
         * activity share one factory object.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * This passes the fragment component along, so a view built through it stays linked to the
         * fragment as well as the activity. The activity's viewComponentBuilder passes no
         * fragment.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * The api helper and wakeup view model are set first in every BaseFragment-style injector
         * below. Those injectors repeat these two lines instead of calling this method, so a new
         * shared base field has to be added to each of them.
         */
        private BaseFragment injectBaseFragment2(BaseFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            return instance;
        }

        private BenefitsFragment injectBenefitsFragment2(BenefitsFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            BenefitsFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.getBenefitsViewModel(activityCImpl));
            return instance;
        }

        private BookmarkGfFragment injectBookmarkGfFragment2(BookmarkGfFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            // This cast is sound only because bookmarkGfListBindingProvider was created with id 0,
            // whose case returns the bookmark list binding.
            BookmarkGfFragment_MembersInjector.injectBinding(instance, (BookmarkGfListBinding) bookmarkGfListBindingProvider.get());
            BookmarkGfFragment_MembersInjector.injectVm(instance, activityCImpl.bookmarkGfViewModel());
            return instance;
        }

        private JoinableClubListModal injectJoinableClubListModal2(
                JoinableClubListModal instance) {
            // This modal receives only its view model. No api helper or wakeup view model is set
            // on it here.
            JoinableClubListModal_MembersInjector.injectMViewModel(instance, ActivityComponentImpl.getJoinViewModel(activityCImpl));
            return instance;
        }

        private MyBookingFragment injectMyBookingFragment2(MyBookingFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            MyBookingFragmentMembersInjector.injectVm(instance, ActivityComponentImpl.getMyBookingFgViewModel(activityCImpl));
            MyBookingFragmentMembersInjector.injectBinding(instance, myBookingBinding());
            return instance;
        }

        private MyInfoFragment injectMyInfoFragment2(MyInfoFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            MyInfoFragmentMembersInjector.injectVm(instance, ActivityComponentImpl.getMyInfoFgViewModel(activityCImpl));
            MyInfoFragmentMembersInjector.injectBinding(instance, myInfoBinding());
            return instance;
        }

        private ScorePlusFragment injectScorePlusFragment2(ScorePlusFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            ScorePlusFragment_MembersInjector.injectBinding(instance, scoreDiaryBinding());
            ScorePlusFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.getScorePlusViewModel(activityCImpl));
            return instance;
        }

        private VXSearchKeywordDialogFragment injectVXSearchKeywordDialogFragment2(
                VXSearchKeywordDialogFragment instance) {
            // Only the view model is set. This dialog fragment gets none of the base fields the
            // other fragments receive.
            SearchKeywordDialogMembersInjector.injectVm(instance, ActivityComponentImpl.accessVXSearchKeywordViewModel(activityCImpl));
            return instance;
        }

        private MainFragment injectMainFragment2(MainFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            // This cast depends on mainFragmentBindingProvider being built with id 1, the main
            // fragment binding case.
            MainFragmentMembersInjector.injectBinding(instance, (MainFragmentBinding2) mainFragmentBindingProvider.get());
            MainFragmentMembersInjector.injectVm(instance, activityCImpl.mainFgViewModel());
            return instance;
        }

        private MainGolfResFragment injectMainGolfResFragment2(MainGolfResFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            // This cast depends on mainGolfReservationBindingProvider being built with id 2, the
            // golf reservation binding case.
            MainGolfResFragment_MembersInjector.injectBinding(instance, (MainGolfReservationFragmentBinding) mainGolfReservationBindingProvider.get());
            MainGolfResFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.getMainGolfResFgViewModel(activityCImpl));
            return instance;
        }

        private MainResPlusFragment injectMainResPlusFragment2(MainResPlusFragment instance) {
            BaseFragmentMembersInjector.injectApiHelper(instance, SingletonCImpl.getApiHelper(singletonCImpl));
            BaseFragmentMembersInjector.injectWakeupViewModel(instance, ActivityComponentImpl.accessWakeupViewModel(activityCImpl));
            MainResPlusFragment_MembersInjector.injectVm(instance, ActivityComponentImpl.getMainResPlusViewModel(activityCImpl));
            return instance;
        }

        /**
         * Same scheme as the activity's SwitchingProvider, limited to ids 0 to 2. The fragment
         * reference is stored, but the cases shown read only the activity.
         */
        private static final class SwitchingProvider implements Provider {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityComponentImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int switchId;

            SwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ActivityComponentImpl activityCImpl,
                    FragmentCImpl fragmentCImpl,
                    int switchId) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.switchId = switchId;
            }

            /**
             * Each call goes back to a binding factory with the host activity, not the fragment.
             * For example, id 2 yields the main golf reservation binding. This class keeps no
             * result between calls.
             */
            @Override
            public Object get() {
                switch (switchId) {
                    case 0:
                        return FragmentBookmarkGfListBindingFactory.provideFragmentBookmarkGfListBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 1:
                        return FragmentMainBindingFactory.provideFragmentMainBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    case 2:
                        return FragmentMainGolfReservationBindingFactory.provideFragmentMainGolfReservationBinding(ActivityComponentImpl.getActivity(activityCImpl));
                    // An id outside 0 to 2 has no case, so a provider built with it fails loudly
                    // here instead of returning null.
                    default: throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * View component created through a fragment. It keeps the fragment, activity, retained and
     * singleton components reachable.
     */
    private static final class ViewWithFragmentCImpl extends AppViewWithFragmentComponent {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl,
                FragmentCImpl fragmentCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }

    }

  /**
   * Application-wide component. Every binding is held in a DoubleCheck provider, so the network
   * stack and each API helper are built once on first use and shared by all activities.
   */
  private static final class SingletonCImpl extends AppInjectorBase {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<OkHttpClient> okHttpClientLongProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<Retrofit> retrofitAwaitProvider;

    private Provider<Retrofit> retrofitLongProvider;

    private Provider<JsonApi> apiServiceProvider;

    private Provider<PostOnlyJsonApi> apiServiceLongProvider;

    private Provider<SuspendJsonApi> awaitApiServiceProvider;

    private Provider<ApiHelper> apiHelperProvider;

    private Provider<LoginService> baseWebApiHelperProvider;

    private Provider<JoinService> joinApiHelperProvider;

    private Provider<GolfApiRepository> mainApiHelperProvider;

    private Provider<ZenvoTixAgreeInteractor> zenvoTixLinkApiHelperProvider;

    private Provider<GolfDetailRepository> elriTroApiHelperProvider;

    private Provider<ReviewRepository> reviewApiHelperProvider;

    private Provider<SearchApiHelper> searchApiHelperProvider;

    private Provider<HiddenSearchRepository> hiddenApiHelperProvider;

    private Provider<AutoPayUseCase> autoPayHelperProvider;

    private Provider<PaymentUseCase> paymentApiHelperProvider;

    private Provider<UserCertIntroRequester> userCertApiHelperProvider;

    private Provider<AreaRepository> specialPriceApiHelperProvider;

    private Provider<BrilemexRequests> brilemexApiHelperProvider;

    private Provider<BmApiHelper> bmApiHelperProvider;

    private Provider<BenefitRequester> benefitApiHelperProvider;

    private Provider<EventRequestService> eventApiHelperProvider;

    private Provider<UserPlanService> nordaLixApiHelperProvider;

    private Provider<CouponInteractor> couponHelperProvider;

    private Provider<CashBackSaveUseCase> cashBackApiHelperProvider;

    private Provider<MidazoSubscriptionRepository> midazoSubscriptionApiHelperProvider;

    private Provider<CyvaViaApiHelper> cyvaViaApiHelperProvider;

    private Provider<BusReservationRemote> busReservationApiHelperProvider;

    private Provider<UserCashService> userCashApiHelperProvider;

    private Provider<InsuranceApiHelper> insuranceApiHelperProvider;

    private Provider<BookmarkRepository> bookmarkApiHelperProvider;

    private Provider<PushSettingRepository> settingApiHelperProvider;

    private Provider<ScoreCardRequests> scoreCardApiHelperProvider;

    private Provider<ReservationApi> myBookingApiHelperProvider;

    private Provider<MembershipUseCase> membershipApiHelperProvider;

    private Provider<WithdrawalRemoteSource> withDrawalApiHelperProvider;

    private Provider<ElriTroRepository> elriTroRepositoryProvider;

    private Provider<ScorePlusRepository> scorePlusRepositoryProvider;

    private Provider<NormevelRepository> normevelRepositoryProvider;

    private Provider<LogHelper> logHelperProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    private Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 0));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 1));
      this.okHttpClientLongProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.retrofitAwaitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.retrofitLongProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<JsonApi>(singletonCImpl, 6));
      this.apiServiceLongProvider = DoubleCheck.provider(new SwitchingProvider<PostOnlyJsonApi>(singletonCImpl, 7));
      this.awaitApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SuspendJsonApi>(singletonCImpl, 8));
      this.apiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ApiHelper>(singletonCImpl, 9));
      this.baseWebApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<LoginService>(singletonCImpl, 10));
      this.joinApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<JoinService>(singletonCImpl, 11));
      this.mainApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<GolfApiRepository>(singletonCImpl, 12));
      this.zenvoTixLinkApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ZenvoTixAgreeInteractor>(singletonCImpl, 13));
      this.elriTroApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<GolfDetailRepository>(singletonCImpl, 14));
      this.reviewApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRepository>(singletonCImpl, 15));
      this.searchApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<SearchApiHelper>(singletonCImpl, 16));
      this.hiddenApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<HiddenSearchRepository>(singletonCImpl, 17));
      this.autoPayHelperProvider = DoubleCheck.provider(new SwitchingProvider<AutoPayUseCase>(singletonCImpl, 18));
      this.paymentApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentUseCase>(singletonCImpl, 19));
      this.userCertApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserCertIntroRequester>(singletonCImpl, 20));
      this.specialPriceApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<AreaRepository>(singletonCImpl, 21));
      this.brilemexApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<BrilemexRequests>(singletonCImpl, 22));
      this.bmApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<BmApiHelper>(singletonCImpl, 23));
      this.benefitApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<BenefitRequester>(singletonCImpl, 24));
      this.eventApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<EventRequestService>(singletonCImpl, 25));
      this.nordaLixApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserPlanService>(singletonCImpl, 26));
      this.couponHelperProvider = DoubleCheck.provider(new SwitchingProvider<CouponInteractor>(singletonCImpl, 27));
      this.cashBackApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<CashBackSaveUseCase>(singletonCImpl, 28));
      this.midazoSubscriptionApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<MidazoSubscriptionRepository>(singletonCImpl, 29));
      this.cyvaViaApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<CyvaViaApiHelper>(singletonCImpl, 30));
      this.busReservationApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<BusReservationRemote>(singletonCImpl, 31));
      this.userCashApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserCashService>(singletonCImpl, 32));
      this.insuranceApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<InsuranceApiHelper>(singletonCImpl, 33));
      this.bookmarkApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkRepository>(singletonCImpl, 34));
      this.settingApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<PushSettingRepository>(singletonCImpl, 35));
      this.scoreCardApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ScoreCardRequests>(singletonCImpl, 36));
      this.myBookingApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ReservationApi>(singletonCImpl, 37));
      this.membershipApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<MembershipUseCase>(singletonCImpl, 38));
      this.withDrawalApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<WithdrawalRemoteSource>(singletonCImpl, 39));
      this.elriTroRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ElriTroRepository>(singletonCImpl, 40));
      this.scorePlusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScorePlusRepository>(singletonCImpl, 41));
      this.normevelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NormevelRepository>(singletonCImpl, 42));
      this.logHelperProvider = DoubleCheck.provider(new SwitchingProvider<LogHelper>(singletonCImpl, 43));
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonCImpl);
    }

    static SuspendJsonApi apiCoroutine(SingletonCImpl singletonCImpl) {
      return singletonCImpl.awaitApiServiceProvider.get();
    }

    static ApiHelper apiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.apiHelperProvider.get();
    }

    static SuspendJsonApi apiWebService(SingletonCImpl singletonCImpl) {
      return singletonCImpl.awaitApiServiceProvider.get();
    }

    static AutoPayUseCase autoPayApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.autoPayHelperProvider.get();
    }

    static AutoPayUseCase autoPayHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.autoPayHelperProvider.get();
    }

    static BenefitRequester benefitApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.benefitApiHelperProvider.get();
    }

    static BmApiHelper bmApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.bmApiHelperProvider.get();
    }

    static BookmarkRepository bookmarkApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.bookmarkApiHelperProvider.get();
    }

    static BrilemexRequests brilemexApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.brilemexApiHelperProvider.get();
    }

    static CouponInteractor couponApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.couponHelperProvider.get();
    }

    static CouponInteractor couponHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.couponHelperProvider.get();
    }

    static CyvaViaApiHelper cyvaViaApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.cyvaViaApiHelperProvider.get();
    }

    static GolfDetailRepository elriTroApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.elriTroApiHelperProvider.get();
    }

    static ElriTroRepository elriTroRepository(SingletonCImpl singletonCImpl) {
      return singletonCImpl.elriTroRepositoryProvider.get();
    }

    static EventRequestService eventApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.eventApiHelperProvider.get();
    }

    static SuspendJsonApi getApiCoroutine(SingletonCImpl singletonCImpl) {
      return singletonCImpl.awaitApiServiceProvider.get();
    }

    static ApiHelper getApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.apiHelperProvider.get();
    }

    static AutoPayUseCase getAutoPayApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.autoPayHelperProvider.get();
    }

    static AutoPayUseCase getAutoPayHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.autoPayHelperProvider.get();
    }

    static SuspendJsonApi getAwaitApiService(SingletonCImpl singletonCImpl) {
      return singletonCImpl.awaitApiServiceProvider.get();
    }

    static LoginService getBaseWebApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.baseWebApiHelperProvider.get();
    }

    static BenefitRequester getBenefitApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.benefitApiHelperProvider.get();
    }

    static BmApiHelper getBmApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.bmApiHelperProvider.get();
    }

    static BookmarkRepository getBookmarkApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.bookmarkApiHelperProvider.get();
    }

    static BrilemexRequests getBrilemexApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.brilemexApiHelperProvider.get();
    }

    static BusReservationRemote getBusReservationApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.busReservationApiHelperProvider.get();
    }

    static CashBackSaveUseCase getCashBackApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.cashBackApiHelperProvider.get();
    }

    static CouponInteractor getCouponApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.couponHelperProvider.get();
    }

    static CouponInteractor getCouponHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.couponHelperProvider.get();
    }

    static GolfDetailRepository getElriTroApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.elriTroApiHelperProvider.get();
    }

    static EventRequestService getEventApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.eventApiHelperProvider.get();
    }

    static InsuranceApiHelper getInsuranceApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.insuranceApiHelperProvider.get();
    }

    static JoinService getJoinApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.joinApiHelperProvider.get();
    }

    static LogHelper getLogHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.logHelperProvider.get();
    }

    static GolfApiRepository getMainApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.mainApiHelperProvider.get();
    }

    static MembershipUseCase getMembershipApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.membershipApiHelperProvider.get();
    }

    static ReservationApi getMyBookingApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.myBookingApiHelperProvider.get();
    }

    static UserPlanService getNordaLixApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.nordaLixApiHelperProvider.get();
    }

    static PaymentUseCase getPaymentApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.paymentApiHelperProvider.get();
    }

    static ReviewRepository getReviewApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.reviewApiHelperProvider.get();
    }

    static ScoreCardRequests getScoreCardApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.scoreCardApiHelperProvider.get();
    }

    static ScorePlusRepository getScorePlusApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.scorePlusRepositoryProvider.get();
    }

    static MidazoSubscriptionRepository getScorePlusGfSearchApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.midazoSubscriptionApiHelperProvider.get();
    }

    static ScorePlusRepository getScorePlusRepository(SingletonCImpl singletonCImpl) {
      return singletonCImpl.scorePlusRepositoryProvider.get();
    }

    static SearchApiHelper getSearchApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.searchApiHelperProvider.get();
    }

    static PushSettingRepository getSettingApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.settingApiHelperProvider.get();
    }

    static AreaRepository getSpecialPriceApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.specialPriceApiHelperProvider.get();
    }

    static UserCashService getUserCashApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.userCashApiHelperProvider.get();
    }

    static UserCertIntroRequester getUserCertApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.userCertApiHelperProvider.get();
    }

    static HiddenSearchRepository hiddenApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.hiddenApiHelperProvider.get();
    }

    static LogHelper logHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.logHelperProvider.get();
    }

    static GolfApiRepository mainApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.mainApiHelperProvider.get();
    }

    static MembershipUseCase membershipApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.membershipApiHelperProvider.get();
    }

    static ReservationApi myBookingApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.myBookingApiHelperProvider.get();
    }

    static UserPlanService nordaLixApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.nordaLixApiHelperProvider.get();
    }

    static NormevelRepository normevelApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.normevelRepositoryProvider.get();
    }

    static PaymentUseCase paymentApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.paymentApiHelperProvider.get();
    }

    static ReviewRepository reviewApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.reviewApiHelperProvider.get();
    }

    static ScoreCardRequests scoreCardApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.scoreCardApiHelperProvider.get();
    }

    static SearchApiHelper searchApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.searchApiHelperProvider.get();
    }

    static PushSettingRepository settingApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.settingApiHelperProvider.get();
    }

    static AreaRepository specialPriceApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.specialPriceApiHelperProvider.get();
    }

    static WithdrawalRemoteSource withDrawalApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.withDrawalApiHelperProvider.get();
    }

    static ZenvoTixAgreeInteractor zenvoTixLinkApiHelper(SingletonCImpl singletonCImpl) {
      return singletonCImpl.zenvoTixLinkApiHelperProvider.get();
    }

    ApiHelper getApiHelper() {
      return apiHelperProvider.get();
    }

    AutoPayUseCase getAutoPayHelper() {
      return autoPayHelperProvider.get();
    }

    SuspendJsonApi getAwaitApiService() {
      return awaitApiServiceProvider.get();
    }

    BenefitRequester getBenefitApiHelper() {
      return benefitApiHelperProvider.get();
    }

    BmApiHelper getBmApiHelper() {
      return bmApiHelperProvider.get();
    }

    BookmarkRepository getBookmarkApiHelper() {
      return bookmarkApiHelperProvider.get();
    }

    BrilemexRequests getBrilemexApiHelper() {
      return brilemexApiHelperProvider.get();
    }

    CouponInteractor getCouponHelper() {
      return couponHelperProvider.get();
    }

    GolfDetailRepository getElriTroApiHelper() {
      return elriTroApiHelperProvider.get();
    }

    JoinService getJoinApiHelper() {
      return joinApiHelperProvider.get();
    }

    GolfApiRepository getMainApiHelper() {
      return mainApiHelperProvider.get();
    }

    MembershipUseCase getMembershipApiHelper() {
      return membershipApiHelperProvider.get();
    }

    ReservationApi getMyBookingApiHelper() {
      return myBookingApiHelperProvider.get();
    }

    UserPlanService getNordaLixApiHelper() {
      return nordaLixApiHelperProvider.get();
    }

    PaymentUseCase getPaymentApiHelper() {
      return paymentApiHelperProvider.get();
    }

    ReviewRepository getReviewApiHelper() {
      return reviewApiHelperProvider.get();
    }

    ScoreCardRequests getScoreCardApiHelper() {
      return scoreCardApiHelperProvider.get();
    }

    SearchApiHelper getSearchApiHelper() {
      return searchApiHelperProvider.get();
    }

    PushSettingRepository getSettingApiHelper() {
      return settingApiHelperProvider.get();
    }

    AreaRepository getSpecialPriceApiHelper() {
      return specialPriceApiHelperProvider.get();
    }

    /**
     * Builds the binding with the given id from the singleton's own providers; the ids match the
     * order in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // HttpLoggingInterceptor
          return (T) HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 1: // OkHttpClient
          return (T) OkHttpClientFactory.provideOkHttpClient(singletonCImpl.httpLoggingInterceptorProvider.get());

          case 2: // OkHttpClient
          return (T) OkHttpClientLongFactory.provideOkHttpClientLong(singletonCImpl.httpLoggingInterceptorProvider.get());

          case 3: // Retrofit
          return (T) RetrofitFactory.provideRetrofit(singletonCImpl.okHttpClientProvider.get());

          case 4: // Retrofit
          return (T) RetrofitAwaitFactory.provideRetrofitAwait(singletonCImpl.okHttpClientProvider.get());

          case 5: // Retrofit
          return (T) RetrofitLongFactory.provideRetrofitLong(singletonCImpl.okHttpClientLongProvider.get());

          case 6: // JsonApi
          return (T) ApiServiceFactory.provideApiService(singletonCImpl.retrofitProvider.get());

          case 7: // PostOnlyJsonApi
          return (T) ApiServiceLongFactory.provideApiServiceLong(singletonCImpl.retrofitLongProvider.get());

          case 8: // SuspendJsonApi
          return (T) AwaitApiServiceFactory.provideAwaitApiService(singletonCImpl.retrofitAwaitProvider.get());

          case 9: // ApiHelper
          return (T) ApiHelperFactory.provideApiHelper(singletonCImpl.apiServiceProvider.get(), singletonCImpl.apiServiceLongProvider.get(), singletonCImpl.awaitApiServiceProvider.get(), singletonCImpl.context());

          case 10: // LoginService
          return (T) BaseWebApiHelperFactory.provideBaseWebApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 11: // JoinService
          return (T) JoinApiHelperFactory.provideJoinApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 12: // GolfApiRepository
          return (T) MainApiHelperFactory.provideMainApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 13: // ZenvoTixAgreeInteractor
          return (T) ZenvoTixLinkApiHelperFactory.provideZenvoTixLinkApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 14: // GolfDetailRepository
          return (T) ElriTroApiHelperFactory.provideElriTroApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 15: // ReviewRepository
          return (T) ReviewApiHelperFactory.provideReviewApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 16: // SearchApiHelper
          return (T) SearchApiHelperFactory.provideSearchApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 17: // HiddenSearchRepository
          return (T) HiddenApiHelperFactory.provideHiddenApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 18: // AutoPayUseCase
          return (T) AutoPayHelperFactory.provideAutoPayHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 19: // PaymentUseCase
          return (T) PaymentApiHelperFactory.providePaymentApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 20: // UserCertIntroRequester
          return (T) UserCertApiHelperFactory.provideUserCertApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 21: // AreaRepository
          return (T) SpecialPriceApiHelperFactory.provideSpecialPriceApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 22: // BrilemexRequests
          return (T) BrilemexApiHelperFactory.provideBrilemexApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 23: // BmApiHelper
          return (T) BMApiHelperFactory.provideBMApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 24: // BenefitRequester
          return (T) BenefitApiHelperFactory.provideBenefitApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 25: // EventRequestService
          return (T) EventApiHelperFactory.provideEventApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 26: // UserPlanService
          return (T) NordaLixApiHelperFactory.provideNordaLixApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 27: // CouponInteractor
          return (T) CouponHelperFactory.provideCouponHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 28: // CashBackSaveUseCase
          return (T) CashBackApiHelperFactory.provideCashBackApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 29: // MidazoSubscriptionRepository
          return (T) MidazoSubscriptionApiHelperFactory.provideMidazoSubscriptionApiHelper(singletonCImpl.apiHelperProvider.get());

          case 30: // CyvaViaApiHelper
          return (T) CyvaViaApiHelperFactory.provideCyvaViaApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 31: // BusReservationRemote
          return (T) BusReservationApiHelperFactory.provideBusReservationApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 32: // UserCashService
          return (T) UserCashApiHelperFactory.provideUserCashApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 33: // InsuranceApiHelper
          return (T) InsuranceApiHelperFactory.provideInsuranceApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 34: // BookmarkRepository
          return (T) BookmarkApiHelperFactory.provideBookmarkApiHelper(singletonCImpl.apiHelperProvider.get());

          case 35: // PushSettingRepository
          return (T) SettingApiHelperFactory.provideSettingApiHelper(singletonCImpl.apiHelperProvider.get());

          case 36: // ScoreCardRequests
          return (T) ScoreCardApiHelperFactory.provideScoreCardApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 37: // ReservationApi
          return (T) MyBookingApiHelperFactory.provideMyBookingApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 38: // MembershipUseCase
          return (T) MembershipApiHelperFactory.provideMembershipApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 39: // WithdrawalRemoteSource
          return (T) WithDrawalApiHelperFactory.provideWithDrawalApiHelper(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 40: // ElriTroRepository
          return (T) ElriTroRepositoryFactory.provideElriTroRepository(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 41: // ScorePlusRepository
          return (T) ScorePlusRepositoryFactory.provideScorePlusRepository(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 42: // NormevelRepository
          return (T) NormevelRepositoryFactory.provideNormevelRepository(singletonCImpl.apiHelperProvider.get(), singletonCImpl.awaitApiServiceProvider.get());

          case 43: // LogHelper
          return (T) LogHelperFactory.provideLogHelper(singletonCImpl.context());
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Survives configuration changes; every activity component of one retained scope is built from
   * it.
   */
  private static final class ActivityRetainedCImpl extends AppActivityRetainedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
        @Override
        public ActivityRetainedLifecycle get() {
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      });
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Takes the application-context module; build() makes the one singleton component.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppInjectorBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
