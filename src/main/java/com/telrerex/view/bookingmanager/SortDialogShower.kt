/*
 * Builds and shows a bottom sheet for choosing the list's sort order from three fixed labels, then
 * reruns the search with the matching order field and direction. Index position ties the parts
 * together: the label list, the starting selection read from vm.bmOrderField and the mappings in
 * onSelected must all keep the same 0, 1, 2 order. dialog is captured by the callbacks before it
 * is assigned and only gets its value from showDialog at the end.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import com.telrerex.common.composeui.UISelectBottomSheet
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName

class SortDialogShower(
    private val activity: BMMidazoListActivity,
) : () -> Unit {

    override fun invoke() {
        // The order of these adds fixes the indexes 0, 1 and 2 used by every mapping below.
        val sortTypes = arrayListOf<String>()
        sortTypes.add("시간순")
        sortTypes.add("가격순")
        sortTypes.add("등록순")
        // Declared as a var before the view so both callbacks can close over it; it stays null
        // until showDialog returns.
        var dialog: ComposeBottomSheet? = null
        val builder = ComposeBottomSheet.Builder()
        val view = ComposeView(activity).apply {
            setContent {
                // remember keeps the starting selection across recompositions; any order field
                // other than bookDate or greenFeeDC, including regDate, selects index 2.
                val orderState = remember {
                    mutableStateOf(
                        when (activity.vm.bmOrderField) {
                            "bookDate" -> { // 시간순
                                0
                            }

                            "greenFeeDC" -> { // 가격순
                                1
                            }

                            else -> { // 등록순 = 기본
                                2
                            }
                        },
                    )
                }

                UISelectBottomSheet(
                    title = stringResource(R.string.imminent_sort_type_bottomsheet_title),
                    state = orderState,
                    list = sortTypes,
                    onSelected = {
                        try {
                            // Closes the sheet before starting the new search.
                            dialog?.dismiss()

                            // Example: index 1 sends orderField greenFeeDC with ASC, while index 2
                            // sends regDate with DESC.
                            activity.vm.requestUserManagertimeSearch(
                                orderField = when (it) {
                                    0 -> "bookDate"
                                    1 -> "greenFeeDC"
                                    else -> "regDate"
                                },
                                orderType = if (it == 2) { // 등록순은 항상 내림차순
                                    "DESC"
                                } else { // 그외 항목은 오름차순
                                    "ASC"
                                },
                            )

                            // The log uses English names for the same three indexes.
                            LogHelper.getInstance().setLog(
                                EventName.manager_teelist_filer_tap.name, "filterType",
                                when (it) {
                                    0 -> "time"
                                    1 -> "price"
                                    else -> "register"
                                },
                            )
                        } catch (e: Exception) {
                        }
                    },
                    onClosed = {
                        dialog?.dismiss()
                    },
                )
            }
        }
        // Keeps the instance returned by showDialog so the callbacks can dismiss it.
        dialog = builder.setComposeView(view).build().showDialog(activity.supportFragmentManager)
    }
}
