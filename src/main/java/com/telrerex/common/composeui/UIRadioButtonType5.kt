/*
 * Draws a selectable, card-shaped option with an optional icon and a centred label, whose border,
 * fill, text colour and weight follow the selected and enabled flags. The component keeps no state
 * of its own: a tap while enabled is reported to the callback, and the caller must change selected
 * for the look to update.
 */
package com.telrerex.common.composeui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import io.reactivex.functions.Consumer

/**
 * Passing iconRes 0 means no icon, and a null text shows an empty label.
 */
@Composable
fun UIRadioButtonType5(
    modifier: Modifier,
    selected : Boolean,
    enabled : Boolean = true,
    text : String? = null,
    @DrawableRes iconRes : Int = 0,
    onSelect : Consumer<Boolean>? = null
){


    // Disabled cards get a gray fill, and selected ones get a thicker, darker border (1.4dp versus
    // 1dp).
    Card(
        modifier = modifier.composedClickable(
            onClick = {
                if(enabled){
                    // Sends the current selected value, not its inverse, so a tap on an already
                    // selected option reports true.
                    onSelect?.accept(selected)
                }
            }),

        shape = RoundedCornerShape(6.dp) ,
        backgroundColor = if(enabled){ Color.Transparent } else { COLOR_GRAY_10 },
        border = BorderStroke(if(selected){ 1.4.dp } else { 1.dp } , if(selected){ COLOR_GRAY_1000 } else { COLOR_GRAY_100 } ),
        elevation = 0.dp,
    ) {

        Row( horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically ) {

            // Only positive resource ids are drawn, so the default 0 skips the image.
            if( (iconRes ?: 0) > 0){
                Image(painter = painterResource(id = iconRes), contentDescription = null , modifier = Modifier.padding(end = 2.dp))
            }
            // Disabled wins over selection here: a disabled, selected option still uses the light
            // gray text.
            Text(
                text =  text ?: "" ,
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                color = if(enabled) { if(selected){ COLOR_GRAY_1000 }else{ COLOR_GRAY_500 } } else  { COLOR_GRAY_200 }  ,
                fontSize = 14.dp.dpToSp() ,
                fontWeight = if(selected){ FontWeight.Bold } else { FontWeight.Medium } ,
                fontFamily = VXSPOQAFontFamily ,
                textAlign = TextAlign.Center
            )
        }

    }



}


@Preview(showBackground = true)
@Composable
fun UIRadioButtonType5Preview(){
    UIRadioButtonType5(modifier = Modifier, selected = true, text = "신용카드")
}
