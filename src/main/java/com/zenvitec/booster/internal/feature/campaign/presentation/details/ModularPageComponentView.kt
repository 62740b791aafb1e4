/*
 * Builds a vertical, scrollable page from a ModularPageComponent. createView clears the inner
 * LinearLayout, adds one view per component, chooses each view class and its margins by the
 * component's type, then shows the page's dialogs. updateView re-renders the existing child views
 * in place with new data. If anything in that pass throws, it falls back to createView. After
 * either pass, showDialogs sends each dialog kind to its own presenter. Reward dialogs get
 * whatever rewardMessageDialogListener holds at that moment, so it must be set before createView
 * or updateView is called.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.get
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.component.BlankComponentView
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.component.WebComponentView
import com.zenvitec.lib.BuzzLog
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class ModularPageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attributeSet, defStyleAttr) {

    /**
     * Single child of the ScrollView; component views are added to it in list order.
     */
    private val container: LinearLayout = LinearLayout(context)

    /**
     * Read when a reward message dialog is created in showDialogs; assigning it later does not
     * change dialogs already shown.
     */
    var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? =
        null

    init {
        // Stretches the container to the viewport height, so a last component with MATCH_PARENT
        // can fill the screen even when the content is short.
        isFillViewport = true
        container.orientation = LinearLayout.VERTICAL
        addView(container)
        // Asks the parent not to intercept this view's touches; together with
        // onInterceptTouchEvent below, this lets gestures reach the component views.
        requestDisallowInterceptTouchEvent(true)
    }

    fun createView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // Starting from an empty container means repeated calls rebuild the page instead of
        // appending to it.
        container.removeAllViews()

        for (component in modularPageComponent.components) {
            // A fresh LayoutParams for each component, since several branches below change its
            // margins or gravity.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // The last component fills the remaining height
            if (modularPageComponent.components.last() == component) {
                params.height = LinearLayout.LayoutParams.MATCH_PARENT
            }

            // Picks the view class by component type, and every branch renders the component with
            // params before the view is added; the branches that pass actionListener give their
            // view a way to report user actions.
            val componentView: View = when (component) {
                is RouletteComponent -> RouletteComponentView(context).apply {
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    renderView(component, params, brandColorTheme, actionListener)
                }

                is CampaignAction -> CampaignActionView(context).apply {
                    renderView(component, params, brandColorTheme, actionListener)
                    tag = "action"
                }

                is CampaignInfo -> CampaignInfoView(context).apply {
                    // Indented on the left only, unlike the page entry and boxed list views, which
                    // get margins on both sides.
                    params.leftMargin = 24.toPxInt(context)
                    renderView(component, params, brandColorTheme)
                }

                is Notice -> CampaignNoticeView(context).apply {
                    renderView(component, params, brandColorTheme)
                }

                is BlankComponent -> BlankComponentView(context).apply {
                    renderView(component, params, brandColorTheme)
                }

                is PageEntryViewComponent -> PageEntryView(context).apply {
                    params.leftMargin = 24.toPxInt(context)
                    params.rightMargin = 24.toPxInt(context)
                    renderView(component, params, brandColorTheme)
                }

                is ImageComponent -> ImageComponentView(context).apply {
                    renderView(component, params, brandColorTheme)
                }

                is ScratchLotteryComponent -> ScratchLotteryComponentView(context).apply {
                    // Uses 20 on each side, narrower than the 24 used by the other padded
                    // components.
                    params.leftMargin = 20.toPxInt(context)
                    params.rightMargin = 20.toPxInt(context)
                    renderView(component, params, brandColorTheme, actionListener)
                }

                is WebComponent -> WebComponentView(context).apply {
                    renderView(component, params, brandColorTheme, actionListener)
                }

                is BoxedInformationListComponent -> BoxedInformationListView(context).apply {
                    params.leftMargin = 24.toPxInt(context)
                    params.rightMargin = 24.toPxInt(context)
                    renderView(component, params, brandColorTheme)
                    this.tag = "boxedInformationList"
                }

                is UnknownCampaignComponent -> continue

                else -> {
                    // Any component type not listed aborts the whole build with an error, whereas
                    // UnknownCampaignComponent is skipped and adds no view.
                    throw NotImplementedError("An operation is not implemented: " + "Need Implementation $component")
                }
            }
            container.addView(componentView)
        }
        // Dialogs are shown only after all component views have been added.
        showDialogs(modularPageComponent.dialogs, brandColorTheme)
    }

    fun updateView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // Any exception in this pass, such as an index with no child or a child that is not a
        // ComponentView, is caught.
        try {
            for (component in modularPageComponent.components) {
                if (component is UnknownCampaignComponent) {
                    continue
                }
                // The child is looked up at the component's position in the list; indexOf returns
                // the first equal element, and the child's existing layout params are reused.
                val index = modularPageComponent.components.indexOf(component)
                val view = container[index]
                (view as ComponentView).renderView(
                    component,
                    view.layoutParams,
                    brandColorTheme,
                    actionListener
                )
            }
            // If showDialogs throws here, the catch rebuilds the page and createView calls
            // showDialogs again.
            showDialogs(modularPageComponent.dialogs, brandColorTheme)
        } catch (exception: Exception) {
            // Views no longer match the components; rebuild them
            createView(modularPageComponent, actionListener, brandColorTheme)
        }
    }

    private fun showDialogs(
        dialogs: List<DialogComponent>,
        brandColorTheme: BrandColorTheme
    ) {
        for (dialog in dialogs) {
            when (dialog) {
                is CampaignRewardMessage -> {
                    // Each reward message gets its own new dialog instance.
                    with(CampaignRewardMessageDialog(context)) {
                        setListener(rewardMessageDialogListener)
                        show(dialog, brandColorTheme)
                    }
                }

                is ToastComponent -> {
                    // The toast is built against the container view.
                    CustomToast(container).show(dialog)
                }

                is PopUpComponent -> {
                    PopUpDialog(context).show(dialog)
                }

                else -> {
                    // Unrecognized dialog kinds are logged as a warning and skipped, unlike
                    // unrecognized components in createView, which throw.
                    BuzzLog.w(
                        "BuzzBooster",
                        "Unknown dialog $dialog. Need update"
                    )
                }
            }
        }
    }

    /**
     * Never intercepts, so touch events go to the children first; the ScrollView handles a gesture
     * only if no child consumes it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
