package com.dramedex.tf1.telrerex.view.common.selectbox

import com.dramedex.tf1.telrerex.data.model.StateHas

/**
 * A row of a SelectBoxView: its checked state, and an id that matches the same choice across
 * lists (checkItemForSearchResult matches by id alone).
 */
interface SelectBox : StateHas {
    fun id(): String
}
