/*
 * Builds the network-facing objects for each feature area by hand, with no caching or scoping of
 * its own. provideApiHelper comes first in the dependency order: it joins the three JSON API
 * interfaces and a Context into one ApiHelper, and every other function here needs an ApiHelper as
 * input. Most providers pass that ApiHelper and a SuspendJsonApi into a data.remote repository and
 * wrap the repository in a feature-level class. Calls then flow from the wrapper to the
 * repository, and from there to the ApiHelper or SuspendJsonApi. A few providers skip the wrapper
 * and return a repository directly, and a few take only the ApiHelper.
 */
package app.di

import android.content.Context
import bm.BmApiHelper
import app.bus.BusReservationRemote
import app.cashback.CashBackSaveUseCase
import app.event.api.EventRequestService
import app.injection.scorecard.ScoreCardRequests
import insurance.InsuranceApiHelper
import app.join.JoinService
import app.login.LoginService
import app.membership.MembershipUseCase
import app.network.JsonApi
import app.network.PostOnlyJsonApi
import app.network.SuspendJsonApi
import app.brilemex.request.BrilemexRequests
import app.reservation.api.ReservationApi
import search.SearchApiHelper
import app.di4.CyvaViaApiHelper
import app.midazo.subscription.MidazoSubscriptionRepository
import app.usercash.UserCashService
import app.usercert.UserCertIntroRequester
import app.userplan.UserPlanService
import api.AreaRepository
import api.GolfApiRepository
import benefit.BenefitRequester
import com.telrerex.helper.ApiHelper
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkRepository
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor
import com.telrerex.view.drawer.setting.PushSettingRepository
import com.telrerex.view.elritro.GolfDetailRepository
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase
import com.telrerex.view.review.ReviewRepository
import com.dramedex.tf1.telrerex.data.remote.AutoPayRepository
import com.dramedex.tf1.telrerex.data.remote.BMRepository
import com.dramedex.tf1.telrerex.data.remote.BaseWebRepository
import com.dramedex.tf1.telrerex.data.remote.BenefitRepository
import com.dramedex.tf1.telrerex.data.remote.BusReservationRepository
import com.dramedex.tf1.telrerex.data.remote.CashBackRepository
import com.dramedex.tf1.telrerex.data.remote.CouponRepository
import com.dramedex.tf1.telrerex.data.remote.EventRepository
import com.dramedex.tf1.telrerex.data.remote.HiddenRepository
import com.dramedex.tf1.telrerex.data.remote.InsuranceRepository
import com.dramedex.tf1.telrerex.data.remote.JoinRepository
import com.dramedex.tf1.telrerex.data.remote.MembershipRepository
import com.dramedex.tf1.telrerex.data.remote.BrilemexRepository
import com.dramedex.tf1.telrerex.data.remote.PaymentRepository
import com.dramedex.tf1.telrerex.data.remote.NordaLixRepository
import com.dramedex.tf1.telrerex.data.remote.ScoreCardRepository
import com.dramedex.tf1.telrerex.data.remote.SearchRepository
import com.dramedex.tf1.telrerex.data.remote.CyvaViaRepository
import com.dramedex.tf1.telrerex.data.remote.ZenvoTixLinkRepository
import com.dramedex.tf1.telrerex.data.remote.UserCashRepository
import com.dramedex.tf1.telrerex.data.remote.UserCertRepository
import com.dramedex.tf1.telrerex.data.remote.WithDrawalRepository
import hidden.search.HiddenSearchRepository
import membership.withdraw.data.WithdrawalRemoteSource
import zenvotix.ZenvoTixAgreeInteractor

/**
 * The object holds only functions and keeps no references between calls. Each call constructs new
 * instances, so sharing one ApiHelper or one repository across screens is up to whoever calls
 * these functions.
 */
object ApiHelperModule {

    // Web apiHelper
    fun provideApiHelper(
        apiService: JsonApi,
        apiServiceLong: PostOnlyJsonApi,
        apiServiceCoroutine: SuspendJsonApi,
        context: Context
    ): ApiHelper {
        // The arguments go in by position: plain JSON API, post-only API, suspend API, then
        // Context. This order must match the order of ApiHelper's constructor parameters.
        return ApiHelper(
            apiService,
            apiServiceLong,
            apiServiceCoroutine,
            context
        )
    }

    // Web BaseURL apiHelper
    fun provideBaseWebApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): LoginService {
        // The result is a LoginService wrapping BaseWebRepository, even though the function name
        // speaks of a base web helper. Search for callers by the return type, not by the name.
        return LoginService(BaseWebRepository(apiHelper, apiServiceCoroutine))
    }

    // [가입] apiHelper
    fun provideJoinApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): JoinService {
        // JoinService receives only the repository. The two transport objects stay inside
        // JoinRepository.
        return JoinService(JoinRepository(apiHelper, apiServiceCoroutine))
    }

    // [홈] apiHelper
    fun provideMainApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): GolfApiRepository {
        // There is no wrapper layer here: callers get GolfApiRepository itself, unlike the
        // providers that wrap a data.remote repository.
        return GolfApiRepository(apiHelper, apiServiceCoroutine)
    }

    // ZenvoTixLink [계정 연동] apiHelper
    fun provideZenvoTixLinkApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): ZenvoTixAgreeInteractor {
        // The repository is built inline, so each interactor owns a separate
        // ZenvoTixLinkRepository instance.
        return ZenvoTixAgreeInteractor(ZenvoTixLinkRepository(apiHelper, apiServiceCoroutine))
    }

    // 예약 [detail] apiHelper
    fun provideElriTroApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): GolfDetailRepository {
        // This returns GolfDetailRepository unwrapped. RepositoryModule.provideElriTroRepository
        // separately builds an ElriTroRepository from the same two inputs.
        return GolfDetailRepository(apiHelper, apiServiceCoroutine)
    }

    // 홈 [리뷰] apiHelper
    fun provideReviewApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): ReviewRepository {
        // This also returns the repository unwrapped, built straight from the two transport
        // objects.
        return ReviewRepository(apiHelper, apiServiceCoroutine)
    }

    // 예약 [검색] apiHelper
    fun provideSearchApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): SearchApiHelper {
        return SearchApiHelper(SearchRepository(apiHelper, apiServiceCoroutine))
    }

    // 히든 [검색] apiHelper
    fun provideHiddenApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): HiddenSearchRepository {
        // The returned type carries a repository name but is the outer layer here: it wraps
        // HiddenRepository from data.remote.
        return HiddenSearchRepository(HiddenRepository(apiHelper, apiServiceCoroutine))
    }

    // 자동 결제변경 apiHelper
    fun provideAutoPayHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): AutoPayUseCase {
        // AutoPayRepository and the PaymentRepository in the next provider are separate objects.
        // Each use case gets its own.
        return AutoPayUseCase(AutoPayRepository(apiHelper, apiServiceCoroutine))
    }

    // 결제하기
    fun providePaymentApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): PaymentUseCase {
        return PaymentUseCase(PaymentRepository(apiHelper, apiServiceCoroutine))
    }

    // UserCert apiHelper
    fun provideUserCertApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): UserCertIntroRequester {
        return UserCertIntroRequester(UserCertRepository(apiHelper, apiServiceCoroutine))
    }

    // SpecialPrice apiHelper
    fun provideSpecialPriceApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): AreaRepository {
        // The comment says SpecialPrice, but the result is an unwrapped AreaRepository.
        return AreaRepository(apiHelper, apiServiceCoroutine)
    }

    // Brilemex apiHelper
    fun provideBrilemexApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): BrilemexRequests {
        return BrilemexRequests(BrilemexRepository(apiHelper, apiServiceCoroutine))
    }

    // My BM apiHelper
    fun provideBMApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): BmApiHelper {
        // BmApiHelper wraps BMRepository. The two names differ in capitalisation, so match both
        // when searching.
        return BmApiHelper(BMRepository(apiHelper, apiServiceCoroutine))
    }

    // 혜택 apiHelper
    fun provideBenefitApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): BenefitRequester {
        return BenefitRequester(BenefitRepository(apiHelper, apiServiceCoroutine))
    }

    // 이벤트 apiHelper
    fun provideEventApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): EventRequestService {
        return EventRequestService(EventRepository(apiHelper, apiServiceCoroutine))
    }

    // NordaLix apiHelper
    fun provideNordaLixApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): UserPlanService {
        // The function name says NordaLix, but callers receive a UserPlanService built over
        // NordaLixRepository.
        return UserPlanService(NordaLixRepository(apiHelper, apiServiceCoroutine))
    }

    // 쿠폰 apiHelper
    fun provideCouponHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): CouponInteractor {
        return CouponInteractor(CouponRepository(apiHelper, apiServiceCoroutine))
    }

    // 결제 cashback apiHelper
    fun provideCashBackApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): CashBackSaveUseCase {
        // CashBackSaveUseCase sees only CashBackRepository, which holds both transport objects.
        return CashBackSaveUseCase(CashBackRepository(apiHelper, apiServiceCoroutine))
    }

    // Midazo Subscription apiHelper
    fun provideMidazoSubscriptionApiHelper(
        apiHelper: ApiHelper
    ): MidazoSubscriptionRepository {
        // This takes only the ApiHelper, so MidazoSubscriptionRepository is constructed without a
        // SuspendJsonApi.
        return MidazoSubscriptionRepository(apiHelper)
    }

    // CyvaVia apiHelper
    fun provideCyvaViaApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): CyvaViaApiHelper {
        return CyvaViaApiHelper(CyvaViaRepository(apiHelper, apiServiceCoroutine))
    }

    // Bus Reservation apiHelper
    fun provideBusReservationApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): BusReservationRemote {
        // BusReservationRemote wraps BusReservationRepository. Its constructor takes just the
        // repository.
        return BusReservationRemote(BusReservationRepository(apiHelper, apiServiceCoroutine))
    }

    // UserCash apiHelper
    fun provideUserCashApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): UserCashService {
        return UserCashService(UserCashRepository(apiHelper, apiServiceCoroutine))
    }

    // Insurance apiHelper
    fun provideInsuranceApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): InsuranceApiHelper {
        return InsuranceApiHelper(InsuranceRepository(apiHelper, apiServiceCoroutine))
    }

    // Bookmark api
    fun provideBookmarkApiHelper(
        apiHelper: ApiHelper
    ): BookmarkRepository {
        // Like the Midazo provider, this passes only the ApiHelper and no SuspendJsonApi.
        return BookmarkRepository(apiHelper)
    }

    // Setting api
    fun provideSettingApiHelper(
        apiHelper: ApiHelper
    ): PushSettingRepository {
        // The comment says Setting, but the result is a PushSettingRepository built from the
        // ApiHelper alone.
        return PushSettingRepository(apiHelper)
    }

    // ScoreCard api
    fun provideScoreCardApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): ScoreCardRequests {
        return ScoreCardRequests(ScoreCardRepository(apiHelper, apiServiceCoroutine))
    }

    // [My]예약
    fun provideMyBookingApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): ReservationApi {
        // ReservationApi receives the two transport objects directly, with no data.remote
        // repository in between.
        return ReservationApi(apiHelper, apiServiceCoroutine)
    }

    // [My]멤버십
    fun provideMembershipApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): MembershipUseCase {
        return MembershipUseCase(MembershipRepository(apiHelper, apiServiceCoroutine))
    }

    // [My]탈퇴
    fun provideWithDrawalApiHelper(
        apiHelper: ApiHelper,
        apiServiceCoroutine: SuspendJsonApi
    ): WithdrawalRemoteSource {
        // WithdrawalRemoteSource wraps WithDrawalRepository. The two names differ in
        // capitalisation.
        return WithdrawalRemoteSource(WithDrawalRepository(apiHelper, apiServiceCoroutine))
    }
}
