/*
 * Renders the tee-time section of a booking registration form in Jetpack Compose: a golf course
 * name picker, a date picker, and one or more tee-time text fields, each paired with a course
 * picker. The form data lives in a mutable RegistBookTimeInfo whose bookTimeCourseList is edited
 * in place, so Compose state (row count, delete counter, field text) is what drives recomposition.
 * Taps on the name row, the date row and the exposure toggle only report to the caller through
 * Consumers. Tee-time text flows through onChangeBookTime, which formats the input, writes valid
 * times via updateTime and posts messages to the isTimeError LiveData. Course choices open a
 * bottom sheet that is handed the three-argument callback, which updateCourse also calls after
 * padding the list.
 */
package bookingmanager.composeui

import android.content.Context
import android.view.KeyEvent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.dialog.sheet.ComposeBottomSheet
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRadioButtonType3
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import com.dramedex.tf1.telrerex.data.model.elritro.Course
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat

/**
 * Sample call with a freshly constructed activity and all three error LiveData already holding
 * messages, so the header asterisk and every error line are drawn; the consumers and the course
 * callback do nothing.
 */
@Composable
fun UIBMMidazoRegistTimeInfoPreview() {
    UIBMMidazoRegistTimeInfo(
        act = BMMidazoRegistActivity(),
        registBookTimeInfo = RegistBookTimeInfo(),
        isEditable = true,
        isGolfInfoNameError = MutableLiveData("골프장을 입력해 주세요."),
        isDateError = MutableLiveData("날짜를 입력해 주세요."),
        isTimeError = MutableLiveData("티타임을 입력해 주세요."),
        golfInfoNameExposureConsumer = {},
        golfInfoNameConsumer = {},
        dateConsumer = {},
        golfInfoCourseCallback = { _, _, _ -> }
    )
}


/**
 * Draws the tee-time section for one RegistBookTimeInfo and edits its bookTimeCourseList directly.
 * isEditable is checked by the title color, the name and date taps, the first time field and the
 * add button. The three MutableLiveData carry error messages, and an empty or null value means no
 * error. The three Consumers only signal that the caller should act: toggle exposure, pick a name
 * or pick a date. updateCourse calls golfInfoCourseCallback as (row index, course seq, course
 * name).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UIBMMidazoRegistTimeInfo(
    act: BaseActivity,
    registBookTimeInfo: RegistBookTimeInfo,
    isEditable: Boolean,
    isGolfInfoNameError: MutableLiveData<String>,
    isDateError: MutableLiveData<String>,
    isTimeError: MutableLiveData<String>,
    golfInfoNameExposureConsumer: Consumer<Boolean>,
    golfInfoNameConsumer: Consumer<Boolean>,
    dateConsumer: Consumer<Boolean>,
    golfInfoCourseCallback: Function3<Int, Int, String, Unit>
) {
    // Passed to onChangeBookTime, which loads the time error strings from it.
    val context = LocalContext.current
    // Nullable; every use goes through ?. so a missing controller just skips hiding.
    val keyBoard = LocalSoftwareKeyboardController.current
    // Balloon tooltip settings, built through rememberBalloonBuilder so the builder survives
    // recomposition.
    val builder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPosition(0.5f)
        setArrowPosition(0.8f)
        setPadding(12)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        setTextSize(12f)
        setArrowSize(8)
        setCornerRadius(8f)
        setElevation(10)
    }
    // Sections are stacked top to bottom: header, name row, date row, first time row, first course
    // row, extra rows, then the time error.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box lets the tooltip anchor overlap the end of the header row instead of taking its
        // own space.
        Box {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(id = StringResources.bm_midazo_regist_time_title),
                    color = if (isEditable) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_300,
                    fontSize = dpToSp(16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Reads the three LiveData through .value rather than observed state; the
                // observeAsState calls lower in this same function are what make it recompose when
                // any of them changes. The asterisk needs both some error message and at least one
                // of name, date or time list still empty.
                if (!isGolfInfoNameError.value.isNullOrEmpty() || !isDateError.value.isNullOrEmpty() || !isTimeError.value.isNullOrEmpty()) {
                    if (registBookTimeInfo.golfInfoName.isNullOrEmpty() || registBookTimeInfo.bookDate.isNullOrEmpty() || registBookTimeInfo.bookTimeCourseList.isNullOrEmpty()) {
                        Text(
                            "*",
                            color = Color(0xFFEA5656),
                            fontSize = dpToSp(16.dp),
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Weighted spacer pushes the exposure toggle to the end of the row.
                Spacer(modifier = Modifier.weight(1.0f))
                // Only the exact value "N" counts as not exposed; null or any other value leaves
                // the toggle unchecked.
                val isNoOpen = (registBookTimeInfo.golfNameExposureYN == "N")
                // The toggle does not change registBookTimeInfo itself. It passes the new checked
                // state to golfInfoNameExposureConsumer, so the caller has to update
                // golfNameExposureYN for the check mark to follow. It also shows a toast whose
                // text is picked by the new state.
                UIRadioButtonType3(
                    modifier = Modifier.padding(end = 30.dp),
                    checked = isNoOpen,
                    iconSize = 18.dp,
                    textSize = 14.dp,
                    label = "골프장 비공개",
                    onCheckedChange = {
                        golfInfoNameExposureConsumer.accept(it)
                        Toast.makeText(
                            act,
                            if (it) "골프장명 비공개 처리가 취소되었습니다." else "골프장명이 비공개 처리되어 노출됩니다.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            }

            // Tooltip anchor: a 24dp transparent tap target at the end of the header; tapping it
            // shows the tip text above the anchor.
            Balloon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 0.dp),
                builder = builder,
                balloonContent = {
                    Text(
                        text = stringResource(id = StringResources.bm_midazo_regist_time_golfinfo_private_tip),
                        color = Color.White,
                        fontSize = dpToSp(12.dp)
                    )
                }
            ) { balloonWindow ->
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { balloonWindow.showAlignTop() }
                )
            }
        }

        // Tappable name field; it shows the current name but opens nothing by itself.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (isEditable) ColorPalette.COLOR_GRAY_5 else ColorPalette.COLOR_GRAY_50)
                .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                .padding(start = 15.dp)
                .composedClickable {
                    // Only editable forms ask the caller to open the name search; the keyboard is
                    // hidden in both cases, including when a time field had focus.
                    if (isEditable) golfInfoNameConsumer.accept(true)
                    keyBoard?.hide()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_bm_search),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit
            )
            // Shows the chosen name or, when it is null or empty, a hint string; the hint is
            // always drawn in the light gray, whatever isEditable is.
            Text(
                if (!registBookTimeInfo.golfInfoName.isNullOrEmpty()) {
                    // The elvis only satisfies the type checker, because this branch runs only for
                    // a non-empty name.
                    registBookTimeInfo.golfInfoName ?: ""
                } else {
                    stringResource(id = StringResources.bm_midazo_regist_time_golfinfo_hint)
                },
                modifier = Modifier.padding(start = 10.dp),
                color = if (!registBookTimeInfo.golfInfoName.isNullOrEmpty()) {
                    // A filled name is dark when editable and a lighter gray when read-only.
                    if (isEditable) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_200
                } else {
                    ColorPalette.COLOR_GRAY_300
                },
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
        }

        // Observed so that posting a new message recomposes this composable.
        val golfInfoNameError by isGolfInfoNameError.observeAsState()
        // The message hides as soon as a name is set, even while the LiveData still holds it.
        if (!golfInfoNameError.isNullOrEmpty() && registBookTimeInfo.golfInfoName.isNullOrEmpty()) {
            Text(
                golfInfoNameError ?: "",
                modifier = Modifier.padding(top = 10.dp),
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
        }

        // Tappable date field; like the name row it only signals the caller through dateConsumer,
        // and only when editable.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(48.dp)
                .composedClickable {
                    if (isEditable) dateConsumer.accept(true)
                    keyBoard?.hide()
                }
        ) {
            // bookDate is expected as yyyyMMdd digits. It is parsed and reformatted as month/day
            // followed by a weekday string from VXCalendarDayAndWeek in parentheses.
            val bookDateViewStr =
                if (!registBookTimeInfo.bookDate.isNullOrEmpty()) {
                    // A bookDate that fails to parse gives an empty label, not the hint, since the
                    // hint is used only when bookDate is null or empty.
                    try {
                        val date = SimpleDateFormat("yyyyMMdd").parse(registBookTimeInfo.bookDate)
                        SimpleDateFormat(
                            String.format(
                                "MM/dd(%s)",
                                VXCalendarDayAndWeek.getDayOfTheWeek(date)
                            )
                        ).format(date)
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    stringResource(id = StringResources.bm_midazo_regist_time_date_hint)
                }
            Text(
                bookDateViewStr,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isEditable) ColorPalette.COLOR_GRAY_5 else ColorPalette.COLOR_GRAY_50)
                    .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                    .wrapContentHeight()
                    .padding(start = 14.dp),
                color = if (!registBookTimeInfo.bookDate.isNullOrEmpty()) {
                    // Same color rule as the name row: dark when set and editable, lighter gray
                    // when set and read-only, hint gray when empty.
                    if (isEditable) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_200
                } else {
                    ColorPalette.COLOR_GRAY_300
                },
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
        }

        // Observed for the same reason as the name error.
        val dateError by isDateError.observeAsState()
        // Like the name error, this message hides once a date is set.
        if (!dateError.isNullOrEmpty() && registBookTimeInfo.bookDate.isNullOrEmpty()) {
            Text(
                dateError ?: "",
                modifier = Modifier.padding(top = 10.dp),
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
        }

        // Number of visible time rows: row 0 is drawn here, rows 1 until timeCount by
        // UIBMMidazoRegistTimeInput. It starts at 1 whatever the list size is. It is the state
        // that drives recomposition, because changes to the ArrayList itself are not observed.
        var timeCount by remember { mutableStateOf(1) }
        // Bumped on every delete and used in the row keys below, so all extra rows get new keys
        // and start from fresh remembered state.
        var deleteCount by remember { mutableStateOf(0) }
        // First tee time shown as "HH시 mm분"
        val bookTimeStr = if (!registBookTimeInfo.bookTimeCourseList.isNullOrEmpty()) {
            // A stored time shorter than four characters makes substring throw, which falls back
            // to an empty string. For example, "0730" gives "07시 30분", while "123" gives "".
            try {
                registBookTimeInfo.bookTimeCourseList[0].bookTime.run {
                    substring(0, 2) + "시 " + substring(2, 4) + "분"
                }
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        // Field state starts from the list's value with the caret at the end; after the first
        // composition, only the sync step below changes it from outside the field.
        var bookTimeValue by remember {
            mutableStateOf(
                TextFieldValue(
                    text = bookTimeStr,
                    selection = TextRange(bookTimeStr.length)
                )
            )
        }
        // The last list-derived string the field was synced to, compared on each recomposition to
        // spot a change made outside the field.
        var syncedTimeStr by remember { mutableStateOf(bookTimeStr) }
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the list's time for row 0 changes to a non-empty value, the field text is reset
            // to it. The remember initial value is only used the first time.
            if (bookTimeStr != syncedTimeStr) {
                // An empty list value never clears the field, so partial input such as "123" stays
                // on screen while the stored value is missing or too short to format.
                if (!bookTimeStr.isNullOrEmpty()) {
                    bookTimeValue = TextFieldValue(text = bookTimeStr, selection = TextRange(bookTimeStr.length))
                }
                // Recorded even when empty, so the same list value does not trigger the reset
                // again.
                syncedTimeStr = bookTimeStr
            }
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .height(48.dp)
            ) {
                // The field is controlled: onValueChange never writes the raw input back. Only the
                // text that onChangeBookTime passes to its consumer becomes the new value, with
                // the caret at its end. If onChangeBookTime returns without calling the consumer,
                // the keystroke is discarded.
                BasicTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (isEditable) ColorPalette.COLOR_GRAY_5 else ColorPalette.COLOR_GRAY_50)
                        .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                        .onKeyEvent {
                            // Enter hides the keyboard and drops focus. Returning false lets the
                            // key event continue to the field, and any newline it inserts is
                            // stripped in onChangeBookTime.
                            when (it.nativeKeyEvent.keyCode) {
                                KeyEvent.KEYCODE_ENTER -> {
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                }
                            }
                            false
                        },
                    value = bookTimeValue,
                    onValueChange = {
                        onChangeBookTime(context, it.text, isTimeError, registBookTimeInfo.bookTimeCourseList, 0) { time ->
                            bookTimeValue = TextFieldValue(text = time, selection = TextRange(time.length))
                        }
                    },
                    enabled = isEditable,
                    textStyle = TextStyle(
                        color = if (isEditable) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_200,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // Supplies the inner padding around the text. Its enabled flag is
                            // fixed to true here, while the field's own enabled flag carries
                            // isEditable.
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = bookTimeValue.text,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = MutableInteractionSource(),
                                contentPadding = PaddingValues(
                                    start = 14.dp,
                                    top = 15.dp,
                                    end = 27.dp,
                                    bottom = 15.dp
                                )
                            )
                            // The placeholder is drawn over the decoration box while the field is
                            // empty, lined up with the 14dp start padding.
                            if (bookTimeValue.text.isNullOrEmpty()) {
                                Text(
                                    stringResource(id = StringResources.bm_midazo_regist_time_time_hint),
                                    modifier = Modifier
                                        .padding(start = 14.dp)
                                        .align(Alignment.CenterStart),
                                    color = ColorPalette.COLOR_GRAY_300,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Left
                                )
                            }
                        }
                    }
                )
            }

            // Add button; it stays clickable in read-only forms but does nothing there.
            Text(
                text = stringResource(id = StringResources.bm_midazo_regist_time_add_btn),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(58.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 15.dp)
                    .composedClickable {
                        if (isEditable) {
                            // Caps the form at ten time rows, row 0 plus up to nine extra rows. At
                            // ten, a toast from a string resource is shown instead.
                            if (timeCount < 10) {
                                timeCount += 1
                                // Pads the list so it has at least timeCount entries, each new
                                // entry a default RegistBookTimeCourseInfo. For example, with list
                                // size 1 and timeCount going from 1 to 2, i=0 exists and i=1 is
                                // missing and gets appended, so the size becomes 2. Entries are
                                // only appended, so indices stay contiguous.
                                for (i in 0 until timeCount) {
                                    if (registBookTimeInfo.bookTimeCourseList.getOrNull(i) == null) {
                                        registBookTimeInfo.bookTimeCourseList.add(RegistBookTimeCourseInfo())
                                    }
                                }
                            } else {
                                Toast.makeText(
                                    act,
                                    act.getString(StringResources.bm_midazo_regist_time_add_toast_msg),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    },
                color = if (isEditable) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_200,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
        }

        // Course picker for row 0; unlike the name and date rows, it is not gated on isEditable.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(48.dp)
                .composedClickable {
                    // The course options come from the chosen golf course, so without a name a
                    // toast is shown and no sheet opens.
                    if (!registBookTimeInfo.golfInfoName.isNullOrEmpty()) {
                        // The options are the course names of registBookTimeInfo.courseList in
                        // order, followed by one fixed extra entry, so the list is never empty.
                        val courseList = arrayListOf<String>().apply {
                            for (item in registBookTimeInfo.courseList) {
                                add(item.courseName)
                            }
                            add("코스 선택안함")
                        }
                        // The preselection is the position of row 0's current course name among
                        // the options. It is -1 when the list has no row 0 or the name is not
                        // among them, for example an empty name.
                        val index = courseList.indexOf(registBookTimeInfo.bookTimeCourseList.firstOrNull()?.golfCourseViewName)
                        // Declared before the builder so the close lambda can capture it; the
                        // lambda reads it only when the sheet content asks to close, by which time
                        // it holds the shown dialog.
                        var dialog: DialogFragment? = null
                        dialog = ComposeBottomSheet.Builder()
                            .setComposeView(
                                ComposeView(act).also {
                                    // The sheet's content is a ComposeView built on the activity.
                                    // It holds TimeInfoSelectContent with the options, the
                                    // preselected index, the form data, the callback and a close
                                    // action.
                                    it.setContent {
                                        TimeInfoSelectContent(
                                            courseList,
                                            index,
                                            registBookTimeInfo,
                                            golfInfoCourseCallback
                                        ) {
                                            // Dismisses the sheet that showDialog returned above.
                                            dialog?.dismiss()
                                        }
                                    }
                                }
                            ).build()
                            .showDialog(act.supportFragmentManager)
                    } else {
                        Toast.makeText(act, "먼저 골프장을 선택해주세요.", Toast.LENGTH_SHORT).show()
                    }
                }
        ) {
            // Shows row 0's course name when the list has a row 0 with a non-empty name, otherwise
            // a fixed placeholder in hint gray.
            Text(
                if (registBookTimeInfo.bookTimeCourseList.isNotEmpty() && registBookTimeInfo.bookTimeCourseList[0].golfCourseViewName.isNotEmpty()) {
                    registBookTimeInfo.bookTimeCourseList[0].golfCourseViewName
                } else {
                    "코스를 선택해주세요"
                },
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_5)
                    .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                    .wrapContentHeight()
                    .padding(start = 14.dp),
                color = if (registBookTimeInfo.bookTimeCourseList.isNotEmpty() && registBookTimeInfo.bookTimeCourseList[0].golfCourseViewName.isNotEmpty()) {
                    ColorPalette.COLOR_GRAY_1000
                } else {
                    ColorPalette.COLOR_GRAY_300
                },
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
            // Down arrow at the end of the box, marking it as a picker.
            Image(
                painter = painterResource(id = DrawableIds.icon_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp, bottom = 4.dp)
                    .size(16.dp, 16.dp)
                    .align(Alignment.CenterEnd)
            )
        }

        // Rows 1 until timeCount are drawn by UIBMMidazoRegistTimeInput, while row 0 stays above;
        // with timeCount 1, no extra rows appear.
        for (i in 1 until timeCount) {
            // Keying by both deleteCount and i means a delete changes every row's key, so each row
            // rebuilds its remembered text from the list. Without deleteCount, after removing row
            // 2 the slot at i=2 would keep its remembered text. If the entry that moved into index
            // 2 has an empty time, that slot would keep showing the removed row's time.
            key(deleteCount, i) {
                // The delete action lowers the count, removes entry i, then bumps deleteCount;
                // these two state writes are what redraw the rows. The entry at i exists because
                // the add button padded the list up to timeCount.
                UIBMMidazoRegistTimeInput(
                    act = act,
                    registBookTimeInfo = registBookTimeInfo,
                    index = i,
                    isTimeError = isTimeError,
                    deleteConsumer = {
                        timeCount--
                        registBookTimeInfo.bookTimeCourseList.removeAt(i)
                        deleteCount++
                    },
                    callback = golfInfoCourseCallback
                )
            }
        }

        // Unlike the name and date errors, the time error is shown whenever it is non-empty,
        // whatever the list holds. It sits after all rows, so one message covers every time field.
        val timeError by isTimeError.observeAsState()
        if (!timeError.isNullOrEmpty()) {
            Text(
                timeError ?: "",
                modifier = Modifier.padding(top = 10.dp),
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
        }
    }
}

/**
 * Draws one extra tee-time row at index, which is 1 or more: a time field with a delete button,
 * and a course picker below it. It reads and writes bookTimeCourseList at index, sends time input
 * through onChangeBookTime, and hands deletion back to the parent through deleteConsumer. It takes
 * no editable flag, so its field and buttons are always active.
 */
@Composable
fun UIBMMidazoRegistTimeInput(
    act: BaseActivity,
    registBookTimeInfo: RegistBookTimeInfo,
    index: Int,
    isTimeError: MutableLiveData<String>,
    deleteConsumer: Consumer<Boolean>,
    callback: Function3<Int, Int, String, Unit>
) {
    // Passed to onChangeBookTime, which loads the time error strings from it.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current

    // Tee time at this index shown as "HH시 mm분"
    val bookTimeStr = if (!registBookTimeInfo.bookTimeCourseList.isNullOrEmpty()) {
        // An index past the list end, or a stored time shorter than four characters, throws and
        // gives an empty string; for example, a stored "1430" becomes "14시 30분".
        try {
            registBookTimeInfo.bookTimeCourseList[index].bookTime.run {
                substring(0, 2) + "시 " + substring(2, 4) + "분"
            }
        } catch (e: Exception) {
            ""
        }
    } else {
        ""
    }
    // Remembered under the parent's key, so because that key includes deleteCount, this state is
    // recreated after any delete.
    var bookTimeValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = bookTimeStr,
                selection = TextRange(bookTimeStr.length)
            )
        )
    }
    // The last list-derived string synced into the field.
    var syncedTimeStr by remember { mutableStateOf(bookTimeStr) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keeps the field in step with the list when its time at this index changes to a
            // non-empty value; after a row is removed, the rows are drawn afresh from the list.
            if (bookTimeStr != syncedTimeStr) {
                // Same rule as row 0: an empty list value keeps whatever partial input the field
                // shows.
                if (!bookTimeStr.isNullOrEmpty()) {
                    bookTimeValue = TextFieldValue(text = bookTimeStr, selection = TextRange(bookTimeStr.length))
                }
                syncedTimeStr = bookTimeStr
            }
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .height(48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Controlled field, as in row 0: only text passed back by onChangeBookTime becomes
                // the value, with the caret at the end, and input the function drops is discarded.
                BasicTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(ColorPalette.COLOR_GRAY_5)
                        .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                        .onKeyEvent {
                            // Enter hides the keyboard and clears focus; false lets the event
                            // continue.
                            when (it.nativeKeyEvent.keyCode) {
                                KeyEvent.KEYCODE_ENTER -> {
                                    keyboard?.hide()
                                    focusManager.clearFocus()
                                }
                            }
                            false
                        },
                    value = bookTimeValue,
                    onValueChange = {
                        onChangeBookTime(context, it.text, isTimeError, registBookTimeInfo.bookTimeCourseList, index) { time ->
                            bookTimeValue = TextFieldValue(text = time, selection = TextRange(time.length))
                        }
                    },
                    textStyle = TextStyle(
                        ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboard?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    decorationBox = { innerTextField ->
                        if (!bookTimeValue.text.isNullOrEmpty()) {
                            // Non-empty text is drawn here as a Text inside the same 14/15/27/15dp
                            // padding used by row 0's decoration.
                            Row(
                                modifier = Modifier.padding(
                                    start = 14.dp,
                                    top = 15.dp,
                                    end = 27.dp,
                                    bottom = 15.dp
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    bookTimeValue.text,
                                    modifier = Modifier.wrapContentHeight(),
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Left
                                )
                            }
                        } else {
                            // The hint is shown while the field text is empty.
                            Text(
                                stringResource(id = StringResources.bm_midazo_regist_time_time_hint),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 14.dp),
                                color = ColorPalette.COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Left
                            )
                        }
                    }
                )
            }
            // Delete button; it does not touch the list itself but asks the parent through
            // deleteConsumer, which removes entry index. The Boolean passed is always true.
            Text(
                text = stringResource(id = StringResources.bm_midazo_regist_time_remove_btn),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(58.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 15.dp)
                    .composedClickable {
                        deleteConsumer.accept(true)
                    },
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
        }

        // Course picker for this row; it follows the same flow as row 0's picker, but it
        // preselects by this row's name and passes index on to TimeInfoSelectContent.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(48.dp)
                .composedClickable {
                    if (!registBookTimeInfo.golfInfoName.isNullOrEmpty()) {
                        val courseList = arrayListOf<String>().apply {
                            for (item in registBookTimeInfo.courseList) {
                                add(item.courseName)
                            }
                            add("코스 선택안함")
                        }
                        // getOrNull plus "" makes a missing entry read as no selection, which
                        // gives courseIndex -1 unless an option equals "".
                        val selectedName = registBookTimeInfo.bookTimeCourseList.getOrNull(index)?.golfCourseViewName ?: ""
                        val courseIndex = courseList.indexOf(selectedName)
                        // Captured by the close lambda before the dialog is assigned, and read
                        // only when the sheet asks to close.
                        var dialog: DialogFragment? = null
                        dialog = ComposeBottomSheet.Builder()
                            .setComposeView(
                                ComposeView(act).also {
                                    it.setContent {
                                        TimeInfoSelectContent(
                                            courseList,
                                            courseIndex,
                                            registBookTimeInfo,
                                            index,
                                            callback
                                        ) {
                                            dialog?.dismiss()
                                        }
                                    }
                                }
                            ).build()
                            .showDialog(act.supportFragmentManager)
                    } else {
                        Toast.makeText(act, "먼저 골프장을 선택해주세요.", Toast.LENGTH_SHORT).show()
                    }
                }
        ) {
            // A missing entry or an empty name shows the placeholder in hint gray.
            val courseName = registBookTimeInfo.bookTimeCourseList.getOrNull(index)?.golfCourseViewName ?: ""
            Text(
                if (courseName.isEmpty()) "코스를 선택해주세요" else courseName,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_5)
                    .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(8.dp))
                    .wrapContentHeight()
                    .padding(start = 14.dp),
                color = if (!registBookTimeInfo.bookTimeCourseList.getOrNull(index)?.golfCourseViewName.isNullOrEmpty()) {
                    ColorPalette.COLOR_GRAY_1000
                } else {
                    ColorPalette.COLOR_GRAY_300
                },
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left
            )
            Image(
                painter = painterResource(id = DrawableIds.icon_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp, bottom = 4.dp)
                    .size(16.dp, 16.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * Turns each raw edit of a tee-time field into the text to show and, when the edit forms an
 * in-range time, stores its digits at index in bookTimeCourseList. The consumer gets the display
 * text, and isTimeError gets a message, or "" on success. For example, typing "1230" shows "12시
 * 30분" and stores "1230". Any exception ends the call silently, keeping whatever consumer and list
 * updates ran before it.
 */
fun onChangeBookTime(
    context: Context,
    changeStr: String,
    isTimeError: MutableLiveData<String>,
    bookTimeCourseList: ArrayList<RegistBookTimeCourseInfo>,
    index: Int,
    consumer: Consumer<String>
) {
    try {
        // Strips newlines, such as one left by Enter, before any length check.
        val time = changeStr.replace("\n", "")
        // Empty input clears both the field and the stored time at index, padding the list if
        // needed.
        if (time.isEmpty() && time.isBlank()) {
            consumer.accept("")
            updateTime(bookTimeCourseList, "", index)
        } else if (!time.isBlank() && time.length <= 3) {
            // One to three characters are shown as typed but not stored, and the error1 message is
            // posted; for example, "123" shows "123" while the list keeps its previous time.
            consumer.accept(time)
            isTimeError.value = context.getString(StringResources.bm_midazo_regist_time_time_error1_msg)
        } else if (!time.isBlank() && time.length >= 4) {
            // The "분" suffix was deleted: drop the last digit as well
            if (time.contains("시 ") && !time.contains("분")) {
                // Handles a backspace over the "분" suffix of a formatted value. For example, "12시
                // 30" becomes the digits "1230", and dropping the last digit gives "123", which is
                // shown, posted with the error1 message and stored at index. The stored "123" is
                // too short for the composables to format, so they fall back to "" and leave the
                // field text alone.
                val digits = time.replace("시 ", "")
                digits.replaceRange(digits.length - 1, digits.length, "").toString().also {
                    consumer.accept(it)
                    isTimeError.value = context.getString(StringResources.bm_midazo_regist_time_time_error1_msg)
                    updateTime(bookTimeCourseList, it, index)
                }
                // Returns early so the formatting below does not reparse the shortened string.
                return
            }
            // A formatted value with extra typing, such as "12시 30분5", loses its suffixes to
            // become "12305" and is cut to the first four digits "1230", so characters past four
            // are ignored. Raw input without suffixes is used as it is.
            val bookTime = if (time.contains("시 ") && time.contains("분")) {
                time.replace("시 ", "").replace("분", "").substring(0, 4)
            } else {
                time
            }
            // Builds the display text from the first two and the next two characters, so "1230"
            // gives "12시 30분". The text is shown before validation, so an out-of-range time such
            // as "2575" still appears as "25시 75분".
            bookTime.substring(0, 2).plus("시 ").plus(bookTime.substring(2, 4)).plus("분").also {
                consumer.accept(it)
                // The hours must be 23 or less and the minutes 59 or less; only then is bookTime
                // stored and the error cleared to "". A non-numeric pair makes parseInt throw,
                // which ends the call after the text was already shown.
                if (Integer.parseInt(bookTime.substring(0, 2)) <= 23 && Integer.parseInt(
                        bookTime.substring(2, 4)
                    ) <= 59
                ) {
                    updateTime(bookTimeCourseList, bookTime, index)
                    isTimeError.value = ""
                } else {
                    // Out-of-range times leave the stored value unchanged and post the error2
                    // message.
                    isTimeError.value = context.getString(StringResources.bm_midazo_regist_time_time_error2_msg)
                }
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * Pads bookTimeCourseList so entry index exists, then hands (index, course seq, course name) to
 * callback; it does not write the course into the list itself. A null course gives (index, 0, "").
 */
fun updateCourse(
    bookTimeCourseList: ArrayList<RegistBookTimeCourseInfo>,
    course: Course?,
    index: Int,
    callback: Function3<Int, Int, String, Unit>
) {
    // Loops from 0 through index, appending default entries until the list size is at least index
    // + 1; for example, with size 1 and index 3, three entries are appended.
    for (i in 0..index) {
        if (bookTimeCourseList.getOrNull(i) == null) bookTimeCourseList.add(RegistBookTimeCourseInfo())
    }

    callback(index, course?.seq ?: 0, course?.courseName ?: "")

}

/**
 * Pads the list so entry index exists, then stores bookTime on that entry.
 */
fun updateTime(bookTimeCourseList: ArrayList<RegistBookTimeCourseInfo>, bookTime: String, index: Int) {
    for (i in 0..index) {
        // Same padding as in updateCourse, so the indexed assignment below cannot go out of range.
        if (bookTimeCourseList.getOrNull(i) == null) bookTimeCourseList.add(RegistBookTimeCourseInfo())
    }
    // Replaces the entry with a copy that changes only bookTime and keeps its other fields, such
    // as golfCourseViewName; an empty bookTime clears the stored time.
    bookTimeCourseList[index] = bookTimeCourseList[index].copy(bookTime = bookTime)
}
