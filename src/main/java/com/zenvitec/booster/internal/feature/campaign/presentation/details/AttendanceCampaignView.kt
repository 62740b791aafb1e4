/*
 * Lays out the attendance campaign in a vertical column inside a ScrollView. The four child views
 * are built and added once in init. renderView() can be called again to refresh them with new
 * data, colors and the participation callback.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

/**
 * The attendance campaign: its title with the guide behind a tooltip, the month calendar of the
 * days taken part in, the participation button and the notice.
 */
internal class AttendanceCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ScrollView(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val infoView = CampaignInfoView(context)
    private val calendarView = CalendarSequenceView(context)
    private val actionView = CampaignActionView(context)
    private val noticeView = CampaignNoticeView(context)

    init {
        // Fills imageLoader during construction, through the component's inject for this view
        // type.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        val margin = 24.toPxInt(context)
        // Only the info block gets the 24dp left margin, converted to pixels. The other blocks use
        // LinearLayout's default params.
        container.addView(infoView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { leftMargin = margin })
        container.addView(calendarView)
        container.addView(actionView)
        container.addView(noticeView)
        addView(container)
    }

    fun renderView(
        component: AttendanceCampaignComponent,
        brandColorTheme: BrandColorTheme,
        onActionCallback: () -> Unit,
    ) {
        // The primary brand color is shared by the calendar and the action button. The calendar
        // also takes the secondary variant.
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        infoView.renderView(component.info, useTooltip = true)
        calendarView.renderView(component.calendar, primaryColor, brandColorTheme.getSecondaryVariantColor(context))
        actionView.renderView(
            component.action,
            primaryColor,
            clickUserEventType = UserEventType.CAMPAIGN_PARTICIPATE_BUTTON_CLICK,
            action = onActionCallback,
        )
        // Visibility is reset on each render, so a notice that disappears between renders hides
        // its view instead of leaving old text showing.
        noticeView.visibility = if (component.notice == null) View.GONE else View.VISIBLE
        component.notice?.let { noticeView.renderView(it) }
    }
}
