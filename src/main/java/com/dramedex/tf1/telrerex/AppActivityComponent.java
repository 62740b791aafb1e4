/*
 * Defines the activity-level Dagger Hilt component as an abstract class. Its supertypes supply one
 * members-injection method per activity, plus the entry points Hilt's own managers call, and the
 * body restates them as abstract overrides. In Hilt's component tree it sits under the retained
 * component, whose activityComponentBuilder returns the ActivityComponentBuilder type that Builder
 * here extends. It sits above the fragment and view components, which start from
 * fragmentComponentBuilder and viewComponentBuilder. The view model methods feed Hilt's activity
 * view model factory, which opens a view model component through getViewModelComponentBuilder.
 */
package com.dramedex.tf1.telrerex;

import android.app.Activity;

import app.injection3.BMAccountActivityInjector;
import app.injection3.BMAccountRegistActivityInjector;
import app.injection3.BMCertificationActivityInjector;
import app.injection3.BMHomeActivityInjector;
import app.injection3.BMMyMidazoListActivityInjector;
import app.injection3.BMPaymentActivityInjector;
import app.injection3.BMRequestDetailActivityInjector;
import app.injection3.BMNordaLixListActivityInjector;
import app.injection3.BMMidazoListActivityInjector;
import app.injection3.BMMidazoRegistActivityInjector;

import app.bus.BusReservationActivityInjector;
import app.bus.BusReservationListActivityInjector;
import app.injection5.UserCashActivityInjector;
import app.cashback.locals.CashBackManageMembersInjector;

import com.telrerex.view.bookingmanager.BMAccountActivity;
import com.telrerex.view.bookingmanager.BMAccountRegistActivity;
import com.telrerex.view.bookingmanager.BMCertificationActivity;
import com.telrerex.view.bookingmanager.BMHomeActivity;
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity;
import com.telrerex.view.bookingmanager.BMPaymentActivity;
import com.telrerex.view.bookingmanager.BMRequestDetailActivity;
import com.telrerex.view.bookingmanager.BMNordaLixListActivity;
import com.telrerex.view.bookingmanager.BMMidazoListActivity;
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity;
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity;
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity;
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity;
import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity;
import com.telrerex.view.common.BaseWebActivity;
import com.telrerex.view.common.BaseWebActivityComponent;
import com.telrerex.view.common.KakaoWebActivity;
import com.telrerex.view.common.KakaoWebActivityComponent;
import com.telrerex.view.common.ReceiptWebActivity;
import com.telrerex.view.common.ReceiptWebActivityComponent;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.custom.base.BaseActivityInjector;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivityInjector;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivity;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponActivityInjector;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity;
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivityComponent;
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity;
import com.telrerex.view.drawer.setting.NotificationSettingActivity;
import com.telrerex.view.drawer.setting.NotificationSettingActivityInjector;
import com.telrerex.view.drawer.setting.TermActivity;
import com.telrerex.view.drawer.setting.TermActivityInjector;
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity;
import com.dramedex.tf1.telrerex.view.event.EventDetailActivity;
import com.dramedex.tf1.telrerex.view.event.EventListActivity;
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity;
import com.dramedex.tf1.telrerex.view.gate.GateActivity;
import com.telrerex.view.elritro.ElriTroActivity;
import com.telrerex.view.elritro.ElriTroActivityComponent;
import com.telrerex.view.elritro.VideosActivity;
import com.telrerex.view.elritro.VideosActivityComponent;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaInjector;
import com.dramedex.tf1.telrerex.view.guide.GuideActivity;
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity;
import com.telrerex.view.insurance.InsuranceJoinBottomActivity;
import com.telrerex.view.join.JoinEditorActivity;
import com.telrerex.view.join.JoinListActivity;
import com.telrerex.view.join.JoinRequestActivity;
import com.telrerex.view.join.JoinViewerActivity;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity;
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity;
import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity;
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivityInjector;
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity;
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivityInjector;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentActivityInjector;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity;
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivityInjector;
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity;
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity;
import com.telrerex.view.review.MyReviewActivity;
import com.telrerex.view.review.MyReviewActivityInjector;
import com.telrerex.view.review.ReviewAddActivity;
import com.telrerex.view.review.ReviewAddActivityInjector;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailComponent;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity;
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistComponent;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity;
import com.dramedex.tf1.telrerex.view.scorecard.ZenvoTixLinkActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.CourseSelectBottomActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity;
import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity;
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity;
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagResultActivity;
import com.dramedex.tf1.telrerex.view.splash.SplashActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity;
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity;
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity;
import com.dramedex.tf1.telrerex.view.normevel.GreenBottomActivity;
import com.dramedex.tf1.telrerex.view.normevel.HoleSelectActivity;
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.event.api.EventBottomActivityInjector;
import app.event.api.EventDetailActivityInjector;
import app.event.api.EventListActivityInjector;
import app.event.api.EventMelnoRixComponent;
import app.gate.GateActivityInjector;
import guide.GuideInjector;
import app.hidden.compose.HiddenListActivityInjector;
import com.telrerex.view.insurance.InsuranceJoinBottomActivityInjector;
import app.join.inject.JoinEditorActivityInjector;
import app.join.inject.JoinListActivityInjector;
import app.join.inject.JoinRequestActivityInjector;
import app.join.inject.JoinViewerActivityInjector;
import api.MainActivityInjection;
import di.membership.MembershipManageComponent;
import di.membership.MembershipWithdrawComponent;
import app.di.mybooking.MyBookingDetailInjector;
import app.injection.PenaltyInfoActivityInjector;
import app.injection2.PersonalInformationActivityInjector;
import app.injection2.ProfileActivityInjector;
import app.injection.scorecard.ScoreCardDetailActivityInjector;
import app.injection.scorecard.ScoreCardInsertActivityComponent;
import app.injection.scorecard.ScoreCardModifyActivityInjector;
import app.injection.scorecard.ScoreCardShareActivityInjector;
import app.injection.scorecard.ZenvoTixLinkActivityInjector;
import app.injection4.CourseSelectBottomActivityInjector;
import app.injection4.ScorePlusGfSearchActivityInjector;
import app.injection4.ScorePlusListActivityInjector;
import app.injection4.ScorePlusSearchResultListActivityInjector;
import app.injection4.TimePickerBottomActivityInjector2;
import injection2.SearchMainActivityInjector;
import com.dramedex.tf1.telrerex.view.search_v2.search_result.SearchResultActivityInjector;
import app.di4.CyvaViaActivityInjector;
import app.di4.CyvaViaNameTagCameraInjector;
import app.di4.CyvaViaNameTagResultInjector;
import com.dramedex.tf1.telrerex.view.splash.SplashActivityComponent;
import injection.UserCertIntroActivityInjector;
import injection.UserCertWebActivityInjector;
import com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalComponent;
import app.inject.GreenBottomInjector;
import app.inject.HoleSelectInjector;
import app.inject.NormevelInjector;

import java.util.Set;

/** 액티비티 범위 컴포넌트: 모든 액티비티의 주입 메서드와 하위 컴포넌트 빌더를 제공 */
public abstract class AppActivityComponent
        implements BMAccountActivityInjector,
        BMAccountRegistActivityInjector,
        BMCertificationActivityInjector,
        BMHomeActivityInjector,
        BMMyMidazoListActivityInjector,
        BMPaymentActivityInjector,
        BMRequestDetailActivityInjector,
        BMNordaLixListActivityInjector,
        BMMidazoListActivityInjector,
        BMMidazoRegistActivityInjector,
        BusReservationActivityInjector,
        BusReservationListActivityInjector,
        UserCashActivityInjector,
        CashBackManageMembersInjector,
        BaseWebActivityComponent,
        KakaoWebActivityComponent,
        ReceiptWebActivityComponent,
        BaseActivityInjector,
        BookmarkActivityInjector,
        CouponActivityInjector,
        MyNewsActivityComponent,
        PenaltyInfoActivityInjector,
        NotificationSettingActivityInjector,
        TermActivityInjector,
        EventBottomActivityInjector,
        EventDetailActivityInjector,
        EventListActivityInjector,
        EventMelnoRixComponent,
        GateActivityInjector,
        ElriTroActivityComponent,
        VideosActivityComponent,
        BradeRiaInjector,
        GuideInjector,
        HiddenListActivityInjector,
        InsuranceJoinBottomActivityInjector,
        JoinEditorActivityInjector,
        JoinListActivityInjector,
        JoinRequestActivityInjector,
        JoinViewerActivityInjector,
        MainActivityInjection,
        MyBookingDetailInjector,
        MembershipManageComponent,
        MembershipWithdrawComponent,
        BrilemexSubscriptionDetailActivityInjector,
        AutoPayActivityInjector,
        PaymentActivityInjector,
        PaymentWebActivityInjector,
        PersonalInformationActivityInjector,
        ProfileActivityInjector,
        MyReviewActivityInjector,
        ReviewAddActivityInjector,
        NordaLixDetailComponent,
        NordaLixRegistComponent,
        ScoreCardDetailActivityInjector,
        ScoreCardInsertActivityComponent,
        ScoreCardModifyActivityInjector,
        ScoreCardShareActivityInjector,
        ZenvoTixLinkActivityInjector,
        CourseSelectBottomActivityInjector,
        ScorePlusGfSearchActivityInjector,
        ScorePlusListActivityInjector,
        ScorePlusSearchResultListActivityInjector,
        TimePickerBottomActivityInjector2,
        SearchMainActivityInjector,
        SearchResultActivityInjector,
        CyvaViaActivityInjector,
        CyvaViaNameTagCameraInjector,
        CyvaViaNameTagResultInjector,
        SplashActivityComponent,
        UserCertIntroActivityInjector,
        UserCertWebActivityInjector,
        WithDrawalComponent,
        GreenBottomInjector,
        HoleSelectInjector,
        NormevelInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {

    // Returns a builder for a fragment-level component that Hilt makes a child of this one, so
    // fragment bindings can use activity-scoped objects. For example, two fragments of the same
    // activity receive the same activity-scoped instance, but fragments of two different
    // activities do not. Call fragment(...) on the builder before build().
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Hilt's default view model factory for the activity uses this object to pair the view model
    // keys with the view model component builder. Classes listed in the keys are created through
    // Hilt, and any other class is passed on to the fallback factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Each Hilt view model gets a new component from this builder, seeded with its own
    // SavedStateHandle and ViewModelLifecycle. Two view models therefore never share
    // view-model-scoped instances, even when they belong to the same activity.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Holds the keys of the view models Hilt creates itself. A view model class absent from this
    // set goes to the fallback factory, so its injected constructor is not used.
    @Override
    public abstract Set getViewModelKeys();

    // A Dagger members-injection method: it assigns the @Inject fields and calls the @Inject
    // methods of the activity passed in, using bindings reachable from this component. It neither
    // creates the activity nor returns anything. Every other void inject method below follows this
    // same contract for its own parameter type.
    @Override
    public abstract void injectAutoPayActivity(AutoPayActivity activity);

    // The BM-prefixed activities live in a different package from this component. Dagger rejects
    // private @Inject fields at build time, so any field injected into them must be at least
    // package-private.
    @Override
    public abstract void injectBMAccountActivity(BMAccountActivity activity);

    // Calling an inject method twice on the same activity assigns each field again. Unscoped
    // bindings then yield new objects, while activity-scoped bindings return the instance this
    // component already holds.
    @Override
    public abstract void injectBMAccountRegistActivity(BMAccountRegistActivity activity);

    // A target class with no @Inject members is still accepted as a parameter; the call then
    // changes nothing on the instance.
    @Override
    public abstract void injectBMCertificationActivity(BMCertificationActivity activity);

    // @Override makes the compiler check that some supertype still declares this exact signature.
    // The class is abstract, so deleting the restated line changes nothing at run time as long as
    // the interface keeps declaring the method.
    @Override
    public abstract void injectBMHomeActivity(BMHomeActivity activity);

    @Override
    public abstract void injectBMMyMidazoListActivity(BMMyMidazoListActivity activity);

    @Override
    public abstract void injectBMPaymentActivity(BMPaymentActivity activity);

    @Override
    public abstract void injectBMRequestDetailActivity(BMRequestDetailActivity activity);

    @Override
    public abstract void injectBMNordaLixListActivity(BMNordaLixListActivity activity);

    @Override
    public abstract void injectBMMidazoListActivity(BMMidazoListActivity activity);

    @Override
    public abstract void injectBMMidazoRegistActivity(BMMidazoRegistActivity activity);

    // Dagger injects by the parameter's declared type. Passing a subclass instance here fills only
    // the members declared on BaseActivity and its supertypes, and fields the subclass adds stay
    // unset unless that subclass's own inject method also runs.
    @Override
    public abstract void injectBaseActivity(BaseActivity activity);

    // The base, Kakao and receipt web activities each have a separately named method. Nothing here
    // forwards a call from one to another, so each method injects only the members its own
    // parameter type declares.
    @Override
    public abstract void injectBaseWebActivity(BaseWebActivity activity);

    @Override
    public abstract void injectBookmarkActivity(BookmarkActivity activity);

    // The two bus activities have separate methods. Bindings both use come from the same
    // component, so an activity-scoped object is shared only within one activity instance, not
    // across the two screens.
    @Override
    public abstract void injectBusReservationActivity(BusReservationActivity activity);

    @Override
    public abstract void injectBusReservationListActivity(BusReservationListActivity activity);

    // Interface names in the implements list do not all match the activity names
    // (CashBackManageMembersInjector, BradeRiaInjector, MainActivityInjection). Search by method
    // name, not by interface name, to find an activity's entry.
    @Override
    public abstract void injectCashBackManageActivity(CashBackManageActivity activity);

    @Override
    public abstract void injectCouponActivity(CouponActivity activity);

    @Override
    public abstract void injectCourseSelectBottomActivity(CourseSelectBottomActivity activity);

    @Override
    public abstract void injectEventBottomActivity(EventBottomActivity activity);

    @Override
    public abstract void injectEventDetailActivity(EventDetailActivity activity);

    @Override
    public abstract void injectEventListActivity(EventListActivity activity);

    // Each event activity has its own method, so injecting one never touches members of another,
    // even when they request the same binding.
    @Override
    public abstract void injectEventMelnoRixActivity(EventMelnoRixActivity activity);

    // Like every method here, this one can be called only once a component exists for the
    // activity, that is, after Builder.activity(...) and build().
    @Override
    public abstract void injectGateActivity(GateActivity activity);

    @Override
    public abstract void injectElriTroActivity(ElriTroActivity activity);

    @Override
    public abstract void injectBradeRiaActivity(BradeRiaActivity activity);

    @Override
    public abstract void injectGreenBottomActivity(GreenBottomActivity activity);

    @Override
    public abstract void injectGuideActivity(GuideActivity activity);

    @Override
    public abstract void injectHiddenListActivity(HiddenListActivity activity);

    @Override
    public abstract void injectHoleSelectActivity(HoleSelectActivity activity);

    @Override
    public abstract void injectInsuranceJoinBottomActivity(InsuranceJoinBottomActivity activity);

    @Override
    public abstract void injectJoinEditorActivity(JoinEditorActivity activity);

    @Override
    public abstract void injectJoinListActivity(JoinListActivity activity);

    @Override
    public abstract void injectJoinRequestActivity(JoinRequestActivity activity);

    @Override
    public abstract void injectJoinViewerActivity(JoinViewerActivity activity);

    @Override
    public abstract void injectKakaoWebActivity(KakaoWebActivity activity);

    // The parameter type is MainActivityKt exactly as named. Renaming that class means changing
    // this signature and its supertype declaration together, or @Override fails to compile.
    @Override
    public abstract void injectMainActivityKt(MainActivityKt activity);

    @Override
    public abstract void injectMembershipManageActivity(MembershipManageActivity activity);

    @Override
    public abstract void injectMembershipWithdrawActivity(MembershipWithdrawActivity activity);

    @Override
    public abstract void injectMyBookingDetailActivity(MyBookingDetailActivity activity);

    @Override
    public abstract void injectMyNewsActivity(MyNewsActivity activity);

    @Override
    public abstract void injectMyReviewActivity(MyReviewActivity activity);

    @Override
    public abstract void injectNotificationSettingActivity(NotificationSettingActivity activity);

    // The activity and its injector interface share the openteesubscription package.
    // Package-private @Inject members of that activity are therefore reachable from code in that
    // package, but not from this one.
    @Override
    public abstract void injectBrilemexSubscriptionDetailActivity(BrilemexSubscriptionDetailActivity activity);

    @Override
    public abstract void injectPaymentActivity(PaymentActivity activity);

    @Override
    public abstract void injectPaymentWebActivity(PaymentWebActivity activity);

    @Override
    public abstract void injectPersonalInformationActivity(PersonalInformationActivity activity);

    @Override
    public abstract void injectProfileActivity(ProfileActivity activity);

    @Override
    public abstract void injectReceiptWebActivity(ReceiptWebActivity activity);

    @Override
    public abstract void injectReviewAddActivity(ReviewAddActivity activity);

    // The detail and registration screens take distinct parameter types, so an instance of one
    // cannot be passed to the other's method without a compile error.
    @Override
    public abstract void injectNordaLixDetailActivity(NordaLixDetailActivity activity);

    @Override
    public abstract void injectNordaLixRegistActivity(NordaLixRegistActivity activity);

    @Override
    public abstract void injectScoreCardDetailActivity(ScoreCardDetailActivity activity);

    // Injector interfaces here are named either ...Injector or ...Component, yet each contributes
    // the same kind of void inject method, so the suffix says nothing about what it adds.
    @Override
    public abstract void injectScoreCardInsertActivity(ScoreCardInsertActivity activity);

    @Override
    public abstract void injectScoreCardModifyActivity(ScoreCardModifyActivity activity);

    @Override
    public abstract void injectScoreCardShareActivity(ScoreCardShareActivity activity);

    @Override
    public abstract void injectScorePlusGfSearchActivity(ScorePlusGfSearchActivity activity);

    @Override
    public abstract void injectScorePlusListActivity(ScorePlusListActivity activity);

    @Override
    public abstract void injectScorePlusSearchResultListActivity(ScorePlusSearchResultListActivity activity);

    @Override
    public abstract void injectCyvaViaActivity(CyvaViaActivity activity);

    @Override
    public abstract void injectCyvaViaNameTagCameraActivity(CyvaViaNameTagCameraActivity activity);

    @Override
    public abstract void injectCyvaViaNameTagResultActivity(CyvaViaNameTagResultActivity activity);

    @Override
    public abstract void injectZenvoTixLinkActivity(ZenvoTixLinkActivity activity);

    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    @Override
    public abstract void injectTermActivity(TermActivity activity);

    @Override
    public abstract void injectTimePickerBottomActivity(TimePickerBottomActivity activity);

    @Override
    public abstract void injectUserCashActivity(UserCashActivity activity);

    @Override
    public abstract void injectUserCertIntroActivity(UserCertIntroActivity activity);

    @Override
    public abstract void injectUserCertWebActivity(UserCertWebActivity activity);

    // The penalty-info activity's method name keeps the VXBooking prefix of its class. Look it up
    // by parameter type rather than by the shorter name of the related injector import.
    @Override
    public abstract void injectVXBookingMyPenaltyInfoActivity(VXBookingMyPenaltyInfoActivity activity);

    @Override
    public abstract void injectVXSearchMainActivity(VXSearchMainActivity activity);

    @Override
    public abstract void injectVXSearchResultActivity(VXSearchResultActivity activity);

    // Videos and ElriTro come from the same view package but have separate methods, so each
    // injects only its own declared members.
    @Override
    public abstract void injectVideosActivity(VideosActivity activity);

    @Override
    public abstract void injectWithDrawalActivity(WithDrawalActivity activity);

    @Override
    public abstract void injectNormevelActivity(NormevelActivity activity);

    // Builds components for views attached directly to the activity. Views inside a fragment use
    // the fragment component's viewWithFragmentComponentBuilder instead, so they can also see
    // fragment bindings. Call view(...) before build().
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Member interfaces are implicitly static. With no access modifier, this one is visible only
    // inside com.dramedex.tf1.telrerex. Both methods repeat the ActivityComponentBuilder
    // signatures, so changing a return type here must stay compatible with that interface.
    interface Builder extends ActivityComponentBuilder {
        /**
         * Binds the Activity instance that this component and its children can inject, and must be
         * called before build(). It accepts any Activity, so nothing here checks that the instance
         * is one of the classes listed above.
         */
        @Override
        ActivityComponentBuilder activity(Activity activity);

        /**
         * Returns the ActivityComponent interface type, not AppActivityComponent. A caller needing
         * an inject method must cast, and the cast succeeds only when the built object is an
         * AppActivityComponent.
         */
        @Override
        ActivityComponent build();
    }
}
