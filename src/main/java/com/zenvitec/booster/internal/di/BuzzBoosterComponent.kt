/*
 * Declares the SDK's root dependency graph: the five modules it draws on, the four values bound
 * when it is built, and field injection for the entry point and many booster views, dialogs and
 * activities. It also hands out builders for a BI subgraph and a per-user subgraph.
 * BuzzBooster.init builds one instance and keeps it in a companion field. The user setter asks it
 * for a user builder on each non-null login. BuzzBoosterScope ties scoped bindings to this one
 * graph, so they are shared for as long as it lives.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BaseUrl
import com.zenvitec.booster.internal.library.network.di.NetworkModule
import com.zenvitec.booster.internal.library.network.di.UnitId
import dagger.BindsInstance
import dagger.Component

/**
 * The SDK's root graph, built once by BuzzBooster.init from the app key, the server address and
 * the unit id.
 */
@BuzzBoosterScope
@Component(
    modules = [
        BuzzBoosterModule::class,
        NetworkModule::class,
        ErrorTrackerModule::class,
        ImageLoaderModule::class,
        GifticonModule::class,
    ],
)
internal interface BuzzBoosterComponent {
    /**
     * Each call hands out a fresh builder for the BI subgraph.
     */
    fun biComponent(): BoosterBIComponent.Builder

    /**
     * The user setter in BuzzBooster calls this once per non-null user and builds the result with
     * that user's id.
     */
    fun userComponent(): UserComponent.Builder

    fun inject(buzzBooster: BuzzBooster)

    /**
     * Activities, views and dialogs are created by the platform, not by this graph, so their
     * fields are filled by passing each object to its matching overload.
     */
    fun inject(notificationEntryActivity: NotificationEntryActivity)

    fun inject(bottomSheetDialog: BottomSheetDialog)

    fun inject(popUpDialog: PopUpDialog)

    fun inject(imageBanners: ImageBanners)

    fun inject(pageEntryView: PageEntryView)

    fun inject(imageComponentView: ImageComponentView)

    fun inject(optInMarketingCampaignView: OptInMarketingCampaignView)

    fun inject(stampCampaignView: StampCampaignView)

    fun inject(attendanceCampaignView: AttendanceCampaignView)

    fun inject(gifticonActivity: GifticonActivity)

    fun inject(boxedInformationView: BoxedInformationView)

    fun inject(attendanceV2CampaignView: AttendanceV2CampaignView)

    fun inject(secretRewardItem: SecretRewardItem)

    fun inject(calendarCell: CalendarCell)

    fun inject(campaignResultView: CampaignResultView)

    /**
     * Collects the four values bound into the graph, which its modules can then inject.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun applicationContext(context: Context): Builder

        // The qualifier keeps this String apart from the other String bindings, baseUrl and
        // unitId.
        @BindsInstance
        fun appKey(@AppKey appKey: String): Builder

        @BindsInstance
        fun baseUrl(@BaseUrl baseUrl: String): Builder

        // Declared nullable, so a config without a unit id can still build the graph, with null
        // bound for this qualifier.
        @BindsInstance
        fun unitId(@UnitId unitId: String?): Builder

        fun build(): BuzzBoosterComponent
    }
}
