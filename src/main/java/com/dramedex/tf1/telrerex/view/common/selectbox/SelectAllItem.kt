package com.dramedex.tf1.telrerex.view.common.selectbox

import com.dramedex.tf1.telrerex.data.model.State

/**
 * The "select all" row that MultiSelectBoxView adds to its list; checking it checks every row.
 */
class SelectAllItem : SelectBox {
    private val state = State()

    override fun state(): State = state

    override fun id(): String = ID

    companion object {
        const val ID = "SELECT_ALL"
    }
}
