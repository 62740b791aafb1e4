/*
 * Shows a full-width modal dialog where the user picks one string from a list and confirms it. The
 * composable keeps the current pick in a remembered state, and taps on a row or its check icon
 * write to it. The confirm bar passes that pick to onClick. Because the dialog ignores dismiss
 * requests, it stays visible until the caller stops composing it, usually from onClick or onBack.
 */
package com.telrerex.common.composeui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Reads the state value during composition, so any row that calls this recomposes when the pick
 * changes and its check icon updates.
 */
private fun getSelectedValue(state: MutableState<String?>) = state.value

/**
 * Replaces the pick outright, so selection is single and never toggles. Tapping the option that is
 * already selected leaves it selected.
 */
private fun setSelectedValue(state: MutableState<String?>, value: String?) {
    state.value = value
}

@Composable
fun UISortFilter(
    title: String?,
    subtitle: String? = null,
    selected: String? = null,
    options: List<String>?,
    placeholder: String = "선택",
    onClick: (String?) -> Unit,
    onBack: () -> Unit,
) {
    // Seeded from selected only on first composition, because remember has no key. A different
    // selected passed in later does not reset the pick.
    val selectedValue = remember { mutableStateOf(selected) }

    // onDismissRequest does nothing, so outside taps never close the dialog. With
    // usePlatformDefaultWidth off, the card spans the screen width minus its 30dp side padding.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ){
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp)
                .background(Color.Transparent),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(0.dp, Color.Transparent),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The title is Medium weight when subtitle is null or empty and Bold otherwise.
                if (title != null)
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 30.dp, end = 20.dp),
                        text = title,
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(24.dp),
                        fontWeight = if(subtitle.isNullOrEmpty()) FontWeight.Medium else FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center)

                // An empty subtitle still renders a blank Text with its padding, because only null
                // skips it.
                if (subtitle != null)
                    Text(
                        modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                        text = subtitle,
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center)

                // A null options list drops both the spacer and the list. An empty list still adds
                // the 10dp spacer.
                if (options != null) {
                    Spacer(modifier = Modifier.height(10.dp))

                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)) {
                            // Items have no key. If the list holds duplicate strings, every
                            // matching row shows as checked when one of them is picked.
                            items(options) { option ->
                                val interactionSource = remember { MutableInteractionSource() }
                                // Passing indication as null gives the row tap no ripple.
                                Row(
                                    modifier = Modifier
                                        .padding(vertical = 10.dp)
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = null,
                                            onClick = {
                                                setSelectedValue(selectedValue, option)
                                            }
                                        ),
                                    verticalAlignment = Alignment.CenterVertically) {
                                    // The icon has its own clickable that sets the same value as
                                    // the row, so tapping either one selects the option. For
                                    // example, with options A and B and A selected, tapping B's
                                    // icon switches the icons to B on and A off.
                                    Image(
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .padding(end = 5.dp)
                                            .size(24.dp)
                                            .clickable { setSelectedValue(selectedValue, option) },
                                        painter = painterResource(id = if (getSelectedValue(selectedValue) == option) R.drawable.ic_checkbox_on_green else R.drawable.icon_check_off_circle),
                                        contentDescription = null,
                                        contentScale = ContentScale.Fit
                                    )

                                    Text(
                                        text = option,
                                        color = COLOR_GRAY_500,
                                        fontSize = dpToSp(18.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                }

                Spacer(modifier = Modifier.height(30.dp))
                // Confirming passes the current pick to onClick. The pick is null if selected was
                // null and no row was tapped. The dialog itself does not close here.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(COLOR_KAKAOVX_PRIMARY)
                        .clickable { onClick(getSelectedValue(selectedValue)) }) {
                    // The placeholder parameter is used as the confirm bar's label, not as hint
                    // text in the list.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = placeholder,
                        color = Color.White,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }
        }

        // Back presses are routed to onBack, since the dialog's own dismiss callback is empty.
        BackHandler { onBack() }
    }
}
