/*
 * Draws the extra-details part of a booking registration form in Compose. It shows a hole radio
 * group, two rows of toggleable payment-option chips, a join-status radio group, and a free-text
 * field capped at 100 characters with a live counter. Which sections appear, and which choices
 * they offer, follow the RegistOptionInfo observed from registOptionLiveData. Every choice is
 * written straight into the passed RegistBookTimeInfo, which acts as the form's model and is read
 * back on recomposition to reseed local selection state. Multi-choice payment selections are
 * stored as one decimal string holding the sum of the chosen option codes; isSelectedPaymentOption
 * decodes which options that sum contains, and isSelected9X1And9X2PaymentOption keeps codes "2"
 * and "4" of the second group from being chosen together.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.google.accompanist.flowlayout.FlowRow
import com.telrerex.common.composeui.UIRadioButtonType2
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistOptionInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.TypeInfo
import io.reactivex.functions.Consumer
import app.resources.StringResources
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_PRIMARY_600
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import java.util.ArrayList

/**
 * Takes the observed option lists, an optional hole error message, an enabled flag that greys out
 * and locks the hole and payment sections, the mutable booking record that receives every
 * selection, and a consumer that is told about taps. The detail title and text field are drawn
 * regardless of the options; each other section appears only when its option list is non-empty.
 */
@Composable
fun UIBMMidazoRegistEtcInfo(
    registOptionLiveData: NonNullMutableLiveData<RegistOptionInfo>,
    isHoleError: MutableLiveData<String>,
    isEnabled: Boolean,
    registBookTimeInfo: RegistBookTimeInfo,
    clickConsumer: Consumer<Boolean>
) {
    // Until the observer delivers the LiveData's value, a blank RegistOptionInfo is used; each
    // later value recomposes the whole column.
    val registOptions by registOptionLiveData.observeAsState(RegistOptionInfo())
    Column(
        Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section visibility and the options drawn inside both come from the observed state.
        if (registOptions.holeOption.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 30.dp),
                text = stringResource(StringResources.bm_midazo_regist_hole_title),
                color = if (isEnabled) COLOR_GRAY_1000 else COLOR_GRAY_300,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            // Seeded from the record once for this composition slot; the block below then
            // overwrites it on each recomposition whenever the record holds a non-empty code, so
            // the record outranks this local copy.
            var selectHoleCDValue by remember {
                mutableStateOf<String?>(registBookTimeInfo.holeCD)
            }
            registBookTimeInfo.holeCD?.let {
                if (it.isNotEmpty()) {
                    selectHoleCDValue = registBookTimeInfo.holeCD
                }
            }
            FlowRow(
                Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 20.dp)
                    .fillMaxWidth(),
                mainAxisSpacing = 17.dp
            ) {
                // One radio per hole option, checked when its code equals the current selection.
                // On tap the code is stored both as holeCD and, parsed, as holeCnt, so a code that
                // is not a whole number throws here; e.g. code "18" sets holeCnt to 18.
                for (holeOption in registOptions.holeOption) {
                    UIRadioButtonType2(
                        Modifier,
                        checked = holeOption.code == selectHoleCDValue,
                        enabled = isEnabled,
                        iconSize = 20.dp,
                        text = holeOption.name,
                        textSize = 14.dp,
                        textStartPadding = 7.dp,
                        onCheckedChange = {
                            selectHoleCDValue = holeOption.code
                            registBookTimeInfo.holeCnt = holeOption.code.toInt()
                            registBookTimeInfo.holeCD = holeOption.code
                            clickConsumer.accept(true)
                        }
                    )
                }
            }

            // The hole error is observed on its own and shown only while it is non-null and
            // non-empty; setting it to null or "" hides the line.
            val holeError by isHoleError.observeAsState()
            if (!holeError.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(top = 10.dp),
                    text = holeError ?: "",
                    color = Color(0xFFEA5656),
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
            }
        }

        // 추가 이용권 옵션
        if (registOptions.paymentOption.isNotEmpty()) {
            // Like the chips below, the title switches to lighter grays when isEnabled is false.
            Text(
                modifier = Modifier
                    .padding(top = 30.dp),
                text = stringResource(StringResources.bm_midazo_regist_include_title),
                color = if (isEnabled) COLOR_GRAY_1000 else COLOR_GRAY_300,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            // Holds the summed code string for this group; like the hole selection, it is reset
            // from the record on each recomposition when the record's value is non-empty.
            var paymentOptionValue by remember {
                mutableStateOf(registBookTimeInfo.paymentOption)
            }
            registBookTimeInfo.paymentOption?.let {
                if (it.isNotEmpty()) {
                    paymentOptionValue = it
                }
            }

            Row(
                Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only options with status "0" get a chip. A chip counts as selected when
                // isSelectedPaymentOption finds its code inside the summed value: with codes 1, 2
                // and 4 and value "6", the 2 and 4 chips are selected and the 1 chip is not.
                for (info in registOptions.paymentOption) {
                    if (info.status == "0") {
                        val infoName = info.name ?: ""
                        val isSelected = isSelectedPaymentOption(
                            paymentOptionValue,
                            info,
                            registOptions.paymentOption
                        )
                        val textColor =
                            if (isSelected) {
                                if (isEnabled) COLOR_GRAY_1000 else COLOR_GRAY_400
                            } else {
                                if (isEnabled) COLOR_GRAY_500 else COLOR_GRAY_300
                            }
                        // Repeats the same membership test as isSelected to pick the outline
                        // colour.
                        val borderColor =
                            if (isSelectedPaymentOption(
                                    paymentOptionValue,
                                    info,
                                    registOptions.paymentOption
                                )
                            ) {
                                if (isEnabled) COLOR_GRAY_800 else COLOR_GRAY_400
                            } else {
                                COLOR_GRAY_100
                            }

                        Text(
                            text = infoName,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .clip(RoundedCornerShape(39.dp))
                                .border(1.dp, borderColor, RoundedCornerShape(39.dp))
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                                .composedClickable {
                                    // Toggles this option in the summed value. If selected, its
                                    // code is subtracted, e.g. "6" minus 4 gives "2". If
                                    // unselected and the record is non-empty, it is added, e.g.
                                    // "2" plus 4 gives "6". If the record is empty, the code
                                    // itself becomes the value. Both the local state and the
                                    // record get the new string, and deselecting everything leaves
                                    // "0" rather than an empty string.
                                    if (isEnabled) {
                                        // 선택된 옵션이면 값에서 빼고, 아니면 더함
                                        if (isSelectedPaymentOption(
                                                paymentOptionValue,
                                                info,
                                                registOptions.paymentOption
                                            )
                                        ) {
                                            val value = paymentOptionValue.toInt() - info.code.toInt()
                                            paymentOptionValue = value.toString()
                                            registBookTimeInfo.paymentOption = value.toString()
                                        } else if (registBookTimeInfo.paymentOption.isNotEmpty()) {
                                            val value =
                                                registBookTimeInfo.paymentOption.toInt() + info.code.toInt()
                                            registBookTimeInfo.paymentOption = value.toString()
                                            paymentOptionValue = value.toString()
                                        } else {
                                            registBookTimeInfo.paymentOption = info.code
                                            paymentOptionValue = info.code
                                        }
                                    }
                                    // Runs even when isEnabled is false, so the consumer also
                                    // hears about taps that changed nothing.
                                    clickConsumer.accept(true)
                                },
                            color = textColor,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }

        // 추가 이용권 옵션2
        if (registOptions.paymentOption2.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 30.dp),
                text = stringResource(StringResources.bm_midazo_regist_option_title),
                color = if (isEnabled) COLOR_GRAY_1000 else COLOR_GRAY_300,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // Tracks the chosen options of the second group as TypeInfo objects instead of a local
            // sum; the record's paymentOption2 keeps the matching sum string.
            val selectPaymentOption2List = remember {
                mutableStateListOf<TypeInfo>()
            }

            // Rebuilt from the record on each recomposition: every option that
            // isSelectedPaymentOption finds in the stored sum is added unless one with the same
            // code is already listed. This step only adds, so removals happen solely in the tap
            // handler below.
            if (!registBookTimeInfo.paymentOption2.isNullOrEmpty()) {
                for (info in registOptionLiveData.value.paymentOption2) {
                    if (isSelectedPaymentOption(
                            registBookTimeInfo.paymentOption2,
                            info,
                            registOptions.paymentOption2
                        )
                    ) {

                        if (selectPaymentOption2List.firstOrNull { it.code == info.code } == null) {
                            selectPaymentOption2List.add(info)
                        }
                    }
                }
            }

            Row(
                Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only status "0" options get a chip; selection here is list membership by code,
                // not a decode of the sum.
                for (info in registOptions.paymentOption2) {
                    if (info.status == "0") {
                        val infoName = info.name ?: ""
                        val isSelected =
                            selectPaymentOption2List.firstOrNull { it.code == info.code } != null
                        Text(
                            text = infoName,
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .clip(RoundedCornerShape(39.dp))
                                .border(
                                    1.dp,
                                    if (isSelected) {
                                        if (isEnabled) COLOR_GRAY_800 else COLOR_GRAY_400
                                    } else {
                                        COLOR_GRAY_100
                                    }, RoundedCornerShape(39.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                                .composedClickable {
                                    if (isEnabled) {
                                        // Taken when this tap, together with the current list,
                                        // would leave codes "2" and "4" both selected, e.g. the
                                        // list holds "2" and "4" is tapped. Any "2" or "4" entries
                                        // are removed and their codes subtracted from the record's
                                        // sum, then the tapped code is added. So list {2} with
                                        // record "2" ends as list {4} with record "4" (2 − 2 = 0,
                                        // then 0 + 4).
                                        if (isSelected9X1And9X2PaymentOption(
                                                selectPaymentOption2List,
                                                info
                                            )
                                        ) {
                                            // 2, 4 옵션을 모두 해제한 뒤 선택한 옵션을 추가
                                            val iterator = selectPaymentOption2List.iterator()
                                            // The record must hold a number here; the running
                                            // result is written back after each removal.
                                            var paymentOption2Value = registBookTimeInfo.paymentOption2.toInt()
                                            while (iterator.hasNext()) {
                                                val selected = iterator.next()
                                                if (selected.code == "2" || selected.code == "4") {
                                                    iterator.remove()
                                                    paymentOption2Value -= selected.code.toInt()
                                                    registBookTimeInfo.paymentOption2 =
                                                        paymentOption2Value.toString()
                                                }
                                            }
                                            // The option is looked up by code in the LiveData's
                                            // current list and added to the selection only if
                                            // found; the record's sum is updated either way.
                                            val option = registOptionLiveData.value.paymentOption2
                                                .firstOrNull { it.code == info.code }
                                            if (registBookTimeInfo.paymentOption2.isNotEmpty()) {
                                                val value = registBookTimeInfo.paymentOption2.toInt() +
                                                    info.code.toInt()
                                                registBookTimeInfo.paymentOption2 = value.toString()
                                            } else {
                                                registBookTimeInfo.paymentOption2 = info.code
                                            }
                                            if (option != null) {
                                                selectPaymentOption2List.add(option)
                                            }
                                        } else {
                                            // Ordinary toggle: a listed option is removed and its
                                            // code subtracted from the record. An unlisted one is
                                            // added, either summed onto a non-empty record or
                                            // stored as the record's whole value. Tapping an
                                            // already selected "2" or "4" on its own also lands
                                            // here and deselects it.
                                            val selected =
                                                selectPaymentOption2List.firstOrNull { it.code == info.code }
                                            if (selected != null) {
                                                val value = registBookTimeInfo.paymentOption2.toInt() -
                                                    info.code.toInt()
                                                registBookTimeInfo.paymentOption2 = value.toString()
                                                selectPaymentOption2List.remove(selected)
                                            } else {
                                                val option = registOptionLiveData.value.paymentOption2
                                                    .firstOrNull { it.code == info.code }
                                                if (registBookTimeInfo.paymentOption2.isNotEmpty()) {
                                                    val value = registBookTimeInfo.paymentOption2.toInt() +
                                                        info.code.toInt()
                                                    registBookTimeInfo.paymentOption2 = value.toString()
                                                } else {
                                                    registBookTimeInfo.paymentOption2 = info.code
                                                }
                                                if (option != null) {
                                                    selectPaymentOption2List.add(option)
                                                }
                                            }
                                        }
                                    }
                                    // As in the first payment row, this runs whether or not
                                    // isEnabled is true.
                                    clickConsumer.accept(true)
                                },
                            color = if (isSelected) {
                                if (isEnabled) COLOR_GRAY_1000 else COLOR_GRAY_400
                            } else {
                                if (isEnabled) COLOR_GRAY_500 else COLOR_GRAY_300
                            },
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXKakaoFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }

        // 가입 현황
        if (registOptions.joinOption.isNotEmpty()) {
            // The join titles use fixed colours, and isEnabled is not passed to the join radios.
            Text(
                modifier = Modifier
                    .padding(top = 30.dp),
                text = stringResource(StringResources.bm_midazo_regist_join_title),
                color = COLOR_GRAY_1000,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .padding(top = 5.dp),
                text = stringResource(StringResources.bm_midazo_regist_join_msg),
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            // Starts at "0" and is replaced by the record's joinOption whenever that is non-empty,
            // on each recomposition.
            var selectJoinValue by remember {
                mutableStateOf("0")
            }
            registBookTimeInfo.joinOption?.let {
                if (it.isNotEmpty()) {
                    selectJoinValue = it
                }
            }

            if (registOptions.joinOption.isNotEmpty()) {
                // The first join option is drawn on its own line. It is checked when the selection
                // is the literal "0", not when it matches this option's code. A tap stores the
                // option's code, if it has one, in both the local state and the record.
                UIRadioButtonType2(
                    Modifier.padding(top = 20.dp),
                    checked = "0" == selectJoinValue,
                    iconSize = 20.dp,
                    text = registOptions.joinOption?.get(0)?.name ?: "",
                    textSize = 14.dp,
                    textStartPadding = 7.dp,
                    onCheckedChange = {
                        registOptions.joinOption?.get(0)?.code?.let {
                            selectJoinValue = it
                            registBookTimeInfo.joinOption = it
                        }
                    }
                )

                LazyRow(
                    Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                ) {
                    // The remaining options, from index 1 on, scroll horizontally; subList yields
                    // an empty list when only one option exists. Start padding keys off the
                    // position in this tail, so if tail index 0 has a non-"0" status and is
                    // skipped, the first visible radio still gets 17dp.
                    val tailJoins = registOptions.joinOption.subList(1, registOptions.joinOption.size)
                    itemsIndexed(tailJoins) { index, info ->
                        if (info.status == "0") {
                            // A tap stores a non-null code as the selection and in the record,
                            // then notifies clickConsumer.
                            UIRadioButtonType2(
                                Modifier.padding(start = if (index == 0) 0.dp else 17.dp),
                                checked = info.code == selectJoinValue,
                                iconSize = 20.dp,
                                text = info.name,
                                textSize = 14.dp,
                                textStartPadding = 7.dp,
                                onCheckedChange = {
                                    info.code?.let {
                                        selectJoinValue = it
                                        registBookTimeInfo.joinOption = it
                                    }
                                    clickConsumer.accept(true)
                                }
                            )
                        }
                    }
                }
            }

        }

        // From here on nothing depends on the option lists: the detail title and text field always
        // render.
        Text(
            modifier = Modifier
                .padding(top = 30.dp),
            text = stringResource(StringResources.bm_midazo_regist_detail_title),
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        // Reseeded from the record's etcInfo on recomposition when that is non-empty. Clearing the
        // field writes "" to the record, so the reseed leaves the empty local value alone.
        var etcInfoValue by remember {
            mutableStateOf("")
        }

        registBookTimeInfo.etcInfo?.let {
            if (it.isNotEmpty()) {
                etcInfoValue = it
            }
        }

        Box(
            Modifier
                .padding(start = 0.dp, end = 0.dp, top = 20.dp)
                .fillMaxWidth()
                .height(181.dp)
                .background(color = Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // An edit whose result would exceed 100 characters is dropped whole rather than
            // truncated, so pasting text that overflows the limit changes nothing. Accepted text
            // goes to both the local state and the record.
            BasicTextField(
                value = etcInfoValue,
                onValueChange = {
                    if (it.length <= 100) {
                        etcInfoValue = it
                        registBookTimeInfo.etcInfo = etcInfoValue
                    }
                },
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp))
                    .background(color = Color.White)
                    .border(
                        1.dp,
                        COLOR_GRAY_50,
                        RoundedCornerShape(6.dp)
                    ),
                textStyle = TextStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                decorationBox = { innerTextField ->
                    // 입력된 내용이 없으면 안내 문구만 표시
                    if (registBookTimeInfo.etcInfo.isNullOrEmpty()) {
                        // The branch is chosen by the record's etcInfo rather than etcInfoValue;
                        // the two stay equal because onValueChange writes both.
                        Column(
                            Modifier
                                .padding(14.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(StringResources.booking_manager_regist_detail_hint),
                                color = COLOR_GRAY_300,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                            Text(
                                modifier = Modifier
                                    .padding(top = 3.dp),
                                text = stringResource(StringResources.booking_manager_regist_detail_hint2),
                                color = COLOR_GRAY_600,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                        }
                    } else {
                        // With text present, the Material decoration box wraps innerTextField with
                        // 14dp padding; enabled is fixed at true here.
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = etcInfoValue,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = false,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            contentPadding = PaddingValues(14.dp)
                        )
                    }
                }
            )
            // Counter pinned to the box's bottom-end corner: the current length in the primary
            // colour followed by "/100" in gray, e.g. 37 characters shows as 37/100. Length counts
            // UTF-16 chars, the same measure the 100 limit uses.
            Text(
                modifier = Modifier
                    .padding(start = 0.dp, end = 14.dp, bottom = 12.dp, top = 0.dp)
                    .align(Alignment.BottomEnd),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = COLOR_PRIMARY_600,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append(etcInfoValue.length.toString())
                    }
                    withStyle(
                        style = SpanStyle(
                            color = COLOR_GRAY_300,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        append("/100")
                    }
                },
                textAlign = TextAlign.Left,
            )

        }
    }
}

/**
 * Renders the section with default options and a default record, enabled, a fixed hole error and a
 * no-op consumer. Which option sections appear depends on what RegistOptionInfo() holds by
 * default.
 */
@Composable
@Preview
fun UIBMMidazoRegistEtcInfoPreview() {
    val registOptionInfo = RegistOptionInfo()
    val registOption: NonNullMutableLiveData<RegistOptionInfo> =
        NonNullMutableLiveData(registOptionInfo)
    val holeError: MutableLiveData<String> = MutableLiveData("홀 정보를 선택해 주세요.")

    UIBMMidazoRegistEtcInfo(
        registOption,
        holeError,
        true,
        RegistBookTimeInfo(),
        {
        })
}

/**
 * Decides whether paymentOption is part of value, a decimal string holding the sum of selected
 * codes. It returns true when value equals the option's own code, equals that code plus one other
 * option's code, or equals the sum of all codes in registOptions. No other combination is tested,
 * and a null value never matches.
 */
fun isSelectedPaymentOption(
    value: String?,
    paymentOption: TypeInfo,
    registOptions: ArrayList<TypeInfo>
): Boolean {
    var isSelected = false
    // Codes are parsed as integers. A non-numeric code throws, and the catch returns whatever was
    // decided before the throw, so a direct code match still counts.
    try {
        if (paymentOption.code == value) {
            isSelected = true
        }

        //4,2 => 4+2=6
        for (index in 0 until registOptions.size) {
            val info = registOptions[index]
            if (index + 1 <= registOptions.size) {
                if (paymentOption.code != info.code) {
                    val sumOfTwo = paymentOption.code.toInt() + info.code.toInt()
                    val valueOfTwo = sumOfTwo.toString()
                    if (valueOfTwo == value) {
                        isSelected = true
                    }
                }
            }
        }

        //4+3+2+1 => 10
        var sumOfTotal = 0
        // E.g. codes 1, 2 and 4 total "7", and that value selects every option.
        for (info in registOptions) {
            sumOfTotal += info.code.toInt()
        }
        if (sumOfTotal.toString() == value) {
            isSelected = true
        }
    } catch (_: Exception) {

    }
    return isSelected
}

/**
 * Reports whether codes "2" and "4" would both be selected once paymentOption2 is added to the
 * current list. The candidate's own code sets one flag, and each listed code can set either. List
 * {4} with candidate "2" gives true, list {2} with candidate "2" gives false, and a list already
 * holding both gives true for any candidate.
 */
fun isSelected9X1And9X2PaymentOption(
    selectPaymentOption2List: SnapshotStateList<TypeInfo>,
    paymentOption2: TypeInfo
): Boolean {
    var isSelectedN1holes = false
    var isSelectedN2holes = false

    try {
        if (paymentOption2.code == "2") {
            isSelectedN1holes = true
            isSelectedN2holes = false
        } else if (paymentOption2.code == "4") {
            isSelectedN1holes = false
            isSelectedN2holes = true
        }

        val iterator = selectPaymentOption2List.iterator()


        while (iterator.hasNext()) {
            val info = iterator.next()

            if (info.code == "2") {
                isSelectedN1holes = true
            }

            if (info.code == "4") {
                isSelectedN2holes = true
            }
        }
    } catch (_: java.lang.Exception) {
    }

    return isSelectedN1holes && isSelectedN2holes
}
