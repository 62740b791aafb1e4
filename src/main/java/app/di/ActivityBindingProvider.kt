/*
 * Builds the data-binding object for each screen by inflating that screen's layout directly into
 * the activity passed in. Each activity method takes a plain Context and casts it to one exact
 * activity class. It then hands that activity and a layout id from LayoutIds to
 * DataBindingUtil.setContentView, which replaces the activity's whole content view and returns the
 * generated binding. Calling a provider therefore also sets what the screen shows, so it belongs
 * where the activity builds its view, and each method pairs one activity class, one layout id and
 * one binding type. The two bookmark methods differ: they ignore the context and only construct
 * fragments.
 */
package app.di

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityBookmarkBinding
import app.databinding.ActivityEventBottomBinding
import app.databinding.ActivityReceiptWebBinding
import app.databinding.ActivityScorePlusListBinding
import app.databinding.ActivitySettingEventBinding
import app.databinding.ActivityTimePickerBinding
import app.databinding.ActivityNormevelBinding
import app.databinding.BookingPenaltyInfoBinding
import app.databinding.CourseSelectBinding
import app.databinding.ElriTroActivityBinding
import app.databinding.GreenBottomSheetBinding
import app.databinding.GuideActivityBinding
import app.databinding.HolePickerActivityBinding
import app.databinding.InsuranceJoinBottomBinding
import app.databinding.KakaoWebActivityBinding
import app.databinding.MainActivityBinding
import app.databinding.PaymentWebBinding
import app.databinding.PersonalInformationBinding
import app.databinding.ProfileActivityBinding
import app.databinding.ScoreCardModifyBinding
import app.databinding.ScorePlusGfSearchBinding
import app.databinding.ScorePlusSearchResultBinding
import app.databinding.ScorecardDetailBinding
import app.databinding.ScorecardInsertBinding
import app.databinding.CyvaViaNametagCameraBinding
import app.databinding.SplashActivityBinding
import app.databinding.TermActivityBinding
import app.databinding.UserCertWebActivityBinding
import app.databinding.VideosBinding
import app.resources.LayoutIds
import bookmark.gf.BookmarkGfFragment
import bookmark.gf.BookmarkMidazoFragment
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.common.ReceiptWebActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity
import com.telrerex.view.drawer.setting.NotificationSettingActivity
import com.telrerex.view.drawer.setting.TermActivity
import com.dramedex.tf1.telrerex.view.event.EventBottomActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.elritro.VideosActivity
import com.dramedex.tf1.telrerex.view.guide.GuideActivity
import com.telrerex.view.insurance.InsuranceJoinBottomActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity
import com.dramedex.tf1.telrerex.view.profile.PersonalInformationActivity
import com.dramedex.tf1.telrerex.view.profile.ProfileActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity
import com.dramedex.tf1.telrerex.view.scoreplus.CourseSelectBottomActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity
import com.dramedex.tf1.telrerex.view.scoreplus.TimePickerBottomActivity
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.dramedex.tf1.telrerex.view.normevel.GreenBottomActivity
import com.dramedex.tf1.telrerex.view.normevel.HoleSelectActivity
import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity

/**
 * Holds no state and caches nothing, so each call inflates a fresh view tree and returns a new
 * binding instead of reusing an earlier one.
 */
object ActivityBindingProvider {
    /**
     * The cast throws ClassCastException when the context is anything other than MainActivityKt,
     * such as the application context or a different activity. Callers must pass the activity that
     * will own the layout, and the same rule holds for every provider below with its own activity
     * class.
     */
    fun provideActivityMainBinding(context: Context): MainActivityBinding {
        val ctx = context as MainActivityKt
        // setContentView both inflates activity_main and installs it as the activity's content.
        // Calling this twice on the same activity discards the first view tree, and a binding
        // obtained earlier then points at views that are no longer on screen.
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_main)
    }
    fun provideActivityKakaoWebBinding(context: Context): KakaoWebActivityBinding {
        val ctx = context as KakaoWebActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_kakao_web)
    }
    /**
     * The class of the binding comes from the layout, while the generic result of setContentView
     * is inferred from the declared return type. If the layout id were swapped for one whose
     * generated class is not CourseSelectBinding, the call would fail at run time with
     * ClassCastException instead of at compile time.
     */
    fun provideActivityScorePlusCourseSearchBinding(context: Context): CourseSelectBinding{
        val ctx = context as CourseSelectBottomActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_course_select)
    }
    fun provideActivityScorePlusTimePickerBinding(context: Context): ActivityTimePickerBinding{
        val ctx = context as TimePickerBottomActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_time_picker)
    }
    fun provideActivityScorePlusGfSearchBinding(context: Context): ScorePlusGfSearchBinding{
        val ctx = context as ScorePlusGfSearchActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_score_plus_gf_search)
    }
    fun provideActivityScorePlusListBinding(context: Context): ActivityScorePlusListBinding{
        val ctx = context as ScorePlusListActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_scoreplus_list)
    }
    fun provideActivityScorePlusSearchResultListBinding(context: Context): ScorePlusSearchResultBinding{
        val ctx = context as ScorePlusSearchResultListActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_scoreplus_search_result_list)
    }
    fun provideActivityBookmarkBinding(context: Context): ActivityBookmarkBinding{
        val ctx = context as BookmarkActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_bookmark)
    }
    /**
     * Unlike the activity providers, this reads no context and inflates nothing. It builds a new
     * BookmarkGfFragment on every call, so two calls never share one instance.
     */
    fun provideBookmarkGfFragment(context: Context): BookmarkGfFragment{
        return BookmarkGfFragment()
    }
    /**
     * Like the method above, the context is unused and a fresh BookmarkMidazoFragment is returned
     * each time.
     */
    fun provideBookmarkMidazoFragment(context: Context): BookmarkMidazoFragment{
        return BookmarkMidazoFragment()
    }
    fun provideElriTroActivityBinding(context: Context): ElriTroActivityBinding{
        val ctx = context as ElriTroActivity
        // The layout id and the activity name differ here. The pairing in this line, not the
        // names, decides which view tree ElriTroActivity shows.
        return DataBindingUtil.setContentView(ctx, LayoutIds.gf_detail_activity)
    }
    fun provideGuideActivityBinding(context: Context): GuideActivityBinding{
        val ctx = context as GuideActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.guide_activity)
    }
    fun provideActivitySplashBinding(context: Context): SplashActivityBinding{
        val ctx = context as SplashActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_splash)
    }
    fun provideUserCertWebActivityBinding(context: Context): UserCertWebActivityBinding{
        val ctx = context as UserCertWebActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.usercert_web_activity)
    }
    fun provideActivityVideosBinding(context: Context): VideosBinding{
        val ctx = context as VideosActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_videos)
    }
    fun provideActivityGreenBinding(context: Context): GreenBottomSheetBinding{
        val ctx = context as GreenBottomActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_green_bottom_sheet)
    }
    fun provideActivityHolePickerBinding(context: Context): HolePickerActivityBinding{
        val ctx = context as HoleSelectActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_hole_picker)
    }
    /**
     * Only a NotificationSettingActivity can receive activity_setting_event; any other settings
     * screen passed in fails at the cast before anything is inflated.
     */
    fun provideActivitySettingEventBinding(context: Context): ActivitySettingEventBinding{
        val ctx = context as NotificationSettingActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_setting_event)
    }
    fun provideActivityEventBottomBinding(context: Context): ActivityEventBottomBinding{
        val ctx = context as EventBottomActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_event_bottom)
    }
    fun provideProfileActivityBinding(context: Context): ProfileActivityBinding{
        val ctx = context as ProfileActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_profile)
    }
    fun provideActivityTermBinding(context: Context): TermActivityBinding{
        val ctx = context as TermActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_term)
    }
    fun provideActivityInsuranceJoinBottomBinding(context: Context): InsuranceJoinBottomBinding{
        val ctx = context as InsuranceJoinBottomActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_insurance_join_bottom)
    }
    fun providePersonalInformaionActivityBinding(context: Context): PersonalInformationBinding{
        val ctx = context as PersonalInformationActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.personal_information_activity)
    }
    fun provideActivityPaymentWebBinding(context: Context): PaymentWebBinding{
        val ctx = context as PaymentWebActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_payment_web)
    }
    fun provideActivityReceiptWebBinding(context: Context): ActivityReceiptWebBinding{
        val ctx = context as ReceiptWebActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_receipt_web)
    }
    /**
     * The activity class, the layout id and the returned BookingPenaltyInfoBinding each carry a
     * different name, so a search by any one of them finds only this line.
     */
    fun provideMyPenaltyInfoActivityBinding(context: Context): BookingPenaltyInfoBinding{
        val ctx = context as VXBookingMyPenaltyInfoActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_booking_my_penalty_info)
    }
    fun provideActivityCyvaviaNametagCameraBinding(context: Context): CyvaViaNametagCameraBinding{
        val ctx = context as CyvaViaNameTagCameraActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_cyvavia_nametag_camera)
    }
    fun provideActivityNormevelBinding(context: Context): ActivityNormevelBinding{
        val ctx = context as NormevelActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_normevel)
    }
    fun provideActivityScorecardInsertBinding(context: Context): ScorecardInsertBinding{
        val ctx = context as ScoreCardInsertActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_scorecard_insert)
    }
    fun provideActivityScorecardModifyBinding(context: Context):ScoreCardModifyBinding{
        val ctx = context as ScoreCardModifyActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_scorecard_modify)
    }
    /**
     * The insert, modify and detail scorecard providers each cast to their own activity class.
     * Passing the insert activity to this method throws at the cast rather than inflating the
     * detail layout.
     */
    fun provideActivityScorecardDetailBinding(context: Context):ScorecardDetailBinding{
        val ctx = context as ScoreCardDetailActivity
        return DataBindingUtil.setContentView(ctx, LayoutIds.activity_scorecard_detail)
    }
}
