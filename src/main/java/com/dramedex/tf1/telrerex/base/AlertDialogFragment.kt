/*
 * Shows a two-button alert as a dialog fragment whose content is drawn with Compose. show()
 * creates an instance, copies its texts, flags and callbacks into public fields, and adds it
 * through a fragment transaction. onCreateView then reads those fields into Content and wraps each
 * callback so the dialog can dismiss itself first. Content decides between a single centered
 * message and a title-plus-body layout, and draws each button only when its label is non-empty.
 * The fields are not saved in arguments, so they must be set before the view is created, and a
 * recreated instance closes itself.
 */
package com.dramedex.tf1.telrerex.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import com.telrerex.common.composeui.clickableSingle

class AlertDialogFragment : BaseDialogFragment2() {

    /**
     * When true, tapping either button dismisses the dialog before its callback runs. When false,
     * the callback has to close the dialog itself.
     */
    var autoDismiss = true
    var title: String = ""
    var body: String = ""
    /**
     * An empty label leaves that button out. If both labels are empty, the button row draws
     * nothing.
     */
    var grayButton: String = ""
    var primaryButton: String = ""
    /**
     * Each callback receives the fragment's dialog, taken with dialog!! inside the wrappers built
     * in onCreateView.
     */
    var onGrayClicked: (dialog: DialogInterface) -> Unit = {}
    var onPrimaryClicked: (dialog: DialogInterface) -> Unit = {}

    /**
     * Stateless layout. It reads only its parameters, not the fragment fields, which lets Preview
     * render it with sample texts.
     */
    @Composable
    private fun Content(title: String = "",
                        body: String = "",
                        grayButton: String = "",
                        primaryButton: String = "",
                        onGrayClick: () -> Unit = {},
                        onPrimaryClick: () -> Unit = {}) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(COLOR_WHITE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only one of title and body is set: show it alone
                if (listOf(title, body).filter { it.isNotEmpty() }.count() == 1) {
                    // Exactly one of the two texts is non-empty here. For example, title "" and
                    // body "Saved" give a count of 1, so "Saved" is shown once at 16sp. When both
                    // are empty the count is 0 and the else branch runs instead.
                    Text(
                        text = if (title.isEmpty()) body else title,
                        color = COLOR_GRAY_1000,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    // Reached when both texts are set or both are empty. The title is drawn at
                    // 18sp in the dark color and the body at 14sp in gray, 12dp apart. An empty
                    // text still takes a Text slot.
                    Text(
                        text = title,
                        color = COLOR_GRAY_1000,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = body,
                        color = COLOR_GRAY_500,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Each present button has weight 1f, so two buttons split the row's width equally.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (grayButton.isNotEmpty()) {
                    // The background is applied before height and wrapContentSize. This colors the
                    // whole 60dp cell while the label itself is centered inside it.
                    Text(
                        text = grayButton,
                        modifier = Modifier
                            .weight(1f)
                            .clickableSingle(onClick = { onGrayClick() })
                            .background(COLOR_GRAY_600)
                            .height(60.dp)
                            .wrapContentSize(),
                        color = COLOR_WHITE,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
                if (primaryButton.isNotEmpty()) {
                    Text(
                        text = primaryButton,
                        modifier = Modifier
                            .weight(1f)
                            .clickableSingle(onClick = { onPrimaryClick() })
                            .background(COLOR_PRIMARY_600)
                            .height(60.dp)
                            .wrapContentSize(),
                        color = COLOR_WHITE,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * Design-time preview only. It renders Content with long sample strings to check wrapping, and
     * with the default no-op click handlers.
     */
    @Preview(showBackground = true)
    @Composable
    private fun Preview() {
        Box(
            modifier = Modifier
                .background(COLOR_GRAY_100)
                .padding(20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Content(
                title = "Title Title Title Title Title Title Title Title Title Title",
                body = "Body Body Body Body Body Body Body Body Body Body Body Body Body Body",
                grayButton = "Gray Gray Gray Gray Gray",
                primaryButton = "Primary",
            )
        }
    }

    /**
     * The Compose view is built from whatever the fields hold when the view is created. This is
     * why show() sets them all before the fragment is added.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposableView {
            Content(
                title,
                body,
                grayButton,
                primaryButton,
                onGrayClick = {
                    if (autoDismiss) dismiss()
                    onGrayClicked(dialog!!)
                },
                onPrimaryClick = {
                    if (autoDismiss) dismiss()
                    onPrimaryClicked(dialog!!)
                }
            )
        }.also {
            // A recreated instance has lost the texts and callbacks given to show(), so it closes.
            if (savedInstanceState != null) dismiss()
        }
    }

    companion object {
        /**
         * Static entry point for callers. Any label left at its default empty string hides that
         * button or text.
         */
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            autoDismiss: Boolean = true,
            title: String = "",
            body: String = "",
            grayButton: String = "",
            primaryButton: String = "",
            onGrayClicked: DialogInterface.() -> Unit = {},
            onPrimaryClicked: DialogInterface.() -> Unit = {},
        ): AlertDialogFragment {
            return AlertDialogFragment().apply {
                this.autoDismiss = autoDismiss
                this.title = title
                this.body = body
                this.grayButton = grayButton
                this.primaryButton = primaryButton
                this.onGrayClicked = onGrayClicked
                this.onPrimaryClicked = onPrimaryClicked
            }.also { f ->
                with(activity.supportFragmentManager.beginTransaction()) {
                    // The tag is built from the texts. For example, title "Hi", body "", gray "No"
                    // and primary "Yes" give "AlertDialogFragment(Hi--No-Yes)". Dialogs with
                    // identical texts therefore share a tag.
                    add(
                        f,
                        "AlertDialogFragment($title-$body-$grayButton-$primaryButton)"
                    )
                    // This allows showing after the activity's state is saved, but the add may
                    // then be lost. The commit is not immediate, so the returned fragment may not
                    // be attached yet when show() returns.
                    commitAllowingStateLoss()
                }
            }
        }
    }
}
