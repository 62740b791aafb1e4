/*
 * Backs one area row with a text label and a count label for data binding.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.databinding.ObservableField
import app.databinding.RowAreaItemBinding
import com.telrerex.base.BaseViewModel2

/**
 * The base context comes from the row's root view and is null when there is no binding.
 */
class SetItemViewModel(binding: RowAreaItemBinding?) : BaseViewModel2(binding?.root?.context) {

    // 필드
    var binding: RowAreaItemBinding? = null
    var setItemTextOF: ObservableField<String> = ObservableField("")
    /**
     * The count is kept as display text and starts at "0".
     */
    var setItemCntOf: ObservableField<String> = ObservableField("0")

    init {
        this.binding = binding
    }

}
