/*
 * Renders a terms-agreement section: a title, an accept-all radio toggle, a divider, and one row
 * per term with its own toggle and an arrow that opens the term's page in a web activity. Accepted
 * terms are kept in a remembered snapshot-state list, so each toggle triggers recomposition and
 * refreshes every checked state. Both the accept-all toggle and each row toggle report through the
 * consumer whether all terms are now accepted. They decide this by comparing the list's size with
 * the term count, and the caller receives only that boolean, not which terms were picked.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRadioButtonType3
import com.telrerex.common.composeui.composedClickable
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMAccountCheckInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.TypeInfo
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import io.reactivex.functions.Consumer

@Composable
fun UIBMGuideTerm(
    act : BaseActivity,
    managerAccountInfo : BMAccountCheckInfo,
    allAcceptConsumer : Consumer<Boolean>,
) {
    Column (modifier = Modifier
        .fillMaxWidth()
        .background(color = Color.White)
        .padding(start = 20.dp, end = 20.dp)
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start) {

        Text(text = stringResource(id = StringResources.term_title)
            , color = COLOR_GRAY_1000
            , fontSize = (16.dp).dpToSp()
            , fontWeight = FontWeight.Bold
            , fontFamily = VXSPOQAFontFamily
            , textAlign = TextAlign.Center)

        // remember keeps the list across recompositions; without it each recomposition would start
        // from an empty list and drop every check. Terms are matched against it by name.
        val isTermsAccepts = remember { mutableStateListOf<TypeInfo> () }
        // Recomputed on every recomposition by counting entries, so the result is only correct
        // while the list holds no duplicates. With zero terms, the empty list already matches and
        // the accept-all toggle shows as checked.
        val isAllCheck = isTermsAccepts.size == managerAccountInfo.terms.size
        UIRadioButtonType3(
            modifier = Modifier.padding(top = 17.dp),
            checked = isAllCheck,
            iconSize = 20.dp,
            textSize = 14.dp,
            label = stringResource(id = StringResources.booking_manager_guide_bookingmanager_term_all_title),
            labelStartPadding = 10.dp
        ) { isCheck ->
            if( isTermsAccepts.size != managerAccountInfo.terms.size ){
                for( term in managerAccountInfo.terms ){
                    // The name check stops duplicates from being added, which would push the size
                    // past the term count and break the size comparison.
                    val isExit = isTermsAccepts.firstOrNull { it.name == term.name  }
                    if( isExit == null ){
                        isTermsAccepts.add(term)
                    }
                }
                allAcceptConsumer.accept(true)
            }
            else {
                isTermsAccepts.clear()
                allAcceptConsumer.accept(false)
            }
        }

        Divider(modifier = Modifier
            .padding(top = 11.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(color = COLOR_GRAY_100))

        // Rows follow the order of the terms list. Each row reads the shared list to decide its
        // own checked state.
        for( term in managerAccountInfo.terms ){
            Row (modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                , horizontalArrangement = Arrangement.SpaceBetween
                , verticalAlignment = Alignment.CenterVertically){

                val isExits = isTermsAccepts.firstOrNull { it.name == term.name } != null
                UIRadioButtonType3(
                    modifier = Modifier,
                    checked = isExits,
                    iconSize = 20.dp,
                    textSize = 14.dp,
                    label = term.name,
                    labelStartPadding = 10.dp
                ) { isCheck ->
                    val isExit = isTermsAccepts.firstOrNull { it.name == term.name  }
                    if( isExit != null ){
                        isTermsAccepts.remove(term)
                    }
                    else {
                        isTermsAccepts.add(term)
                    }
                    // Reports after every row tap. For example, checking the last of 3 terms
                    // brings the size to 3 and reports true, while unchecking any term reports
                    // false.
                    if( isTermsAccepts.size == managerAccountInfo.terms.size ){
                        allAcceptConsumer.accept(true)
                    }
                    else {
                        allAcceptConsumer.accept(false)
                    }
                }

                Image(painter = painterResource(id = DrawableIds2.ic_bm_guide_arrow_right)
                    , contentDescription = null
                    , modifier = Modifier
                        .size(20.dp)
                        .composedClickable {
                            // The arrow only opens the term's URL, using the term name as the
                            // title, and does not change acceptance.
                            KakaoWebActivity.startActivity(act, term.termUrl, term.name)
                        }
                    , contentScale = ContentScale.Fit)
            }
        }
    }
}

@Composable
@Preview(showBackground = true, device = Devices.DEFAULT)
fun UIBMGuideTermPreview(){
    // The preview uses a default-constructed account info and a no-op consumer, so the number of
    // rows shown depends on that object's default terms.
    UIBMGuideTerm(act = MainActivityKt(), managerAccountInfo = BMAccountCheckInfo(), allAcceptConsumer = { isAccept ->})
}
